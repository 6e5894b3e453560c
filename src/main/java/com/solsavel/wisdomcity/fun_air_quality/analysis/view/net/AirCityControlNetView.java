/*
 * Callback through which a view receives city-wide control results and a success flag.
 */
package com.solsavel.wisdomcity.fun_air_quality.analysis.view.net;

import com.solsavel.wisdomcity.net.base.BaseView;

/**
 * 全市管控数据回调
 */
public interface AirCityControlNetView<T> extends BaseView {
    void onCityControl(boolean isSuc, T data);
}
