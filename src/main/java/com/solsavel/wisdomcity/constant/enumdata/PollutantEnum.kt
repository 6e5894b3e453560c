/*
 * Describes monitored pollutants, including AQI, each with an id, a display name, a unit and a
 * lowercase key in serMsg. NULL, with id -1, marks an unknown pollutant.
 */
package com.solsavel.wisdomcity.constant.enumdata

/**
 * 预警污染物枚举类型
 */
enum class PollutantEnum(
    var id: Int,
    var msg: String,
    var unit: String,
    var serMsg: String
) {
    NULL(-1, "未知", "-", ""),
    AQI(0, "AQI", "无量纲", "aqi"),
    SO2(1, "SO₂", "μg/m³", "so2"),
    NO2(2, "NO₂", "μg/m³", "no2"),
    CO(3, "CO", "mg/m³", "co"),
    O3(4, "O₃", "μg/m³", "o3"),
    PM2_5(5, "PM2.5", "μg/m³", "pm2_5"),
    PM10(6, "PM10", "μg/m³", "pm10"),

}
