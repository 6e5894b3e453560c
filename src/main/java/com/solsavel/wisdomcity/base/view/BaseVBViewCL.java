/*
 * Base ConstraintLayout widget that inflates its own layout, gates loading on a module permission
 * and switches between content, empty and network-error displays. Construction runs bindView,
 * makes the widget INVISIBLE, then runs initView, so it stays hidden until a subclass reports a
 * result through bindDataSuc, bindDataFail or errLoad. The lifecycle callbacks and the result
 * methods share canLoading and isLoadDataSuc. Without permission each entry point sets the widget
 * GONE; with permission, a resume calls refreshViewData while no successful load is recorded. An
 * optional ErrorView and a set of registered content views are toggled opposite each other.
 */
package com.solsavel.wisdomcity.base.view;

import android.app.Activity;
import android.content.Context;
import android.util.ArraySet;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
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
 * @ClassName BaseVBViewCL
 * @Usage 此类为view基类，继承自ConstraintLayout，集成Lifecycle，同时使用ViewBinding
 * 存在四个error view状态，平时只拥有两个状态，无错误状态（默认无权限），内容正常，
 * 当请求错误时，显示网络错误状态，当请求数据为空时，显示空数据状态。
 */
public abstract class BaseVBViewCL<T extends BasePresenter,V extends ViewBinding> extends ConstraintLayout implements LifecycleObserver {

    protected Context mContext;
    protected String TAG = "BaseChart";
    protected View rootView;
    protected Lifecycle mLifecycle;
    protected V binding;
    protected T mPre;
    protected Activity mActivity;
    /**
     * Views registered by bindContentGroup: shown on success and set GONE in the empty and error
     * states. ArraySet keeps a view once however often it is added.
     */
    protected Set<View> mGroupViews;
    //数据是否请求成功
    protected boolean isLoadDataSuc = false;
    //是否有权限访问
    protected boolean canLoading = true;
    /**
     * Stays null until initErrorView gets a non-null view; while it is null, a failure hides the
     * whole widget instead.
     */
    private ErrorView errorView;

    public BaseVBViewCL(Context context, int layoutId) {
        super(context);
        init(context, layoutId);
    }

    public BaseVBViewCL(Context context, AttributeSet attrs, int layoutId) {
        super(context, attrs);
        init(context, layoutId);
    }

    public BaseVBViewCL(Context context, AttributeSet attrs, int defStyleAttr, int layoutId) {
        super(context, attrs, defStyleAttr);
        init(context, layoutId);
    }

    protected void init(Context context, int layoutId) {
        mContext = context;
        // Inflating with this as parent attaches the layout's views to the widget itself, so
        // rootView is this widget rather than the layout's own root.
        rootView = LayoutInflater.from(context).inflate(layoutId, this);
        bindView();
        // The widget starts INVISIBLE, so it keeps its layout space but shows nothing until a
        // result arrives.
        invisibleView();
        initView();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        // onResumeview runs before the permission check, so subclasses receive it even when the
        // widget is about to be set GONE.
        onResumeview();
        if (!canLoading) {
            LOG("当前用户没有权限使用此功能");
            goneView();
            return;
        }

        if (!isLoadDataSuc)
            refreshViewData();
    }

    /**
     * The base version only records that no successful load exists. errLoad's retry action also
     * calls this method.
     */
    public void refreshViewData() {
        if (!canLoading) {
            LOG("当前用户没有权限使用此功能");
            goneView();
            return;
        }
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
        // The presenter is detached and cleared, so a repeated ON_DESTROY skips it.
        if (mPre != null) {
            mPre.detachView();
            mPre = null;
        }
    }

    //绑定页面，依次与二级三级级列表子项进行绑定
    public void bindFunction(SecondFunction secondFunction) {
        // Permission is recomputed on each call and a later call overrides an earlier one. For
        // example, binding a permitted second-level function and then a forbidden third-level one
        // leaves canLoading false.
        this.canLoading = ModulePerManager.INSTANCE.canLoadSecModule(secondFunction);
    }

    //绑定页面，依次与二级三级级列表子项进行绑定
    public void bindFunction(ThridFunction thridFunction) {
        this.canLoading = ModulePerManager.INSTANCE.canLoadThrModule(thridFunction);
    }

    //锁定当前对于页面
    public void bindActivity(Activity activity) {
        mActivity = activity;
    }

    //必须实现生命周期，View只能添加到activity或Fragment
    public void bindLifecycle(Lifecycle lifecycle) {
        // Only stores the lifecycle. The annotated callbacks fire only once this object is added
        // to it as an observer, which this method does not do.
        mLifecycle = lifecycle;
    }

    protected void showView() {
        if (getVisibility() != View.VISIBLE)
            setVisibility(View.VISIBLE);
    }

    protected void goneView() {
        if (getVisibility() != View.GONE)
            setVisibility(View.GONE);
    }

    protected void invisibleView() {
        if (getVisibility() != View.INVISIBLE)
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
     *错误有两种：
     * 1.接口拉取成功，但是请求数据为空，此时展示view为空状态
     * 2.接口拉取错误，展示view为错误状态
     * 当实现contentView的情况下对于view的显示隐藏自动处理
     * 当未实现contentGroup，自己绘制view时，对于对应的空和网络错误状态下，将自己视图隐藏*/
    protected void bindDataFail() {
        // A failure always shows the empty-data state, not the network error; errLoad must be
        // called directly for that. Example: with no ErrorView, an INVISIBLE widget becomes GONE.
        // With one, the empty message shows, the widget turns VISIBLE and the content views go
        // GONE.
        LOGE("没有有效数据");
        //当未实现错误view时，自动将后代视图隐藏
        if (errorView == null) {
            goneView();
        } else {//显示空状态
            errEmpty();
        }
        isLoadDataSuc = false;
    }

    /*初始化错误情况下view，并将其隐藏*/
    public void initErrorView(ErrorView errorView) {
        if (errorView != null) {
            // The view is stored and then hidden at once, so it stays out of sight until errEmpty
            // or errLoad shows it.
            this.errorView = errorView;
            //初始隐藏错误view
            errorView.setVisibility(View.GONE);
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
            // The retry action calls refreshViewData, so tapping it goes through the same
            // permission check and reload path.
            errorView.showNetworkError((view) -> refreshViewData(), 0, mContext.getResources().getString(R.string.request_error));
            showView();
            setContentGroupVisible(false);
        }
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
