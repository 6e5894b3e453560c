package com.solsavel.wisdomcity.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.solsavel.wisdomcity.ServerTestBase;
import com.solsavel.wisdomcity.constant.TokenConstantKt;
import com.solsavel.wisdomcity.login.bean.LoginBean;
import com.solsavel.wisdomcity.login.net.LoginNetPresenter;
import com.solsavel.wisdomcity.login.net.LoginNetView;
import com.solsavel.wisdomcity.login.net.LogoutNetPresenter;
import com.solsavel.wisdomcity.net.base.BaseBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class NetLayerTest extends ServerTestBase {

    /** Logs in through the app's login presenter; returns the state it reported. */
    public static NetState login(String account, String password) {
        NetState[] state = new NetState[1];
        LoginNetPresenter presenter = new LoginNetPresenter();
        presenter.attachView(new LoginNetView<LoginBean>() {
            public void onLogin(boolean isSuc, NetState netState) { state[0] = netState; }
            public void onLoginFailed(LoginBean data, NetState netState) { state[0] = netState; }
            public void loadingShow() { }
            public void loadingDissmis() { }
            public void loginOut() { }
        });
        presenter.login(account, password);
        waitFor("login answer", () -> state[0] != null);
        return state[0];
    }

    /** Logs out through the app's logout presenter; returns "state code". */
    public static String logout() {
        String[] answer = new String[1];
        LogoutNetPresenter presenter = new LogoutNetPresenter();
        presenter.attachView(new OnNetStateView<BaseBean>() {
            public void onNetResponse(NetState state, BaseBean data) { answer[0] = state + " " + (data == null ? null : data.getCode()); }
            public void loadingShow() { }
            public void loadingDissmis() { }
            public void loginOut() { }
        });
        presenter.logout();
        waitFor("logout answer", () -> answer[0] != null);
        return answer[0];
    }

    @Test
    public void loginTokenReachesNextRequest() {
        assertEquals("RESPONSE_ERROR 999999", logout());
        // not logged in: the failed refresh does not open the login page
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(NetState.RESPONSE_SUC, login("admin", "Admin@123"));
        String token = TokenConstantKt.getToken();
        assertEquals("admin", backend.tokenOwner(token));
        assertEquals("RESPONSE_SUC 200", logout());
        // the server dropped exactly the token the login stored
        assertNull(backend.tokenOwner(token));
    }

    @Test
    public void unreachableServerIsNoNetwork() {
        backend.stop();
        assertEquals(NetState.NET_ERROR, login("admin", "Admin@123"));
    }
}
