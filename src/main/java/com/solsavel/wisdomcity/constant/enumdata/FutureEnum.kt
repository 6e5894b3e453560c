/*
 * Lists forecast data items, each with an id, display label and unit, where NULL (id -1) marks an
 * unknown item.
 */
package com.solsavel.wisdomcity.constant.enumdata

/**
 * 未来预报数据项
 */
enum class FutureEnum(var id: Int, var msg: String, var unit: String) {
    NULL(-1, "未知", "-"),
    AQI(0, "AQI", ""),
    TEMPERATURE(1, "温度", "℃"),
    HUMIDITY(2, "湿度", "%"),
    WIND(3, "风速风向", "m/s"),
}
