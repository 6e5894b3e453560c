/*
 * Sets up Aliyun cloud push. It creates the high-importance notification channel, initializes the
 * SDK, and registers the device only once the user has accepted the agreement. After registration,
 * incoming pushes are routed to ALYPushIntentService. A successful registration hands the device
 * id to NotifyManager. Registration is a separate public method, so it can run later, after
 * consent is given, without repeating channel creation or SDK init.
 */
package com.solsavel.wisdomcity.notify_push;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.solsavel.wisdomcity.constant.Constant;

import belvedor.libztframework.utils.LOGUtils;

public class ALYPushUtils {

    static ALYPushUtils mInstance;

    /**
     * Lazily creates the shared instance on the first call and returns the same one afterwards.
     */
    public static ALYPushUtils getInstance() {
        if (mInstance == null) {
            mInstance = new ALYPushUtils();
        }
        return mInstance;
    }

    /**
     * 初始化阿里云推送服务
     *
     * @param context
     */
    public void initALYPushService(Context context, Application applicationData) {
        LOGUtils.LOG("初始化阿里云推送，服务需要延迟初始化");
        createNotificationChannel(context);
        PushServiceFactory.init(context);
        // Without consent, only the SDK is initialized; lateinitPush has to be called once the
        // user agrees, and only after this init has run.
        if (Constant.INSTANCE.isAgreeAgreement()) {
            lateinitPush(context);
        }
    }

    /**
     * 延期初始化 阿里云的推送服务
     *
     * @param context
     */
    public void lateinitPush(Context context) {
        LOGUtils.LOG("延迟初始化阿里云推送");
        final CloudPushService pushService = PushServiceFactory.getCloudPushService();
        // The intent service is set before register, so messages delivered after registration
        // reach ALYPushIntentService.
        pushService.setPushIntentService(ALYPushIntentService.class);
        pushService.register(context, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                LOGUtils.LOG("阿里云推送初始化成功" + pushService.getDeviceId());
                // The device id is stored only on success; a failed registration is logged and not
                // retried here.
                NotifyManager.INSTANCE.initDeviceId(pushService.getDeviceId());
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                LOGUtils.LOG("阿里云推送初始化失败" + errorCode + " -- errorMessage:" + errorMessage);
            }
        });
    }

    private void createNotificationChannel(Context context) {

        // Notification channels exist only from API 26 (O); on older versions this method does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            // This id must stay equal to the channel id NotificationUtils posts to, or
            // notifications on API 26+ would target a channel this method never configured.
            String id = "kd_clean_01";
            CharSequence name = "智慧环境决策";
            String description = "智慧环境决策";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(id, name, importance);
            // Configure the notification channel.
            mChannel.setDescription(description);
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mNotificationManager.createNotificationChannel(mChannel);
        }

    }
}
