package com.solsavel.wisdomcity.fun_pol_sou.view.data

import com.solsavel.wisdomcity.view.charts.piechart.bean.PieChartBean

/**
 * 饼图 格式化数据
 */
data class PieChartFormatData(// 数据列表
    var lists: List<PieChartBean>
)
