// Plain stand-in for the AMap maps SDK's marker Animation (com.amap.api.maps.model.animation): keeps interpolator and duration; markers are not animated.
package com.amap.api.maps.model.animation;

import android.view.animation.Interpolator;

public abstract class Animation {
    private Interpolator interpolator;
    private long duration;

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
