/*
 * Checks password strength: pswIsOK needs at least one uppercase letter, lowercase letter and
 * digit, counted by handleULD, plus one character that isSpecialChar matches. For example, "Ab1!"
 * passes, while "Ab12" fails for lack of a special character.
 */
package com.solsavel.wisdomcity.utils

import belvedor.libztframework.utils.LOGUtils
import belvedor.libztframework.utils.StringUtils
import java.util.HashMap
import java.util.regex.Pattern

/***
 * 登陆用的工具类
 */
object LoginUtils {


    /**
     * 密码是否符合规则(必须包含数字,大小写字母以及特殊字符)
     * 返回true 代表符合
     */
    fun pswIsOK(str: String): Boolean {
        if (StringUtils.isEmpty(str)) return false
        val strMap = handleULD(str)
        // The non-null assertions hold because handleULD always stores all three keys.
        val upper = strMap["upper"]!!
        val lower = strMap["lower"]!!
        val digi = strMap["digi"]!!
        val sepcialChar = isSpecialChar(str)
        return upper > 0 && lower > 0 && digi > 0 && sepcialChar
    }

    //统计大写字母|小写字母|数字
    private fun handleULD(str: String): Map<String, Int> {
        val resultMap = HashMap<String, Int>()
        var upper = 0
        var lower = 0
        var digi = 0
        val len = str.length
        for (i in 0 until len) {
            val c = str[i].toInt()
            // The ranges are the ASCII codes for A–Z, a–z and 0–9, so non-ASCII letters and digits
            // are not counted.
            if (c in 65..90) {
                upper++
            } else if (c in 97..122) {
                lower++
            } else if (c in 48..57) { // 数字
                digi++
            }
        }
        LOGUtils.LOG("大写字母:$upper")
        LOGUtils.LOG("小写字母:$lower")
        LOGUtils.LOG("数字:$digi")
        resultMap["upper"] = upper
        resultMap["lower"] = lower
        resultMap["digi"] = digi
        return resultMap
    }


    //判断是否包含特殊字符
    private fun isSpecialChar(str: String): Boolean {
        // One listed ASCII or full-width punctuation mark, a space, newline, carriage return or
        // tab is enough, and find succeeds on the first match anywhere in the string.
        val regEx = "[ _`~!@#\$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]|\n|\r|\t"
        val p = Pattern.compile(regEx)
        val m = p.matcher(str)
        return m.find()
    }
}
