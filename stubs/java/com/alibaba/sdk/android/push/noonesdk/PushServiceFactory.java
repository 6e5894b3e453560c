// Plain stand-in for the Aliyun push SDK's PushServiceFactory (com.alibaba.sdk.android.push.noonesdk): one CloudPushService whose register answers onSuccess on the main thread with this install's device id (kept in SharedPreferences).
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.push.AliyunMessageIntentService;
import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

import java.util.UUID;

public class PushServiceFactory {
    private static final CloudPushService CLOUD_PUSH_SERVICE = new CloudPushService() {
        private volatile Class<? extends AliyunMessageIntentService> pushIntentService;
        private volatile String deviceId;

        @Override
        public void setPushIntentService(Class<? extends AliyunMessageIntentService> pushIntentService) {
            this.pushIntentService = pushIntentService;
        }

        // Unlike the Aliyun SDK, register here contacts no server and never fails: it reuses or
        // creates a random device id and always answers onSuccess.
        @Override
        public void register(Context context, CommonCallback callback) {
            SharedPreferences preferences = context.getSharedPreferences("aliyun_push_stand_in", Context.MODE_PRIVATE);
            String id = preferences.getString("deviceId", null);
            if (id == null) {
                id = UUID.randomUUID().toString().replace("-", "");
                preferences.edit().putString("deviceId", id).apply();
            }
            deviceId = id;
            String response = id;
            new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(response));
        }

        @Override
        public String getDeviceId() {
            return deviceId;
        }
    };

    /**
     * In this stub init does nothing, unlike the Aliyun SDK, where it initialises the push
     * service.
     */
    public static void init(Context context) {
    }

    public static CloudPushService getCloudPushService() {
        return CLOUD_PUSH_SERVICE;
    }
}
