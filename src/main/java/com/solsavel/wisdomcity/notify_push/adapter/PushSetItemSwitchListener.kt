/*
 * Callback reporting that a notification setting item's switch was turned on or off at a position.
 */
package com.solsavel.wisdomcity.notify_push.adapter

import com.solsavel.wisdomcity.notify_push.bean.NotifySettingBean

interface PushSetItemSwitchListener {
    fun onItemSwitch(position: Int, bean: NotifySettingBean.DataBean, isOpen: Boolean)
}
