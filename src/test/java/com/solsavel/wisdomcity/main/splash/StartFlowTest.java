/*
 * Exercises the splash screen's start paths against the test backend. These are the agreement
 * dialog on first start and the pages its links open, the direct jump to home when a login is
 * stored, and the version check with its update prompt, download and forced-update rule. Each test
 * builds a fresh SplashActivity. Later tests mark the agreement as already shown, so the splash
 * moves past the dialog to the version check and then to login or home. Each navigation is
 * asserted through nextActivity or started, which expect a given activity or intent to have been
 * launched.
 */
package com.solsavel.wisdomcity.main.splash;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.constant.Constant;
import com.solsavel.wisdomcity.constant.module_manager.ModulePerManager;
import com.solsavel.wisdomcity.context.ApplicationPresenter;
import com.solsavel.wisdomcity.fun_air_quality.AirMainFragment;
import com.solsavel.wisdomcity.fun_map.MapMainFragment;
import com.solsavel.wisdomcity.login.AccountTestBase;
import com.solsavel.wisdomcity.login.AgreementDialogFragment;
import com.solsavel.wisdomcity.login.LoginActivity;
import com.solsavel.wisdomcity.main.home.HomeActivity;
import com.solsavel.wisdomcity.version.view.VersionDialogFragment;
import com.solsavel.wisdomcity.webview.WebViewActivity;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Comparator;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class StartFlowTest extends AccountTestBase {

    /**
     * All five home tab containers in order; an account with the full stored menus shows every one
     * of them.
     */
    private static final int[] TABS = {R.id.lin_home_tab01, R.id.lin_home_tab02, R.id.lin_home_tab03, R.id.lin_home_tab04, R.id.lin_home_tab05};

    @Test
    public void firstStartShowsAgreementThenLogin() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Without the agreement flag set, the splash stops at the agreement dialog instead of
        // moving on.
        AgreementDialogFragment agreement = dialog(splash, AgreementDialogFragment.class);
        assertTrue(shows(agreement.getDialog().getWindow().getDecorView(), "用户使用协议"));
        agreement.getDialog().findViewById(R.id.iv_df_alert_affirm).performClick();
        nextActivity(LoginActivity.class);
        // Accepting stores the same flag that the other tests set directly through
        // alreadyShowAgreementState.
        assertTrue(Constant.INSTANCE.isAgreeAgreement());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void agreementLinksOpenPolicyAndPrivacyPages() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TextView content = dialog(splash, AgreementDialogFragment.class).getDialog().findViewById(R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // Sorting by start position ties each link to its row in expected, whatever order getSpans
        // returned them in.
        Arrays.sort(links, Comparator.comparingInt(text::getSpanStart));
        // Each row holds the linked text, the asset file the page must load, and the title the
        // opened page must show.
        String[][] expected = {{"《用户使用协议》", "policy.html", "《用户使用协议》"}, {"《隐私权政策》", "privacy.html", "《智慧环境决策隐私权政策》"}};
        assertEquals(2, links.length);
        for (int i = 0; i < 2; i++) {
            assertEquals(expected[i][0], text.subSequence(text.getSpanStart(links[i]), text.getSpanEnd(links[i])).toString());
            links[i].onClick(content);
            WebViewActivity page = nextActivity(WebViewActivity.class);
            WebView web = page.findViewById(R.id.web_webview);
            assertEquals("file:///android_asset/" + expected[i][1], shadowOf(web).getLastLoadedUrl());
            // Opening the asset throws if the file is not in the assets, so this proves the loaded
            // URL names a real file.
            page.getAssets().open(expected[i][1]).close();
            assertTrue(page.findViewById(R.id.tv_tiv_left).isShown());
            assertEquals(expected[i][2], ((TextView) page.findViewById(R.id.tv_tiv_left)).getText().toString());
            // The title bar's left icon finishes the page; the loop then clicks the next link from
            // the same dialog text.
            page.findViewById(R.id.iv_tiv_left).performClick();
            assertTrue(page.isFinishing());
        }
    }

    @Test
    public void storedLoginGoesFromSplashToHomeWithStoredMenus() {
        // Marks the agreement as shown so the splash started later goes past the dialog.
        Constant.INSTANCE.alreadyShowAgreementState();
        LoginActivity login = typeLogin("admin", "Admin@123");
        waitFor("login to finish", login::isFinishing);
        // Drops the launch made by the login so that nextActivity below only sees what the splash
        // starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // A new process: modules closed, token and user read back from storage.
        ModulePerManager.INSTANCE.logoutManager();
        ApplicationPresenter.Companion.getInstance().init(RuntimeEnvironment.getApplication(), RuntimeEnvironment.getApplication());

        Robolectric.buildActivity(SplashActivity.class).setup();
        // With a stored token and user, the splash goes straight to home rather than to the login
        // screen.
        HomeActivity home = nextActivity(HomeActivity.class);
        for (int tab : TABS) {
            assertEquals(View.VISIBLE, home.findViewById(tab).getVisibility());
        }
        // The first tab is the selected one when home opens.
        assertTrue(home.findViewById(R.id.iv_home_tab_01).isSelected());
        home.findViewById(R.id.lin_home_tab03).performClick();
        // Home keeps the air fragment attached and hides it when switching tabs, so both are
        // looked up in the manager's list: the map fragment must be visible and the air fragment
        // hidden.
        waitFor("map tab", () -> {
            Fragment map = null;
            Fragment air = null;
            for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
                map = fragment instanceof MapMainFragment ? fragment : map;
                air = fragment instanceof AirMainFragment ? fragment : air;
            }
            return map != null && map.isVisible() && air != null && air.isHidden();
        });
        assertTrue(home.findViewById(R.id.iv_home_tab_03).isSelected());
    }

    @Test
    public void newerServerVersionShowsItsUpdateAndDownloadsIt() throws Exception {
        // Setting the backend's version code to 2 is what makes the splash show the update prompt
        // below.
        JsonObject version = backend.data("core").getAsJsonObject("version");
        version.addProperty("versionCode", 2);
        version.addProperty("versionName", "2.0.0");
        Constant.INSTANCE.alreadyShowAgreementState();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        VersionDialogFragment prompt = dialog(splash, VersionDialogFragment.class);
        TextView hint = prompt.getDialog().findViewById(R.id.tv_verupd_hint);
        // The prompt shows the server's update text unchanged.
        assertEquals(version.get("updateContent").getAsString(), hint.getText().toString());

        prompt.getDialog().findViewById(R.id.tv_verupd_affirm).performClick();
        // The user allows installs from this app on the settings page that opens.
        Intent settings = started("install permission page", intent -> Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES.equals(intent.getAction()));
        // Granting the install permission before returning the result lets the splash go on to the
        // download instead of asking again.
        shadowOf(splash.getPackageManager()).setCanRequestPackageInstalls(true);
        // Hands the settings page's result back to the splash, which resumes the update flow.
        shadowOf(splash).receiveResult(settings, Activity.RESULT_OK, null);

        // Once the download is done, the app starts the installer with the APK MIME type.
        Intent install = started("installer", intent -> Intent.ACTION_VIEW.equals(intent.getAction()));
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The file is saved in the app's external files directory under Caches; its content names
        // the version set above, so this is the file for this version.
        File apk = new File(splash.getExternalFilesDir("Caches"), "solsavel_wisdom.apk");
        assertTrue(new String(Files.readAllBytes(apk.toPath()), UTF_8).contains("version 2.0.0 (2)"));

        // A server that stops sending midway ends the download as a failure, and the prompt comes back.
        try (ServerSocket stalled = new ServerSocket(0)) {
            // The fake server promises 4096 bytes but sends only two, then reads until the client
            // closes, so the download cannot finish normally.
            new Thread(() -> {
                try (Socket socket = stalled.accept()) {
                    socket.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 4096\r\n\r\nPK".getBytes(UTF_8));
                    socket.getInputStream().readAllBytes();
                } catch (IOException ignored) {
                }
            }).start();
            JsonObject stalledVersion = new JsonObject();
            stalledVersion.addProperty("ifMaxVersion", "0");
            // Points the update URL at the stalled server's port on the local host.
            stalledVersion.addProperty("updateUrl", "http://127.0.0.1:" + stalled.getLocalPort() + "/solsavel_wisdom.apk");
            // Replaces the version route, so the next splash start reads this answer.
            backend.publicRoute("/a/app/sysset/versionUpdate", call -> stalledVersion);
            SplashActivity retry = Robolectric.buildActivity(SplashActivity.class).setup().get();
            dialog(retry, VersionDialogFragment.class).getDialog().findViewById(R.id.tv_verupd_affirm).performClick();
            // The latest dialog after accepting the update is the download progress dialog.
            Dialog progress = ShadowDialog.getLatestDialog();
            // Polls for up to 20 seconds in 50 ms steps, idling the main looper each time so that
            // callbacks posted by the download reach the UI; a dialog still showing after that
            // fails the test.
            for (long end = System.currentTimeMillis() + 20_000; progress.isShowing() && System.currentTimeMillis() < end; Thread.sleep(50)) {
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertFalse("download still waiting", progress.isShowing());
            // After the failed download, the update prompt shows again on the same splash.
            dialog(retry, VersionDialogFragment.class);
        }
    }

    @Test
    public void closingTheUpdatePromptGoesOnUnlessTheUpdateIsForced() {
        JsonObject version = backend.data("core").getAsJsonObject("version");
        version.addProperty("versionCode", 2);
        Constant.INSTANCE.alreadyShowAgreementState();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Closing a prompt that is not forced lets the splash go on to the login screen.
        dialog(splash, VersionDialogFragment.class).getDialog().findViewById(R.id.iv_verupd_close).performClick();
        nextActivity(LoginActivity.class);
        assertTrue(splash.isFinishing());

        // With force set, closing the prompt finishes the splash and starts no other activity.
        version.addProperty("force", "1");
        SplashActivity forced = Robolectric.buildActivity(SplashActivity.class).setup().get();
        dialog(forced, VersionDialogFragment.class).getDialog().findViewById(R.id.iv_verupd_close).performClick();
        assertTrue(forced.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
