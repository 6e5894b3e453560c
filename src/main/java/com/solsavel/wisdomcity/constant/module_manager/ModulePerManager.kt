/*
 * Central permission switch for the app's feature modules. After login, formatModuleManager hands
 * the server's menu code list to six per-area managers, and each of them sets the openState of its
 * own module entries. logoutManager asks the same six managers to close their entries. The canLoad
 * methods only read an entry's openState and turn it into a Boolean.
 */
package com.solsavel.wisdomcity.constant.module_manager

import com.solsavel.wisdomcity.constant.enumdata.ModuleAuthorityEnum
import com.solsavel.wisdomcity.constant.module_manager.data.FirstFunction
import com.solsavel.wisdomcity.constant.module_manager.data.SecondFunction
import com.solsavel.wisdomcity.constant.module_manager.data.ThridFunction
import com.solsavel.wisdomcity.login.bean.LoginBean
import belvedor.libztframework.utils.LOGUtils
import belvedor.libztframework.utils.file.ListUtils

/**
 * 权限管理
 * */
object ModulePerManager {
    /**
     * Prefixes every message with this object's class string, so log lines from here can be told
     * apart.
     */
    fun LOGE(str : String){
        LOGUtils.LOGE(this.javaClass.toString() + ".name  " + str)
    }
    /**
     * The when has no else branch, so ModuleAuthorityEnum holds just CLOSE and OPEN, and only OPEN
     * lets the module load.
     */
    public fun canLoadFirstModule(model: FirstFunction)  : Boolean{
        return when(model.openState){
            ModuleAuthorityEnum.CLOSE -> false
            ModuleAuthorityEnum.OPEN -> true
        }
    }
    public fun canLoadSecModule(model: SecondFunction)  : Boolean{
        return when(model.openState){
            ModuleAuthorityEnum.CLOSE -> false
            ModuleAuthorityEnum.OPEN -> true
        }
    }
    public fun canLoadThrModule(model: ThridFunction)  : Boolean{
        return when(model.openState){
            ModuleAuthorityEnum.CLOSE -> false
            ModuleAuthorityEnum.OPEN -> true
        }
    }

    public fun formatModuleManager(bean: LoginBean) {
        // With an empty menu list no manager is called, so every module keeps whatever openState
        // it had before this call.
        if(ListUtils.isEmpty(bean.data.appMenus)){
            LOGE("login menus == null!")
            return
        }
        val menus: List<String> = bean.data.appMenus
        // All six managers receive the same list object, and each builds its own ModulesManager
        // from it.
        AirModuleManager.initMenus(menus)
        PolSourceModulesManager.initMenus(menus)
        MapModulesManager.initMenus(menus)
        ReportModuleManager.initMenus(menus)
        OperationModuleManager.initMenus(menus)
        SetModulesManager.initMenus(menus)
    }

    public fun logoutManager() {
        AirModuleManager.logout()
        PolSourceModulesManager.logout()
        MapModulesManager.logout()
        ReportModuleManager.logout()
        OperationModuleManager.logout()
        SetModulesManager.logout()
    }
}
