/*
 * Keeps the login token in a file-level variable backed by shared preferences, so reads come from
 * memory once it is loaded. saveTokenBindLoginData writes both copies. updateToken extracts the
 * token from a JSON login response and then saves it. getToken loads from storage when the memory
 * copy is empty, and clearToken blanks both copies.
 */
package com.solsavel.wisdomcity.constant

import com.google.gson.Gson
import com.solsavel.wisdomcity.context.ApplicationData
import com.solsavel.wisdomcity.login.bean.LoginBean

import belvedor.libztframework.utils.LOGUtils
import belvedor.libztframework.utils.PreferencesUtils
import belvedor.libztframework.utils.StringUtils

private const val KEY_TOKEN_BEAN_STR = "KEY_TOKEN_TYPE_STR"
private const val KEY_TOKEN_STR = "KEY_TOKEN_STR"
private const val KEY_TOKEN_REFRESH_STR = "KEY_TOKEN_REFRESH_STR"
private const val KEY_TOKEN_OUTIOF_TIME_STR = "KEY_TOKEN_EXPIRE_TIME_STR"


private var normalToken: String = ""

/**
 * 登录拿到token，保存到本地
 */
fun saveTokenBindLoginData(token: String): Boolean {
    // An empty token is rejected without touching the stored value, so the previous token stays in
    // place.
    if (StringUtils.isEmpty(token)) {
        LOGUtils.LOGE("token 存储失败，access_token == null")
        return false
    }
    normalToken = token
    PreferencesUtils.putString(ApplicationData.context, KEY_TOKEN_STR, normalToken)

    return true
}

fun updateToken(tokenBean: String): Boolean {
    LOGUtils.LOG("刷新token，保存最新的token")
    if (StringUtils.isEmpty(tokenBean)) {
        LOGUtils.LOGE("token 存储失败，databean == null")
        return false
    }
    val gson = Gson()
    return try {
        // Any parse failure, including malformed JSON, is caught below and returns false.
        val mEntity: LoginBean = gson.fromJson<LoginBean>(tokenBean, LoginBean::class.java)
        if (mEntity == null || mEntity.data == null) {
            LOGUtils.LOGE("token 存储失败，mEntity || mEntity.data == null")
            false
        } else {
            val token: String = mEntity.data.token
            saveTokenBindLoginData(token)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}

fun getRefreshToken(): String {
    return PreferencesUtils.getString(ApplicationData.context, KEY_TOKEN_REFRESH_STR)
}

/**
 * 所有请求获取token的，必须调用此方法！
 */
fun getToken(): String {
    // While the cache is empty, every call reads preferences again until a non-empty token has
    // been stored.
    if (StringUtils.isEmpty(normalToken)) {
        initLocalToken()
    }
    return normalToken
}


/**
 * 清空token
 */
fun clearToken() {
    // Both copies are set to empty, so getToken returns an empty string until a new token is
    // saved.
    PreferencesUtils.putString(ApplicationData.context, KEY_TOKEN_STR, "")
    normalToken = ""
}

fun initLocalToken() {
    val token = PreferencesUtils.getString(ApplicationData.context, KEY_TOKEN_STR, "")
    normalToken = token
}
