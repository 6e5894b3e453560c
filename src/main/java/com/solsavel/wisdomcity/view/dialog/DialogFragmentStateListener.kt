package com.solsavel.wisdomcity.view.dialog

/**
 * 下载dialog下载状态变化监听器
 */
interface DialogFragmentStateListener {


    /**
     * dialog消失
     * @param canContinue true--开始更新,false--无需更新
     */
    fun onDialogDismiss(canContinue: Boolean)

    /**
     * 更新
     */
    fun onUpdate(url: String)
}
