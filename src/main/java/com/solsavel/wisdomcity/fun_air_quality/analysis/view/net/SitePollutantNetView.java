/*
 * Same two callbacks as the chart view: onNetResponse with a success flag and bean, and
 * onPollutantFormat with formatted pollutant chart data.
 */
package com.solsavel.wisdomcity.fun_air_quality.analysis.view.net;

import com.solsavel.wisdomcity.fun_air_quality.analysis.view.data.PollutantFormatChartData;
import com.solsavel.wisdomcity.net.base.BaseView;

public interface SitePollutantNetView<T> extends BaseView {

    void onNetResponse(boolean isSuccess, T bean);

    /**
     * 格式化数据返回回调
     * @param chartEntity 返回的数据
     */
    void onPollutantFormat(PollutantFormatChartData chartEntity);

}
