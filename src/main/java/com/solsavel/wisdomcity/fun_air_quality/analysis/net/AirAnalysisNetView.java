/*
 * Receives the air-analysis result: success flag with bean, or false and null.
 */
package com.solsavel.wisdomcity.fun_air_quality.analysis.net;

import com.solsavel.wisdomcity.net.base.BaseView;

public interface AirAnalysisNetView<T, E, K> extends BaseView {

    void onAirAnalysis(boolean state, T bean);
}
