/*
 * Holds the settings menu entry and its message-settings child as shared mutable singletons,
 * starting CLOSE, filled from the menu list by initMenus and reset by logout.
 */
package com.solsavel.wisdomcity.constant.module_manager

import com.solsavel.wisdomcity.constant.enumdata.ModuleAuthorityEnum
import com.solsavel.wisdomcity.constant.module_manager.data.FirstFunction
import com.solsavel.wisdomcity.constant.module_manager.data.SecondFunction

object SetModulesManager {


    var sys = FirstFunction("设置", "app-sys", ModuleAuthorityEnum.CLOSE)

    var sys_msg = SecondFunction("消息设置", "app-sys-message", sys, ModuleAuthorityEnum.CLOSE)

    fun initMenus(menus: List<String>) {
        // One manager built over the given menu names decides both states; sys is updated before
        // sys_msg, which refers to sys as its parent.
        val manager = ModulesManager(menus)
        sys.openState = manager.updateFirstFunction(sys)
        sys_msg.openState = manager.updateSecondFunction(sys_msg)
    }

    fun logout() {
        // Back to the CLOSE state both start with, until initMenus runs again.
        sys.close()
        sys_msg.close()
    }

    /**
     * 是否关闭了推送设置
     */
    fun isClosePush(): Boolean {
        // True when sys cannot be loaded.
        return !ModulePerManager.canLoadFirstModule(sys)
    }
}
