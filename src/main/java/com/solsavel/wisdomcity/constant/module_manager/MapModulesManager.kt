/*
 * Singleton that holds the three-level permission tree for the pollution-map module: one
 * first-level node, four second-level tab nodes and their third-level pages. Each node gets a
 * default open state in init. initMenus recomputes every node's openState from a menu-code list
 * through ModulesManager, and logout calls close on all of them. getTablayout and
 * getSecondMenuFragment then filter the four second-level nodes through
 * ModulePerManager.canLoadSecModule in the same order, so tab titles and fragments line up by
 * index. Two helpers classify gas-source records by their type field.
 */
package com.solsavel.wisdomcity.constant.module_manager

import androidx.fragment.app.Fragment

import com.solsavel.wisdomcity.constant.enumdata.ModuleAuthorityEnum
import com.solsavel.wisdomcity.constant.module_manager.data.FirstFunction
import com.solsavel.wisdomcity.constant.module_manager.data.SecondFunction
import com.solsavel.wisdomcity.constant.module_manager.data.ThridFunction
import com.solsavel.wisdomcity.fun_map.MapGasSourceFragment
import com.solsavel.wisdomcity.fun_map.MapSiteFragment
import com.solsavel.wisdomcity.fun_map.MapSoilFragment
import com.solsavel.wisdomcity.fun_map.MapWaterFragment
import com.solsavel.wisdomcity.fun_map.bean.MapGasSourceBean

/**
 * 环境地图模块权限管理管理器
 */
object MapModulesManager {
    //一级二级三级模块
    lateinit var map: FirstFunction//污染地图
    lateinit var map_site: SecondFunction//--站点
    lateinit var map_site_page: ThridFunction//--站点 - 空气质量站页面

    lateinit var map_gas: SecondFunction//--涉气源
    lateinit var map_gas_page: ThridFunction//--涉气源 - 污染源页面
    lateinit var map_gas_warn: ThridFunction//--涉气源 - 预警统计
    lateinit var map_gas_ep_info: ThridFunction//--涉气源 - 重点企业信息

    lateinit var map_water: SecondFunction//--水环境
    lateinit var map_water_page: ThridFunction//--水环境 - 水页面
    lateinit var map_water_section: ThridFunction//--水环境 - 断面信息

    lateinit var map_soil: SecondFunction//--土壤环境
    lateinit var map_soil_page: ThridFunction//--土壤环境 - 土壤页


    /**
     * Reused across calls: getSecondMenuFragment clears and refills this list and returns it, so a
     * caller that kept an earlier result sees its contents change.
     */
    private var fragmentList: MutableList<Fragment> = ArrayList()

    /**
     * Runs once, on first access to the object, so every lateinit node is set before any method
     * reads it. Each child receives its parent node, which forms the tree, along with a name, a
     * code string and a default state.
     */
    init {
        //初始化所有模块对象
        map = FirstFunction("污染地图", "app-map", ModuleAuthorityEnum.OPEN)
        map_site = SecondFunction("站点", "app-map-site", map, ModuleAuthorityEnum.OPEN)

        map_site_page =
            ThridFunction(
                "污染地图 - 站点 - 空气质量站",
                "app-map-site-v",
                map_site,
                ModuleAuthorityEnum.OPEN
            )

        // The gas branch defaults to OPEN, but its pollution-source page and warning-statistics
        // children default to CLOSE, while the enterprise-info child defaults to OPEN.
        map_gas = SecondFunction("涉气源", "app-map-sop", map, ModuleAuthorityEnum.OPEN)
        map_gas_page =
            ThridFunction(
                "涉气源 - 污染源页面",
                "app-map-sop-v",
                map_gas,
                ModuleAuthorityEnum.CLOSE
            )
        map_gas_warn =
            ThridFunction("涉气源 - 预警统计", "app-map-sop-w", map_gas, ModuleAuthorityEnum.CLOSE)

        map_gas_ep_info =
            ThridFunction("涉气源 - 重点企业信息", "app-map-sop-i", map_gas, ModuleAuthorityEnum.OPEN)

        // The water and soil branches, pages included, all start as CLOSE until initMenus
        // recomputes them.
        map_water = SecondFunction("水环境", "app-map-water", map, ModuleAuthorityEnum.CLOSE)
        map_water_page =
            ThridFunction(
                "水环境 - 水页面",
                "app-map-water-v",
                map_water,
                ModuleAuthorityEnum.CLOSE
            )
        map_water_section =
            ThridFunction("水环境 - 断面信息", "app-map-water-i", map_water, ModuleAuthorityEnum.CLOSE)

        map_soil = SecondFunction("土壤环境", "app-map-soil", map, ModuleAuthorityEnum.CLOSE)
        map_soil_page =
            ThridFunction(
                "土壤环境 - 土壤页",
                "app-map-soil-v",
                map_soil,
                ModuleAuthorityEnum.CLOSE
            )
    }

    /**
     * @param menus 初始化此模块下面的所有菜单权限
     */
    fun initMenus(menus: List<String>) {
        // A single ModulesManager built from the menu list evaluates every node, and in each
        // branch the parent is updated before its children.
        val manager = ModulesManager(menus)
        map.openState = manager.updateFirstFunction(map)
        map_site.openState = manager.updateSecondFunction(map_site)
        map_site_page.openState = manager.updateThridFunction(map_site_page)

        map_gas.openState = manager.updateSecondFunction(map_gas)
        map_gas_page.openState = manager.updateThridFunction(map_gas_page)
        map_gas_warn.openState = manager.updateThridFunction(map_gas_warn)
        map_gas_ep_info.openState = manager.updateThridFunction(map_gas_ep_info)

        map_water.openState = manager.updateSecondFunction(map_water)
        map_water_page.openState = manager.updateThridFunction(map_water_page)
        map_water_section.openState = manager.updateThridFunction(map_water_section)

        map_soil.openState = manager.updateSecondFunction(map_soil)
        map_soil_page.openState = manager.updateThridFunction(map_soil_page)
    }

    /**
     * 退出登录 重置状态
     */
    fun logout() {
        // Closes all twelve nodes, the same set that initMenus updates, so the tree is reset
        // before the next login calls initMenus again.
        map.close()
        map_site.close()
        map_site_page.close()
        map_gas.close()
        map_gas_page.close()
        map_gas_warn.close()
        map_gas_ep_info.close()
        map_water.close()
        map_water_page.close()
        map_water_section.close()
        map_soil.close()
        map_soil_page.close()
    }

    /**
     * Builds a new list of the second-level nodes that ModulePerManager allows, in the fixed order
     * site, gas, water, soil. For example, if only site and soil pass, the result is [map_site,
     * map_soil]. This order must match getSecondMenuFragment so that tab i pairs with fragment i.
     */
    fun getTablayout(): List<SecondFunction> {
        val tabItemArr = ArrayList<SecondFunction>()
        if (ModulePerManager.canLoadSecModule(map_site)) {
            tabItemArr.add(map_site)
        }
        if (ModulePerManager.canLoadSecModule(map_gas)) {
            tabItemArr.add(map_gas)
        }
        if (ModulePerManager.canLoadSecModule(map_water)) {
            tabItemArr.add(map_water)
        }
        if (ModulePerManager.canLoadSecModule(map_soil)) {
            tabItemArr.add(map_soil)
        }
        return tabItemArr
    }

    /**
     * Refills the shared fragmentList with one fragment from each allowed node's getInstance,
     * passing that node's menuName. It uses the same checks and order as getTablayout.
     */
    fun getSecondMenuFragment(): List<Fragment> {
        fragmentList.clear()
        if (ModulePerManager.canLoadSecModule(map_site)) {
            fragmentList.add(MapSiteFragment.getInstance(map_site.menuName))
        }
        if (ModulePerManager.canLoadSecModule(map_gas)) {
            fragmentList.add(MapGasSourceFragment.getInstance(map_gas.menuName))
        }
        if (ModulePerManager.canLoadSecModule(map_water)) {
            fragmentList.add(MapWaterFragment.getInstance(map_water.menuName))
        }
        if (ModulePerManager.canLoadSecModule(map_soil)) {
            fragmentList.add(MapSoilFragment.getInstance(map_soil.menuName))
        }
        return fragmentList
    }

    /**
     * 判定当前数据是否是企业类型
     */
    fun gasSouSiteIsEnterpriseType(dataBean: MapGasSourceBean.DataBean?): Boolean {
        // A null bean yields a null type, which equals neither "1" nor "2", so the result is
        // false. Only types "1" and "2" count as enterprise.
        return dataBean?.type == "1" || dataBean?.type == "2"
    }

    /**
     *类型判定：重点企业库里获取的数据
     */
    fun gasSourceIsHevEnt(dataBean: MapGasSourceBean.DataBean?): Boolean {
        // Narrower than gasSouSiteIsEnterpriseType: only type "1" qualifies, so a type "2" record
        // passes that check but returns false here. A null bean also gives false.
        return dataBean?.type == "1"
    }
}
