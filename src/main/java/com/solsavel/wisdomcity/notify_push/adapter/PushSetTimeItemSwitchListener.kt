/*
 * Callbacks for a notification time item: one fires when its switch toggles, the other when the
 * item itself is tapped.
 */
package com.solsavel.wisdomcity.notify_push.adapter

import com.solsavel.wisdomcity.notify_push.bean.NotifyTimeBean

interface PushSetTimeItemSwitchListener {
    fun onItemSwitch(position: Int, bean: NotifyTimeBean.DataBean, isOpen: Boolean)
    fun onItemClick(position: Int, bean: NotifyTimeBean.DataBean)
}
