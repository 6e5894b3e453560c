/*
 * Callback interface that reports only the clicked list position, without the item.
 */
package com.solsavel.wisdomcity.constant.intf

/**
 * 通过ViewHolder
 */
interface OnRecyclerVHItemClickListener {
    fun onItemClick(position: Int)
}
