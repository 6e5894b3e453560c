/*
 * Single-method callback that hands the chosen Date to its listener.
 */
package com.solsavel.wisdomcity.fun_air_quality.history.view.intf

import java.util.Date

interface ViewSelTimeYMListener {

    /**
     * 选中的时间
     */

    fun onTimeSel(date: Date)
}
