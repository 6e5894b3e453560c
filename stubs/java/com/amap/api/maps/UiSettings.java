// Plain stand-in for the AMap maps SDK's UiSettings (com.amap.api.maps): keeps the zoom-controls setting; no controls are drawn.
package com.amap.api.maps;

public class UiSettings {
    private boolean zoomControlsEnabled = true;

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }
}
