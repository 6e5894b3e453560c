// Plain stand-in for the Aliyun push SDK's CommonCallback (com.alibaba.sdk.android.push): the result of a push-service call.
package com.alibaba.sdk.android.push;

public interface CommonCallback {
    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
