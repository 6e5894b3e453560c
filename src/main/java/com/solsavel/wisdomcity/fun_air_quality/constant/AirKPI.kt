/*
 * Turns target and actual values into integer percentages, both as completion rates and as
 * two-value bar proportions. The string overloads parse through MathUtils.stringToFloat and then
 * use the same float arithmetic, and toInt truncates each result toward zero.
 */
package com.solsavel.wisdomcity.fun_air_quality.constant

import belvedor.libztframework.utils.MathUtils

object AirKPI {
    /**
     * 获取优良达标率 数据处理
     * 请求 完成 百分比
     */
    fun getAirGoodComplete(target: Int, complete: Int): Int {
        // Float division, e.g. target 80, complete 60 gives 75; with target 0 the result is
        // Infinity or NaN, which toInt turns into Int.MAX_VALUE or 0.
        return (complete * 1.0f / target * 100).toInt()
    }

    fun getAirGoodComplete(target: String, complete: String): Int {
        val tg = MathUtils.stringToFloat(target)
        val com1 = MathUtils.stringToFloat(complete)
        return (1.0f * com1 / tg * 100).toInt()
    }

    /**
     * 获取细颗粒物月均值目标 获取比例
     * 条形图处理
     */
    fun getPm2_5MeanPb(target: String, mean: String): Array<Int> {
        val tg = MathUtils.stringToFloat(target)
        val mean1 = MathUtils.stringToFloat(mean)
        var pb = 0
        var secondPb = 0
        // A mean at or above target fills the first bar and scales the second by target/mean, e.g.
        // target 35, mean 50 gives [100, 70]; below target the result is [0, mean/target*100].
        if (mean1 >= tg) {
            pb = 100
            secondPb = (tg / mean1 * 100).toInt()
        } else {
            pb = 0
            secondPb = (mean1 / tg * 100).toInt()
        }
        return arrayOf(pb, secondPb)
    }

    /**
     * 获取细颗粒物月均值目标 获取比例
     * 条形图处理
     */
    fun getPm2_5TargetPb(target: String, mean: String): Array<Int> {
        val tg = MathUtils.stringToFloat(target)
        val mean1 = MathUtils.stringToFloat(mean)
        var pb = 0
        var secondPb = 0
        // Unlike getPm2_5MeanPb, a mean at or above target caps the second value at 100, and the
        // first always stays 0.
        if (mean1 >= tg) {
            pb = 0
            secondPb = 100
        } else {
            pb = 0
            secondPb = (mean1 / tg * 100).toInt()
        }
        return arrayOf(pb, secondPb)
    }

    /**
     * 获取臭氧完成率 数据处理
     * 请求 完成 百分比
     */
    public fun getAirO3Complete(target: String, complete: String): Int {
        val tg = MathUtils.stringToFloat(target)
        val com1 = MathUtils.stringToFloat(complete)
        return (1.0f * com1 / tg * 100).toInt()
    }
}
