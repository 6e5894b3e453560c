/*
 * Checks one case of the token interceptor: a stored login whose token the server refuses, while
 * the login screen is already open. In that case the refused refresh must not start the login
 * screen again. The stored login is bound from a hand-written login answer, and the logout from
 * NetLayerTest serves as the refused request.
 */
package com.solsavel.wisdomcity.net.interceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.google.gson.Gson;
import com.solsavel.wisdomcity.ServerTestBase;
import com.solsavel.wisdomcity.constant.UserInfoConstantKt;
import com.solsavel.wisdomcity.login.LoginActivity;
import com.solsavel.wisdomcity.login.bean.LoginBean;
import com.solsavel.wisdomcity.net.NetLayerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

public class TokenInteceptorTest extends ServerTestBase {

    @Test
    public void refusedRefreshDoesNotReopenTheLoginScreen() {
        // A stored login whose token the server no longer knows: requests get 999999, the refresh 900002.
        UserInfoConstantKt.bindUserInfo(new Gson().fromJson("{\"code\":\"200\",\"data\":{\"token\":\"stale\",\"userId\":\"10001\","
                + "\"nickName\":\"市生态环境局\",\"userLogin\":\"admin\",\"areaCode\":\"140500\",\"userLevel\":\"1\"}}", LoginBean.class));
        // The login screen is opened first and its own launches are cleared, so any activity found
        // below could only come from the refused refresh.
        Robolectric.buildActivity(LoginActivity.class).setup();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        app.clearNextStartedActivities();
        // a request still in flight from the screens before
        assertEquals("RESPONSE_ERROR 999999", NetLayerTest.logout());
        assertNull(app.getNextStartedActivity());
    }
}
