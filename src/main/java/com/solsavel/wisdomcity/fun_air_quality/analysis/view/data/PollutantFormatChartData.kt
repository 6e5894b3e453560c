/*
 * Bundles one pollutant with its chart series, table rows and x-axis labels; every field except
 * the pollutant may be null.
 */
package com.solsavel.wisdomcity.fun_air_quality.analysis.view.data

import com.solsavel.wisdomcity.constant.enumdata.PollutantEnum
import com.solsavel.wisdomcity.view.charts.airquality.bean.ChartBean
import com.solsavel.wisdomcity.view.charts.airquality.bean.TableBean

data class PollutantFormatChartData(
    var pollutant: PollutantEnum,
    var strXList: MutableList<String>?,
    var dataList: List<List<ChartBean>>?,
    var tableList: List<TableBean>?,
    var tableXList: MutableList<String>?
)
