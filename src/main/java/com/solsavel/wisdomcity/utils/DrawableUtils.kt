/*
 * Recolors drawables in place: the fill color for shape, gradient and color drawables, and the
 * stroke color for gradient drawables only.
 */
package com.solsavel.wisdomcity.utils

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable

object DrawableUtils {

    /**
     * 变更Shape和Gradient Drawable的颜色
     */
    fun setDrawableColor(drawable: Drawable, color: Int) {
        // Mutating first keeps the change from spreading to other drawables that share the same
        // resource state; drawable types not matched below are left unchanged.
        drawable.mutate()
        when (drawable) {
            is ShapeDrawable -> drawable.paint.color = color
            is GradientDrawable -> drawable.setColor(color)
            is ColorDrawable -> drawable.setColor(color)
        }
    }

    /**
     * 变更Gradient的边框颜色
     */
    fun setDrawableStroke(drawable: Drawable, color: Int) {
        // Other drawable types are ignored, and the stroke width is fixed at 4 pixels.
        if (drawable is GradientDrawable) {
            drawable.mutate()
            // 这里可以自定义宽度
            drawable.setStroke(4, color)
        }
    }
}
