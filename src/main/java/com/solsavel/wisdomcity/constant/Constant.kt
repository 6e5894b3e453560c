/*
 * Holds app-wide constant strings and small helpers built on shared preferences. These cover
 * one-time flags for the agreement and permission dialogs, a mapping from error code strings to
 * NetState, and the device IP, which is cached in memory and also persisted. Each flag pair works
 * as set-once: the "already" method writes true, and the matching getter reads it back.
 */
package com.solsavel.wisdomcity.constant

import com.solsavel.wisdomcity.context.ApplicationData
import com.solsavel.wisdomcity.net.NetState

import belvedor.libztframework.utils.PreferencesUtils
import belvedor.libztframework.utils.StringUtils

object Constant {

    const val KEY_ISSHOW_AGREEMENT = "key_is_show_agreement"
    const val KEY_SPLASH_ISSHOW_PERMISSION = "KEY_SPLASH_ISSHOW_PERMISSION"

    const val Caches = "Caches"

    /**
     * 密钥
     */
    const val AESKey = "your-16-byte-key"

    /**
     * 数据库名称
     */
    const val DATABASE_NAME = "database_wisdom_city"


    /**
     * Writes the flag that isAgreeAgreement reads back; none of these helpers resets it to false.
     */
    fun alreadyShowAgreementState() {
        PreferencesUtils.putBoolean(ApplicationData.context, KEY_ISSHOW_AGREEMENT, true)
    }

    fun isAgreeAgreement(): Boolean {
        return PreferencesUtils.getBoolean(ApplicationData.context, KEY_ISSHOW_AGREEMENT)
    }

    /**
     * Writes the flag that isAlreadyShowPerDialog reads back, in the same set-once way.
     */
    fun alreadyShowPerDialog() {
        PreferencesUtils.putBoolean(ApplicationData.context, KEY_SPLASH_ISSHOW_PERMISSION, true)
    }

    fun isAlreadyShowPerDialog(): Boolean {
        return PreferencesUtils.getBoolean(ApplicationData.context, KEY_SPLASH_ISSHOW_PERMISSION)
    }

    const val netNull: String = "-"

    /**正式********************************************************************************************************************************/
    const val API_BASE = "https://city-api.example/a/"

    /**
     * 升级包名称
     */
    const val UPAPP_NAME = "city_update.apk"
    const val PUSH_CHANNEL = "kd_clean_01"

    /**正式********************************************************************************************************************************/

    //判断网络异常
    fun getNetState(errCode: String): NetState {
        // Codes are compared in the order listed. A code that matches none of the five states,
        // such as an unknown string, is reported as RESPONSE_ERROR.
        return if (errCode == NetState.RESPONSE_SUC.errCode) {
            NetState.RESPONSE_SUC
        } else if (errCode == NetState.NET_ERROR.errCode) {
            NetState.NET_ERROR
        } else if (errCode == NetState.REQUEST_ERROR.errCode) {
            NetState.REQUEST_ERROR
        } else if (errCode == NetState.RESPONSE_ERROR.errCode) {
            NetState.RESPONSE_ERROR
        } else if (errCode == NetState.RESPONSE_NULL.errCode) {
            NetState.RESPONSE_NULL
        } else {
            NetState.RESPONSE_ERROR
        }
    }

    /**
     * In-memory copy of the IP, filled either by saveIp or lazily by getIpInfo.
     */
    private var ip = ""
    private var KEY_DEVICE_INFO_IP = "KEY_DEVICE_INFO_IP"

    fun saveIp(ip: String) {
        // Memory and preferences are updated together, so a later getIpInfo returns this value
        // without reading storage.
        this.ip = ip
        PreferencesUtils.putString(ApplicationData.context, KEY_DEVICE_INFO_IP, ip)
    }

    fun getIpInfo(): String {
        // Preferences are read only while the cached ip is empty; with nothing stored this returns
        // the loopback value.
        if (StringUtils.isEmpty(ip)) {
            ip = PreferencesUtils.getString(ApplicationData.context, KEY_DEVICE_INFO_IP) ?: ""
        }
        return if (StringUtils.isEmpty(ip)) "127.0.0.1" else ip
    }
}
