package com.solsavel.wisdomcity.login.net;

import com.solsavel.wisdomcity.net.NetState;
import com.solsavel.wisdomcity.net.base.BaseView;

/**
 * Describe:登录业务接口
 */
public interface LoginNetView<U> extends BaseView {

    /**
     * @param isSuc       是否成功登录
     * @param responseBag 返回网络状态
     */
    void onLogin(boolean isSuc, NetState responseBag);


    /**
     * 登录失败
     *
     * @param data       返回数据，可能为空
     * @param netDealBag 返回网络状态
     */
    void onLoginFailed(U data, NetState netDealBag);

}
