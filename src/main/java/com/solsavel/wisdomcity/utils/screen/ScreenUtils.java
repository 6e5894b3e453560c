/*
 * Reports whether the user can interact with the device. isScreenHasfocus is true only when
 * PowerManager says the screen is on and KeyguardManager says the keyguard is not restricting
 * input. Both checks use the application context from ApplicationData.
 */
package com.solsavel.wisdomcity.utils.screen;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.PowerManager;

import com.solsavel.wisdomcity.context.ApplicationData;

import belvedor.libztframework.utils.LOGUtils;

public class ScreenUtils {
    private static ScreenUtils mInstance;

    public static ScreenUtils getInstance(){
        if(mInstance == null){
            mInstance = new ScreenUtils();
        }
        return mInstance;
    }

    /**
     * 判断屏幕是否在亮屏状态
     */
    public boolean isLightScreen(Context context){
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        boolean isScreenOn = pm.isScreenOn();//如果为true，则表示屏幕“亮”了，否则屏幕“暗”了。
        return isScreenOn;
    }

    /**
     * 是否在锁屏状态
     * @return true 表示是锁屏状态
     */
    public boolean isLockScreen(Context context){
        KeyguardManager mKeyguardManager = (KeyguardManager)context.getSystemService(Context.KEYGUARD_SERVICE);
        boolean flag = mKeyguardManager.inKeyguardRestrictedInputMode();//true :锁屏，false: 该设备没有设置锁定屏幕
        return flag;
    }

    /**
     * 是否处于可交互状态
     */
    public boolean isScreenHasfocus(){
        // The logging lines also query both services, so each check runs twice per call.
        LOGUtils.LOG("屏幕是否可以交互 亮屏： "+ isLightScreen(ApplicationData.context));
        LOGUtils.LOG("屏幕是否可以交互 锁屏： "+ isLockScreen(ApplicationData.context));
        if(isLightScreen(ApplicationData.context) && !isLockScreen(ApplicationData.context)){
            return true;
        }
        return false;
    }
}
