/*
 * Groups chart input for one FutureEnum value: x-axis label strings, ChartBean points for the left
 * series and ChartLineWindBean points for the right, each list nullable.
 */
package com.solsavel.wisdomcity.fun_air_quality.forecast.data

import com.solsavel.wisdomcity.constant.enumdata.FutureEnum
import com.solsavel.wisdomcity.view.charts.airquality.bean.ChartBean
import com.solsavel.wisdomcity.view.charts.airquality.bean.ChartLineWindBean

data class FutureFormatChartData(
    var pollutant: FutureEnum,
    var strXList: List<String>?,
    var dataListLeft: List<ChartBean>?,
    var dataListRight: List<ChartLineWindBean>?
)
