/*
 * Callback pair for an alert dialog's confirm and cancel choices.
 */
package com.solsavel.wisdomcity.view.dialog.listener

interface OnAlertDialogListener {
    ///确认
    fun onAffirm()
    ///取消
    fun onCancel()
}
