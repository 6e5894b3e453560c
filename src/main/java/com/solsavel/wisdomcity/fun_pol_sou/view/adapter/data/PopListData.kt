package com.solsavel.wisdomcity.fun_pol_sou.view.adapter.data

// 弹窗列表的数据类
data class PopListData(var title: String, var serMsg: String, var isCheck: Boolean)
