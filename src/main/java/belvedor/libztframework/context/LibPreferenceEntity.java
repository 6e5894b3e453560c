/*
 * Keeps app-wide static state: a login flag, a cache path suffix and screen metrics.
 * initScreenView fills the sizes from DensityUtils and logs them. initHasNavigationBar needs a
 * laid-out Activity and sets the navigation-bar flag, which initScreenView only reports, so that
 * log shows false unless the check ran earlier.
 */
package belvedor.libztframework.context;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import belvedor.libztframework.utils.DensityUtils;
import belvedor.libztframework.utils.LOGUtils;

public class LibPreferenceEntity {

    /**
     * Read by the isLogin methods of the base Activity and Fragment; nothing in this class sets
     * it.
     */
    public static boolean isLogin = false;

    public static final String KEY_CACHE_PATH = "/_KDMaster";

    public static float statusBarHeight;
    public static float navigationBarHeight;
    public static int screenWidth;
    public static int screenHeight;
    public static boolean hasNavigationBar = false;


    public static void initScreenView(Context context) {
        DisplayMetrics metric = context.getResources().getDisplayMetrics();
        LibPreferenceEntity.screenWidth = DensityUtils.getScreenWidth(context);
        LibPreferenceEntity.screenHeight = DensityUtils.getScreenHeight(context);
        statusBarHeight = DensityUtils.getStatusBarHeight(context);
        navigationBarHeight = DensityUtils.getNavigationBarHeight(context);

        float density = metric.density;  // 屏幕密度（0.75 / 1.0 /1.5）
        int densityDpi = metric.densityDpi;  // 屏幕密度DPI（120 / 160 / 240）

        LOGUtils.LOG("屏幕密度: " + density + "; " + "屏幕密度DPI: " + densityDpi + " 状态栏的高度：" + statusBarHeight + ",屏幕的宽度:" + LibPreferenceEntity.screenWidth + ",屏幕的高度:" + LibPreferenceEntity.screenHeight + "虚拟键盘的高度：" + LibPreferenceEntity.navigationBarHeight + "是否有虚拟键盘：" + hasNavigationBar);

    }


    /**
     * 判断底部虚拟键盘是否显示：内容区底边超出屏幕高度时为true，
     * 底部配有实体键的手机会判断为false
     */
    public static boolean initHasNavigationBar(Activity activity) {

        try {
            // Compares the content view's bottom edge with the screen height. The view must
            // already be measured, because before layout its height is 0 and the check yields
            // false.
            View decorView = activity.getWindow().findViewById(android.R.id.content);
            int top = decorView.getTop();
            int width = decorView.getWidth();
            int height = decorView.getHeight();
            int widowHeight = DensityUtils.getScreenHeight(activity);
            // Example: top 72 and height 1900 on a 1920 screen gives 52, so the result is true;
            // height 1848 gives 0, so the result is false.
            if ((height + top - widowHeight) > 0) {
                hasNavigationBar = true;
            } else {
                hasNavigationBar = false;
            }

            LOGUtils.LOG("  虚拟键盘 hasNavigationBar =  " + (!hasNavigationBar ? "没显示" : "显示了"));
            return hasNavigationBar;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


}
