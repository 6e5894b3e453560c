/*
 * Top-level menu entry holding a menu name, a serMsg string and a mutable open state that close()
 * resets to CLOSE.
 */
package com.solsavel.wisdomcity.constant.module_manager.data

import com.solsavel.wisdomcity.constant.enumdata.ModuleAuthorityEnum

data class FirstFunction(
        var menuName: String,
        var serMsg: String,
        var openState: ModuleAuthorityEnum
) {

    fun close() {
        openState = ModuleAuthorityEnum.CLOSE
    }
}
