/*
 * Defines the pollution-tracing module as a home entry, one page entry and four contribution views
 * under that page: area, source type, industry and enterprise ranking, every one created CLOSE.
 * initMenus recomputes each openState from a login menu list, and logout closes all six entries.
 * The two methods therefore have to cover the same entries. The entries are mutable singletons
 * shared across the app.
 */
package com.solsavel.wisdomcity.constant.module_manager

import com.solsavel.wisdomcity.constant.enumdata.ModuleAuthorityEnum
import com.solsavel.wisdomcity.constant.module_manager.data.FirstFunction
import com.solsavel.wisdomcity.constant.module_manager.data.SecondFunction
import com.solsavel.wisdomcity.constant.module_manager.data.ThridFunction

object PolSourceModulesManager {
    //污染溯源 - 首页
    var polSource = FirstFunction("污染溯源","app-ts",  ModuleAuthorityEnum.CLOSE)
    // 污染溯源 - 页面
    var pso_page = SecondFunction("污染溯源 - 页面","app-ts-x",polSource, ModuleAuthorityEnum.CLOSE)
    // 污染溯源 - 区域贡献占比
    var pso_page_area = ThridFunction("污染溯源 - 区域贡献占比","app-ts-x-a",pso_page, ModuleAuthorityEnum.CLOSE)
    // 污染溯源 - 源类贡献占比
    var pso_page_source = ThridFunction("污染溯源 - 源类贡献占比","app-ts-x-s",pso_page, ModuleAuthorityEnum.CLOSE)
    // 污染溯源 - 行业贡献占比
    var pso_page_industry = ThridFunction("污染溯源 - 行业贡献占比","app-ts-x-i",pso_page, ModuleAuthorityEnum.CLOSE)
    // 污染溯源 - 企业贡献占比排名
    var pso_page_enterprise = ThridFunction("污染溯源 - 企业贡献占比排名","app-ts-x-e",pso_page, ModuleAuthorityEnum.CLOSE)



    fun initMenus(menus: List<String>) {
        // Each of the six entries is tested on its own against the list. The page being CLOSE does
        // not force its four views closed; a view still becomes OPEN if its own serMsg is listed.
        val manager = ModulesManager(menus)

        //污染溯源 - 首页
        polSource.openState = manager.updateFirstFunction(polSource)
        // 污染溯源 - 页面
        pso_page.openState = manager.updateSecondFunction(pso_page)
        // 污染溯源 - 区域贡献占比
        pso_page_area.openState = manager.updateThridFunction(pso_page_area)
        // 污染溯源 - 源类贡献占比
        pso_page_source.openState = manager.updateThridFunction(pso_page_source)
        // 污染溯源 - 行业贡献占比
        pso_page_industry.openState = manager.updateThridFunction(pso_page_industry)
        // 污染溯源 - 企业贡献占比排名
        pso_page_enterprise.openState = manager.updateThridFunction(pso_page_enterprise)
    }

    /**
     * Closes the same six entries that initMenus sets. An entry added to the object needs a line
     * in both methods, or its state from the last login survives logout.
     */
    fun logout(){
        //污染溯源 - 首页
        polSource.close()
        // 污染溯源 - 页面
        pso_page.close()
        // 污染溯源 - 区域贡献占比
        pso_page_area.close()
        // 污染溯源 - 源类贡献占比
        pso_page_source.close()
        // 污染溯源 - 行业贡献占比
        pso_page_industry.close()
        // 污染溯源 - 企业贡献占比排名
        pso_page_enterprise.close()
    }
}
