// Plain stand-in for the AMap maps SDK's AMap (com.amap.api.maps): keeps markers (thread-safe), camera, style, listeners and info-window adapter; its TextureMapView shows them.
package com.amap.api.maps;

import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AMap {
    final List<Marker> markers = new CopyOnWriteArrayList<>();
    volatile Marker infoWindowMarker;
    volatile InfoWindowAdapter infoWindowAdapter;
    private final TextureMapView view;
    private final UiSettings uiSettings = new UiSettings();
    private volatile CameraPosition cameraPosition = new CameraPosition(new LatLng(39.90923, 116.397428), 10, 0, 0);
    private volatile CustomMapStyleOptions customMapStyle;
    private volatile OnInfoWindowClickListener onInfoWindowClickListener;
    private volatile OnMarkerClickListener onMarkerClickListener;

    AMap(TextureMapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.applyTo(cameraPosition);
        view.refresh();
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    /**
     * This stub only stores the options, whereas AMap applies the custom style to the drawn map.
     */
    public void setCustomMapStyle(CustomMapStyleOptions options) {
        customMapStyle = options;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
        view.refresh();
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        onInfoWindowClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, this::showInfoWindow);
        markers.add(marker);
        view.refresh();
        return marker;
    }

    public void clear() {
        markers.clear();
        infoWindowMarker = null;
        view.refresh();
    }

    private void showInfoWindow(Marker marker) {
        infoWindowMarker = marker;
        view.refresh();
    }

    void onMarkerTapped(Marker marker) {
        OnMarkerClickListener listener = onMarkerClickListener;
        if (listener == null || !listener.onMarkerClick(marker)) {
            marker.showInfoWindow();
        }
    }

    void onInfoWindowTapped(Marker marker) {
        OnInfoWindowClickListener listener = onInfoWindowClickListener;
        if (listener != null) {
            listener.onInfoWindowClick(marker);
        }
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }
}
