/*
 * Connectivity helpers: one reads the active network from the app-wide context's
 * ConnectivityManager, and the other opens the system Wi‑Fi settings screen.
 */
package com.solsavel.wisdomcity.view

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.solsavel.wisdomcity.context.ApplicationData

/**
 * 检查手机是否能上网
 * @return boolean
 */
fun isNetworkConnect(): Boolean {
    val cm = ApplicationData.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetInfo = cm.activeNetworkInfo
    // When there is no active network the info is null, and that is reported as false.
    return activeNetInfo?.isAvailable ?: false
}

/**
 * 打开网络设置界面
 * @param context Context
 */
fun toNetworkSetting(context: Context){
    val intent = Intent("android.settings.WIFI_SETTINGS")
    context.startActivity(intent)
}
