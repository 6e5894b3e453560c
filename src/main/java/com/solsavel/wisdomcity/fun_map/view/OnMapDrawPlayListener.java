/*
 * Callback for the map drawing play button, receiving its selected state.
 */
package com.solsavel.wisdomcity.fun_map.view;

public interface OnMapDrawPlayListener {

    void onPlaySwitch(boolean isSelect);
}
