// Plain stand-in for the Aliyun push SDK's CloudPushService (com.alibaba.sdk.android.push): registration and the service that receives pushes.
package com.alibaba.sdk.android.push;

import android.content.Context;

public interface CloudPushService {
    void setPushIntentService(Class<? extends AliyunMessageIntentService> pushIntentService);

    void register(Context context, CommonCallback callback);

    String getDeviceId();
}
