/*
 * Fling callback for charts; its default body is empty, so overriding it is optional.
 */
package com.solsavel.wisdomcity.view.charts.airquality.intf

interface ChartViewFlingListener {
    /**
     * 移动的百分比
     */
    fun onObserFling(flingPercentage: Float) {}
}
