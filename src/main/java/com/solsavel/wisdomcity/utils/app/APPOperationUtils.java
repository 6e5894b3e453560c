package com.solsavel.wisdomcity.utils.app;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Process;

import androidx.core.content.FileProvider;

import belvedor.libztframework.context.LibApplicationData;

import java.io.File;
import java.util.List;

/**
 * Process and activity queries, and APK installation.
 */
public class APPOperationUtils {

    private static APPOperationUtils instance;

    public static APPOperationUtils getInstance() {
        if (instance == null) {
            instance = new APPOperationUtils();
        }
        return instance;
    }

    /**
     * Name of the current process, or null when it cannot be found.
     */
    public String getProcessName(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.pid == Process.myPid()) {
                    return process.processName;
                }
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        return null;
    }

    /**
     * True when activity is the most recently opened activity still tracked by the application.
     */
    public static boolean isTopActivity(Activity activity) {
        List<Activity> activities = LibApplicationData.getInstance().getActivities();
        return !activities.isEmpty() && activities.get(activities.size() - 1) == activity;
    }

    /**
     * True when an activity of class clazz is open and not finishing.
     */
    public static boolean isExsitActivity(Activity activity, Class<?> clazz) {
        for (Activity open : LibApplicationData.getInstance().getActivities()) {
            if (open.getClass() == clazz && !open.isFinishing()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Opens the package installer for apk (a FileProvider with authority "<package>.fileprovider"
     * shares it).
     */
    public static void install(Activity activity, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        activity.startActivity(intent);
    }
}
