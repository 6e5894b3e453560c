/*
 * Starts activities: internal screens with optional string extras, external apps through VIEW
 * intents, the in-app web view, and the home and login screens with the task cleared.
 * getIntentBundles turns a map into a Bundle, or null when the map is empty, and readGo and
 * readyGo treat a null bundle as no extras. goOtherChromOrAPP tries a plain VIEW intent first and
 * falls back to openAPP if the launch throws. One instance is shared through getInstance, which
 * locks only while the first instance is created.
 */
package com.solsavel.wisdomcity.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.solsavel.wisdomcity.login.LoginActivity;
import com.solsavel.wisdomcity.main.home.HomeActivity;
import com.solsavel.wisdomcity.webview.WebViewActivity;

import belvedor.libztframework.context.LibApplicationData;
import belvedor.libztframework.utils.StringUtils;

import java.util.Map;

public class IntentManager {

    static IntentManager instance;

    public static IntentManager getInstance(){
        if (instance == null) {
            synchronized (IntentManager.class) {
                if (instance == null) {
                    instance = new IntentManager();
                }
            }
        }
        return instance;
    }

    /**
     * Copies each entry as a string extra. An empty map gives null rather than an empty Bundle, so
     * the result can be passed straight to readGo or readyGo. A null map throws at entrySet().
     */
    public Bundle getIntentBundles(Map<String,String> mapData){
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : mapData.entrySet()) {
            bundle.putString(entry.getKey(),entry.getValue());
        }
        if(bundle.size() > 0){
            return bundle;
        }
        return null;
    }

    public void readGo(Context actContext, Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(actContext, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        actContext.startActivity(intent);
    }

    /**
     * Unlike the class-based overload, any exception from the launch (for example, no activity
     * handles the intent) is only printed. A null intent is ignored.
     */
    public void readGo(Context actContext, Intent intent, Bundle bundle) {
        if(intent == null){
            return;
        }
        try{
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            actContext.startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 跳转其他chrom或者app
     */
    public boolean goOtherChromOrAPP(Context activity,String url){
        if(StringUtils.isEmpty(url))
            return false;
        try{
            Uri uri = Uri.parse(url);
            // Any app that claims ACTION_VIEW for the URI handles it. If startActivity throws, for
            // example because nothing handles the scheme, the catch retries through openAPP.
            Intent intent = new Intent(Intent.ACTION_VIEW,uri);
            activity.startActivity(intent);
            return true;
        }catch(Exception e){
            e.printStackTrace();
            try{
                return openAPP(activity,url);
            }catch (Exception e1){
                e1.printStackTrace();
                return false;
            }
        }
    }


    /**
     * 跳转其他第三方APP
     */
    private boolean openAPP(Context activity,String url){
        if(StringUtils.isEmpty(url)){
            return false;
        }
        try{
            // Only URLs with this fixed prefix are acted on; they re-enter goOtherChromOrAPP with
            // a package-name string. Every other URL ends as false.
            if(url.startsWith("pinduoduo")){
                return goOtherChromOrAPP(activity,"com.xunmeng.pinduoduo");
            }

        }catch(Exception e){
            e.printStackTrace();
        }

        return false;
    }


    /**
     * 跳转内部chrom
     */
    public void goInsideChrom(Context activity,String url){
        Bundle bundle = new Bundle();
        // The URL and the two flags travel as extras under these exact keys, so the receiving
        // screen must read the same names.
        bundle.putString("URL",url);
        bundle.putBoolean("is_intercept_back",false);
        bundle.putBoolean("is_full_screen",true);
        readGo(activity, WebViewActivity.class,bundle);
    }

    /**
     * 跳转主页
     */
    public boolean goHome(Activity actContext) {
        Intent intent = new Intent(actContext, HomeActivity.class);
        // NEW_TASK with CLEAR_TASK removes every activity in the task before HomeActivity starts,
        // so Back cannot return to earlier screens. finish() also closes the caller.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        actContext.startActivity(intent);
        actContext.finish();
        return true;
    }

    /**
     * 关闭所有Activity后,跳转登录页面
     */
    public boolean goLogin(Activity actContext){
        // Unlike the Context overload, this one calls LibApplicationData.exit() first and starts
        // login without task flags, then finishes the caller.
        LibApplicationData.getInstance().exit();
        Intent intent = new Intent(actContext, LoginActivity.class);
        actContext.startActivity(intent);
        actContext.finish();
        return true;
    }

    public synchronized boolean goLogin(Context actContext){
        Intent intent = new Intent(actContext, LoginActivity.class);
        // Android needs NEW_TASK when starting from a non-activity context, and CLEAR_TASK drops
        // the existing back stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        actContext.startActivity(intent);
        return true;
    }

    /**
     * 不关闭Activity跳转到到新的Activity
     */
    public void readyGo(Context actContext, Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(actContext, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        actContext.startActivity(intent);
    }

    /**
     * Same launch as the three-argument readyGo with a null bundle.
     */
    public void readyGo(Context actContext, Class<?> clazz) {
        Intent intent = new Intent(actContext, clazz);
        actContext.startActivity(intent);
    }


}
