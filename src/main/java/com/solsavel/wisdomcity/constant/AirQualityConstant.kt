/*
 * Maps air-quality level codes, given as strings or ints, to grade enums, descriptions, colours,
 * background resources and progress percentages for display. It also keeps one stored time string
 * that decides whether a forecast hint dot is shown. The Int overloads hold the mappings, and the
 * String overloads parse their input first and then delegate to them. Unknown or missing levels
 * fall through to GradeNull or to the level-1 background. The hint dot is checked with
 * isShowFutureWarnPoint and cleared by storing the same time through updateFutureWarnTime.
 */
package com.solsavel.wisdomcity.constant

import com.solsavel.wisdomcity.R
import com.solsavel.wisdomcity.constant.enumdata.AirQuaGradeEnum
import com.solsavel.wisdomcity.constant.enumdata.AirStandardGradeEnum
import com.solsavel.wisdomcity.context.ApplicationData

import belvedor.libztframework.utils.AndroidViewUtils
import belvedor.libztframework.utils.MathUtils
import belvedor.libztframework.utils.PreferencesUtils
import belvedor.libztframework.utils.StringUtils

private var KEY_TIME_FUTURE_WARN_STRING = "KEY_TIME_FUTURE_WARN_STRING"

/**
 * 根据level等级，获取AQI等级枚举
 */
fun getGrade(grade: String): AirQuaGradeEnum {
    // Parsing passes -1 as the fallback to stringToInt, and -1 maps to GradeNull.
    return getGrade(MathUtils.stringToInt(grade, -1))
}

/**
 * 根据level等级，获取AQI等级枚举
 */
fun getGrade(grade: Int?): AirQuaGradeEnum = when (grade) {
    -1 -> AirQuaGradeEnum.GradeNull
    // Level 7 is treated like a missing level, so only 1 to 6 produce a real grade: 3 gives
    // Grade3, while 0, 7 or 8 give GradeNull.
    7 -> AirQuaGradeEnum.GradeNull
    1 -> AirQuaGradeEnum.Grade1
    2 -> AirQuaGradeEnum.Grade2
    3 -> AirQuaGradeEnum.Grade3
    4 -> AirQuaGradeEnum.Grade4
    5 -> AirQuaGradeEnum.Grade5
    6 -> AirQuaGradeEnum.Grade6
    null -> AirQuaGradeEnum.GradeNull
    else -> AirQuaGradeEnum.GradeNull
}


/**
 * 根据level等级，获取AQI-描述
 */
fun getAirQualityGradeDes(grade: Int?): String = getGrade(grade).msg
/**
 * The enum's argb value is converted by codeColorTransition, so an unknown level gets GradeNull's
 * colour.
 */
fun getAirQualityGradeColor(grade: Int?): Int = AndroidViewUtils.getInstance().codeColorTransition(getGrade(grade).argb)

/**
 * 空气质量数据，如果值<=-1，返回"-"
 */
fun getAirAnalysisNumNormalData(data: Int) = if (data > -1) "$data" else "-"
/**
 * Any value at or below -1 prints as a dash. With the Int overload 0 prints "0", and with the
 * Float one -0.5 prints "-0.5".
 */
fun getAirAnalysisNumNormalData(data: Float) = if (data <= -1) "-" else "$data"

/**
 * 本市空气质量 -- 污染物达标情况 -- 背景
 */
fun getPollutantTextViewBack(grade: String) = when (grade) {
    "1" -> ApplicationData.getContext().getDrawable(R.drawable.shape_tvbg_week_weather_level1)
    "2" -> ApplicationData.getContext().getDrawable(R.drawable.shape_tvbg_week_weather_level2)
    "3" -> ApplicationData.getContext().getDrawable(R.drawable.shape_tvbg_week_weather_level3)
    "4" -> ApplicationData.getContext().getDrawable(R.drawable.shape_tvbg_week_weather_level4)
    "5" -> ApplicationData.getContext().getDrawable(R.drawable.shape_tvbg_week_weather_level5)
    "6" -> ApplicationData.getContext().getDrawable(R.drawable.shape_tvbg_week_weather_level6)

    "1,2" -> ApplicationData.getContext().getDrawable(R.drawable.gradient_air_tv_back_level_1_2_color)
    "2,3" -> ApplicationData.getContext().getDrawable(R.drawable.gradient_air_tv_back_level_2_3_color)
    "3,4" -> ApplicationData.getContext().getDrawable(R.drawable.gradient_air_tv_back_level_3_4_color)
    "4,5" -> ApplicationData.getContext().getDrawable(R.drawable.gradient_air_tv_back_level_4_5_color)
    "5,6" -> ApplicationData.getContext().getDrawable(R.drawable.gradient_air_tv_back_level_5_6_color)

    else -> ApplicationData.getContext().getDrawable(R.drawable.shape_tvbg_week_weather_level1)
}

/**
 * 本市空气质量 -- 污染物达标情况 -- 背景
 */
fun getPollutantViewGroupBack(grade: String) = when (grade) {
    "1" -> R.color.view_back_level1
    "2" -> R.color.view_back_level2
    "3" -> R.color.view_back_level3
    "4" -> R.color.view_back_level4
    "5" -> R.color.view_back_level5
    "6" -> R.color.view_back_level6

    "1,2" -> R.drawable.gradient_bg_air_level_1_2_color
    "2,3" -> R.drawable.gradient_bg_air_level_2_3_color
    "3,4" -> R.drawable.gradient_bg_air_level_3_4_color
    "4,5" -> R.drawable.gradient_bg_air_level_4_5_color
    "5,6" -> R.drawable.gradient_bg_air_level_5_6_color

    else -> R.color.view_back_level1
}


/**
 * 质量，获取等级的封装对象，转换成枚举对象。
 */
fun getStandardGrade(grade: String) = getStandardGrade(MathUtils.stringToInt(grade, -1))

/**
 * 根据level等级，获取达标等级枚举
 */
fun getStandardGrade(grade: Int?): AirStandardGradeEnum = when (grade) {
    -1 -> AirStandardGradeEnum.GradeNull
    // Only levels 1 to 3 exist for the standard grade; -1, null and anything above 3 give
    // GradeNull.
    1 -> AirStandardGradeEnum.Grade1
    2 -> AirStandardGradeEnum.Grade2
    3 -> AirStandardGradeEnum.Grade3
    null -> AirStandardGradeEnum.GradeNull
    else -> AirStandardGradeEnum.GradeNull
}

/***
 * 获取AQI质量的显示比例
 */
fun getAQIProgress(aqi: String): Int {
    // Blank or non-numeric input yields 0 instead of reaching toInt.
    return if (!StringUtils.isEmpty(aqi) && MathUtils.isNumber(aqi)) {
        // The Int overload scales against 500 with float division and truncates the result. For
        // example, 250 gives 50, 123 gives 24, and 600 gives 120 because nothing clamps it.
        getAQIProgress(aqi.toInt())
    } else {
        0
    }
}

/***
 * 获取AQI质量的显示比例
 */
fun getAQIProgress(aqi: Int) = (100 * (aqi / 500.0f)).toInt()

/**
 * 空气质量预测时间提示改变
 */
fun updateFutureWarnTime(time: String) {
    // Once a time is stored, isShowFutureWarnPoint returns false for that same time.
    PreferencesUtils.putString(ApplicationData.getContext(), KEY_TIME_FUTURE_WARN_STRING, time)
}

/**
 * 是否显示空气质量预测提示点
 */
fun isShowFutureWarnPoint(time: String): Boolean {
    val lastTimeStr = PreferencesUtils.getString(ApplicationData.getContext(), KEY_TIME_FUTURE_WARN_STRING)
    // With nothing stored the dot is shown; otherwise it is shown only when the given time differs
    // from the stored one.
    return if (lastTimeStr == null) {
        true
    } else {
        lastTimeStr != time
    }
}
