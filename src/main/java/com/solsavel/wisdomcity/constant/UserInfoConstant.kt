/*
 * Keeps the signed-in user's id, name, account, type, area and enterprise codes, push id and map
 * coordinates in file-level variables, and mirrors them to preferences under the keys below.
 * bindUserInfo fills both from a login response, and initUserInfo reloads the variables from
 * preferences at start-up. Most getters re-read a single field from preferences when its variable
 * is empty. Applying stored or received coordinates replaces MapConstant.JINCHENG. logout resets
 * the id and name in both places, which makes isLogin return false.
 */
package com.solsavel.wisdomcity.constant

import com.amap.api.maps.model.LatLng
import com.google.gson.Gson
import com.solsavel.wisdomcity.constant.enumdata.UserTypeEnum
import com.solsavel.wisdomcity.context.ApplicationData
import com.solsavel.wisdomcity.fun_map.MapConstant
import com.solsavel.wisdomcity.login.bean.LoginBean

import belvedor.libztframework.utils.LOGUtils
import belvedor.libztframework.utils.MathUtils
import belvedor.libztframework.utils.PreferencesUtils
import belvedor.libztframework.utils.StringUtils

/**
 * An empty string here means "not loaded", so the lazy getters below re-read preferences on every
 * call while the value stays empty.
 */
private var userId = ""
private var userName = ""
private var pushDeviceId = ""
private var userAccount = ""
private var userType = UserTypeEnum.ENTERPRISE
private var areaCode = ""
private var epCode = ""
/**
 * These defaults last only until initUserInfo runs, which overwrites them with the stored values
 * or with empty strings.
 */
private var areaLat="35.488300"
private var areaLng="112.856400"

private val KEY_USER_INFO_BEAN = "KEY_USER_INFO_BEAN"
private val KEY_USER_INFO_ID = "KEY_USER_INFO_ID"
private val KEY_USER_INFO_NAME = "KEY_USER_INFO_NAME"
private val KEY_USER_PUSH_DEVICE_ID = "KEY_USER_PUSH_DEVICE_ID"
private val KEY_USER_INFO_ACCOUNT = "KEY_USER_INFO_ACCOUNT"
private val KEY_USER_INFO_PSW = "KEY_USER_INFO_PSW"
private val KEY_USER_INFO_TYPE = "KEY_USER_INFO_TYPE"
private val KEY_USER_INFO_AREACODE = "KEY_USER_INFO_AREACODE"
private val KEY_USER_INFO_ARELAT = "KEY_USER_INFO_ARELAT"
private val KEY_USER_INFO_AREALNG = "KEY_USER_INFO_AREALNG"
private val KEY_USER_INFO_EPCODE= "KEY_USER_INFO_EPCODE"

/**
 * Unlike the lazy getters, this reads every persisted field at once, including the user type, so
 * it belongs at start-up before getUserType or isEnterPriseType are used.
 */
fun initUserInfo() {
    areaCode = PreferencesUtils.getString(ApplicationData.context, KEY_USER_INFO_AREACODE,"")
    setUserType(PreferencesUtils.getString(ApplicationData.context, KEY_USER_INFO_TYPE,""))
    epCode =PreferencesUtils.getString(ApplicationData.context, KEY_USER_INFO_EPCODE,"")
    userId = PreferencesUtils.getString(ApplicationData.context, KEY_USER_INFO_ID,"")
    userName = PreferencesUtils.getString(ApplicationData.context, KEY_USER_INFO_NAME,"")
    pushDeviceId = PreferencesUtils.getString(ApplicationData.context, KEY_USER_PUSH_DEVICE_ID,"")
    areaLat = PreferencesUtils.getString(ApplicationData.context, KEY_USER_INFO_ARELAT,"")
    areaLng = PreferencesUtils.getString(ApplicationData.context, KEY_USER_INFO_AREALNG,"")

    // Both coordinates must be non-empty; otherwise MapConstant.JINCHENG keeps whatever value it
    // already had.
    if (!StringUtils.isEmpty(areaLat)&&!StringUtils.isEmpty(areaLng)) {
        MapConstant.JINCHENG = LatLng(MathUtils.stringToDouble(areaLat, 35.4883), MathUtils.stringToDouble(areaLng, 112.8564))
    }
}

/**
 * 保存user_info
 *
 * @param bean json
 */
fun bindUserInfoJson(bean: String?): Boolean {
    if (StringUtils.isEmpty(bean)) {
        LOGUtils.LOGE("用户信息 存储失败，userInfoBean == null")
        return false
    }
    PreferencesUtils.putString(ApplicationData.context, KEY_USER_INFO_BEAN, bean)
    return true
}

/**
 * When nothing has been stored, the stored string is empty and Gson returns null for empty input,
 * so callers must handle a null bean.
 */
fun getUserInfoBean(): LoginBean? {
    val json = PreferencesUtils.getString(ApplicationData.context, KEY_USER_INFO_BEAN,"")
    val gson = Gson()
    return gson.fromJson(json, LoginBean::class.java)
}


/*
* 账户类  根据获取token到的信息进行绑定
*/

fun bindUserInfo(bean: LoginBean): Boolean {
    var isSuccessful = false
    try {
        if (bean.data == null) {
            LOGUtils.LOGE("用户信息 存储失败，mEntity || mEntity.user == null")
            return false
        }

        // The && short-circuits, so the token step runs only after the user fields were bound and
        // persisted. A null token throws here and is caught below, giving false, but the user
        // fields already saved are not rolled back.
        if (bindUserLoginData(bean.data) && saveTokenBindLoginData(bean.data!!.token!!)) {
            isSuccessful = true
        }
    } catch (e: Exception) {
        e.printStackTrace()
        return false

    }

    return isSuccessful
}

/**
 * 绑定用户登录信息并保存
 */

private fun bindUserLoginData(dataBean: LoginBean.DataBean?): Boolean {
    if (dataBean == null) {
        LOGUtils.LOGE("绑定用户信息失败 dataBean == null ")
        return false
    }
    if (StringUtils.isEmpty(dataBean.userId)) {
        LOGUtils.LOGE("绑定用户信息失败 dataBean.user_id == null")
        return false
    }

    // Fields are assigned in memory first and persisted only after every non-null assertion has
    // passed. A null field logs and is caught, the fields set before it stay in memory only, and
    // the function returns false.
    try {
        areaCode=dataBean.areaCode!!
        userId = dataBean.userId!!
        userName = dataBean.nickName!!
        userAccount = dataBean.userLogin!!
        if(dataBean.llVo!=null) {
            areaLat =dataBean.llVo!!.latitude!!
            areaLng=dataBean.llVo!!.longitude!!

            PreferencesUtils.putString(ApplicationData.context, KEY_USER_INFO_ARELAT,areaLat)
            PreferencesUtils.putString(ApplicationData.context, KEY_USER_INFO_AREALNG,areaLng)
            MapConstant.JINCHENG = LatLng(MathUtils.stringToDouble(areaLat, 35.4883), MathUtils.stringToDouble(areaLng, 112.8564))
        }

        // An empty epCode clears the previous enterprise code.
        if (!StringUtils.isEmpty(dataBean.epCode)){
            epCode=dataBean.epCode!!;
        } else {
            epCode = ""
        }

        // userLevel is checked after the coordinates were written, so a null level fails with
        // those coordinates already persisted and the map centre already moved.
        val userLevel = dataBean.userLevel!!
        setUserType(userLevel)
        PreferencesUtils.putString(ApplicationData.context, KEY_USER_INFO_ID, userId)
        PreferencesUtils.putString(ApplicationData.context, KEY_USER_INFO_NAME, userName)
        PreferencesUtils.putString(ApplicationData.context, KEY_USER_INFO_ACCOUNT, userAccount)
        PreferencesUtils.putString(ApplicationData.context ,KEY_USER_INFO_AREACODE,areaCode)
        PreferencesUtils.putString(ApplicationData.context ,KEY_USER_INFO_EPCODE,epCode)
        PreferencesUtils.putString(ApplicationData.context, KEY_USER_INFO_TYPE, userLevel)
        PreferencesUtils.putString(ApplicationData.context ,KEY_USER_INFO_TYPE,userLevel)

    } catch (e: Exception) {
        LOGUtils.LOGE("绑定用户信息报错了")
        e.printStackTrace()
        return false
    }

    return true
}


fun savePsw(psw: String) {
    PreferencesUtils.putString(ApplicationData.context, KEY_USER_INFO_PSW, psw)
}

val psw: String
    get() = PreferencesUtils.getString(ApplicationData.context, KEY_USER_INFO_PSW,"")

fun getAreaCode(): String {
    return areaCode
}

/**
 * An empty id is logged and ignored, so the previous id stays in memory and in preferences.
 */
fun setPushDeviceId(deviceId: String) {
    if (!StringUtils.isEmpty(deviceId)) {
        LOGUtils.LOG("setPushDeviceI deviceid : " + deviceId)
    } else {
        LOGUtils.LOGE("setPushDeviceI deviceid == null")
        return
    }
    pushDeviceId = deviceId
    PreferencesUtils.putString(ApplicationData.context, KEY_USER_PUSH_DEVICE_ID, pushDeviceId)
}

fun getPushDeviceId(): String {

    if (StringUtils.isEmpty(pushDeviceId)) {
        pushDeviceId = PreferencesUtils.getString(ApplicationData.context, KEY_USER_PUSH_DEVICE_ID)!!
    }
    return pushDeviceId
}

fun getUserType(): UserTypeEnum {
    return userType
}

fun setUserType(type: String) {
    userType = getUserType(type)
}

/**
 * For example, "1" gives ADMINISTRATIVE, while "2", "" or any other code gives ENTERPRISE. An
 * account with no stored type is therefore treated as an enterprise.
 */
private fun getUserType(userTypeCode: String): UserTypeEnum {

    return when (userTypeCode) {
        "1" -> UserTypeEnum.ADMINISTRATIVE
        "2" -> UserTypeEnum.ENTERPRISE
        else -> UserTypeEnum.ENTERPRISE
    }
}

/**
 * 是否是企业用户
 */
fun isEnterPriseType(): Boolean {
    return userType == UserTypeEnum.ENTERPRISE
}

//是否是当前企业的用户
fun isEnterpriseECode(epCode:String):Boolean{
    // With no stored code the result is false even if the argument is also empty. Otherwise the
    // match is exact and case-sensitive, so a stored "A1" against "a1" gives false.
    if (getEpCodeInfo()=="") {
        return false
    }
    else {
        return getEpCodeInfo().equals(epCode)
    }
}

fun getUserName(): String {

    if (StringUtils.isEmpty(userName)) {
        userName = PreferencesUtils.getString(ApplicationData.context, KEY_USER_INFO_NAME)!!
    }

    return userName
}



/**
 * This goes through getUserId, so a user id persisted in an earlier session counts as logged in
 * even before initUserInfo has run.
 */
fun isLogin(): Boolean {
    return !StringUtils.isEmpty(getUserId())
}

fun getUserId(): String {
    if (StringUtils.isEmpty(userId)) {
        userId = PreferencesUtils.getString(ApplicationData.context, KEY_USER_INFO_ID)!!
    }
    return userId
}

fun getAreaCodeInfo(): String {
    if (StringUtils.isEmpty(areaCode)) {
        areaCode = PreferencesUtils.getString(ApplicationData.context, KEY_USER_INFO_AREACODE)!!
    }
    return areaCode
}

fun getEpCodeInfo(): String {
    if (StringUtils.isEmpty(epCode)) {
        epCode = PreferencesUtils.getString(ApplicationData.context, KEY_USER_INFO_EPCODE)!!
    }
    return epCode
}


fun getUserAccount(): String {
    if (StringUtils.isEmpty(userAccount)) {
        userAccount = PreferencesUtils.getString(ApplicationData.context, KEY_USER_INFO_ACCOUNT)!!
    }
    return userAccount
}

/**
 * Only the id and name are reset. The account, area code, enterprise code, type, coordinates and
 * push id remain in memory and in preferences.
 */
fun clearUserInfo() {
    PreferencesUtils.putString(ApplicationData.context, KEY_USER_INFO_ID, "")
    PreferencesUtils.putString(ApplicationData.context, KEY_USER_INFO_NAME, "")
    userName = ""
    userId = ""
}


fun logout() {
    clearToken()
    clearUserInfo()
}
