package com.solsavel.wisdomcity.fun_pol_sou.view.net;

import com.solsavel.wisdomcity.net.base.BaseView;

/**
 * @clasName: AreaPollutionSouNetBaseView
 */


public interface AreaPollutionSouNetBaseView<T,E> extends BaseView {


    /**
     * T is the response bean; E is the result that onDatatFormat delivers.
     */
    void onNetResponse(boolean isSuccess , T data);


    /**
     * @param fn 是否格式化成功
     * @param bean 格式化后的数据类型
     */
    void onDatatFormat(boolean fn, E bean);

}
