/*
 * Turns a JSON string holding title and message into a single system notification that opens
 * NotifyActivity when tapped. Both public methods follow the same path: reject empty input, parse
 * it into PushMessageBean, build a PendingIntent, then post on the kd_clean_01 channel with a
 * builder chosen by API level. Each posts under the fixed id 1, so a new push replaces the one
 * already shown instead of stacking. One variant takes a Service, as used by ALYPushIntentService,
 * and the other takes an Activity. They differ in which context they accept and in whether the
 * large icon is set. Every failure is printed and swallowed, so callers never see an exception.
 */
package com.solsavel.wisdomcity.notify_push;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.gson.Gson;
import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.notify_push.bean.PushMessageBean;
import com.solsavel.wisdomcity.notify_push.view.NotifyActivity;

import belvedor.libztframework.utils.LOGUtils;
import belvedor.libztframework.utils.StringUtils;

public class NotificationUtils {
    static NotificationUtils mInstance;

    /**
     * Lazily creates the shared instance on the first call and returns the same one afterwards.
     */
    public static NotificationUtils getInstance() {
        if (mInstance == null) {
            mInstance = new NotificationUtils();
        }
        return mInstance;
    }

    //通知栏调用这个函数
    public void pushNotification(Service context, String message, NotificationManager notificationManager) {
        try {
            LOGUtils.LOG("云端推送 通知栏用到的json数据 ： " + message);
            // A null or empty message returns before parsing, so no notification is posted.
            if (StringUtils.isEmpty(message)) return;
            PushMessageBean entity;
            try {
                Gson gson = new Gson();
                // A malformed JSON string ends the call silently; valid JSON lacking title or
                // message still posts with whatever the bean's getters return.
                entity = gson.fromJson(message, PushMessageBean.class);
            } catch (Exception e) {
                // json解析
                e.printStackTrace();
                return;
            }
            Bitmap LargeBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
            System.currentTimeMillis();
            Intent intent = NotifyActivity.getIntent(context);
            // If NotifyActivity supplies no intent, nothing is posted.
            if (intent == null) return;
            // Request code 0 with FLAG_UPDATE_CURRENT makes every push reuse one PendingIntent
            // whose extras are replaced by the latest intent; FLAG_IMMUTABLE is required from API
            // 31 onward.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            String NOTIFICATION_CHANNEL_ID = "kd_clean_01";
            NotificationCompat.Builder builderCompat;
            Notification notification;
            Notification.Builder builder;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Creating a channel whose id already exists is allowed; Android keeps the user's
                // existing settings for it, so repeating this call on every push is harmless.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    String name = "智慧环境决策";
                    int importance = NotificationManager.IMPORTANCE_HIGH;
                    NotificationChannel mChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, name, importance);
                    notificationManager.createNotificationChannel(mChannel);
                }
                builderCompat = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID);
                // Ongoing keeps the notification from being swiped away, while auto-cancel still
                // removes it once the user taps it.
                builderCompat.setOngoing(true)
                        .setContentTitle(entity.getTitle())
                        .setContentText(entity.getMessage())
                        .setTicker(context.getResources().getString(R.string.push_title))
                        .setWhen(System.currentTimeMillis()).setSmallIcon(R.mipmap.ic_launcher)
                        .setLargeIcon(LargeBitmap)
                        .setDefaults(Notification.FLAG_ONLY_ALERT_ONCE)
                        .setPriority(Notification.PRIORITY_MAX)
                        .setAutoCancel(true);
                builderCompat.setContentIntent(pendingIntent);
                notification = builderCompat.build();
                // The fixed id 1 means each push overwrites the notification currently shown.
                notificationManager.notify(1, notification);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                builder = new Notification.Builder(context);
                builder.setOngoing(true)
                        .setContentTitle(entity.getTitle())
                        .setContentText(entity.getMessage())
                        .setTicker(context.getResources().getString(R.string.push_title))
                        .setWhen(System.currentTimeMillis()).setSmallIcon(R.mipmap.ic_launcher)
                        .setLargeIcon(LargeBitmap)
                        .setAutoCancel(true);
                builder.setContentIntent(pendingIntent);
                notification = builder.build();
                notificationManager.notify(1, notification);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    //通知栏调用这个函数
    public void pushNotifications(Activity context, String message, NotificationManager notificationManager) {
        try {
            LOGUtils.LOG("云端推送 通知栏用到的json数据 ： " + message);
            if (StringUtils.isEmpty(message)) return;
            PushMessageBean entity;
            try {
                Gson gson = new Gson();
                entity = gson.fromJson(message, PushMessageBean.class);
            } catch (Exception e) {
                // json解析
                e.printStackTrace();
                return;
            }
            BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
            System.currentTimeMillis();
            Intent intent = NotifyActivity.getIntent(context);
            // If NotifyActivity supplies no intent, nothing is posted.
            if (intent == null) return;
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            String NOTIFICATION_CHANNEL_ID = "kd_clean_01";
            NotificationCompat.Builder builderCompat;
            Notification notification;
            Notification.Builder builder;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    String name = "智慧环境决策";
                    int importance = NotificationManager.IMPORTANCE_HIGH;
                    NotificationChannel mChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, name, importance);
                    notificationManager.createNotificationChannel(mChannel);
                }
                builderCompat = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID);
                builderCompat.setOngoing(true)
                        .setContentTitle(entity.getTitle())
                        .setContentText(entity.getMessage())
                        .setTicker(context.getResources().getString(R.string.push_title))
                        .setWhen(System.currentTimeMillis()).setSmallIcon(R.mipmap.ic_launcher)
                        .setDefaults(Notification.FLAG_ONLY_ALERT_ONCE)
                        .setPriority(Notification.PRIORITY_MAX)
                        .setAutoCancel(true);
                builderCompat.setContentIntent(pendingIntent);
                notification = builderCompat.build();
                // Shares id 1 with pushNotification, so either method replaces whatever
                // notification the other posted last.
                notificationManager.notify(1, notification);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                builder = new Notification.Builder(context);
                builder.setOngoing(true)
                        .setContentTitle(entity.getTitle())
                        .setContentText(entity.getMessage())
                        .setTicker(context.getResources().getString(R.string.push_title))
                        .setWhen(System.currentTimeMillis()).setSmallIcon(R.mipmap.ic_launcher)
                        .setAutoCancel(true);
                builder.setContentIntent(pendingIntent);
                notification = builder.build();
                notificationManager.notify(1, notification);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Adds a fixed prefix so this class's log lines can be told apart from the push service's.
     */
    private static void LOG(String data) {
        LOGUtils.LOG("通知 " + data);
    }

}
