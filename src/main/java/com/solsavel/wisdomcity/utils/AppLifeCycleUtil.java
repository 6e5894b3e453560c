/*
 * Tracks whether the app is in the foreground by counting started activities. Callers invoke
 * onStart and onStop in pairs, and updateActNum derives the state from the count after each call.
 * When the count reaches zero it records the time, and getAppBackgroundTimeLength measures from
 * that time.
 */
package com.solsavel.wisdomcity.utils;

import belvedor.libztframework.utils.LOGUtils;

public class AppLifeCycleUtil {

    static AppLifeCycleUtil instance;

    public static AppLifeCycleUtil getInstance(){
        if (instance == null) {
            synchronized (AppLifeCycleUtil.class) {
                if (instance == null) {
                    instance = new AppLifeCycleUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Static, unlike the other state fields. It is clamped at zero, so an extra onStop cannot push
     * it negative.
     */
    private static int mActivityCount = 0;

    private long appBackgroundTime = 0L;

    /**
     * Starts as background until the first onStart.
     */
    private int APPLifecycleState = APP_LIFECYCLE_STATE_BACKGROUND;

    public static final int APP_LIFECYCLE_STATE_FOREGROUND = 100;
    public static final int APP_LIFECYCLE_STATE_BACKGROUND = 200;

    public void onStart(){
        mActivityCount++;
        LOGUtils.LOG("AppLifeCycleUtil mActivityCount : "+mActivityCount);
        updateActNum();
    }

    public void onStop(){
        mActivityCount--;
        LOGUtils.LOG("AppLifeCycleUtil mActivityCount : "+mActivityCount);
        updateActNum();
    }

    private void updateActNum(){
        // Example: two onStart calls then two onStop calls move the count 1, 2, 1, 0. The state
        // becomes foreground at 1 and returns to background, with a fresh timestamp, at 0.
        if(mActivityCount <= 0){
            mActivityCount = 0;
            appBackgroundTime = System.currentTimeMillis();
            setAPPLifecycleState(APP_LIFECYCLE_STATE_BACKGROUND);
        }else{
            setAPPLifecycleState(APP_LIFECYCLE_STATE_FOREGROUND);
        }
    }

    /**
     * 当前APP 前后台状态
     */
    public void setAPPLifecycleState(int APPLifecycleState) {
        this.APPLifecycleState = APPLifecycleState;
    }


    /**
     * 是否前台
     */
    public boolean isForeground(){
        return (this.APPLifecycleState == APP_LIFECYCLE_STATE_FOREGROUND);
    }

    /**
     * 是否后台
     */
    public boolean isBackground(){
        return (this.APPLifecycleState == APP_LIFECYCLE_STATE_BACKGROUND);
    }

    /**
     * APP 后台时长计时
     */
    public long getAppBackgroundTimeLength(){
        // Before any background transition appBackgroundTime is 0, so this returns the full epoch
        // milliseconds. While in the foreground it keeps growing from the last transition.
        return System.currentTimeMillis() - appBackgroundTime;
    }

}
