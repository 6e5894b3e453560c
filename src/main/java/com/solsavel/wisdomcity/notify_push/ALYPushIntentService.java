/*
 * Receives Aliyun push notifications and pass-through messages and turns both into one local
 * notification. Each path first checks the module manager's push-closed flag and then the user's
 * push switch. If both allow it, the path calls NotifyManager.newInfo, packs the title and text
 * into a JSON map, and hands that map to NotificationUtils for posting. The steps always run in
 * the same order: checks, newInfo, serialization, posting. So a blocked push never reaches
 * newInfo. The other SDK callbacks only log.
 */
package com.solsavel.wisdomcity.notify_push;

import android.app.NotificationManager;
import android.content.Context;

import com.alibaba.sdk.android.push.AliyunMessageIntentService;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.google.gson.Gson;
import com.solsavel.wisdomcity.constant.module_manager.SetModulesManager;

import belvedor.libztframework.utils.LOGUtils;

import java.util.HashMap;
import java.util.Map;

public class ALYPushIntentService extends AliyunMessageIntentService {

    private static final String TAG = "ALYPushIntentService";

    @Override
    protected void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        LOG("阿里云 收到一条推送通知 ");

        // The user-level restriction is checked before the user's own push switch; either one
        // returns before any state or notification is touched.
        if (SetModulesManager.INSTANCE.isClosePush()) {
            LOG("当前用户级别，无权限查看推送消息");
            return;
        }

        if (!NotifyManager.INSTANCE.isOpenPush()) {
            LOG("已关闭推送通知");
            return;
        }


        LOG("消息内容 ： " + title + ", summary:" + summary);

        NotifyManager.INSTANCE.newInfo();
        // The map supplied by the SDK is changed in place; these two keys overwrite any same-named
        // entries sent with the push.
        extraMap.put("title", title);
        extraMap.put("message", summary);
        String json;
        try {
            Gson gson = new Gson();
            json = gson.toJson(extraMap);
        } catch (Exception e) {
            // json解析
            e.printStackTrace();
            LOG("阿里云 收到一条推送通知 ： json解析异常");
            return;
        }

        try {
            // The service itself is the Service context NotificationUtils needs; any failure while
            // posting is printed and otherwise swallowed.
            NotificationUtils.getInstance().pushNotification(this, json, (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onMessage(Context context, CPushMessage cPushMessage) {
        LOG("阿里云 收到一条推送消息 ： " + cPushMessage.getTitle() + ", content:" + cPushMessage.getContent());

        if (SetModulesManager.INSTANCE.isClosePush()) {
            LOG("当前用户级别，无权限查看推送消息");
            return;
        }

        if (!NotifyManager.INSTANCE.isOpenPush()) {
            LOG("已关闭推送通知");
            return;
        }


        LOG("消息内容 ： " + cPushMessage.getTitle() + ", summary:" + cPushMessage.getContent());

        NotifyManager.INSTANCE.newInfo();

        // Pass-through messages bring no extra map, so a fresh map is built from just title and
        // content, giving NotificationUtils the same JSON shape as the notification path.
        Map<String, String> extraMap = new HashMap();

        extraMap.put("title", cPushMessage.getTitle());
        extraMap.put("message", cPushMessage.getContent());
        String json;
        try {
            Gson gson = new Gson();
            json = gson.toJson(extraMap);
        } catch (Exception e) {
            // json解析
            e.printStackTrace();
            LOG("阿里云 收到一条推送通知 ： json解析异常");
            return;
        }

        try {
            NotificationUtils.getInstance().pushNotification(this, json, (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opening, clicks without an action, removal and in-app arrival only log here; no navigation
     * or state change happens in these callbacks.
     */
    @Override
    protected void onNotificationOpened(Context context, String title, String summary, String extraMap) {
        LOG("阿里云 nNotificationOpened ：  : " + title + " : " + summary + " : " + extraMap);

    }


    @Override
    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
        LOG("阿里云 onNotificationClickedWithNoAction ：  : " + title + " : " + summary + " : " + extraMap);
    }


    @Override
    protected void onNotificationRemoved(Context context, String messageId) {
        LOG("阿里云 onNotificationRemoved ： " + messageId);
    }


    @Override
    protected void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl) {
        LOG("阿里云 应用处于前台时通知到达回调 onNotificationReceivedInApp ：  : " + title + " : " + summary + "  " + extraMap + " : " + openType + " : " + openActivity + " : " + openUrl);

    }

    /**
     * The runtime class name is prefixed, so log lines stay attributable if this service is
     * subclassed.
     */
    protected void LOG(String data) {
        LOGUtils.LOG(getClass().getName() + "阿里云" + " : " + data);
    }
}
