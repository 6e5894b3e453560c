/*
 * Builds a fixed three-level menu tree for the air-quality feature and holds it in a singleton.
 * The tree has one FirstFunction root, five SecondFunction groups under it and 27 ThridFunction
 * leaves, each created with a display label, a string code, its parent and
 * ModuleAuthorityEnum.CLOSE. initMenus then sets every node's openState from a ModulesManager
 * built on the strings it is given, and logout calls close() on every node. getTablayout and
 * getSecondMenuFragment walk the five groups in the same order behind the same
 * ModulePerManager.canLoadSecModule check. So the tab at index i and the fragment at index i
 * belong to the same group, as long as the check answers the same for both calls.
 */
package com.solsavel.wisdomcity.constant.module_manager

import androidx.fragment.app.Fragment
import com.solsavel.wisdomcity.constant.enumdata.ModuleAuthorityEnum
import com.solsavel.wisdomcity.constant.module_manager.data.FirstFunction
import com.solsavel.wisdomcity.constant.module_manager.data.SecondFunction
import com.solsavel.wisdomcity.constant.module_manager.data.ThridFunction
import com.solsavel.wisdomcity.fun_air_quality.AirAnalysisiFragment
import com.solsavel.wisdomcity.fun_air_quality.AirForecastFragment
import com.solsavel.wisdomcity.fun_air_quality.AirHisFragment
import com.solsavel.wisdomcity.fun_air_quality.AirKPIFragment
import com.solsavel.wisdomcity.fun_air_quality.AirRankFragment

/**
 * As a Kotlin object, its property declarations and init block run once, on first access to any
 * member, so every lateinit node below is already assigned by the time outside code can read it.
 */
object AirModuleManager {
    /**
     * Root of the tree; every SecondFunction below is built with it as parent, and it is the first
     * node that both initMenus and logout touch.
     */
    lateinit var airQuality: FirstFunction

    /**
     * First of the five second-level groups; the eight aqa_ans_* leaves take it as parent, and it
     * is the first group offered by getTablayout and getSecondMenuFragment when it passes the
     * permission check.
     */
    lateinit var aqa_analysis: SecondFunction//"app-aqa-actual", "空气质量", "现状"
    lateinit var aqa_ans_real: ThridFunction//"app-aqa-actual-nq", "空气质量 - 现状 - 实时"
    lateinit var aqa_ans_cumulative: ThridFunction//"app-aqa-actual-dq", "空气质量 - 现状 - 累计"
    lateinit var aqa_ans_weather: ThridFunction//"app-aqa-actual-weather", "空气质量 - 现状 - 实时天气"
    lateinit var aqa_ans_rank: ThridFunction// "app-aqa-actual-cr", "空气质量 - 现状 - 城市排名",
    lateinit var aqa_ans_cityControl: ThridFunction//"app-aqa-actual-qc", "空气质量 - 现状 - 今日空气质量管控"
    lateinit var aqa_ans_cityPol: ThridFunction//"app-aqa-actual-cityc", "空气质量 - 现状 - 城市变化趋势",
    lateinit var aqa_ans_countryPol: ThridFunction//"app-aqa-actual-s0c","空气质量 - 现状 - 国控站点变化趋势",
    lateinit var aqa_ans_areaPol: ThridFunction//"app-aqa-actual-countyc""空气质量 - 现状 - 区县变化趋势",

    /**
     * Second group; parent of the four aqa_fot_* leaves.
     */
    lateinit var aqa_forecast: SecondFunction//"app-aqa-forecast",空气质量", "预测",
    lateinit var aqa_fot_week: ThridFunction//"app-aqa-forecast-7s", "空气质量 - 预测 - 未来七日预测"
    lateinit var aqa_fot_weekPol: ThridFunction//"app-aqa-forecast-7p", "空气质量 - 预测 - 污染物七日变化"
    lateinit var aqa_fot_hourAqi: ThridFunction//"app-aqa-forecast-weather", "空气质量 - 预测 - 未来48小时AQI与气象预测"
    lateinit var aqa_fot_situation: ThridFunction//"app-aqa-forecast-es", "空气质量 - 预测 - 环境态势"

    /**
     * Third group; parent of the five aqa_his_* leaves, and one of the two groups whose fragment
     * is created without a menu name.
     */
    lateinit var aqa_history: SecondFunction//"app-aqa-history", "空气质量", "历史"
    lateinit var aqa_his_gradeProportion: ThridFunction// "app-aqa-history-pg", "空气质量 - 历史 - 空气质量等级占比"
    lateinit var aqa_his_firPolPro: ThridFunction//"app-aqa-history-pp", "空气质量 - 历史 - 首要污染物占比"
    lateinit var aqa_his_composite: ThridFunction//"app-aqa-history-z", "空气质量 - 历史 - 综合指数贡献占比
    lateinit var aqa_his_anaGrade: ThridFunction//"app-aqa-history-q",  "空气质量 - 历史 - 空气质量等级对比"
    lateinit var aqa_his_calendar: ThridFunction//"app-aqa-history-c", "空气质量 - 历史 - 污染日历"

    /**
     * Fourth group; parent of the five aqa_kpi_* leaves.
     */
    lateinit var aqa_kpi: SecondFunction//"app-aqa-kpi", "空气质量", "考核"
    lateinit var aqa_kpi_godDay: ThridFunction//"app-aqa-kpi-g", "空气质量 - 考核 - 优良天数"
    lateinit var aqa_kpi_hevPolDay: ThridFunction//"app-aqa-kpi-h", "空气质量 - 考核 - 重污染天数"
    lateinit var aqa_kpi_yearPm2_5: ThridFunction// "app-aqa-kpi-ypm25", "空气质量 - 考核 - 年度PM2.5浓度"
    lateinit var aqa_kpi_summerO3: ThridFunction//"app-aqa-kpi-so3", "空气质量 - 考核 - 夏季臭氧"
    lateinit var aqa_kpi_autWinPer: ThridFunction//"app-aqa-kpi-awc", "空气质量 - 考核 - 秋冬防"

    /**
     * Last group; parent of the five aqa_rank_* leaves, and last in both the tab list and the
     * fragment list.
     */
    lateinit var aqa_rank: SecondFunction//"app-aqa-ranking", "空气质量", "排名"
    lateinit var aqa_rank_site: ThridFunction//"app-aqa-ranking-s", "空气质量 - 排名 - 站点"
    lateinit var aqa_rank_area: ThridFunction//"app-aqa-ranking-c", "空气质量 - 排名 - 区县"
    lateinit var aqa_rank_proCity: ThridFunction//"app-aqa-ranking-p", "空气质量 - 排名 - 省内城市"
    lateinit var aqa_rank_28City: ThridFunction//"app-aqa-ranking-28", "空气质量 - 排名 - 2+26城市"
    lateinit var aqa_rank_168City: ThridFunction//"app-aqa-ranking-168", "空气质量 - 排名 - 168城市"

    /**
     * Assignments must keep parent-before-child order. Each constructor call reads its parent's
     * lateinit property, and reading one that is not yet assigned throws
     * UninitializedPropertyAccessException. Moving a leaf above its group would therefore fail
     * initialization of the whole object.
     */
    init {
        // All 33 nodes start as ModuleAuthorityEnum.CLOSE; initMenus is where this object assigns
        // openState afterwards.
        airQuality = FirstFunction("空气质量", "app-aqa", ModuleAuthorityEnum.CLOSE)


        // Second-level nodes take a short label and the root as parent. Leaves take a full "group
        // - subgroup - item" label and their group as parent. Codes nest the same way, each
        // extending its parent's code with a suffix, e.g. app-aqa, then app-aqa-actual, then
        // app-aqa-actual-nq.
        aqa_analysis = SecondFunction(
            "现状",
            "app-aqa-actual",
            airQuality,
            ModuleAuthorityEnum.CLOSE
        )
        // Every leaf under this group passes aqa_analysis, so it must stay assigned above this
        // point.
        aqa_ans_real = ThridFunction(
            "空气质量 - 现状 - 实时",
            "app-aqa-actual-nq",
            aqa_analysis,
            ModuleAuthorityEnum.CLOSE
        )
        aqa_ans_cumulative = ThridFunction(
            "空气质量 - 现状 - 累计",
            "app-aqa-actual-dq",
            aqa_analysis,
            ModuleAuthorityEnum.CLOSE
        )
        aqa_ans_weather = ThridFunction(
            "空气质量 - 现状 - 实时天气",
            "app-aqa-actual-weather",
            aqa_analysis,
            ModuleAuthorityEnum.CLOSE
        )
        aqa_ans_rank = ThridFunction(
            "空气质量 - 现状 - 城市排名",
            "app-aqa-actual-cr",
            aqa_analysis,
            ModuleAuthorityEnum.CLOSE
        )
        aqa_ans_cityControl = ThridFunction(
            "空气质量 - 现状 - 今日空气质量管控",
            "app-aqa-actual-qc",
            aqa_analysis,
            ModuleAuthorityEnum.CLOSE
        )
        aqa_ans_cityPol = ThridFunction(
            "空气质量 - 现状 - 城市变化趋势",
            "app-aqa-actual-cityc",
            aqa_analysis,
            ModuleAuthorityEnum.CLOSE
        )
        aqa_ans_countryPol = ThridFunction(
            "空气质量 - 现状 - 国控站点变化趋势",
            "app-aqa-actual-s0c",
            aqa_analysis,
            ModuleAuthorityEnum.CLOSE
        )
        aqa_ans_areaPol = ThridFunction(
            "空气质量 - 现状 - 区县变化趋势",
            "app-aqa-actual-countyc",
            aqa_analysis,
            ModuleAuthorityEnum.CLOSE
        )

        // From here on each group is built right before its own leaves, which keeps the
        // parent-first rule without a separate pass.
        aqa_forecast = SecondFunction(
            "预测",
            "app-aqa-forecast",
            airQuality,
            ModuleAuthorityEnum.CLOSE
        )
        aqa_fot_week = ThridFunction(
            "空气质量 - 预测 - 未来七日预测",
            "app-aqa-forecast-7s",
            aqa_forecast,
            ModuleAuthorityEnum.CLOSE
        )
        aqa_fot_weekPol = ThridFunction(
            "空气质量 - 预测 - 污染物七日变化",
            "app-aqa-forecast-7p",
            aqa_forecast,
            ModuleAuthorityEnum.CLOSE
        )
        aqa_fot_hourAqi = ThridFunction(
            "空气质量 - 预测 - 未来48小时AQI与气象预测",
            "app-aqa-forecast-weather",
            aqa_forecast,
            ModuleAuthorityEnum.CLOSE
        )
        aqa_fot_situation = ThridFunction(
            "空气质量 - 预测 - 环境态势",
            "app-aqa-forecast-es",
            aqa_forecast,
            ModuleAuthorityEnum.CLOSE
        )

        aqa_history = SecondFunction(
            "历史",
            "app-aqa-history",
            airQuality,
            ModuleAuthorityEnum.CLOSE
        )
        aqa_his_gradeProportion = ThridFunction(
            "空气质量 - 历史 - 空气质量等级占比",
            "app-aqa-history-pg",
            aqa_history,
            ModuleAuthorityEnum.CLOSE
        )
        aqa_his_firPolPro = ThridFunction(
            "空气质量 - 历史 - 首要污染物占比",
            "app-aqa-history-pp",
            aqa_history,
            ModuleAuthorityEnum.CLOSE
        )
        aqa_his_composite = ThridFunction(
            "空气质量 - 历史 - 综合指数贡献占比",
            "app-aqa-history-z",
            aqa_history,
            ModuleAuthorityEnum.CLOSE
        )
        aqa_his_anaGrade = ThridFunction(
            "空气质量 - 历史 - 空气质量等级对比",
            "app-aqa-history-q",
            aqa_history,
            ModuleAuthorityEnum.CLOSE
        )
        aqa_his_calendar = ThridFunction(
            "空气质量 - 历史 - 污染日历",
            "app-aqa-history-c",
            aqa_history,
            ModuleAuthorityEnum.CLOSE
        )

        aqa_kpi = SecondFunction(
            "考核",
            "app-aqa-kpi",
            airQuality,
            ModuleAuthorityEnum.CLOSE
        )
        aqa_kpi_godDay = ThridFunction(
            "空气质量 - 考核 - 优良天数",
            "app-aqa-kpi-g",
            aqa_kpi,
            ModuleAuthorityEnum.CLOSE
        )
        aqa_kpi_hevPolDay = ThridFunction(
            "空气质量 - 考核 - 重污染天数",
            "app-aqa-kpi-h",
            aqa_kpi,
            ModuleAuthorityEnum.CLOSE
        )
        aqa_kpi_yearPm2_5 = ThridFunction(
            "空气质量 - 考核 - 年度PM2.5浓度",
            "app-aqa-kpi-ypm25",
            aqa_kpi,
            ModuleAuthorityEnum.CLOSE
        )
        aqa_kpi_summerO3 = ThridFunction(
            "空气质量 - 考核 - 夏季臭氧",
            "app-aqa-kpi-so3",
            aqa_kpi,
            ModuleAuthorityEnum.CLOSE
        )
        aqa_kpi_autWinPer = ThridFunction(
            "空气质量 - 考核 - 秋冬防",
            "app-aqa-kpi-awc",
            aqa_kpi,
            ModuleAuthorityEnum.CLOSE
        )


        aqa_rank = SecondFunction(
            "排名",
            "app-aqa-ranking",
            airQuality,
            ModuleAuthorityEnum.CLOSE
        )
        aqa_rank_site = ThridFunction(
            "空气质量 - 排名 - 站点",
            "app-aqa-ranking-s",
            aqa_rank,
            ModuleAuthorityEnum.CLOSE
        )
        aqa_rank_area = ThridFunction(
            "空气质量 - 排名 - 区县",
            "app-aqa-ranking-c",
            aqa_rank,
            ModuleAuthorityEnum.CLOSE
        )
        aqa_rank_proCity = ThridFunction(
            "空气质量 - 排名 - 省内城市",
            "app-aqa-ranking-p",
            aqa_rank,
            ModuleAuthorityEnum.CLOSE
        )
        aqa_rank_28City = ThridFunction(
            "空气质量 - 排名 - 2+26城市",
            "app-aqa-ranking-28",
            aqa_rank,
            ModuleAuthorityEnum.CLOSE
        )
        aqa_rank_168City = ThridFunction(
            "空气质量 - 排名 - 168城市",
            "app-aqa-ranking-168",
            aqa_rank,
            ModuleAuthorityEnum.CLOSE
        )
    }

    /**
     * Calls close() on all 33 nodes, in the same order initMenus updates them: root first, then
     * each group followed by its leaves. This method names each node explicitly, so a node added
     * to the tree must also be added here or it keeps whatever state it had.
     */
    fun logout(){
        // The root is closed before its groups and leaves, matching the top-down order used in
        // init and initMenus.
        airQuality.close()
        aqa_analysis.close()
        aqa_ans_real.close()//"app-aqa-actual-nq", "空气质量 - 现状 - 实时"
        aqa_ans_cumulative.close()//"app-aqa-actual-dq", "空气质量 - 现状 - 累计"
        aqa_ans_weather.close()//"app-aqa-actual-weather", "空气质量 - 现状 - 实时天气"
        aqa_ans_rank.close()// "app-aqa-actual-cr", "空气质量 - 现状 - 城市排名"
        aqa_ans_cityControl.close()//"app-aqa-actual-qc", "空气质量 - 现状 - 今日空气质量管控"
        aqa_ans_cityPol.close()//"app-aqa-actual-cityc", "空气质量 - 现状 - 城市变化趋势"
        aqa_ans_countryPol.close()//"app-aqa-actual-s0c","空气质量 - 现状 - 国控站点变化趋势"
        aqa_ans_areaPol.close()//"app-aqa-actual-countyc""空气质量 - 现状 - 区县变化趋势"

        aqa_forecast.close()//"app-aqa-forecast","空气质量 - 预测"
        aqa_fot_week.close()//"app-aqa-forecast-7s", "空气质量 - 预测 - 未来七日预测"
        aqa_fot_weekPol.close()//"app-aqa-forecast-7p", "空气质量 - 预测 - 污染物七日变化"
        aqa_fot_hourAqi.close()//"app-aqa-forecast-weather", "空气质量 - 预测 - 未来48小时AQI与气象预测"
        aqa_fot_situation.close()//"app-aqa-forecast-es", "空气质量 - 预测 - 环境态势"

        aqa_history.close()//"app-aqa-history", "空气质量", "历史"
        aqa_his_gradeProportion.close()// "app-aqa-history-pg", "空气质量 - 历史 - 空气质量等级占比"
        aqa_his_firPolPro.close()//"app-aqa-history-pp", "空气质量 - 历史 - 首要污染物占比"
        aqa_his_composite.close()//"app-aqa-history-z", "空气质量 - 历史 - 综合指数贡献占比
        aqa_his_anaGrade.close()//"app-aqa-history-q",  "空气质量 - 历史 - 空气质量等级对比"
        aqa_his_calendar.close()//"app-aqa-history-c", "空气质量 - 历史 - 污染日历"

        aqa_kpi.close()//"app-aqa-kpi", "空气质量 - 考核"
        aqa_kpi_godDay.close()//"app-aqa-kpi-g", "空气质量 - 考核 - 优良天数"
        aqa_kpi_hevPolDay.close()//"app-aqa-kpi-h", "空气质量 - 考核 - 重污染天数"
        aqa_kpi_yearPm2_5.close()// "app-aqa-kpi-ypm25", "空气质量 - 考核 - 年度PM2.5浓度"
        aqa_kpi_summerO3.close()//"app-aqa-kpi-so3", "空气质量 - 考核 - 夏季臭氧"
        aqa_kpi_autWinPer.close()//"app-aqa-kpi-awc", "空气质量 - 考核 - 秋冬防"


        aqa_rank.close()//"app-aqa-ranking", "空气质量", "排名"
        aqa_rank_site.close()//"app-aqa-ranking-s", "空气质量 - 排名 - 站点"
        aqa_rank_area.close()//"app-aqa-ranking-c", "空气质量 - 排名 - 区县"
        aqa_rank_proCity.close()//"app-aqa-ranking-p", "空气质量 - 排名 - 省内城市"
        aqa_rank_28City.close()//"app-aqa-ranking-28", "空气质量 - 排名 - 2+26城市"
        aqa_rank_168City.close()//"app-aqa-ranking-168", "空气质量 - 排名 - 168城市"
    }
    /**
     * Rebuilds the open state of every node from the given strings. A new ModulesManager is built
     * from menus on each call, and each node's openState is overwritten with whatever the manager
     * returns for it. As in logout, every node is listed by hand, so new nodes need a line here
     * too.
     */
    fun initMenus(menus:List<String>){
        val manager= ModulesManager(menus)
        // Each level has its own update method matching the node's type: updateFirstFunction for
        // the root, updateSecondFunction for groups and updateThridFunction for leaves. Calls go
        // root first, then each group before its leaves, mirroring construction order.
        airQuality.openState=manager.updateFirstFunction(airQuality)
        aqa_analysis.openState=manager.updateSecondFunction(aqa_analysis)
        aqa_ans_real.openState=manager.updateThridFunction(aqa_ans_real)
        aqa_ans_cumulative.openState=manager.updateThridFunction(aqa_ans_cumulative)
        aqa_ans_weather.openState=manager.updateThridFunction(aqa_ans_weather)
        aqa_ans_rank.openState=manager.updateThridFunction(aqa_ans_rank)
        aqa_ans_cityControl.openState=manager.updateThridFunction(aqa_ans_cityControl)
        aqa_ans_cityPol.openState=manager.updateThridFunction(aqa_ans_cityPol)
        aqa_ans_countryPol.openState=manager.updateThridFunction(aqa_ans_countryPol)
        aqa_ans_areaPol.openState=manager.updateThridFunction(aqa_ans_areaPol)

        aqa_forecast.openState=manager.updateSecondFunction(aqa_forecast)
        aqa_fot_week.openState=manager.updateThridFunction(aqa_fot_week)
        aqa_fot_weekPol.openState=manager.updateThridFunction(aqa_fot_weekPol)
        aqa_fot_hourAqi.openState=manager.updateThridFunction(aqa_fot_hourAqi)
        aqa_fot_situation.openState=manager.updateThridFunction(aqa_fot_situation)

        aqa_history.openState=manager.updateSecondFunction(aqa_history)
        aqa_his_gradeProportion.openState=manager.updateThridFunction(aqa_his_gradeProportion)
        aqa_his_firPolPro.openState=manager.updateThridFunction(aqa_his_firPolPro)
        aqa_his_composite.openState=manager.updateThridFunction(aqa_his_composite)
        aqa_his_anaGrade.openState=manager.updateThridFunction(aqa_his_anaGrade)
        aqa_his_calendar.openState=manager.updateThridFunction(aqa_his_calendar)

        aqa_kpi.openState=manager.updateSecondFunction(aqa_kpi)
        aqa_kpi_godDay.openState=manager.updateThridFunction(aqa_kpi_godDay)
        aqa_kpi_hevPolDay.openState=manager.updateThridFunction(aqa_kpi_hevPolDay)
        aqa_kpi_yearPm2_5.openState=manager.updateThridFunction(aqa_kpi_yearPm2_5)
        aqa_kpi_summerO3.openState=manager.updateThridFunction(aqa_kpi_summerO3)
        aqa_kpi_autWinPer.openState=manager.updateThridFunction(aqa_kpi_autWinPer)

        aqa_rank.openState=manager.updateSecondFunction(aqa_rank)
        aqa_rank_site.openState=manager.updateThridFunction(aqa_rank_site)
        aqa_rank_area.openState=manager.updateThridFunction(aqa_rank_area)
        aqa_rank_proCity.openState=manager.updateThridFunction(aqa_rank_proCity)
        aqa_rank_28City.openState=manager.updateThridFunction(aqa_rank_28City)
        aqa_rank_168City.openState=manager.updateThridFunction(aqa_rank_168City)

    }

    /**
     * Returns the groups that pass ModulePerManager.canLoadSecModule, always in the fixed order
     * analysis, forecast, history, kpi, rank. For example, if only aqa_forecast and aqa_kpi pass,
     * the result is [aqa_forecast, aqa_kpi]. getSecondMenuFragment would then give an
     * AirForecastFragment at index 0 and an AirKPIFragment at index 1.
     */
    fun getTablayout(): List<SecondFunction> {
        // A new list is made on each call, unlike getSecondMenuFragment, so a caller may keep this
        // result without later calls changing it.
        val tabItemArr: MutableList<SecondFunction> = ArrayList()
        // The check is evaluated again for each group on every call, so the result reflects
        // whatever canLoadSecModule answers at call time; with no group passing, the list is
        // empty.
        if (ModulePerManager.canLoadSecModule(aqa_analysis)) {
            tabItemArr.add(aqa_analysis)
        }
        if (ModulePerManager.canLoadSecModule(aqa_forecast)) {
            tabItemArr.add(aqa_forecast)
        }
        if (ModulePerManager.canLoadSecModule(aqa_history)) {
            tabItemArr.add(aqa_history)
        }
        if (ModulePerManager.canLoadSecModule(aqa_kpi)) {
            tabItemArr.add(aqa_kpi)
        }

        if (ModulePerManager.canLoadSecModule(aqa_rank)) {
            tabItemArr.add(aqa_rank)
        }
        return tabItemArr
    }

    /**
     * Shared buffer reused by every getSecondMenuFragment call. It is declared after the init
     * block, and Kotlin runs initializers in textual order, so it is still unassigned while init
     * runs and code inside init must not use it.
     */
    private val fragmentList: MutableList<Fragment> = ArrayList()

    /**
     * Fills fragmentList with one new fragment per group that passes canLoadSecModule. It uses the
     * same order and the same checks as getTablayout, so the two lists line up by index.
     */
    fun getSecondMenuFragment(): List<Fragment> {
        // Clearing first keeps fragments from an earlier call from piling up. Because the same
        // list object is returned every time, a list obtained from a previous call is emptied and
        // refilled by this one.
        fragmentList.clear()
        if (ModulePerManager.canLoadSecModule(aqa_analysis)) {
            // AirAnalysisiFragment, AirForecastFragment and AirKPIFragment receive their group's
            // menuName, while the history and rank fragments are created with no argument.
            fragmentList.add(AirAnalysisiFragment.getInstance(aqa_analysis.menuName))
        }
        if (ModulePerManager.canLoadSecModule(aqa_forecast)) {
            fragmentList.add(AirForecastFragment.getInstance(aqa_forecast.menuName))
        }
        if (ModulePerManager.canLoadSecModule(aqa_history)) {
            // Any new group needs a branch here and in getTablayout at the same position; adding
            // it to only one would shift every later tab against its fragment.
            fragmentList.add(AirHisFragment.getInstance())
        }
        if (ModulePerManager.canLoadSecModule(aqa_kpi)) {
            fragmentList.add(AirKPIFragment.getInstance(aqa_kpi.menuName))
        }
        if (ModulePerManager.canLoadSecModule(aqa_rank)) {
            fragmentList.add(AirRankFragment.getInstance())
        }
        // Returns the shared mutable list typed as List; if no group passes, it is empty.
        return fragmentList
    }
}
