package com.solsavel.wisdomcity.main.splash;

import static org.junit.Assert.assertNotNull;

import androidx.fragment.app.DialogFragment;

import com.solsavel.wisdomcity.ServerTestBase;
import com.solsavel.wisdomcity.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartFlowTest extends ServerTestBase {

    @Test
    public void firstStartShowsAgreementThenLogin() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        DialogFragment[] dialog = new DialogFragment[1];
        waitFor("agreement", () -> (dialog[0] = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("2")) != null);
        assertNotNull(dialog[0].getDialog());
        dialog[0].getDialog().findViewById(com.solsavel.wisdomcity.R.id.iv_df_alert_affirm).performClick();
        LoginActivity login = nextActivity(LoginActivity.class);
        assertNotNull(login);
    }
}
