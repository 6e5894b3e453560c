/*
 * Holds a mutable pair of a time string and a polInfo text string.
 */
package com.solsavel.wisdomcity.fun_air_quality.forecast.bean

data class FirstPolData(var time: String, var polInfo: String)
