/*
 * Callback contract for a view that receives electric results: a generic response, a device list
 * and formatted line-chart data, each with a success flag.
 */
package com.solsavel.wisdomcity.fun_map.enterprise_info.net;

import com.solsavel.wisdomcity.fun_map.enterprise_info.bean.EpElectricListBean;
import com.solsavel.wisdomcity.net.base.BaseView;

public interface ElectricNetBaseView<E,T> extends BaseView {
    void onNetResponse(boolean isSuc,E msg);

    void onElectricList(boolean isSuc, EpElectricListBean bean);

    void onFormatLineChart(boolean isSuc, T data);

}
