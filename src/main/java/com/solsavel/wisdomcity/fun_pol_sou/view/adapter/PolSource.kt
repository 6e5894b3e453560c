/*
 * Integer view-type constants that tell date rows from pollutant rows in a list.
 */
package com.solsavel.wisdomcity.fun_pol_sou.view.adapter

/**
 * @des 污染源列表条目类型
 * @packgename com.solsavel.wisdomcity.fun_pol_sou.view.adapter
 */
object PolSource {
   const val ItemTypeDate = 1001
   const val ItemTypePollutant = 1002
}
