/*
 * Second-level menu entry that keeps its parent FirstFunction beside its own name, serMsg and open
 * state; close() changes only this entry, not the parent.
 */
package com.solsavel.wisdomcity.constant.module_manager.data

import com.solsavel.wisdomcity.constant.enumdata.ModuleAuthorityEnum

data class SecondFunction(
        var menuName: String,
        var serMsg: String,
        var firstFun: FirstFunction,
        var openState: ModuleAuthorityEnum
) {

    fun close() {
        openState = ModuleAuthorityEnum.CLOSE
    }
}
