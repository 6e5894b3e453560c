/*
 * A login succeeds only if isSuc accepts the code and data is non-null.
 */
package com.solsavel.wisdomcity.login.net

import com.solsavel.wisdomcity.constant.isSuc
import com.solsavel.wisdomcity.login.bean.LoginBean

fun isLoginSuc(bean: LoginBean): Boolean {
    return isSuc(bean.code) && bean.data != null
}
