// Plain stand-in for the AMap maps SDK's MapView (com.amap.api.maps): the same marker-only view as the TextureMapView stand-in.
package com.amap.api.maps;

import android.content.Context;
import android.util.AttributeSet;

public class MapView extends TextureMapView {
    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
