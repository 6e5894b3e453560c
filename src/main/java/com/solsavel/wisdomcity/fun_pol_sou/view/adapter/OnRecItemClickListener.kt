/*
 * Generic click callback that passes the clicked item and its list position.
 */
package com.solsavel.wisdomcity.fun_pol_sou.view.adapter

interface OnRecItemClickListener<T> {
    fun onItemClick(dataBean: T, position: Int)
}
