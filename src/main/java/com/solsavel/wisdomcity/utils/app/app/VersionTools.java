package com.solsavel.wisdomcity.utils.app.app;

import android.content.Context;

public class VersionTools {

    /**
     * The app's versionCode from the manifest, or 0 when it cannot be read.
     */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }
}
