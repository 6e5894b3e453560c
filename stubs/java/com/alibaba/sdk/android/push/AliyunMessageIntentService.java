// Plain stand-in for the Aliyun push SDK's AliyunMessageIntentService (com.alibaba.sdk.android.push): a Service that hands a push, delivered to it as an Intent, to the subclass's callbacks.
// Deliver one by starting the subclass with an Intent whose action and extras are the constants below (extraMap is a JSON object of strings).
package com.alibaba.sdk.android.push;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Each start routes its intent by action, and a received push further by type: a message type goes
 * to onMessage, an in-app notification type to onNotificationReceivedInApp, and any other or
 * missing type to onNotification with extraMap parsed into a map. Intents with any other action,
 * and null intents, reach no callback, and the service stops itself for that start id either way.
 */
public abstract class AliyunMessageIntentService extends Service {
    public static final String ACTION_RECEIVE = "com.alibaba.sdk.android.push.RECEIVE";
    public static final String ACTION_NOTIFICATION_OPENED = "com.alibaba.push2.action.NOTIFICATION_OPENED";
    public static final String ACTION_NOTIFICATION_CLICKED_WITH_NO_ACTION = "com.alibaba.push2.action.NOTIFICATION_CLICKED_WITH_NO_ACTION";
    public static final String ACTION_NOTIFICATION_REMOVED = "com.alibaba.push2.action.NOTIFICATION_REMOVED";
    public static final String EXTRA_TYPE = "type";
    public static final String TYPE_NOTIFICATION = "notification";
    public static final String TYPE_MESSAGE = "message";
    public static final String TYPE_NOTIFICATION_IN_APP = "notificationInApp";
    public static final String EXTRA_MESSAGE_ID = "messageId";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_CONTENT = "content";
    public static final String EXTRA_MAP = "extraMap";
    public static final String EXTRA_OPEN_TYPE = "openType";
    public static final String EXTRA_OPEN_ACTIVITY = "openActivity";
    public static final String EXTRA_OPEN_URL = "openUrl";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            deliver(intent);
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    private void deliver(Intent intent) {
        String title = intent.getStringExtra(EXTRA_TITLE);
        String content = intent.getStringExtra(EXTRA_CONTENT);
        String extraMap = intent.getStringExtra(EXTRA_MAP);
        switch (String.valueOf(intent.getAction())) {
            case ACTION_RECEIVE:
                String type = intent.getStringExtra(EXTRA_TYPE);
                if (TYPE_MESSAGE.equals(type)) {
                    onMessage(this, new CPushMessage(title, content));
                } else if (TYPE_NOTIFICATION_IN_APP.equals(type)) {
                    onNotificationReceivedInApp(this, title, content, toMap(extraMap), intent.getIntExtra(EXTRA_OPEN_TYPE, 0),
                            intent.getStringExtra(EXTRA_OPEN_ACTIVITY), intent.getStringExtra(EXTRA_OPEN_URL));
                } else {
                    onNotification(this, title, content, toMap(extraMap));
                }
                break;
            case ACTION_NOTIFICATION_OPENED:
                onNotificationOpened(this, title, content, extraMap);
                break;
            case ACTION_NOTIFICATION_CLICKED_WITH_NO_ACTION:
                onNotificationClickedWithNoAction(this, title, content, extraMap);
                break;
            case ACTION_NOTIFICATION_REMOVED:
                onNotificationRemoved(this, intent.getStringExtra(EXTRA_MESSAGE_ID));
                break;
        }
    }

    private static Map<String, String> toMap(String json) {
        Map<String, String> map = new HashMap<>();
        if (json == null) {
            return map;
        }
        try {
            JSONObject object = new JSONObject(json);
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, object.getString(key));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException("extraMap is not a JSON object: " + json, e);
        }
        return map;
    }

    protected abstract void onNotification(Context context, String title, String summary, Map<String, String> extraMap);

    protected abstract void onMessage(Context context, CPushMessage cPushMessage);

    protected abstract void onNotificationOpened(Context context, String title, String summary, String extraMap);

    protected abstract void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap);

    protected abstract void onNotificationRemoved(Context context, String messageId);

    protected abstract void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap,
                                                        int openType, String openActivity, String openUrl);
}
