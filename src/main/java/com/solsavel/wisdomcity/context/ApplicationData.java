/*
 * Application entry point that keeps a static reference to itself as a global Context and runs
 * startup work per process. onCreate stores the instance first, then compares the current process
 * name with the package name. Only the main process runs ApplicationPresenter init and registers
 * activity callbacks that forward start and stop to AppLifeCycleUtil. Both branches apply the
 * WebView directory setup, and push init runs after the process check whatever its outcome. A
 * static block sets SmartRefreshLayout's default header and footer once, when the class loads.
 */
package com.solsavel.wisdomcity.context;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.notify_push.ALYPushUtils;
import com.solsavel.wisdomcity.utils.AppLifeCycleUtil;
import com.solsavel.wisdomcity.utils.app.APPOperationUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import belvedor.libztframework.context.LibApplicationData;

import java.util.LinkedList;
import java.util.List;

public class ApplicationData  extends LibApplicationData {

    /**
     * 日志标记
     */
    private static final String TAG = "ApplicationData::Java";

    private List<Activity> LifecycleActs = new LinkedList<>();

    /**
     * Set in onCreate and never cleared. getInstance and getContext return null if called before
     * onCreate.
     */
    private static ApplicationData instance;

    /**
     * 用于不同获取上下文
     */
    public static ApplicationData getInstance(){
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any init call, so code reached from here, such as the getContext()
        // passed to ApplicationPresenter, gets a non-null context.
        instance = this;

        try {
            final String processName = APPOperationUtils.getInstance().getProcessName(this);
            // A null process name skips both branches, leaving the WebView setup, presenter init
            // and lifecycle callbacks undone. Push init below still runs.
            if (processName!=null){
                if (processName.equals(getPackageName())){
                    adaptiveAndroidPWebView();
                    // The nested try lets the lifecycle callbacks register even when presenter
                    // init throws.
                    try {
                        ApplicationPresenter.Companion.getInstance().init(getContext(), this);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    registerLifecycleCallbacks();
                }else{
                    adaptiveAndroidPWebView();
                    LOG("ApplicationData 其他进程："+ processName);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // This sits outside the process check, so push init runs in every process, including when
        // the process name lookup threw.
        try {
            //初始化阿里推送
            ALYPushUtils.getInstance().initALYPushService(getContext(), this);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * 适配安卓p webview
     * */
    private void adaptiveAndroidPWebView(){
        try {
            // From Android P a WebView data directory cannot be shared between processes, so each
            // non-main process gets a suffix named after itself. In the main process the names
            // match and the default directory is kept.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                String processName = APPOperationUtils.getInstance().getProcessName(this);
                LOG("适配Androidp weiview processName: "+ processName);
                if (!getPackageName().equals(processName)) {
                    LOG("多进程适配 Androidp weiview");
                    WebView.setDataDirectorySuffix(processName);
                }
            }
        }catch (Exception t){
            t.printStackTrace();
        }
    }

    /**
     * 注册全局生命周期回调
     */
    private void registerLifecycleCallbacks(){
        // Only start and stop are forwarded. AppLifeCycleUtil receives one onStart per started
        // activity and one onStop per stopped activity, so moving between activities calls both.
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                LOG("onActivityCreated");
            }

            @Override
            public void onActivityStarted(Activity activity) {
                LOG("onActivityStarted");
                AppLifeCycleUtil.getInstance().onStart();
            }

            @Override
            public void onActivityResumed(Activity activity) {
                LOG("onActivityResumed app 在前台 ");
            }

            @Override
            public void onActivityPaused(Activity activity) {
                LOG("onActivityPaused");
            }

            @Override
            public void onActivityStopped(Activity activity) {
                LOG("onActivityStopped app 进入后台 ");
                AppLifeCycleUtil.getInstance().onStop();
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                LOG("onActivitySaveInstanceState");
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                LOG("onActivityDestroyed");
            }
        });
    }

    /**
     * 结束时回调的变量
     */
    @Override
    public void onTerminate() {
        super.onTerminate();
        LOG("程序中止");
    }


    /**
     *  低内存的时候执行
     * */
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        LOG("低内存");
    }

    /**
     * 内存区域划分时候调用
     **/
    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        LOG("内存清理");
    }

    public static Context getContext(){
        return instance;
    }


    //设置app主页面 统一刷新控件

    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // Applies white and the normal text color to the whole layout, then makes the
                // header itself transparent and moving with the content (Translate).
                layout.setPrimaryColorsId(R.color.white, R.color.text_color_normal);//全局设置主题颜色
                return new ClassicsHeader(context).setPrimaryColor(context.getColor(R.color.transparency)).setSpinnerStyle(SpinnerStyle.Translate);//指定为经典Header
            }
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //指定为经典Footer
                return new ClassicsFooter(context).setSpinnerStyle(SpinnerStyle.Translate);
            }
        });
    }


}
