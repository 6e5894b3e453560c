/*
 * Each network kind carries a short display label, which getDes returns.
 */
package belvedor.libztframework.utils.net;

/**
 * Network kinds reported by NetManagerUtile.
 */
public enum NetType {
    DisConnect("无网络"),
    Wifi("wifi"),
    Mobile2G("2G"),
    Mobile3G("3G"),
    Mobile4G("4G"),
    Normal("其他网络");

    /**
     * Fixed for each constant where it is declared.
     */
    private final String des;

    NetType(String des) {
        this.des = des;
    }

    public String getDes() {
        return des;
    }
}
