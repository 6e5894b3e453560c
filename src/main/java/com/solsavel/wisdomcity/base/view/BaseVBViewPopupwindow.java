/*
 * Base for plain PopupWindow dialogs that inflate a layout, let the subclass bind and set it up,
 * and pass host lifecycle events to abstract hooks. It tracks only a success flag: bindDataSuc
 * sets it, bindDataFail clears it, and each resume calls refreshViewData while it is false.
 */
package com.solsavel.wisdomcity.base.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.viewbinding.ViewBinding;

import com.solsavel.wisdomcity.net.base.BasePresenter;

import belvedor.libztframework.utils.LOGUtils;

/**
 * @ClassName BaseVBViewPopupwindow
 * @Usage 此类为view基类，Popup窗口使用，集成Lifecycle，同时使用ViewBinding
 */
public abstract class BaseVBViewPopupwindow<T extends BasePresenter, V extends ViewBinding> extends PopupWindow implements LifecycleObserver {
    protected Context mContext;
    protected String TAG = "BaseChart";
    protected View rootView;
    protected Lifecycle mLifecycle;
    protected V binding;
    protected T mPre;
    protected Activity mActivity;
    protected boolean isLoadDataSuc = false;

    public BaseVBViewPopupwindow(Context context, int layoutId) {
        super(context);
        init(context, layoutId);
    }

    public BaseVBViewPopupwindow(Context context, AttributeSet attrs, int layoutId) {
        super(context, attrs);
        init(context, layoutId);
    }

    protected void init(Context context, int layoutId) {
        mContext = context;
        // Inflated without a parent and not passed to setContentView here, so a subclass must
        // install rootView or its binding as the popup content itself.
        rootView = LayoutInflater.from(context).inflate(layoutId, null);
        bindView();
        initView();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        onResumeview();
        if (!isLoadDataSuc)
            refreshViewData();
    }

    /**
     * Unless overridden, each resume with no recorded success logs a failure through bindDataFail
     * and leaves the flag false, so the next resume does the same.
     */
    public void refreshViewData() {
        bindDataFail();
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
        // The presenter is detached and cleared, so a repeated ON_DESTROY skips it.
        if (mPre != null) {
            mPre.detachView();
            mPre = null;
        }
    }

    //锁定当前对于页面
    public void bindActivity(Activity activity) {
        mActivity = activity;
    }

    //必须实现生命周期，View只能添加到activity或Fragment
    public void bindLifecycle(Lifecycle lifecycle) {
        // Only stores the lifecycle; the annotated callbacks fire only after this object is added
        // to a lifecycle as an observer.
        mLifecycle = lifecycle;
    }

    /*接口数据请求成功*/
    protected void bindDataSuc() {
        LOG("绑定有效数据");
        isLoadDataSuc = true;
    }

    /*接口数据请求错误*/
    protected void bindDataFail() {
        LOGE("没有有效数据");
        isLoadDataSuc = false;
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
