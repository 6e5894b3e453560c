/*
 * Drives the login screen end to end on Robolectric against the test backend. One test logs in as
 * the guest account and checks which home tabs and which home fragment that account gets. The
 * other enters a wrong password and unlocks the login button with the slider. It then checks that
 * the server's error text appears under the password field and that the app stays on the login
 * screen without a stored login.
 */
package com.solsavel.wisdomcity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.constant.UserInfoConstantKt;
import com.solsavel.wisdomcity.fun_air_quality.AirMainFragment;
import com.solsavel.wisdomcity.main.home.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class LoginFlowTest extends AccountTestBase {

    @Test
    public void loginOpensHomeWithTheAccountsTabs() {
        // The guest account is expected to get the first tab only, so tabs two to five must be
        // GONE, not merely invisible.
        HomeActivity home = login("guest", "Guest@123");
        assertEquals(View.VISIBLE, home.findViewById(R.id.lin_home_tab01).getVisibility());
        for (int tab : new int[]{R.id.lin_home_tab02, R.id.lin_home_tab03, R.id.lin_home_tab04, R.id.lin_home_tab05}) {
            assertEquals(View.GONE, home.findViewById(tab).getVisibility());
        }
        // The fragment in the home container must be the air quality one and actually visible, not
        // just attached.
        Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.fl_home_container);
        assertTrue(shown instanceof AirMainFragment && shown.isVisible());
        assertEquals("访客", UserInfoConstantKt.getUserName());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageUnderThePassword() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_login_account, "admin");
        type(login, R.id.et_login_psw, "Admin@124");
        View button = login.findViewById(R.id.bt_affirm_login);
        // Filling both fields does not enable the button; it stays disabled until the slider is
        // completed, so the click below depends on the slide step.
        assertFalse(button.isEnabled());
        slide(login.findViewById(R.id.sv_login_slider));
        assertTrue(button.isEnabled());
        button.performClick();
        TextView hint = login.findViewById(R.id.tv_login_psw_hint);
        waitFor("the server's message", () -> hint.isShown() && "账号或密码错误".equals(hint.getText().toString()));
        assertFalse(login.isFinishing());
        assertFalse(UserInfoConstantKt.isLogin());
        // No started activity means the failed login did not navigate anywhere.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
