/*
 * Callbacks for a chart screen: the raw response with its success flag, and formatted pollutant
 * chart data, null when formatting fails.
 */
package com.solsavel.wisdomcity.fun_air_quality.analysis.view.net;

import com.solsavel.wisdomcity.fun_air_quality.analysis.view.data.PollutantFormatChartData;
import com.solsavel.wisdomcity.net.base.BaseView;

public interface ChartNetBaseView<T> extends BaseView {

    void onNetResponse(boolean isSuccess, T bean);

    /**
     * 格式化数据返回回调
     * @param chartEntity 返回的数据
     */
    void onPollutantFormat(PollutantFormatChartData chartEntity);

}
