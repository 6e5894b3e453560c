/*
 * Runs the push features through their screens against the test backend after logging in to home.
 * These are device registration, received pushes with their notification and unread dot, message
 * types and their paged messages, per-type push switches, push time windows, and the local switch
 * that drops pushes. Each step is checked both on screen and in what the backend stored, read
 * through serverUser. The private helpers find a row's switch by its text, find a stored time
 * window by its start, and read the presenter's request flag through reflection.
 */
package com.solsavel.wisdomcity.notify_push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.Notification;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.login.SettingActivity;
import com.solsavel.wisdomcity.main.home.HomeActivity;
import com.solsavel.wisdomcity.notify_push.view.NotifyActivity;
import com.solsavel.wisdomcity.notify_push.view.NotifyMessageActivity;
import com.solsavel.wisdomcity.notify_push.view.NotifySettingActivity;
import com.solsavel.wisdomcity.notify_push.view.NotifyTimeSetActivity;

import belvedor.libztframework.utils.PreferencesUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class NotifyPushJobsTest extends PushTestBase {

    @Test
    public void registrationSendsDeviceIdForLoggedInUserAndShowsMessageEntry() {
        HomeActivity home = loginToHome("admin", "Admin@123").get();
        String deviceId = PushServiceFactory.getCloudPushService().getDeviceId();
        // The push SDK's device id must end up as the admin user's phonesign on the server;
        // serverUser is checked for null before its field is read.
        waitFor("device id on the server", () -> serverUser("admin") != null && deviceId.equals(serverUser("admin").get("phonesign").getAsString()));
        // The message entry shows once registration has gone through, and the registration flag
        // checked next is then true.
        waitFor("message entry", () -> home.findViewById(R.id.cl_tivh_info).isShown());
        assertTrue(NotifyManager.INSTANCE.getInitState());
    }

    @Test
    public void receivedPushShowsNotificationAndDotAndItsTapOpensMessages() throws Exception {
        ActivityController<HomeActivity> controller = loginToHome("admin", "Admin@123");
        View entry = controller.get().findViewById(R.id.cl_tivh_info);
        View dot = controller.get().findViewById(R.id.iv_tiv_info_point);
        waitFor("message entry", entry::isShown);
        // Before any push arrives, the unread dot is hidden.
        assertFalse(dot.isShown());

        push("空气质量预警", "城区站AQI达到156");
        Notification notification = shownNotification();
        assertEquals("空气质量预警", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("城区站AQI达到156", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The unread dot shows after the push.
        waitFor("unread dot", dot::isShown);

        // Sending the notification's content intent acts like tapping it and opens the list of
        // message types.
        notification.contentIntent.send(0, null, null);
        NotifyActivity types = nextActivity(NotifyActivity.class);
        waitFor("message types", () -> shows(types.findViewById(R.id.recycler_view), "空气质量预警"));

        // Opening the messages through the entry clears the unread state, so once home is paused
        // and resumed the dot is gone.
        entry.performClick();
        nextActivity(NotifyActivity.class);
        controller.pause().resume();
        assertFalse(dot.isShown());
    }

    @Test
    public void messageTypesOpenTheirPagedMessages() {
        HomeActivity home = loginToHome("admin", "Admin@123").get();
        View entry = home.findViewById(R.id.cl_tivh_info);
        waitFor("message entry", entry::isShown);
        entry.performClick();
        NotifyActivity types = nextActivity(NotifyActivity.class);
        RecyclerView typeList = types.findViewById(R.id.recycler_view);
        waitFor("message types", () -> shows(typeList, "空气质量预警"));
        View row = rowWith(typeList, "空气质量预警");
        // The newest message of this type is dated 25 minutes before the backend's start time;
        // both expected date texts are formatted from this value, so they match whatever the clock
        // says.
        long newest = backend.startMillis - 25 * 60_000L;
        assertTrue(shows(row, "城区站AQI达到156"));
        assertEquals(new SimpleDateFormat("yyyy.MM.dd").format(new Date(newest)), ((TextView) row.findViewById(R.id.tv_time)).getText().toString());
        // Thirteen unread messages of this type, matching the total reached by paging below.
        assertEquals("13", ((TextView) row.findViewById(R.id.tv_num)).getText().toString());

        row.performClick();
        NotifyMessageActivity messages = nextActivity(NotifyMessageActivity.class);
        assertTrue(shows(messages.findViewById(R.id.title), "空气质量预警"));
        RecyclerView list = messages.findViewById(R.id.recycler_view);
        // The first page holds 10 messages, and loading more adds the remaining 3, for 13 in all.
        waitFor("first page", () -> list.getAdapter().getItemCount() == 10);
        View first = list.getChildAt(0);
        assertTrue(shows(first, "城区站AQI达到156"));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(newest)), ((TextView) first.findViewById(R.id.tv_time)).getText().toString());

        assertTrue(((SmartRefreshLayout) messages.findViewById(R.id.smartrefresh)).autoLoadMore());
        waitFor("second page", () -> list.getAdapter().getItemCount() == 13);
        // Scrolling to the last position binds that row, so its text can be found in the list.
        list.scrollToPosition(12);
        waitFor("last message", () -> shows(list, "全市重污染天气黄色预警解除"));

        // Refreshing the types after the messages were opened drops this type's unread count to 0,
        // while another type still counts 4.
        assertTrue(((SmartRefreshLayout) types.findViewById(R.id.smartrefresh)).autoRefresh());
        waitFor("read messages no longer counted", () -> "0".equals(((TextView) rowWith(typeList, "空气质量预警").findViewById(R.id.tv_num)).getText().toString()));
        assertEquals("4", ((TextView) rowWith(typeList, "污染源超标报警").findViewById(R.id.tv_num)).getText().toString());
    }

    @Test
    public void pushTypeSwitchesReachTheServerAndAreReadBack() {
        HomeActivity home = loginToHome("admin", "Admin@123").get();
        // The left icon of the home title bar opens settings, which holds a card of push type
        // switches.
        home.findViewById(R.id.iv_tivh_left).performClick();
        RecyclerView card = nextActivity(SettingActivity.class).findViewById(R.id.view_push_switch).findViewById(R.id.recycler_view);
        waitFor("push types in the settings card", () -> shows(card, "系统通知"));
        assertFalse(typeSwitch(card, "系统通知").isChecked());
        typeSwitch(card, "系统通知").performClick();
        // Turning the type on stores "1" under that type's key, 4, in the user's subscriptions;
        // the air alert switch below stores "0" under key 1.
        waitFor("switch stored", () -> "1".equals(serverUser("admin").getAsJsonObject("subscriptions").get("4").getAsString()));

        // Both the standalone settings screen and a freshly built settings card read the switch
        // states back from the server.
        RecyclerView list = Robolectric.buildActivity(NotifySettingActivity.class).setup().get().findViewById(R.id.recycler_view);
        waitFor("push types", () -> shows(list, "空气质量预警"));
        assertTrue(typeSwitch(list, "系统通知").isChecked());
        typeSwitch(list, "空气质量预警").performClick();
        waitFor("switch stored", () -> "0".equals(serverUser("admin").getAsJsonObject("subscriptions").get("1").getAsString()));

        RecyclerView reloaded = Robolectric.buildActivity(SettingActivity.class).setup().get().findViewById(R.id.view_push_switch).findViewById(R.id.recycler_view);
        waitFor("push types", () -> shows(reloaded, "空气质量预警"));
        assertFalse(typeSwitch(reloaded, "空气质量预警").isChecked());
        assertTrue(typeSwitch(reloaded, "系统通知").isChecked());
    }

    @Test
    public void pushTimeWindowsAreAddedEditedSwitchedAndDeleted() {
        HomeActivity home = loginToHome("admin", "Admin@123").get();
        home.findViewById(R.id.iv_tivh_left).performClick();
        nextActivity(SettingActivity.class).findViewById(R.id.cl_notset_time).performClick();
        NotifyTimeSetActivity screen = nextActivity(NotifyTimeSetActivity.class);
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // The backend starts with these two windows, which is why three are expected after the
        // add.
        waitFor("time windows", () -> shows(list, "08:00 - 12:00") && shows(list, "14:00 - 18:00"));

        screen.findViewById(R.id.tv_notify_time_add).performClick();
        // Confirming the hour dialog without moving the wheels adds the default window from 01:00
        // to 02:00.
        hourDialog(screen).findViewById(R.id.iv_wheel_hour_affirm).performClick();
        waitFor("added window", () -> shows(list, "01:00 - 02:00"));
        assertEquals(3, serverUser("admin").getAsJsonArray("times").size());

        rowWith(list, "01:00 - 02:00").performClick();
        Dialog dialog = hourDialog(screen);
        // Tapping below the centre of the end wheel moves the end one hour on, from 02:00 to
        // 03:00.
        tapBelowCentre(dialog.findViewById(R.id.view_hour_end));
        dialog.findViewById(R.id.iv_wheel_hour_affirm).performClick();
        // Windows are stored with start st and end et as hhmm strings, so the edited window is
        // found by its start "0100".
        waitFor("edited window", () -> serverTime("0100").get("et").getAsString().equals("0300"));
        assertTrue(shows(list, "01:00 - 03:00"));
        // A toggle made while the edit's answer is still on its way is dropped by the presenter.
        waitFor("edit answered", () -> !requesting(screen));

        // Switching the 08:00 window off stores accept "0" on the server.
        timeSwitch(list, "08:00 - 12:00").performClick();
        waitFor("switched off", () -> serverTime("0800").get("accept").getAsString().equals("0"));

        // The title bar's right icon starts edit mode, which shows the delete button and a
        // selection switch in each row.
        screen.findViewById(R.id.iv_tiv_right).performClick();
        waitFor("edit mode", () -> screen.findViewById(R.id.tv_del).isShown() && rowWith(list, "01:00 - 03:00").findViewById(R.id.switch_notify_time_del).isShown());
        rowWith(list, "01:00 - 03:00").findViewById(R.id.switch_notify_time_del).performClick();
        screen.findViewById(R.id.tv_del).performClick();
        waitFor("deleted window", () -> serverUser("admin").getAsJsonArray("times").size() == 2);
        // After the delete, the list reloads without the window and edit mode ends, which shows
        // the add button again.
        waitFor("list reloaded", () -> !shows(list, "01:00") && screen.findViewById(R.id.tv_notify_time_add).isShown());

        // A new screen reads the windows back from the server, so the states below are what was
        // stored.
        RecyclerView reloaded = Robolectric.buildActivity(NotifyTimeSetActivity.class).setup().get().findViewById(R.id.recycler_view);
        waitFor("time windows", () -> shows(reloaded, "14:00 - 18:00"));
        assertFalse(timeSwitch(reloaded, "08:00 - 12:00").isChecked());
        assertFalse(timeSwitch(reloaded, "14:00 - 18:00").isChecked());
        // rowWith gives null when no row shows the text.
        assertNull(rowWith(reloaded, "01:00"));
    }

    @Test
    public void localPushSwitchDropsPushesWhileOffAndIsKept() {
        ActivityController<HomeActivity> controller = loginToHome("admin", "Admin@123");
        View dot = controller.get().findViewById(R.id.iv_tiv_info_point);
        waitFor("message entry", () -> controller.get().findViewById(R.id.cl_tivh_info).isShown());

        NotifyManager.INSTANCE.switchPush(false);
        push("系统通知", "系统将于本周六22:00至24:00进行维护升级");
        assertNull(shownNotification());
        controller.pause().resume();
        assertFalse(dot.isShown());
        assertFalse(PreferencesUtils.getBoolean(controller.get(), NotifyManager.INSTANCE.getKEY_SP_PUSH_SWITCH(), true));

        NotifyManager.INSTANCE.switchPush(true);
        push("系统通知", "系统将于本周六22:00至24:00进行维护升级");
        assertEquals("系统通知", shownNotification().extras.getString(Notification.EXTRA_TITLE));
        waitFor("unread dot", dot::isShown);
    }

    /**
     * Reads the private isRequesting flag of the screen's presenter; a missing field fails the
     * test as an AssertionError.
     */
    private static boolean requesting(NotifyTimeSetActivity screen) {
        try {
            java.lang.reflect.Field presenter = NotifyTimeSetActivity.class.getDeclaredField("mPresenter");
            // The flag is declared on BasePresenterAbstract, so it is looked up on that class
            // rather than on the presenter's own class.
            java.lang.reflect.Field flag = com.solsavel.wisdomcity.net.base.BasePresenterAbstract.class.getDeclaredField("isRequesting");
            presenter.setAccessible(true);
            flag.setAccessible(true);
            return flag.getBoolean(presenter.get(screen));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The row is found by its text and the switch inside it by id; if no row matches, rowWith
     * gives null and the findViewById call throws.
     */
    private static Switch typeSwitch(RecyclerView list, String type) {
        return rowWith(list, type).findViewById(R.id.switch_notify_setting);
    }

    private static Switch timeSwitch(RecyclerView list, String window) {
        return rowWith(list, window).findViewById(R.id.switch_notify_time);
    }

    /**
     * Returns the admin user's stored window whose start equals start, such as "0800", or null
     * when none matches.
     */
    private JsonObject serverTime(String start) {
        for (JsonElement time : serverUser("admin").getAsJsonArray("times")) {
            if (time.getAsJsonObject().get("st").getAsString().equals(start)) {
                return time.getAsJsonObject();
            }
        }
        return null;
    }
}
