/*
 * Measures text for the charts from a Paint's current font metrics, so callers set the text size
 * before measuring.
 */
package com.solsavel.wisdomcity.view.charts.utils;

import android.graphics.Paint;

/**
 * 文字尺寸工具
 */
public class FontUtil {

    /**
     * 文字行高
     */
    public static float getFontHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Ascent is negative, so descent minus ascent is the full height from the top of the
        // glyphs to the bottom of the descenders.
        return fm.descent - fm.ascent;
    }

    /**
     * 行顶部到基线的距离：行的 top 加上它即为 drawText 的 y
     */
    public static float getFontLeading(Paint paint) {
        return -paint.getFontMetrics().ascent;
    }

    /**
     * 文字宽度
     */
    public static float getFontlength(Paint paint, String str) {
        // A null string measures as zero width.
        return null == str ? 0 : paint.measureText(str);
    }
}
