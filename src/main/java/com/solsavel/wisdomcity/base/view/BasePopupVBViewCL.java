/*
 * Base class for popups on BasePopupWindow that inflate a layout, let the subclass create its
 * ViewBinding, and pass host lifecycle events to abstract hooks. The constructor runs bindView,
 * installs binding's root as the popup content, then runs initView. On each resume it calls
 * onResumeview and then refreshViewData while isLoadDataSuc is false.
 */
package com.solsavel.wisdomcity.base.view;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.viewbinding.ViewBinding;

import belvedor.libztframework.utils.LOGUtils;

import razerdp.basepopup.BasePopupWindow;

/**
 * @ClassName BasePopupVBViewCL
 * @Usage 此类为view基类，Popup窗口使用，集成Lifecycle，同时使用ViewBinding
 */
public abstract class BasePopupVBViewCL<V extends ViewBinding> extends BasePopupWindow implements LifecycleObserver {
    protected Context mContext;
    protected String TAG = "BaseChart";
    protected View mPopView;
    protected Lifecycle mLifecycle;
    protected V binding;
    protected Activity mActivity;
    protected boolean isLoadDataSuc = false;

    /**
     * Width and height go straight to BasePopupWindow. bindView must assign binding before
     * setContentView reads binding.getRoot(), or construction throws a NullPointerException. Both
     * hooks run inside this superclass constructor, before subclass field initializers.
     */
    public BasePopupVBViewCL(Context context,int w,int h,int layoutId) {
        super(context, w, h);
        mContext = context;
        mPopView = LayoutInflater.from(getContext()).inflate(layoutId, null);
        bindView();
        setContentView(binding.getRoot());
        initView();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        onResumeview();
        if (!isLoadDataSuc)
            refreshViewData();
    }

    /**
     * The base version only clears the flag and nothing here sets it true, so a subclass that
     * loads data must set isLoadDataSuc itself to stop reloads on later resumes.
     */
    public void refreshViewData() {
        isLoadDataSuc = false;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        onPauseView();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestory() {
        LOG("onDestory ");
        onDestoryView();
        if (mLifecycle != null)
            mLifecycle = null;

    }

    //锁定当前对于页面
    public void bindActivity(Activity activity) {
        mActivity = activity;
    }

    //必须实现生命周期，View只能添加到activity或Fragment
    public void bindLifecycle(Lifecycle lifecycle) {
        mLifecycle = lifecycle;
    }

    public boolean isLoadDataSuc() {
        return isLoadDataSuc;
    }

    protected void LOG(String msg) {
        LOGUtils.LOG(TAG + " : " + msg);
    }

    protected void LOGE(String msg) {
        LOGUtils.LOGE(TAG + " : " + msg);
    }

//******************抽象接口********************//

    public abstract void bindView();

    public abstract void initView();

    public abstract void onResumeview();

    public abstract void onPauseView();

    public abstract void onDestoryView();
}
