/*
 * Callback through which MapSiteDrawPointPresenter reports that a marker batch has finished
 * drawing.
 */
package com.solsavel.wisdomcity.fun_map.map.thr;

import com.solsavel.wisdomcity.net.base.BaseView;

public interface OnDrawMarkerView extends BaseView {

    /**
     * 马克点绘制完毕
     * @param ok
     */
    void onDrawMarker(boolean ok);


}
