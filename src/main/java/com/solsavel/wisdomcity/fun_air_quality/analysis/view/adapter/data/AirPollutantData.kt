/*
 * Pairs a title string with a mutable list of content strings.
 */
package com.solsavel.wisdomcity.fun_air_quality.analysis.view.adapter.data

data class AirPollutantData(
    var title:String,
    var content: MutableList<String>
)
