/*
 * Callback interface that reports a clicked list position together with its item.
 */
package com.solsavel.wisdomcity.constant.intf

/**
 * 布局中只有item
 */
interface OnRecyclerItemClickListener<in T> {
    fun onItemClick(position: Int, itemBean: T)
}
