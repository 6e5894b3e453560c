package com.solsavel.wisdomcity.view.popupwindow

import com.solsavel.wisdomcity.fun_pol_sou.view.adapter.data.PopListData

/**
 * Single callback; type tells which model list the selection came from.
 */
interface OnPopListSelListener {
    /**
     * 选择某项
     * @param type Int --1主页面模型选择，2丽水生态环境模型选择，3临安灾害模型选择，4临安重点模型选择
     * @param dataBean PopListData 当前选择的对象
     */
    fun onPopListSel(type:Int,dataBean: PopListData)
}
