/*
 * Pairs each air-standard attainment grade with a colour string and a status message, with -1
 * meaning no data.
 */
package com.solsavel.wisdomcity.constant.enumdata

enum class AirStandardGradeEnum(var grade: Int, var argb: String, var msg: String) {
    GradeNull(-1, "0x353535", "暂无信息"),
    Grade1(1, "0xA1CE45", "达标"),
    Grade2(2, "0xFFA147", "暂时达标，继续保持"),
    Grade3(3, "0x9A292B", "今日无法达标");
}
