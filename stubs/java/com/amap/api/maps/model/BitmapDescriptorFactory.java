// Plain stand-in for the AMap maps SDK's BitmapDescriptorFactory (com.amap.api.maps.model): wraps a bitmap as a marker icon.
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public class BitmapDescriptorFactory {
    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(bitmap);
    }
}
