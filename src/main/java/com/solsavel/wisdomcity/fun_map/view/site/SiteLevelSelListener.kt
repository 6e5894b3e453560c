/*
 * Single-method callback that delivers the selected site level, typed as T.
 */
package com.solsavel.wisdomcity.fun_map.view.site

interface SiteLevelSelListener<T> {
    fun onItemSelect(siteLevel: T)
}
