/*
 * Defines the smart-report module: a home entry, a page entry under it and six report periods
 * under the page (day, week, month, quarter, half-year and year), all created CLOSE. initMenus
 * fills every openState from the menu codes given at login through one ModulesManager, and logout
 * calls close on the same eight entries. The entries are mutable vars on a singleton, so whatever
 * initMenus last set stays visible app-wide until logout or the next initMenus.
 */
package com.solsavel.wisdomcity.constant.module_manager

import com.solsavel.wisdomcity.constant.enumdata.ModuleAuthorityEnum
import com.solsavel.wisdomcity.constant.module_manager.data.FirstFunction
import com.solsavel.wisdomcity.constant.module_manager.data.SecondFunction
import com.solsavel.wisdomcity.constant.module_manager.data.ThridFunction

/**
 * 智能报告
 * */
object ReportModuleManager {
    //智能报告 - 首页
    var report = FirstFunction("智能报告","app-report",  ModuleAuthorityEnum.CLOSE)
    // 智能报告 - 页面
    var report_page = SecondFunction("智能报告 - 页面","app-report-x",report, ModuleAuthorityEnum.CLOSE)
    // 智能报告 - 日报
    var report_page_day = ThridFunction("智能报告 - 日报","app-report-x-d",report_page, ModuleAuthorityEnum.CLOSE)
    // 智能报告 - 周报
    var report_page_week = ThridFunction("智能报告 - 周报","app-report-x-w",report_page, ModuleAuthorityEnum.CLOSE)
    // 智能报告 - 月报
    var report_page_month = ThridFunction("智能报告 - 月报","app-report-x-m",report_page, ModuleAuthorityEnum.CLOSE)
    // 智能报告 - 季报
    var report_page_season = ThridFunction("智能报告 - 季报","app-report-x-q",report_page, ModuleAuthorityEnum.CLOSE)
    // 智能报告 - 半年报
    var report_page_halfYear = ThridFunction("智能报告 - 半年报","app-report-x-hy",report_page, ModuleAuthorityEnum.CLOSE)
    // 智能报告 - 年报
    var report_page_year = ThridFunction("智能报告 - 年报","app-report-x-o",report_page, ModuleAuthorityEnum.CLOSE)


    fun initMenus(menus: List<String>) {
        // Example: with a list holding only the serMsg of report and of report_page_week, those
        // two become OPEN. The other six, report_page included, become CLOSE.
        val manager = ModulesManager(menus)

        //智能报告 - 首页
        report.openState = manager.updateFirstFunction(report)
        // 智能报告 - 页面
        report_page.openState = manager.updateSecondFunction(report_page)
        // 智能报告 - 日报
        report_page_day.openState = manager.updateThridFunction(report_page_day)
        // 智能报告 - 周报
        report_page_week.openState = manager.updateThridFunction(report_page_week)
        // 智能报告 - 月报
        report_page_month.openState = manager.updateThridFunction(report_page_month)
        // 智能报告 - 季报
        report_page_season.openState = manager.updateThridFunction(report_page_season)
        // 智能报告 - 半年报
        report_page_halfYear.openState = manager.updateThridFunction(report_page_halfYear)
        // 智能报告 - 年报
        report_page_year.openState = manager.updateThridFunction(report_page_year)
    }

    /**
     * Calls close on all eight entries, the same set that initMenus updates. A new login does not
     * reliably overwrite these states, because formatModuleManager skips initMenus when the menu
     * list is empty. For that reason this method has to run through logoutManager.
     */
    fun logout(){
        //智能报告 - 首页
        report.close()
        // 智能报告 - 页面
        report_page.close()
        // 智能报告 - 日报
        report_page_day.close()
        // 智能报告 - 周报
        report_page_week.close()
        // 智能报告 - 月报
        report_page_month.close()
        // 智能报告 - 季报
        report_page_season.close()
        // 智能报告 - 半年报
        report_page_halfYear.close()
        // 智能报告 - 年报
        report_page_year.close()
    }
}
