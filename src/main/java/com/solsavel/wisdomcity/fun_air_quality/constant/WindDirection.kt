/*
 * Converts a wind bearing in degrees into one of sixteen Chinese compass labels, and into a
 * rotation angle for a wind direction icon. Both conversions split the circle into 22.5° sectors
 * centred on compass points, and north spans 348.75 through 11.25. String inputs are parsed with a
 * -1 fallback argument, which lies outside every sector.
 */
package com.solsavel.wisdomcity.fun_air_quality.constant

import belvedor.libztframework.utils.MathUtils

object WindDirection {
    fun getWinDirection(angle: String): String =
        getWinDirection(MathUtils.stringToFloat(angle, -1f))

    fun getWinDirection(angle: Float): String {
        var windText = "-"

        // Angles below 0 or above 360, including the -1 fallback, keep "-".
        if (angle >= 0 && angle <= 360) {
            windText = "正北"
            // when takes the first range that matches, so a shared edge goes to the earlier
            // sector: 11.25 gives "正北" and 33.75 gives "北偏东".
            when {
                angle in 0f..11.25f -> windText = "正北"
                angle in 11.25f..33.75f -> windText = "北偏东"
                angle in 33.75f..56.25f -> windText = "东北"
                angle in 56.25f..78.75f -> windText = "东偏北"
                angle in 78.75f..101.25f -> windText = "正东"
                angle in 101.25f..123.75f -> windText = "东偏南"
                angle in 123.75f..146.25f -> windText = "东南"
                angle in 146.25f..168.75f -> windText = "南偏东"
                angle in 168.75f..191.25f -> windText = "正南"
                angle in 191.25f..213.75f -> windText = "南偏西"
                angle in 213.75f..236.25f -> windText = "西南"
                angle in 236.25f..258.75f -> windText = "西偏南"
                angle in 258.75f..281.25f -> windText = "西"
                angle in 281.25f..303.75f -> windText = "西偏北"
                angle in 303.75f..326.25f -> windText = "西北"
                angle in 326.25f..348.75f -> windText = "北偏西"
                angle in 348.75f..360.0f -> windText = "正北"
            }
        }
        return windText
    }

    fun getWinDirectionAngle(angle: String): Float =
        getWinDirectionAngle(MathUtils.stringToFloat(angle, -1f))

    /**
     * 获取风向ImageView旋转角度
     */
    fun getWinDirectionAngle(angle: Float): Float = getWindAngleFormat(angle) - 90

    /**
     * Returns the centre angle of the sector that holds the input. The sectors from north through
     * east-north-east are written as 360 plus multiples of 22.5 rather than 0 to 67.5. Any input
     * outside 0..360 falls to the last branch and yields 360, so the starting 270 is always
     * overwritten.
     */
    private fun getWindAngleFormat(angle: Float): Float {
        var angleF = 270f
        val windAngleUnit = 22.5f
        if (angle in 0f..11.25f) {
            angleF = 360f
        } else if (angle in 11.25f..33.75f) {
            angleF = 360f + windAngleUnit
        } else if (angle in 33.75f..56.25f) {
            angleF = 360f + windAngleUnit + windAngleUnit
        } else if (angle in 56.25f..78.75f) {
            angleF = 360f + windAngleUnit + windAngleUnit + windAngleUnit
        } else if (angle in 78.75f..101.25f) {
            angleF = 90f
        } else if (angle in 101.25f..123.75f) {
            angleF = 90f + windAngleUnit
        } else if (angle in 123.75f..146.25f) {
            angleF = 90f + windAngleUnit + windAngleUnit
        } else if (angle in 146.25f..168.75f) {
            angleF = 90f + windAngleUnit + windAngleUnit + windAngleUnit
        } else if (angle in 168.75f..191.25f) {
            angleF = 180f
        } else if (angle in 191.25f..213.75f) {
            angleF = 180f + windAngleUnit
        } else if (angle in 213.75f..236.25f) {
            angleF = 180f + windAngleUnit + windAngleUnit
        } else if (angle in 236.25f..258.75f) {
            angleF = 180f + windAngleUnit + windAngleUnit + windAngleUnit
        } else if (angle in 258.75f..281.25f) {
            angleF = 270f
        } else if (angle in 281.25f..303.75f) {
            angleF = 270f + windAngleUnit
        } else if (angle in 303.75f..326.25f) {
            angleF = 270f + windAngleUnit + windAngleUnit
        } else if (angle in 326.25f..348.75f) {
            angleF = 270f + windAngleUnit + windAngleUnit + windAngleUnit
        } else if (angle in 348.75f..360.0f) {
            angleF = 360f
        } else {
            angleF = 360f
        }
        return angleF
    }
}
