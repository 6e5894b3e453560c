/*
 * Configures an activity's status bar through a fluent builder. init or the constructor takes the
 * activity, and the setters store the color, icon style and full-screen choice; nothing changes on
 * screen until bind applies them. bind passes the stored values to setCompat, which picks a path
 * by API level. On Lollipop and newer it edits window flags, bar color and system UI visibility.
 * On KitKat it makes the bar translucent and adds a colored view of status-bar height to the
 * content view.
 */
package belvedor.libztframework.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtils {

    private Activity activity = null;
    /**
     * As an ARGB int, this default has a zero alpha byte.
     */
    private int color = 0xFFFFFF;
    private boolean isDark = false;
    private boolean isFull = false;


    public StatusBarUtils(Activity activity) {
        this.activity = activity;
    }

    public static StatusBarUtils  init(Activity activity) {
        // A null activity is only logged; the builder is still returned, and bind later refuses
        // it.
        if (null == activity)
            LOGUtils.LOGE(" StatusBarUtils null == activity");

        StatusBarUtils  instance = new StatusBarUtils(activity);
        return instance;
    }

    /**
     * 设置activity getWindow
     *
     * @param activity
     * @return
     */
    public StatusBarUtils setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    /**
     * 设置状态栏背景颜色
     *
     * @param statusColor
     * @return
     */
    public StatusBarUtils setColor(int statusColor) {
        color = statusColor;
        return this;
    }

    /**
     * 设置状态栏字体风格
     *
     * @param isDark
     * @return
     */
    public StatusBarUtils setDrakStyle(boolean isDark) {
        this.isDark = isDark;
        return this;
    }

    /**
     * 是否全屏，即内容延伸到透明状态栏下
     *
     * @param isFullScreen
     * @return
     */
    public StatusBarUtils setFullScreen(boolean isFullScreen) {
        isFull = isFullScreen;
        return this;
    }

    /**
     * 必须要调用 按照配置 去改变statusBar
     */
    public void bind() {
        // This also triggers after an earlier bind on KitKat or older has cleared the activity, so
        // call setActivity again before rebinding.
        if (null == this.activity) {
            LOGUtils.LOGE("StatusBarUtils null == " + "activity ");
            return;
        }
        setCompat(activity, color, isFull, isDark);
    }

    /**
     * @activity Activity
     * @statusColor 状态栏颜色
     * @isDarkStyle 是否是深色风格 true:黑色字体风格 false:白色字体风格
     **/
    private void setCompat(Activity activity, int statusColor, boolean isFullScreen, boolean isDarkStyle) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { //5.0后 直接修改状态栏颜色
            //设置StatusBar透明
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //设置全屏显示
            if (isFullScreen) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                // Each setSystemUiVisibility call replaces the whole flag set, so only the last call
                // below stays in effect.
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                //设置状态栏为透明
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                window.setStatusBarColor(statusColor); //否则 设置颜色
            }
            //设置字体是黑色还是白色
            int uiFlags = isFullScreen
                    ? (View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                    : View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            // Example: not full screen with dark style gives LAYOUT_STABLE | LIGHT_STATUS_BAR,
            // which means dark icons.
            if (isDarkStyle) {
                uiFlags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            // This call replaces the flags set in the full-screen branch, so LIGHT_STATUS_BAR
            // stays only when isDarkStyle is true.
            window.getDecorView().setSystemUiVisibility(uiFlags);
            // Returning here keeps the activity reference; only older API levels reach the
            // clearing below.
            return;

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) { //4.4+ 设置半透明状态栏，并加入一个同色的背景View
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ViewGroup contentView = (ViewGroup) activity.findViewById(Window.ID_ANDROID_CONTENT);
            // 创立一个View并且放到窗口中 同时以Color色填入
            View statusBarView = new View(activity);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.getStatusBarHeight(activity));
            statusBarView.setBackgroundColor(statusColor);
            // Each bind on this path adds another such view.
            contentView.addView(statusBarView, lp);
        }
        try {
            // After this, the builder needs setActivity before another bind.
            this.activity = null;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
