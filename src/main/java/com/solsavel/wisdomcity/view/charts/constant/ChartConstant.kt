/*
 * Fixed palette of six chart colours, looked up by series position.
 */
package com.solsavel.wisdomcity.view.charts.constant

import android.graphics.Color

object ChartConstant {
    private val chartColor: IntArray = intArrayOf(
        Color.parseColor("#466BCF"),//紫色
        Color.parseColor("#0B9685"),//蓝绿色
        Color.parseColor("#E8AF00"),//淡黄色
        Color.parseColor("#327DC2"),//浅蓝色
        Color.parseColor("#B08E1A"),//深黄色
        Color.parseColor("#D26012"),//橘色
    )
    fun getColorForPostion(position:Int):Int{
        // Positions 6 and above get the same colour as position 0 instead of cycling through the
        // palette.
        return if (position<chartColor.size){
            chartColor[position]
        }else{
            Color.parseColor("#466BCF")
        }
    }
}
