/*
 * Holds shared integer response codes; the missing-token and expired-token constants share the
 * value 20000.
 */
package belvedor.libztframework.context;

public class ContextConstant {

    /**
     * 正常状态
     */
    public static final int RESPONSECODE_200 = 200;
    /**
     * 必须重新登录
     */
    public static final int RESPONSECODE_TOKEN_NULL_20000 = 20000;

    /**
     * 登录过期
     */
    public static final int RESPONSECODE_TOKEN_INVALID_20000 = 20000;
}
