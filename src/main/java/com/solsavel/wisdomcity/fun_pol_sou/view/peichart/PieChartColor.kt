/*
 * Pairs fixed RGB triples with display labels for chart series: one set for pollutant and weather
 * measures, one for six air-quality grades. Two private arrays gather the colors in a fixed order,
 * and the getters return those arrays, so callers pick colors by position.
 */
package com.solsavel.wisdomcity.fun_pol_sou.view.peichart

import com.solsavel.wisdomcity.constant.enumdata.PollutantEnum

class PieChartColor {
    /**
     * Each triple is red, green, blue, and the first seven labels come from PollutantEnum.msg.
     */
    val aqi = ChartColor(PollutantEnum.AQI.msg, intArrayOf(70, 107, 207))
    val so2 = ChartColor(PollutantEnum.SO2.msg, intArrayOf(111, 171, 36))
    val no2 = ChartColor(PollutantEnum.NO2.msg, intArrayOf(245, 204, 108))
    val co = ChartColor(PollutantEnum.CO.msg, intArrayOf(244, 91, 92))
    val o3 = ChartColor(PollutantEnum.O3.msg, intArrayOf(124, 181, 236))
    val pm10 = ChartColor(PollutantEnum.PM10.msg, intArrayOf(129, 28, 86))
    val pm2_5 = ChartColor(PollutantEnum.PM2_5.msg, intArrayOf(138, 87, 51))
    val o3_8h = ChartColor("O₃-8h", intArrayOf(44, 144, 143))
    val nox = ChartColor("NOx", intArrayOf(145, 125, 245))
    val vocs = ChartColor("VOCs", intArrayOf(91, 65, 179))
    val temperature = ChartColor("温度", intArrayOf(219, 127, 140))
    val humidity = ChartColor("湿度", intArrayOf(6, 37, 121))
    val wind = ChartColor("风力", intArrayOf(214, 86, 108))
    val nh3 = ChartColor("NH3", intArrayOf(156, 39, 176))
    val co2 = ChartColor("CO₂", intArrayOf(237, 150, 66))
    val tsp = ChartColor("TSP", intArrayOf(88, 96, 18))
    val composite = ChartColor("综合指数", intArrayOf(0, 71, 63))
    val air_level1 = ChartColor("优", intArrayOf(161, 206, 69))
    val air_level2 = ChartColor("良", intArrayOf(255, 212, 112))
    val air_level3 = ChartColor("轻度", intArrayOf(255, 161, 71))
    val air_level4 = ChartColor("中度", intArrayOf(238, 102, 63))
    val air_level5 = ChartColor("重度", intArrayOf(176, 51, 142))
    val air_level6 = ChartColor("严重", intArrayOf(154, 41, 43))

    /**
     * This order fixes the color at each index: index 0 is AQI, index 7 is O₃-8h and index 16 is
     * the composite index.
     */
    private val pollutantArrColorRgb =
        arrayOf(aqi.color, so2.color, no2.color, co.color, o3.color, pm10.color, pm2_5.color, o3_8h.color, nox.color, vocs.color, temperature.color, humidity.color, wind.color, nh3.color, co2.color, tsp.color, composite.color)

    /**
     * Six entries, air_level1 through air_level6, at indices 0 to 5.
     */
    private val airArrColorRgb =
        arrayOf(air_level1.color, air_level2.color, air_level3.color, air_level4.color, air_level5.color, air_level6.color)

    /**
     * Returns the array itself, so changing an entry changes it for every later caller of this
     * instance.
     */
    fun getColorRGB(): Array<IntArray> {
        return pollutantArrColorRgb
    }

    fun getAirColorRGB(): Array<IntArray> {
        return airArrColorRgb
    }

    /**
     * The color array is the same object held in the lookup arrays, and data-class equality on it
     * compares array identity, not contents.
     */
    data class ChartColor(var name: String, var color: IntArray)
}
