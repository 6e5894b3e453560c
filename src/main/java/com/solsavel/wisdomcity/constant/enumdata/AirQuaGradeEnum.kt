/*
 * Maps each air-quality grade to a colour string and a display label, with GradeNull (-1) standing
 * for missing data.
 */
package com.solsavel.wisdomcity.constant.enumdata

enum class AirQuaGradeEnum(
    var grade: Int,
    var argb: String,
    var msg: String
) {
    GradeNull(-1, "0x353535", "暂无信息"),
    Grade1(1, "0xA1CE45", "优"),
    Grade2(2, "0xFAD73E", "良"),
    Grade3(3, "0xFFA147", "轻度污染"),
    Grade4(4, "0xEE663F", "中度污染"),
    Grade5(5, "0xB0338E", "重度污染"),
    Grade6(6, "0x9A292B", "严重污染");
}
