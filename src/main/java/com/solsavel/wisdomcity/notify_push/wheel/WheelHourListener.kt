/*
 * Callback that delivers a chosen start hour and end hour together.
 */
package com.solsavel.wisdomcity.notify_push.wheel

import com.solsavel.wisdomcity.notify_push.WheelHourManager

interface WheelHourListener {
    fun onWheelHour(start: WheelHourManager.HourDate, end: WheelHourManager.HourDate)
}
