package com.solsavel.wisdomcity.notify_push;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.push.AliyunMessageIntentService;
import com.google.gson.JsonObject;
import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.ServerTestBase;
import com.solsavel.wisdomcity.login.LoginActivity;
import com.solsavel.wisdomcity.main.home.HomeActivity;
import com.solsavel.wisdomcity.main.splash.SplashActivity;
import com.solsavel.wisdomcity.net.NetState;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** The app started from the launcher and logged in; helpers for pushes, rows and the server's push data. */
public abstract class PushTestBase extends ServerTestBase {

    /** NotifyManager is process-wide state; each test is a fresh start of the app. */
    @Before
    public void freshNotifyManager() {
        NotifyManager.INSTANCE.initDeviceIdSuc(false);
        NotifyManager.INSTANCE.openNewInfo();
        NotifyManager.INSTANCE.switchPush(true);
        ReflectionHelpers.setField(ReflectionHelpers.getStaticField(NotifyManager.class, "initNetPre"), "isRequesting", false);
    }

    /** Launcher, agreement (the push service registers here), login through the app's presenter, then home. */
    protected ActivityController<HomeActivity> loginToHome(String account, String psw) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        DialogFragment[] agreement = new DialogFragment[1];
        waitFor("agreement", () -> (agreement[0] = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("2")) != null);
        agreement[0].getDialog().findViewById(R.id.iv_df_alert_affirm).performClick();
        nextActivity(LoginActivity.class);
        assertEquals(NetState.RESPONSE_SUC, loginThroughPresenter(account, psw));
        return Robolectric.buildActivity(HomeActivity.class).setup();
    }

    /** Delivers a push notification to the app's service as the Aliyun SDK does. */
    protected static void push(String title, String summary) {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, ALYPushIntentService.class)
                .setAction(AliyunMessageIntentService.ACTION_RECEIVE)
                .putExtra(AliyunMessageIntentService.EXTRA_TYPE, AliyunMessageIntentService.TYPE_NOTIFICATION)
                .putExtra(AliyunMessageIntentService.EXTRA_TITLE, title)
                .putExtra(AliyunMessageIntentService.EXTRA_CONTENT, summary)
                .putExtra(AliyunMessageIntentService.EXTRA_MAP, "{}");
        Robolectric.buildService(ALYPushIntentService.class, intent).create().startCommand(0, 1);
    }

    protected static Notification shownNotification() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        return org.robolectric.Shadows.shadowOf(manager).getNotification(1);
    }

    /** The laid-out row of the list that shows the text (null when none). */
    protected static View rowWith(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The server's stored push state of an account (a copy; null before its first push call). */
    protected JsonObject serverUser(String account) {
        synchronized (backend) {
            JsonObject users = backend.data("push").getAsJsonObject("users");
            return users.has(account) ? users.getAsJsonObject(account).deepCopy() : null;
        }
    }

    /** The shown hour-range dialog of the screen, laid out. */
    protected static Dialog hourDialog(FragmentActivity activity) {
        Dialog[] dialog = new Dialog[1];
        waitFor("hour dialog", () -> {
            DialogFragment fragment = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("1");
            dialog[0] = fragment == null ? null : fragment.getDialog();
            return dialog[0] != null && dialog[0].isShowing() && dialog[0].findViewById(R.id.view_hour_end).getHeight() > 0;
        });
        return dialog[0];
    }

    /** A tap a quarter of the wheel's height below its centre: the wheel settles one item further. */
    protected static void tapBelowCentre(View wheel) {
        long now = SystemClock.uptimeMillis();
        float x = wheel.getWidth() / 2f;
        float y = wheel.getHeight() * 3 / 4f;
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }
}
