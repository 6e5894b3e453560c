/*
 * Rewrites a server date given as "yyyy.MM.dd" or "yyyyMMdd" into "yyyy.MM.dd". It parses the date
 * to an epoch-millisecond string and hands that to TransitionTime, and returns "-" for empty or
 * unparseable input.
 */
package com.solsavel.wisdomcity.utils

import belvedor.libztframework.utils.StringUtils
import belvedor.libztframework.utils.TransitionTime
import java.text.SimpleDateFormat

/**
 * 格式化时间为年月日
 */
fun formatServerTimeYMD(time: String): String {
    if (StringUtils.isEmpty(time)) return "-"
    val stamp = dateToStamp(time)
    return if (StringUtils.isEmpty(stamp) || stamp == "-")
        "-"
    else
        TransitionTime.getInstance().convert(stamp, "yyyy.MM.dd")
}

private fun dateToStamp(s: String?): String? {
    return if (s != null)
        // The pattern is chosen by whether the text contains a dot; null input gives null.
        if (s.contains(".")) dateToStamp(s, "yyyy.MM.dd") else dateToStamp(s, "yyyyMMdd")
    else
        null
}

private fun dateToStamp(s: String, timeFormat: String): String {
    if (StringUtils.isEmpty(s)) return "-"
    try {
        // Parsing uses the default locale and time zone and is lenient, so out-of-range fields
        // roll over instead of failing; on an exception the trace is printed and "-" is returned.
        val simpleDateFormat = SimpleDateFormat(timeFormat)
        val date = simpleDateFormat.parse(s)
        return date.time.toString()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return "-"
}
