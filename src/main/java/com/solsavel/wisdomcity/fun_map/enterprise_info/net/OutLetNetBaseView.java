/*
 * Callback contract for a view that receives outlet results: a generic response, the outlet list
 * and formatted line-chart data, each with a success flag.
 */
package com.solsavel.wisdomcity.fun_map.enterprise_info.net;

import com.solsavel.wisdomcity.fun_map.enterprise_info.bean.EpOutletListBean;
import com.solsavel.wisdomcity.net.base.BaseView;

public interface OutLetNetBaseView<E,T> extends BaseView {

    void onNetResponse(boolean isSuc,E msg);
    void onOutletList(boolean isSuc, EpOutletListBean msg);
    void onFormatLineChart(boolean isSuc, T data);

}
