/*
 * Describes outlet pollutants, each with an id, a display name with subscript digits, a unit and a
 * lowercase key in serMsg. NULL, with id -1, stands for an unknown pollutant.
 */
package com.solsavel.wisdomcity.constant.enumdata

/**
 * 预警污染物枚举类型
 */
enum class OutletPollutantEnum(
    var id: Int,
    var msg: String,
    var unit: String,
    var serMsg: String
) {
    NULL(-1, "未知", "-", ""),
    SO2(1, "SO₂", "μg/m³", "so2"),
    NOX(0, "NOx", "μg/m³", "nox"),
    TSP(2, "TSP", "μg/m³", "tsp"),
    CO(3, "CO", "mg/m³", "co"),
    NH3(4, "NH₃", "μg/m³", "nh3"),
    VOCS(5, "VOCS", "μg/m³", "vocs"),
    CO2(5, "CO₂", "mg/m³", "co2"),
    NMHC(5, "NMHC", "μg/m³", "nmhc"),

}
