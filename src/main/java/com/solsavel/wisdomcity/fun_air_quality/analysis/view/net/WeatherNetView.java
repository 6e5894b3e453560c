package com.solsavel.wisdomcity.fun_air_quality.analysis.view.net;

import com.solsavel.wisdomcity.net.base.BaseView;

/**
 * data is null whenever isSuccess is false in WeatherNetPresenter.
 */
public interface WeatherNetView<T> extends BaseView {
    /**
     * 获取当前城市天气的回调
     * @param isSuccess true成功
     * @param data 结果
     */
    void onWeather(boolean isSuccess, T data);

}
