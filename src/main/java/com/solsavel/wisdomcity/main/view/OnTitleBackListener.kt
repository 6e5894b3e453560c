/*
 * Callback for a title back-view click, returning a Boolean to the caller.
 */
package com.solsavel.wisdomcity.main.view

interface OnTitleBackListener {
    fun onBackViewClick(): Boolean
}
