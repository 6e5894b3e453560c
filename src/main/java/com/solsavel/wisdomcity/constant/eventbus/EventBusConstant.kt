package com.solsavel.wisdomcity.constant.eventbus

/**
 * 消息推送
 */
/**
 * 消息推送初始化成功
 */
const val EVENT_BUS_PUSH_INIT_SUC = "EVENT_BUS_PUSH_INIT_SUC"
//消息推送有更新
const val EVENT_BUS_PUSH_NEW_INFO = "EVENT_BUS_PUSH_NEW_INFO"
