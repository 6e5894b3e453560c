/*
 * Callback contract for the week first-pollutant request: the raw network result arrives with a
 * success flag, and the formatted pollutant rows are delivered separately.
 */
package com.solsavel.wisdomcity.fun_air_quality.forecast.view.popup.net;

import com.solsavel.wisdomcity.fun_air_quality.forecast.bean.FirstPolData;
import com.solsavel.wisdomcity.net.base.BaseView;

import java.util.List;

public interface ForecastWeekFirPolView <T>  extends BaseView {
    void onNetResponse(boolean state, T data);
    void onPollutantFormat(List<FirstPolData> datas);
}
