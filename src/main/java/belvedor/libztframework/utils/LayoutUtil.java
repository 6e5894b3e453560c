/*
 * Converts sizes measured on the design into pixels for the current screen. Widths and horizontal
 * margins scale by screen width, and heights and vertical margins scale by screen height. Metrics
 * come from LibApplicationData.context, so its onCreate must have run first. drawView writes the
 * results into the view's layout params and applies them.
 */
package belvedor.libztframework.utils;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import belvedor.libztframework.context.LibApplicationData;

/**
 * Scales sizes from the 1242 x 2208 px design to the screen.
 */
public class LayoutUtil {

    public static final float DESIGN_WIDTH = 1242f;
    public static final float DESIGN_HEIGHT = 2208f;

    /**
     * Created lazily on the first call and not synchronized; it holds no state of its own.
     */
    private static LayoutUtil instance;

    public static LayoutUtil getInstance() {
        if (instance == null) {
            instance = new LayoutUtil();
        }
        return instance;
    }

    private DisplayMetrics getMetrics() {
        return LibApplicationData.context.getResources().getDisplayMetrics();
    }

    public int getWidgetWidth(float designWidth) {
        // Example: 621 design px on a 1080 px wide screen gives round(621 * 1080 / 1242) = 540.
        return Math.round(designWidth * getMetrics().widthPixels / DESIGN_WIDTH);
    }

    public int getWidgetWidth(int designWidth) {
        return getWidgetWidth((float) designWidth);
    }

    public int getWidgetHeight(float designHeight) {
        // Example: 1104 design px on a 1920 px tall screen gives round(1104 * 1920 / 2208) = 960.
        return Math.round(designHeight * getMetrics().heightPixels / DESIGN_HEIGHT);
    }

    public int getWidgetHeight(int designHeight) {
        return getWidgetHeight((float) designHeight);
    }

    /**
     * Sets the scaled width and height; -1 keeps the current value.
     */
    public void drawView(View view, float width, float height) {
        drawView(view, width, height, -1, -1, -1, -1);
    }

    /**
     * Sets the scaled size and margins (left, top, right, bottom); -1 keeps the current value.
     */
    public void drawView(View view, float width, float height, float left, float top, float right, float bottom) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            // A view without params gets MarginLayoutParams that fill the width and wrap the
            // height, so the margin branch below still applies.
            params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Only exactly -1 is skipped; 0 is scaled to a zero size like any other number.
        if (width != -1) {
            params.width = getWidgetWidth(width);
        }
        if (height != -1) {
            params.height = getWidgetHeight(height);
        }
        // Margins are set only when the params support them; otherwise the four margin values are
        // ignored.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) params;
            if (left != -1) margin.leftMargin = getWidgetWidth(left);
            if (top != -1) margin.topMargin = getWidgetHeight(top);
            if (right != -1) margin.rightMargin = getWidgetWidth(right);
            if (bottom != -1) margin.bottomMargin = getWidgetHeight(bottom);
        }
        // Setting the params again makes the view lay out with the new values, including when the
        // params are newly created.
        view.setLayoutParams(params);
    }
}
