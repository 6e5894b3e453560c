/*
 * Thin wrappers over android.util.Log under one default tag. Every method first checks the
 * canSysLog gate, and the plain LOG overloads funnel into the three-argument form.
 */
package belvedor.libztframework.utils;

import android.util.Log;

public class LOGUtils {
    private static final String TAG = "spoort_list";

    public static void LOG(String data) {
        if (!canSysLog()) return;
        LOG(TAG, data);
    }

    public static void LOG(String TAG, String data) {
        if (!canSysLog()) return;
        // An empty name makes the three-argument form log data unchanged.
        LOG(TAG, "", data);
    }

    public static void LOG(String TAG, String name, String data) {
        if (!canSysLog()) return;
        // A non-empty name is prepended with no separator.
        Log.i(TAG, (name != null && !name.equals("")) ? "" + name + data : data);
    }

    public static void LOGTime(String TAG, String data) {
        LOG(TAG, data + TransitionTime.getInstance().convert(System.currentTimeMillis(), "mm:ss-SSS"));
    }

    //大型打印
    public static void subLOG(String TAG, String msg) {
        if (!canSysLog()) return;
        // Chunk size shrinks as the tag grows. With the 11-character default tag, a 5000-character
        // message logs 1990 characters, then 1990 more, then "subend  :  " plus the last 1020.
        int max_str_length = 2001 - TAG.length();
        while (msg.length() > max_str_length) {
            Log.i(TAG, msg.substring(0, max_str_length));
            msg = msg.substring(max_str_length);
        }
        Log.i(TAG, "subend  :  " + msg);
    }

    public static void LOGW(String data) {
        if (!canSysLog()) return;
        Log.w(TAG, data);
    }

    public static void LOGE(String data) {
        if (!canSysLog()) return;
        Log.e(TAG, data);
    }

    public static void LOGD(String data) {
        if (!canSysLog()) return;
        Log.d(TAG, data);
    }

    private static boolean canSysLog() {
        return true;
    }
}
