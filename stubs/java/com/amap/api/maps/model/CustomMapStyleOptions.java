// Plain stand-in for the AMap maps SDK's CustomMapStyleOptions (com.amap.api.maps.model): keeps the style data, extra path and switch; nothing is drawn with them.
package com.amap.api.maps.model;

public class CustomMapStyleOptions {
    private byte[] styleData;
    private String styleExtraPath;
    private boolean enable;

    public CustomMapStyleOptions setStyleData(byte[] styleData) {
        this.styleData = styleData;
        return this;
    }

    public CustomMapStyleOptions setStyleExtraPath(String styleExtraPath) {
        this.styleExtraPath = styleExtraPath;
        return this;
    }

    public CustomMapStyleOptions setEnable(boolean enable) {
        this.enable = enable;
        return this;
    }
}
