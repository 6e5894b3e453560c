/*
 * Wraps one menu code list and answers, for each module entry, whether that entry's serMsg appears
 * in the list, giving OPEN or CLOSE.
 */
package com.solsavel.wisdomcity.constant.module_manager

import com.solsavel.wisdomcity.constant.enumdata.ModuleAuthorityEnum
import com.solsavel.wisdomcity.constant.module_manager.data.FirstFunction
import com.solsavel.wisdomcity.constant.module_manager.data.SecondFunction
import com.solsavel.wisdomcity.constant.module_manager.data.ThridFunction

class ModulesManager(menus: List<String>) {
     var menus : List<String> = ArrayList()

    init {
        // Keeps the passed list itself, not a copy, and replaces the empty ArrayList set by the
        // initializer.
        this.menus = menus
    }

    fun updateFirstFunction(firstFun: FirstFunction): ModuleAuthorityEnum{
        // Matching is an exact, case-sensitive equals on the string. Each level is checked alone,
        // so a child can be OPEN while its parent is CLOSE.
        return if (menus.contains(firstFun.serMsg)) ModuleAuthorityEnum.OPEN else ModuleAuthorityEnum.CLOSE
    }

    fun updateSecondFunction(secFun : SecondFunction) : ModuleAuthorityEnum{
        return if (menus.contains(secFun.serMsg)) ModuleAuthorityEnum.OPEN else ModuleAuthorityEnum.CLOSE
    }

    fun updateThridFunction(triFun : ThridFunction) : ModuleAuthorityEnum{
        return if (menus.contains(triFun.serMsg)) ModuleAuthorityEnum.OPEN else ModuleAuthorityEnum.CLOSE
    }

}
