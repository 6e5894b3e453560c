/*
 * Walks through account flows end to end against the test server: settings and logout, password
 * change, token refresh and refused refresh. It also checks the password rule directly. Logins go
 * through the login screen helpers of AccountTestBase, and the server-side state is read back with
 * backend.tokenOwner to confirm what the app did.
 */
package com.solsavel.wisdomcity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.constant.TokenConstantKt;
import com.solsavel.wisdomcity.constant.UserInfoConstantKt;
import com.solsavel.wisdomcity.main.home.HomeActivity;
import com.solsavel.wisdomcity.main.home.view.LogoutDialogFragment;
import com.solsavel.wisdomcity.utils.LoginUtils;

import belvedor.libztframework.context.LibApplicationData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class AccountFlowTest extends AccountTestBase {

    private static SettingActivity openSettings(HomeActivity home) {
        // The home title bar's left icon starts the settings screen.
        home.findViewById(R.id.iv_tivh_left).performClick();
        return nextActivity(SettingActivity.class);
    }

    @Test
    public void settingsShowsTheAccountAndLogoutReturnsToLogin() {
        HomeActivity home = login("guest", "Guest@123");
        String token = TokenConstantKt.getToken();
        SettingActivity settings = openSettings(home);
        assertEquals("访客", ((TextView) settings.findViewById(R.id.tv_info_account)).getText().toString());

        settings.findViewById(R.id.tv_logout).performClick();
        // Confirming in the logout dialog must finish both screens, clear login state and token,
        // and make the server forget the old token.
        dialog(settings, LogoutDialogFragment.class).getDialog().findViewById(R.id.iv_df_alert_affirm).performClick();
        nextActivity(LoginActivity.class);
        assertTrue(settings.isFinishing() && home.isFinishing());
        assertFalse(UserInfoConstantKt.isLogin());
        assertEquals("", TokenConstantKt.getToken());
        assertNull(backend.tokenOwner(token));
    }

    @Test
    public void changedPasswordIsTheOneTheNextLoginTakes() {
        openSettings(login("guest", "Guest@123")).findViewById(R.id.cl_reset_psw).performClick();
        ResetPswActivity reset = nextActivity(ResetPswActivity.class);
        type(reset, R.id.et_reset_psw_old, "Guest@123");
        type(reset, R.id.et_reset_psw_new, "guest2024");
        type(reset, R.id.et_reset_psw_affirm, "guest2024");
        // "guest2024" lacks an uppercase letter and a special character, so the confirm button
        // stays disabled and the hint shows.
        assertFalse(reset.findViewById(R.id.bt_rp_affirm).isEnabled());
        assertTrue(shows(reset.findViewById(R.id.tv_reset_psw_new_hint), "您的密码输入有误"));

        type(reset, R.id.et_reset_psw_new, "Guest#2024");
        // An empty confirmation also keeps the button disabled even though the new password is
        // valid.
        type(reset, R.id.et_reset_psw_affirm, "");
        assertFalse(reset.findViewById(R.id.bt_rp_affirm).isEnabled());
        type(reset, R.id.et_reset_psw_affirm, "Guest#2024");
        reset.findViewById(R.id.bt_rp_affirm).performClick();
        waitFor("the change to be confirmed", () -> "密码修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // Exiting closes the open screens so the next login starts from a fresh login screen.
        LibApplicationData.getInstance().exit();
        login("guest", "Guest#2024");
    }

    @Test
    public void expiredTokenIsRefreshedAndTheRequestSucceeds() {
        // A lifetime of 0 makes the login token expire at once; 7200 is restored afterwards so the
        // refreshed token stays valid.
        backend.data("core").addProperty("tokenLifetimeSeconds", 0);
        LoginActivity login = typeLogin("admin", "Admin@123");
        waitFor("login", login::isFinishing);
        String expired = TokenConstantKt.getToken();
        backend.data("core").addProperty("tokenLifetimeSeconds", 7200);

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Loading the push types is a request made with the expired token, which forces the
        // refresh checked below.
        waitFor("the push types from the server", () -> shows(settings.findViewById(R.id.view_push_switch), "空气质量预警"));
        assertNotEquals(expired, TokenConstantKt.getToken());
        assertEquals("admin", backend.tokenOwner(TokenConstantKt.getToken()));
    }

    @Test
    public void refusedRefreshSendsTheUserBackToLogin() {
        LoginActivity login = typeLogin("guest", "Guest@123");
        waitFor("login", login::isFinishing);
        // Dropping the token on the server makes the refresh fail when the home screen makes its
        // requests.
        backend.dropToken(TokenConstantKt.getToken());
        nextActivity(HomeActivity.class);
        Intent again = started("login", intent -> LoginActivity.class.getName().equals(intent.getComponent().getClassName()));
        // The login screen must start a new task that clears the old one, so back cannot return to
        // home.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, again.getFlags());
    }

    @Test
    public void passwordRuleNeedsUpperLowerDigitAndSpecialCharacter() {
        assertTrue(LoginUtils.INSTANCE.pswIsOK("Abcd123!"));
        // A full-width comma counts as the special character.
        assertTrue(LoginUtils.INSTANCE.pswIsOK("Abcd123，"));
        // Each case lacks one requirement: everything, uppercase, lowercase, digit, special
        // character.
        for (String broken : new String[]{"", "abcd123!", "ABCD123!", "Abcdefg!", "Abcd1234"}) {
            assertFalse(broken, LoginUtils.INSTANCE.pswIsOK(broken));
        }
    }
}
