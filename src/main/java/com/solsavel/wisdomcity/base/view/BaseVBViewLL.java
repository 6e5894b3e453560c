/*
 * LinearLayout base widget that inflates a layout into itself, gates loading on a module
 * permission and swaps registered content views with an optional ErrorView for the empty and
 * network-error states. It holds no Lifecycle reference and does not start hidden. It runs the
 * permission check and any reload before onResumeview. A subclass reports results through
 * bindDataSuc, bindDataFail or errLoad, which set isLoadDataSuc and the visibility that later
 * resumes read.
 */
package com.solsavel.wisdomcity.base.view;

import android.app.Activity;
import android.content.Context;
import android.util.ArraySet;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.viewbinding.ViewBinding;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.constant.module_manager.ModulePerManager;
import com.solsavel.wisdomcity.constant.module_manager.data.SecondFunction;
import com.solsavel.wisdomcity.constant.module_manager.data.ThridFunction;
import com.solsavel.wisdomcity.net.base.BasePresenter;
import com.solsavel.wisdomcity.view.ErrorView;

import belvedor.libztframework.utils.LOGUtils;
import belvedor.libztframework.utils.file.ListUtils;

import java.util.Iterator;
import java.util.Set;

/**
 * @ClassName BaseVBViewLL
 * @Usage 此类为view基类，继承自linearlayout，集成Lifecycle，同时使用ViewBinding
 * 存在四个error view状态，平时只拥有两个状态，无错误状态（默认无权限），内容正常，
 * 当请求错误时，显示网络错误状态，当请求数据为空时，显示空数据状态。
 */
public abstract class BaseVBViewLL<T extends BasePresenter,V extends ViewBinding> extends LinearLayout implements LifecycleObserver {

    protected Context mContext;
    protected String TAG = "BaseChart";
    protected View rootView;
    protected V binding;
    protected T mPre;
    protected Activity mActivity;
    protected Set<View> mGroupViews;
    //数据是否请求成功
    protected boolean isLoadDataSuc = false;
    //是否有权限访问
    protected boolean canLoading = true;
    private ErrorView errorView;

    public BaseVBViewLL(Context context, int layoutId) {
        super(context);
        init(context, layoutId);
    }

    public BaseVBViewLL(Context context, AttributeSet attrs, int layoutId) {
        super(context, attrs);
        init(context, layoutId);
    }

    protected void init(Context context, int layoutId) {
        mContext = context;
        // Inflating with this as parent attaches the layout's children directly, so rootView
        // refers to this widget. bindView and initView then run inside the constructor, before
        // subclass field initializers.
        rootView = LayoutInflater.from(context).inflate(layoutId, this);
        bindView();
        initView();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        // Without permission the method returns before onResumeview, so subclasses get no resume
        // hook in that case.
        if (!canLoading) {
            LOG("当前用户没有权限使用此功能");
            goneView();
            return;
        }
        if (!isLoadDataSuc)
            refreshViewData();
        // Runs after any reload started by refreshViewData.
        onResumeview();
    }

    public void refreshViewData() {
        if (!canLoading) {
            LOG("当前用户没有权限使用此功能");
            goneView();
            return;
        }
        isLoadDataSuc = false;
    }

    //绑定页面，依次与二级三级级列表子项进行绑定
    public void bindFunction(SecondFunction secondFunction) {
        this.canLoading = ModulePerManager.INSTANCE.canLoadSecModule(secondFunction);
    }

    //绑定页面，依次与二级三级级列表子项进行绑定
    public void bindFunction(ThridFunction thridFunction) {
        this.canLoading = ModulePerManager.INSTANCE.canLoadThrModule(thridFunction);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        onPauseView();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestory() {
        // There is no lifecycle field here, so destroy only runs the hook and then detaches and
        // releases the presenter.
        onDestoryView();
        if (mPre != null) {
            mPre.detachView();
            mPre = null;
        }
    }

    //锁定当前对于页面
    public void bindActivity(Activity activity) {
        mActivity = activity;
    }

    protected void showView() {
        if (getVisibility() != View.VISIBLE)
            setVisibility(View.VISIBLE);
    }

    protected void goneView() {
        // Only a VISIBLE widget is changed. An INVISIBLE one stays INVISIBLE rather than becoming
        // GONE: for example, a failure with no ErrorView leaves an INVISIBLE widget INVISIBLE.
        if (getVisibility() == View.VISIBLE)
            setVisibility(View.GONE);
    }

    protected void invisibleView() {
        // Likewise only a VISIBLE widget changes here; a GONE widget stays GONE.
        if (getVisibility() == View.VISIBLE)
            setVisibility(View.INVISIBLE);
    }

    /*接口数据请求成功：默认展示正常状态view的视图*/
    protected void bindDataSuc() {
        if (!canLoading) {
            LOG("当前用户没有权限使用此功能");
            goneView();
            return;
        }
        LOG("绑定有效数据");
        loadDataSuc();
    }

    /*接口数据请求失败：
    * 错误有两种：
    * 1.接口拉取成功，但是请求数据为空，此时展示view为空状态
    * 2.接口拉取错误，展示view为错误状态
    * 当实现contentView的情况下对于view的显示隐藏自动处理
    * 当未实现contentGroup，自己绘制view时，对于对应的空和网络错误状态下，将自己视图隐藏*/
    protected void bindDataFail() {
        // Always takes the empty-data path; a network error must be shown through errLoad. With an
        // ErrorView set, the widget is made VISIBLE and the registered content views go GONE.
        LOGE("没有有效数据");
        //当未实现错误view时，自动将后代视图隐藏
        if (errorView == null) {
            goneView();
        } else {//显示空状态
            errEmpty();
        }
        isLoadDataSuc = false;
    }

    /*初始化错误情况下view*/
    public void initErrorView(ErrorView errorView) {
        // The error view is not hidden here, so it keeps whatever visibility the layout gave it
        // until a state method changes it.
        if (errorView != null) {
            this.errorView = errorView;
        }
    }

    /*绑定内容视图，正常情况下，绑定的试图将全部跟着自己消失和显示*/
    protected void bindContentGroup(View view) {
        if (mGroupViews == null) {
            mGroupViews = new ArraySet<>();
        }
        mGroupViews.add(view);
    }

    /*正常状态下显示view*/
    private void loadDataSuc() {
        // The flag is set before the views change, so a later resume skips refreshViewData.
        isLoadDataSuc = true;
        showView();
        //隐藏errorview
        if (errorView != null) {
            if (this.errorView.isShowing()) {
                errorView.hide();
            }
        }
        setContentGroupVisible(true);
    }

    /*绑定的内容view的视图都会跟随正常显示渲染*/
    private void setContentGroupVisible(boolean visible) {
        if (!ListUtils.isEmpty(mGroupViews)) {
            Iterator<View> views = mGroupViews.iterator();
            while (views.hasNext()) {
                views.next().setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        }
    }

    /*为空*/
    public void errEmpty() {
        if (errorView != null) {
            errorView.showEmpty(0, mContext.getResources().getString(R.string.request_empty));
            showView();
            setContentGroupVisible(false);
        }
    }

    /*请求错误*/
    public void errLoad() {
        if (errorView != null) {
            // The retry action calls refreshViewData, which checks permission again before
            // clearing the flag.
            errorView.showNetworkError((view) -> refreshViewData(), 0, mContext.getResources().getString(R.string.request_error));
            showView();
            setContentGroupVisible(false);
        }
    }

    protected void LOG(String msg) {
        LOGUtils.LOG(TAG + " : " + msg);
    }

    protected void LOGE(String msg) {
        LOGUtils.LOGE(TAG + " : " + msg);
    }

    /****************
     * 抽象接口*
     *****************/

    /*绑定视图*/
    public abstract void bindView();

    public abstract void initView();

    /*生命周期控制*/
    public abstract void onResumeview();

    public abstract void onPauseView();

    public abstract void onDestoryView();


}
