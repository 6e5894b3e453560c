/*
 * Checks the network layer against the test backend. logout sends a logout through
 * LogoutNetPresenter with a listener that records the outcome as the state and the server code
 * joined by a space. The tests compare that string before and after a login, which shows that the
 * stored token reaches the server. They also check that an unreachable server is reported as
 * NET_ERROR.
 */
package com.solsavel.wisdomcity.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.solsavel.wisdomcity.ServerTestBase;
import com.solsavel.wisdomcity.constant.TokenConstantKt;
import com.solsavel.wisdomcity.login.net.LogoutNetPresenter;
import com.solsavel.wisdomcity.net.base.BaseBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class NetLayerTest extends ServerTestBase {

    /** Logs out through the app's logout presenter; returns "state code". */
    public static String logout() {
        // A one-element array, so the anonymous listener can write the answer; it stays null until
        // the presenter reports.
        String[] answer = new String[1];
        LogoutNetPresenter presenter = new LogoutNetPresenter();
        presenter.attachView(new OnNetStateView<BaseBean>() {
            // A missing body is written as "null", which gives answers such as "RESPONSE_ERROR
            // null".
            public void onNetResponse(NetState state, BaseBean data) { answer[0] = state + " " + (data == null ? null : data.getCode()); }
            public void loadingShow() { }
            public void loadingDissmis() { }
            public void loginOut() { }
        });
        presenter.logout();
        // The logout answers asynchronously, so the method waits until the listener has set the
        // answer before returning it.
        waitFor("logout answer", () -> answer[0] != null);
        return answer[0];
    }

    @Test
    public void loginTokenReachesNextRequest() {
        // Without a login, the server refuses the logout with code 999999.
        assertEquals("RESPONSE_ERROR 999999", logout());
        // not logged in: the failed refresh does not open the login page
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(NetState.RESPONSE_SUC, loginThroughPresenter("admin", "Admin@123"));
        String token = TokenConstantKt.getToken();
        // The backend maps the stored token back to the account that logged in.
        assertEquals("admin", backend.tokenOwner(token));
        assertEquals("RESPONSE_SUC 200", logout());
        // the server dropped exactly the token the login stored
        assertNull(backend.tokenOwner(token));
    }

    @Test
    public void unreachableServerIsNoNetwork() {
        // With the backend stopped, the login fails to connect and is reported as NET_ERROR rather
        // than a response error.
        backend.stop();
        assertEquals(NetState.NET_ERROR, loginThroughPresenter("admin", "Admin@123"));
    }
}
