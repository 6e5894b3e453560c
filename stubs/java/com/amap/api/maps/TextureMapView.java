// Plain stand-in for the AMap maps SDK's TextureMapView (com.amap.api.maps): a FrameLayout that draws no map, only its AMap's markers and info window.
// Each marker is an ImageView child (tag = its Marker, content description = its title) placed at its Web Mercator spot for the
// AMap's camera; a tap or performClick() on it goes to AMap's OnMarkerClickListener and, when that returns false, shows the marker's
// info window: the view from the app's InfoWindowAdapter, added as the last child above the marker, whose tap goes to the
// OnInfoWindowClickListener. Changes made on any thread are redrawn on the main looper (tests idle it after addMarker/clicks).
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import java.util.concurrent.atomic.AtomicBoolean;

public class TextureMapView extends FrameLayout {
    private final AMap map = new AMap(this);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final AtomicBoolean syncPending = new AtomicBoolean();
    private volatile boolean destroyed;
    private View infoWindow;
    private View infoWindowAnchor;

    public TextureMapView(Context context) {
        super(context);
    }

    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
        destroyed = true;
        mainHandler.removeCallbacksAndMessages(null);
        removeAllViews();
    }

    void refresh() {
        if (!destroyed && syncPending.compareAndSet(false, true)) {
            mainHandler.post(this::sync);
        }
    }

    private void sync() {
        syncPending.set(false);
        removeAllViews();
        infoWindow = null;
        infoWindowAnchor = null;
        Marker shown = map.infoWindowMarker;
        for (Marker marker : map.markers) {
            ImageView icon = new ImageView(getContext());
            BitmapDescriptor descriptor = marker.getOptions().getIcon();
            if (descriptor != null) {
                icon.setImageBitmap(descriptor.getBitmap());
            }
            icon.setTag(marker);
            icon.setContentDescription(marker.getTitle());
            icon.setOnClickListener(v -> map.onMarkerTapped(marker));
            addView(icon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            if (marker == shown) {
                infoWindowAnchor = icon;
            }
        }
        AMap.InfoWindowAdapter adapter = map.infoWindowAdapter;
        if (infoWindowAnchor == null || adapter == null) {
            return;
        }
        View window = adapter.getInfoWindow(shown);
        if (window == null) {
            window = adapter.getInfoContents(shown);
        }
        if (window == null) {
            return;
        }
        window.setOnClickListener(v -> map.onInfoWindowTapped(shown));
        addView(window, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        infoWindow = window;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        CameraPosition camera = map.getCameraPosition();
        double worldSize = 256 * getResources().getDisplayMetrics().density * Math.pow(2, camera.zoom);
        double[] center = project(camera.target, worldSize);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == infoWindow) {
                continue;
            }
            double[] point = project(((Marker) child.getTag()).getOptions().getPosition(), worldSize);
            child.setTranslationX((float) (getWidth() / 2.0 + point[0] - center[0]) - child.getWidth() / 2f);
            child.setTranslationY((float) (getHeight() / 2.0 + point[1] - center[1]) - child.getHeight());
        }
        if (infoWindow != null) {
            infoWindow.setTranslationX(infoWindowAnchor.getTranslationX() + (infoWindowAnchor.getWidth() - infoWindow.getWidth()) / 2f);
            infoWindow.setTranslationY(infoWindowAnchor.getTranslationY() - infoWindow.getHeight());
        }
    }

    private static double[] project(LatLng latLng, double worldSize) {
        double sinLatitude = Math.sin(Math.toRadians(latLng.latitude));
        return new double[]{(latLng.longitude + 180) / 360 * worldSize,
                (0.5 - Math.log((1 + sinLatitude) / (1 - sinLatitude)) / (4 * Math.PI)) * worldSize};
    }
}
