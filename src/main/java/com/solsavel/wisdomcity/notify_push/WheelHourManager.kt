/*
 * Turns hour strings into HourDate entries for picking a whole hour. formatMsgView normalizes
 * input by inserting a colon after the first two characters, unless a colon already sits past the
 * first position. getHourDate then compares the result with each entry's msg. Anything that
 * matches no entry falls back to hour24, so callers always get a non-null entry.
 */
package com.solsavel.wisdomcity.notify_push

import belvedor.libztframework.utils.LOGUtils
import belvedor.libztframework.utils.StringUtils

object WheelHourManager {


    /**
     * 25 entries run from "00:00" to "24:00", and each id is the hour plus one, so hour8 has id 9.
     */
    enum class HourDate(var id:Int,var msg:String){
        hour0(1,"00:00"),
        hour1(2,"01:00"),
        hour2(3,"02:00"),
        hour3(4,"03:00"),
        hour4(5,"04:00"),
        hour5(6,"05:00"),
        hour6(7,"06:00"),
        hour7(8,"07:00"),
        hour8(9,"08:00"),
        hour9(10,"09:00"),

        hour10(11,"10:00"),
        hour11(12,"11:00"),
        hour12(13,"12:00"),
        hour13(14,"13:00"),
        hour14(15,"14:00"),
        hour15(16,"15:00"),
        hour16(17,"16:00"),
        hour17(18,"17:00"),
        hour18(19,"18:00"),
        hour19(20,"19:00"),

        hour20(21,"20:00"),
        hour21(22,"21:00"),
        hour22(23,"22:00"),
        hour23(24,"23:00"),
        hour24(25,"24:00"),

    }
    /**
     * 时间  得到两位数转成 00：00格式
     */
    fun formatMsgView(data: String): String {
        // Empty or one-character input skips formatting and is returned unchanged.
        if (!StringUtils.isEmpty(data) && data.length >= 2) {
            // A colon at index 1 or later counts as already formatted, so "08:00" is returned as
            // is. A leading colon has index 0 and still gets another one inserted.
            if (data.indexOf(":")>0){
                LOGUtils.LOGE("formatMsgView data has $data")
                return data
            }
            // The colon goes in at index 2 whatever the length: "0800" becomes "08:00", "08"
            // becomes "08:" and "800" becomes "80:0", and the last two match no entry.
            val time = StringBuilder(data)
            time.insert(2, ":")
            return time.toString()
        }
        LOGUtils.LOGE("formatMsgView null data")
        return data
    }

    fun getHourDate(time: String): HourDate{
        val formatTime = formatMsgView(time)
        // The match is exact on the whole string, so "8:00" or "08:30" hits no branch.
        when(formatTime){
            HourDate.hour0.msg->{
                return HourDate.hour0
            }

            HourDate.hour1.msg->{
                return HourDate.hour1
            }

            HourDate.hour2.msg->{
                return HourDate.hour2
            }

            HourDate.hour3.msg->{
                return HourDate.hour3
            }

            HourDate.hour4.msg->{
                return HourDate.hour4
            }

            HourDate.hour5.msg->{
                return HourDate.hour5
            }

            HourDate.hour6.msg->{
                return HourDate.hour6
            }

            HourDate.hour7.msg->{
                return HourDate.hour7
            }

            HourDate.hour8.msg->{
                return HourDate.hour8
            }

            HourDate.hour9.msg->{
                return HourDate.hour9
            }

            HourDate.hour10.msg->{
                return HourDate.hour10
            }

            HourDate.hour11.msg->{
                return HourDate.hour11
            }

            HourDate.hour12.msg->{
                return HourDate.hour12
            }

            HourDate.hour13.msg->{
                return HourDate.hour13
            }

            HourDate.hour14.msg->{
                return HourDate.hour14
            }

            HourDate.hour15.msg->{
                return HourDate.hour15
            }

            HourDate.hour16.msg->{
                return HourDate.hour16
            }

            HourDate.hour17.msg->{
                return HourDate.hour17
            }

            HourDate.hour18.msg->{
                return HourDate.hour18
            }


            HourDate.hour19.msg->{
                return HourDate.hour19
            }

            HourDate.hour20.msg->{
                return HourDate.hour20
            }

            HourDate.hour21.msg->{
                return HourDate.hour21
            }

            HourDate.hour22.msg->{
                return HourDate.hour22
            }

            HourDate.hour23.msg->{
                return HourDate.hour23
            }

            HourDate.hour24.msg->{
                return HourDate.hour24
            }


        }
        // Unmatched input lands here, so a bad time gives the same result as "24:00".
        return HourDate.hour24

    }


}
