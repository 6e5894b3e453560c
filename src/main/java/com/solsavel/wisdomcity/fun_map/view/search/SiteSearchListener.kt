/*
 * Generic search-view callbacks for item picks, open and close, plus a timestamp.
 */
package com.solsavel.wisdomcity.fun_map.view.search

/**
 * 站点查询监听
 */
interface SiteSearchListener<T> {
    fun onItemClickListener(data:T)
    fun onSearchViewOpen()
    fun onSearchViewClose()
    val timeMillis:Long
}
