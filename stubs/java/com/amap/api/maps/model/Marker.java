// Plain stand-in for the AMap maps SDK's Marker (com.amap.api.maps.model): a marker on an AMap with its options, attached object and animation; showInfoWindow asks the map to show its info window.
package com.amap.api.maps.model;

import com.amap.api.maps.model.animation.Animation;

import java.util.function.Consumer;

public class Marker {
    private final MarkerOptions options;
    private final Consumer<Marker> infoWindowShower;
    private volatile Object object;
    private volatile Animation animation;

    public Marker(MarkerOptions options, Consumer<Marker> infoWindowShower) {
        this.options = options;
        this.infoWindowShower = infoWindowShower;
    }

    public MarkerOptions getOptions() {
        return options;
    }

    public String getTitle() {
        return options.getTitle();
    }

    public String getSnippet() {
        return options.getSnippet();
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public void showInfoWindow() {
        infoWindowShower.accept(this);
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    public boolean startAnimation() {
        return animation != null;
    }
}
