/*
 * Lists request outcomes, each carrying a code string, an error message and a hint text.
 */
package com.solsavel.wisdomcity.net

enum class NetState(var errCode:String,var errMsg:String,var hint:String) {
    RESPONSE_SUC("200000","正常响应","正常响应"),
    NET_ERROR("404000","网络异常","暂无网络连接，请检查"),
    REQUEST_ERROR("500000","请求异常","请求异常"),
    RESPONSE_ERROR("604000","响应数据异常","响应数据异常"),
    RESPONSE_NULL("600000","响应数据为空","响应数据为空")

}
