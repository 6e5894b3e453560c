/*
 * Third-level menu entry linked to its parent SecondFunction; close() sets only this entry's open
 * state to CLOSE and leaves the parent chain unchanged.
 */
package com.solsavel.wisdomcity.constant.module_manager.data

import com.solsavel.wisdomcity.constant.enumdata.ModuleAuthorityEnum

data class ThridFunction(
        var menu: String,
        var serMsg: String,
        var secFun: SecondFunction,
        var openState: ModuleAuthorityEnum
) {

    fun close() {
        openState = ModuleAuthorityEnum.CLOSE
    }
}
