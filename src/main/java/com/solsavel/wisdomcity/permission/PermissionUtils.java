/*
 * Keeps a single shared record of which runtime permissions the app is missing and exposes it as a
 * raw array or as display rows. hasPermission(Context) must run first: on API 23 and later it
 * rebuilds lackedPermission, which only ever holds WRITE_EXTERNAL_STORAGE. getPermissionList runs
 * that check itself when nothing is recorded, then maps each missing entry to a PermissionEntity
 * for the agreement dialog. The other two checks are stateless: one tests an arbitrary list of
 * permissions, and one tests the usage-stats app op.
 */
package com.solsavel.wisdomcity.permission;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.context.ApplicationData;

import belvedor.libztframework.utils.file.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {

    /**
     * Created lazily by getInstance; the second null check inside the class lock stops two racing
     * threads from each building an instance.
     */
    static PermissionUtils intentUtils;

    public static PermissionUtils getInstance() {
        if (intentUtils == null) {
            synchronized (PermissionUtils.class) {
                if (intentUtils == null) {
                    intentUtils = new PermissionUtils();
                }
            }
        }
        return intentUtils;
    }


    /**
     * Missing permissions from the latest hasPermission(Context) run; it stays null until that
     * runs on API 23 or later, because older releases never assign it.
     */
    List<String> lackedPermission;

    public String[] getPermissionArr() {
        String[] permissArr = null;
        try {
            // Before any check has run the list is null; the exception is caught and printed, and
            // the method returns null instead of an array.
            permissArr = new String[lackedPermission.size()];
            lackedPermission.toArray(permissArr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return permissArr;
    }

    public List<PermissionEntity> getPermissionList() {
        List<PermissionEntity> mList = new ArrayList<>();
        // The check runs only when nothing is recorded yet; below API 23 it leaves the list null,
        // so this method then returns null.
        if (ListUtils.isEmpty(lackedPermission)) {
            hasPermission(ApplicationData.context);
        }
        if (!ListUtils.isEmpty(lackedPermission)) {
            for (String data : lackedPermission) {
                // Only WRITE_EXTERNAL_STORAGE becomes a row, labelled storage and described as
                // reading junk cache for cleaning; any other entry is skipped.
                switch (data) {
                    case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                        mList.add(new PermissionEntity(R.drawable.iv_arrow_blue_right, "储存",
                                "读取垃圾缓存，为您提供清理服务", data));
                        break;

                }
            }
        } else {
            return null;
        }
        return mList;
    }


    public boolean hasPermission(Context mContext, List<String> mList) {
        // Below API 23, permissions are granted at install time, so every listed permission counts
        // as held.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        try {
            // Stops at the first permission not granted; an exception, such as one from a null
            // list, also yields false.
            for (String data : mList) {
                if (mContext.checkSelfPermission(data) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public boolean hasPermission(Context mContext) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // A fresh list replaces the previous one on each call, so entries never accumulate
            // across repeated checks.
            lackedPermission = new ArrayList<>();
            if (!(mContext.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
                lackedPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }

            if (lackedPermission.size() == 0) {
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * 判断是否获取"访问数据统计" 权限
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static boolean hasPermission_ReadAPPStats(Context mContext) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return true;
        }
        // Usage access is an app op, not a runtime permission, so it is read through
        // AppOpsManager; every mode other than MODE_ALLOWED, MODE_DEFAULT included, counts as not
        // granted.
        AppOpsManager appOps = (AppOpsManager) mContext.getSystemService(Context.APP_OPS_SERVICE);
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(),
                mContext.getPackageName());
        if (mode == AppOpsManager.MODE_ALLOWED) return true;
        return false;
    }
}
