package com.solsavel.wisdomcity.fun_map.enterprise_info.data

import com.solsavel.wisdomcity.view.charts.airquality.bean.ChartBean

/**
 * 格式化好的图表数据(用于企业详情折线图)
 */

data class ElectricFormatChartData(
    var strXList : List<String>?, // x轴时间集合
    var dataList : List<List<ChartBean>>? // 图表数据
)
