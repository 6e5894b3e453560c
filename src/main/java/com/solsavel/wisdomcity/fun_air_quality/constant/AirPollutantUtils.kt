/*
 * Maps server pollutant keys to PollutantEnum values and units, turns numeric standard states into
 * Chinese labels, and rewrites server pollutant names into display names. Each lookup falls back
 * to a placeholder (PollutantEnum.NULL, its unit, or "-") instead of failing on unknown input.
 */
package com.solsavel.wisdomcity.fun_air_quality.constant

import com.solsavel.wisdomcity.constant.enumdata.PollutantEnum

import belvedor.libztframework.utils.LOGUtils
import belvedor.libztframework.utils.StringUtils

object AirPollutantUtils {
    /**
     * Matching is exact and case-sensitive, so "PM2_5" maps to PollutantEnum.NULL.
     */
    fun getPollutantStr(str: String): PollutantEnum {
        return when (str) {
            "pm2_5" -> PollutantEnum.PM2_5
            "pm10" -> PollutantEnum.PM10
            "co" -> PollutantEnum.CO
            "so2" -> PollutantEnum.SO2
            "no2" -> PollutantEnum.NO2
            "o3" -> PollutantEnum.O3
            "aqi" -> PollutantEnum.AQI
            else -> PollutantEnum.NULL
        }
    }

    fun getPollutantUnit(str: String): String {
        return when (str) {
            "pm2_5" -> PollutantEnum.PM2_5.unit
            "pm10" -> PollutantEnum.PM10.unit
            "co" -> PollutantEnum.CO.unit
            "so2" -> PollutantEnum.SO2.unit
            "no2" -> PollutantEnum.NO2.unit
            "o3" -> PollutantEnum.O3.unit
            "aqi" -> ""
            else -> PollutantEnum.NULL.unit
        }
    }

    fun getAirStandard(state: Int): String {
        return when (state) {
            // State 0 and any value outside 1..3 both show "-".
            0 -> "-"
            1 -> "暂时达标"
            2 -> "已超标"
            3 -> "无法达标"
            else -> "-"
        }
    }

    fun isEmpty(str: String?): Boolean {
        // The predicate strips every leading and trailing character at or below a space, so
        // strings holding only whitespace or control characters count as empty.
        return str == null || str.trim { it <= ' ' }.isEmpty()
    }

    fun formatPolStr(str: String): String {
        if (StringUtils.isEmpty(str)) {
            return "-"
        }
        // Each replacement runs on the output of the one before, turning every occurrence of a
        // server name into its display name.
        return str
            .replace(PollutantEnum.O3.serMsg, PollutantEnum.O3.msg)
            .replace(PollutantEnum.SO2.serMsg, PollutantEnum.SO2.msg)
            .replace(PollutantEnum.NO2.serMsg, PollutantEnum.NO2.msg)
            .replace(PollutantEnum.CO.serMsg, PollutantEnum.CO.msg)
            .replace(PollutantEnum.PM2_5.serMsg, PollutantEnum.PM2_5.msg)
            .replace(PollutantEnum.PM10.serMsg, PollutantEnum.PM10.msg)
    }

    fun LOG(str: String) {
        LOGUtils.LOG("AirPollutant$str")
    }
}
