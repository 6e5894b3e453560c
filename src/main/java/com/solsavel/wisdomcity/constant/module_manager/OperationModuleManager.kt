/*
 * Holds the business-flow module as a three-level tree: a home entry, one page entry under it and
 * two page-level features, all created CLOSE. initMenus sets each entry's openState from the login
 * menu list, and logout calls close on each entry.
 */
package com.solsavel.wisdomcity.constant.module_manager

import com.solsavel.wisdomcity.constant.enumdata.ModuleAuthorityEnum
import com.solsavel.wisdomcity.constant.module_manager.data.FirstFunction
import com.solsavel.wisdomcity.constant.module_manager.data.SecondFunction
import com.solsavel.wisdomcity.constant.module_manager.data.ThridFunction

object OperationModuleManager {
    //业务流转 - 首页
    var operation = FirstFunction("业务流转","app-bp",  ModuleAuthorityEnum.CLOSE)

        // 业务流转 - 页面
        var ope_page = SecondFunction("业务流转 - 页面","app-bp-x",operation, ModuleAuthorityEnum.CLOSE)
            // 业务流转 - 页面 - 业务任务
            var ope_page_task = ThridFunction("业务流转 - 页面 - 业务任务","app-bp-x-t",ope_page, ModuleAuthorityEnum.CLOSE)
            // 业务流转 - 页面 - 现场巡查
            var ope_page_scene = ThridFunction("业务流转 - 页面 - 现场巡查","app-bp-x-c",ope_page, ModuleAuthorityEnum.CLOSE)

    fun initMenus(menus: List<String>) {
        // A new ModulesManager is made on every call, so the states reflect only the latest list.
        // Example: if the list holds the serMsg of operation and of ope_page_task but not that of
        // ope_page, then operation and ope_page_task become OPEN while ope_page and ope_page_scene
        // become CLOSE.
        val manager = ModulesManager(menus)
        //业务流转 - 首页
        operation.openState = manager.updateFirstFunction(operation)
            // 业务流转 - 页面
            ope_page.openState = manager.updateSecondFunction(ope_page)
                // 业务流转 - 页面 - 业务任务
                ope_page_task.openState = manager.updateThridFunction(ope_page_task)
                // 业务流转 - 页面 - 现场巡查
                ope_page_scene.openState = manager.updateThridFunction(ope_page_scene)
    }

    /**
     * Calls close on every entry declared above, not only those that initMenus opened.
     */
    fun logout(){
        //业务流转 - 首页
        operation.close()
            // 业务流转 - 页面
            ope_page.close()
                // 业务流转 - 页面 - 业务任务
                ope_page_task.close()
                // 业务流转 - 页面 - 现场巡查
                ope_page_scene.close()
    }
}
