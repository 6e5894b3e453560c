/*
 * Holds app-wide push state in one singleton: the push device id, whether its registration through
 * NotifyNetPresenter succeeded, a push on/off switch kept in preferences, and an unread-message
 * flag. initDeviceId stores the id and starts registration, and initDeviceIdSuc takes the outcome,
 * posting EVENT_BUS_PUSH_INIT_SUC on the default EventBus only on success. newInfo sets the flag
 * and posts EVENT_BUS_PUSH_NEW_INFO, while openNewInfo just clears it. canInitState checks that
 * both a push device id and a user id are present.
 */
package com.solsavel.wisdomcity.notify_push

import com.solsavel.wisdomcity.constant.getPushDeviceId
import com.solsavel.wisdomcity.constant.getUserId
import com.solsavel.wisdomcity.constant.setPushDeviceId
import com.solsavel.wisdomcity.constant.eventbus.EventBusMessage
import com.solsavel.wisdomcity.context.ApplicationData
import com.solsavel.wisdomcity.notify_push.net.NotifyNetPresenter
import belvedor.libztframework.utils.LOGUtils
import belvedor.libztframework.utils.PreferencesUtils
import belvedor.libztframework.utils.StringUtils
import org.greenrobot.eventbus.EventBus

object NotifyManager {


    private var msgSwitch: Boolean = false

    private var hasNewInfo = false
    private var initState = false

    private val initNetPre = NotifyNetPresenter()

    var KEY_SP_PUSH_SWITCH = "KEY_SP_PUSH_SWITCH"
        private set

    /**
     * Runs on first access to the object; KEY_SP_PUSH_SWITCH is declared above, so it is already
     * set here, and push is on when nothing is stored.
     */
    init {
        msgSwitch = PreferencesUtils.getBoolean(
            ApplicationData.context,
            KEY_SP_PUSH_SWITCH,
            true
        )
    }


    fun initDeviceId(deivceId: String) {
        LOG("initDeviceId " + deivceId)
        setPushDeviceId(deivceId)
        initNetPre.initDeviceId(deivceId)
    }

    fun initDeviceIdSuc(state: Boolean) {
        initState = state
        // A failed registration only records false and posts no event.
        if (state) {
            LOG("EventBus 通知可以开启推送逻辑了")
            EventBus.getDefault()
                .post(EventBusMessage("EVENT_BUS_PUSH_INIT_SUC", true))
        }
    }


    /**
     * 能否初始化通知
     */
    fun canInitState(): Boolean {
        return !StringUtils.isEmpty(
            getPushDeviceId()
        ) && !StringUtils.isEmpty(getUserId())
    }

    /**
     * Sends the stored id again without storing it or checking that it is non-empty.
     */
    fun reloadInitDeviceId(){
        initNetPre.initDeviceId( getPushDeviceId())
    }

    fun getInitState():Boolean{
        return initState
    }

    fun switchPush(isOpen: Boolean) {
        msgSwitch = isOpen

        // Written at once so the init block restores this value on the next launch.
        PreferencesUtils.putBoolean(
            ApplicationData.context,
            KEY_SP_PUSH_SWITCH,
            msgSwitch
        )
    }

    fun isOpenPush(): Boolean {
        return msgSwitch
    }

    /**
     * 后台有新信息
     */
    fun hasNewInfo(): Boolean {
        LOG("是否有未读消息，服务端暂不支持未读消息，未读消息以推送为准 $hasNewInfo")
        return hasNewInfo
    }

    /**
     * 有新信息
     */
    fun newInfo() {
        LOG("收到新消息了 EventBus 发布通知")
        hasNewInfo = true
        EventBus.getDefault()
            .post(EventBusMessage("EVENT_BUS_PUSH_NEW_INFO", true))
    }

    fun openNewInfo() {
        // Clears the flag only; unlike newInfo, nothing is posted on EventBus.
        hasNewInfo = false

    }

    fun LOG(str: String) {
        LOGUtils.LOG(" NotifyManager $str")
    }
}
