/*
 * Callback with no arguments or result for a title right-button click.
 */
package com.solsavel.wisdomcity.main.view

interface OnTitleRightBtnListener {
    fun onRightBtnClick()
}
