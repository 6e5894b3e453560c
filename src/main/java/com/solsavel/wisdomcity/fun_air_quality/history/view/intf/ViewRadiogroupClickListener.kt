/*
 * Callback for a two-sided selector, with one method per side chosen.
 */
package com.solsavel.wisdomcity.fun_air_quality.history.view.intf

interface ViewRadiogroupClickListener {

    fun onSelLeft()

    fun onSelRight()
}
