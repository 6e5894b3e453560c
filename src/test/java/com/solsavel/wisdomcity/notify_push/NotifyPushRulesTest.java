/*
 * Covers the push rules that refuse or undo input. A time window must end after it starts, and
 * delete needs a selected row. Accounts without the settings menu get no push, a failed
 * registration is retried when home resumes, and a type switch flips back when the server cannot
 * be reached. Unread counts are capped, and paging stops at the last page. For the unreachable
 * cases, the wisdomcity.server system property is pointed at port 1 on the local host, so requests
 * fail to connect.
 */
package com.solsavel.wisdomcity.notify_push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.login.SettingActivity;
import com.solsavel.wisdomcity.main.home.HomeActivity;
import com.solsavel.wisdomcity.notify_push.view.NotifyActivity;
import com.solsavel.wisdomcity.notify_push.view.NotifyMessageActivity;
import com.solsavel.wisdomcity.notify_push.view.NotifySettingActivity;
import com.solsavel.wisdomcity.notify_push.view.NotifyTimeSetActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

public class NotifyPushRulesTest extends PushTestBase {

    @Test
    public void timeWindowMustEndAfterItStartsAndDeleteNeedsASelection() {
        loginToHome("admin", "Admin@123");
        NotifyTimeSetActivity screen = Robolectric.buildActivity(NotifyTimeSetActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        waitFor("time windows", () -> shows(list, "14:00 - 18:00"));

        screen.findViewById(R.id.tv_notify_time_add).performClick();
        Dialog dialog = hourDialog(screen);
        View start = dialog.findViewById(R.id.view_hour_start);
        // Each pass taps below the start wheel, moving the start one hour on from the default
        // 01:00: first to 02:00, equal to the end, then to 03:00, after it; both are refused with
        // a toast while the dialog stays open.
        for (String refused : new String[]{"02:00 - 02:00", "03:00 - 02:00"}) {
            tapBelowCentre(start);
            dialog.findViewById(R.id.iv_wheel_hour_affirm).performClick();
            assertEquals(refused, "结束时间不能小于开始时间", ShadowToast.getTextOfLatestToast());
            assertTrue(refused, dialog.isShowing());
        }
        dialog.findViewById(R.id.iv_wheel_hour_close).performClick();
        waitFor("dialog closed", () -> !dialog.isShowing());
        // Closing the dialog sent nothing, so the server still holds its two windows.
        assertEquals(2, serverUser("admin").getAsJsonArray("times").size());

        screen.findViewById(R.id.iv_tiv_right).performClick();
        waitFor("edit mode", () -> screen.findViewById(R.id.tv_del).isShown());
        // Delete with no row selected only shows a toast; edit mode stays on and nothing reaches
        // the server.
        screen.findViewById(R.id.tv_del).performClick();
        assertEquals("请先选择要删除的条目", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.findViewById(R.id.tv_del).isShown());
        assertEquals(2, serverUser("admin").getAsJsonArray("times").size());
    }

    @Test
    public void pushIsClosedForUsersWithoutTheSettingsMenu() {
        ActivityController<HomeActivity> controller = loginToHome("guest", "Guest@123");
        // Registration still completes for this account, so the dropped push below is due to the
        // missing menu, not a failed registration.
        waitFor("push registration", NotifyManager.INSTANCE::getInitState);
        controller.pause().resume();
        assertEquals(View.GONE, controller.get().findViewById(R.id.cl_tivh_info).getVisibility());

        push("空气质量预警", "城区站AQI达到156");
        assertNull(shownNotification());
        // The push is dropped entirely: no notification and no unread state.
        assertFalse(NotifyManager.INSTANCE.hasNewInfo());

        controller.get().findViewById(R.id.iv_tivh_left).performClick();
        SettingActivity settings = nextActivity(SettingActivity.class);
        // Neither the time window entry nor the push type card shows in settings for this account.
        assertFalse(settings.findViewById(R.id.cl_notset_time).isShown());
        assertFalse(settings.findViewById(R.id.view_push_switch).isShown());
    }

    @Test
    public void failedRegistrationIsRetriedWhenHomeComesBack() {
        loginToHome("admin", "Admin@123");
        waitFor("push registration", NotifyManager.INSTANCE::getInitState);
        // a later start whose registration cannot reach the server
        NotifyManager.INSTANCE.initDeviceIdSuc(false);
        System.setProperty("wisdomcity.server", "http://127.0.0.1:1");
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        // The registration presenter sits in NotifyManager's static initNetPre field; waiting on
        // its isRequesting flag makes sure the failing request has ended.
        Object registration = ReflectionHelpers.getStaticField(NotifyManager.class, "initNetPre");
        waitFor("failed registration", () -> !(Boolean) ReflectionHelpers.getField(registration, "isRequesting"));
        assertFalse(NotifyManager.INSTANCE.getInitState());
        assertFalse(controller.get().findViewById(R.id.cl_tivh_info).isShown());

        System.setProperty("wisdomcity.server", backend.address());
        // Pausing and resuming home retries the registration, now against the backend again.
        controller.pause().resume();
        waitFor("message entry", () -> controller.get().findViewById(R.id.cl_tivh_info).isShown());
    }

    @Test
    public void typeSwitchIsRestoredWhenTheServerCannotBeReached() {
        loginToHome("admin", "Admin@123");
        RecyclerView list = Robolectric.buildActivity(NotifySettingActivity.class).setup().get().findViewById(R.id.recycler_view);
        waitFor("push types", () -> shows(list, "空气质量预警"));
        System.setProperty("wisdomcity.server", "http://127.0.0.1:1");
        ((Switch) rowWith(list, "空气质量预警").findViewById(R.id.switch_notify_setting)).performClick();
        // The switch flips at once on click; after the failed request it goes back to on, and the
        // server still holds "1".
        assertFalse(((Switch) rowWith(list, "空气质量预警").findViewById(R.id.switch_notify_setting)).isChecked());
        waitFor("switch restored", () -> ((Switch) rowWith(list, "空气质量预警").findViewById(R.id.switch_notify_setting)).isChecked());
        assertEquals("1", serverUser("admin").getAsJsonObject("subscriptions").get("1").getAsString());
    }

    @Test
    public void unreadCountIsCappedAndPagingStopsAtTheLastPage() {
        loginToHome("admin", "Admin@123");
        // The messages are added while holding the backend object's lock, so the edit does not
        // overlap other code that locks the backend.
        synchronized (backend) {
            JsonArray messages = backend.data("push").getAsJsonArray("messages");
            // Adds 100 messages of type 4, each older than the last, so that type has more than 99
            // unread.
            for (int i = 0; i < 100; i++) {
                JsonObject message = new JsonObject();
                message.addProperty("id", "extra" + i);
                message.addProperty("type", "4");
                message.addProperty("minutesAgo", 10000 + i);
                message.addProperty("content", "系统通知" + i);
                messages.add(message);
            }
        }
        NotifyActivity types = Robolectric.buildActivity(NotifyActivity.class).setup().get();
        RecyclerView typeList = types.findViewById(R.id.recycler_view);
        waitFor("message types", () -> shows(typeList, "系统通知"));
        // Counts above 99 are shown as "99+".
        assertEquals("99+", ((TextView) rowWith(typeList, "系统通知").findViewById(R.id.tv_num)).getText().toString());

        // This type has 3 messages, fewer than a page of 10, so load more adds nothing and a
        // refresh reloads the same 3.
        rowWith(typeList, "扬尘监测预警").performClick();
        NotifyMessageActivity messages = nextActivity(NotifyMessageActivity.class);
        RecyclerView list = messages.findViewById(R.id.recycler_view);
        SmartRefreshLayout refresh = messages.findViewById(R.id.smartrefresh);
        // Waiting for RefreshState.None as well as the count makes sure the first load has
        // finished before load more is started.
        waitFor("messages", () -> list.getAdapter().getItemCount() == 3 && refresh.getState() == RefreshState.None);
        assertTrue(refresh.autoLoadMore());
        waitFor("load-more finished", () -> refresh.getState() == RefreshState.None);
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(refresh.autoRefresh());
        waitFor("refresh finished", () -> refresh.getState() == RefreshState.None);
        assertEquals(3, list.getAdapter().getItemCount());
    }
}
