/*
 * Callback reporting that the item at a list position was selected or deselected.
 */
package com.solsavel.wisdomcity.notify_push.adapter

interface AdapterItmeEditListener {
    fun onItemEditSel(position: Int, isSel: Boolean)
}
