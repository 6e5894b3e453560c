/*
 * Interpolates a Float linearly between start and end by the animation fraction; from 0 to 1 at
 * fraction 0.25 it returns 0.25.
 */
package com.solsavel.wisdomcity.view.charts.anim;

import android.animation.TypeEvaluator;

/**
 * 动画进度估值器：在起止值之间线性取值
 */
public class AngleEvaluator implements TypeEvaluator<Float> {

    @Override
    public Float evaluate(float fraction, Float startValue, Float endValue) {
        return startValue + fraction * (endValue - startValue);
    }
}
