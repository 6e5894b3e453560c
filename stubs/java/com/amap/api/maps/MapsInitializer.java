// Plain stand-in for the AMap maps SDK's MapsInitializer (com.amap.api.maps): the privacy calls do nothing.
package com.amap.api.maps;

import android.content.Context;

public class MapsInitializer {
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }
}
