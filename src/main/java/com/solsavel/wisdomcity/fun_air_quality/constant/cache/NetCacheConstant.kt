/*
 * Caches raw network response strings in app preferences and reads two of them back, parsing the
 * stored JSON with Gson into a push-setting bean and an air-quality analysis bean. A read only
 * finds data after cacheNetData has stored a string under the matching key constant, and any parse
 * exception is printed and returned as null.
 */
package com.solsavel.wisdomcity.fun_air_quality.constant.cache

import com.google.gson.Gson
import com.solsavel.wisdomcity.context.ApplicationData
import com.solsavel.wisdomcity.fun_air_quality.analysis.bean.AirQualityAnalysisBean
import com.solsavel.wisdomcity.notify_push.bean.NotifySettingBean

import belvedor.libztframework.utils.PreferencesUtils

const val KEY_NET_CACHE_PUSH_SET = "KEY_NET_CACHE_PUSH_SET"

fun cacheNetData(netStr: String?, key: String) {
    // A null netStr writes nothing, so whatever was cached earlier under key stays in place.
    netStr?.let {  str ->
        PreferencesUtils.putString(ApplicationData.context, key, str)
    }
}

fun getPushSet(): NotifySettingBean? {

    val gson = Gson()

    val str: String =

        PreferencesUtils.getString(ApplicationData.context, KEY_NET_CACHE_PUSH_SET)
    try {
        return gson.fromJson(str, NotifySettingBean::class.java)
    } catch (e: Exception) {
        e.printStackTrace()
        return null
    }
}

const val KEY_NET_AIR_ANALYSIS = "KEY_NET_AIR_ANALYSIS"
fun getCacheAirAnalysis(): AirQualityAnalysisBean? {

    val gson = Gson()

    val str: String =

        PreferencesUtils.getString(ApplicationData.context, KEY_NET_AIR_ANALYSIS)
    try {
        return gson.fromJson(str, AirQualityAnalysisBean::class.java)
    } catch (e: Exception) {
        e.printStackTrace()
        return null
    }
}
