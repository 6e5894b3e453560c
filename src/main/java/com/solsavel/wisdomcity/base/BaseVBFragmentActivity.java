/*
 * Base activity for ViewBinding screens on top of the framework activity. It sets the binding root
 * as content, wires an optional TitleViewCL whose back arrow hides the keyboard, offers
 * onBackClick and otherwise goes back, and switches a single content Group against an ErrorView
 * for the success, no-network, empty and load-error states. It also tracks pause and back-finish
 * flags, clears an InputMethodManager field on destroy, and can return to the home screen before
 * finishing.
 */
package com.solsavel.wisdomcity.base;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.main.home.HomeActivity;
import com.solsavel.wisdomcity.main.view.OnTitleBackListener;
import com.solsavel.wisdomcity.main.view.TitleViewCL;
import com.solsavel.wisdomcity.ui.IntentManager;
import com.solsavel.wisdomcity.utils.app.APPOperationUtils;
import com.solsavel.wisdomcity.utils.screen.ScreenUtils;
import com.solsavel.wisdomcity.view.ErrorView;

import belvedor.libztframework.jitpack.FBaseVBFragmentActivity;
import belvedor.libztframework.utils.KeyboardUtils;
import belvedor.libztframework.utils.LOGUtils;

import java.lang.reflect.Field;

/*
 *  提供公用VBFragmentactivity 基础框架封装
 * */
public abstract class BaseVBFragmentActivity<T extends ViewBinding> extends FBaseVBFragmentActivity implements OnTitleBackListener {
    /**
     * Set true in onPause and back to false in onResume.
     */
    protected boolean isPause = false;//页面是否暂停


    protected boolean isBackFinish;//是否触发销毁
    protected boolean isResumeAreadyInit;  //onResume 是否已初始化

    /**
     * Set to true only by goFinishMethod and never reset in this class.
     */
    protected boolean isNeedFinish;

    protected String CLASS_TAG = "";

    //获取 binding
    protected abstract T getViewBinding();

    public T binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The binding is created and set as content before super.onCreate, so the layout is
        // already in place while the parent's onCreate runs.
        CLASS_TAG = this.getClass().getName();
        binding = getViewBinding();
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }


    //init 头部
    protected TitleViewCL titleView;

    //在activity初始化头部
    public void initTitleView(TitleViewCL titleViewView) {
        this.titleView = titleViewView;
        // Registering this activity as the listener routes the title's back arrow to
        // onBackViewClick. A null title view leaves titleView null, and setTittle then does
        // nothing.
        if (titleView != null) {
            titleView.setOnTitleBackListener(this);
        }
    }

    //设置头部文字
    protected void setTittle(String titleText) {
        if (titleView != null) {
            titleView.setTitle(titleText);
        }
    }

    //头部点击 返回 响应返回事件
    @Override
    public boolean onBackViewClick() {
        // Hides the keyboard first. Returns true whether or not onBackClick consumed the click,
        // telling the title view that the event was handled.
        KeyboardUtils.INSTANCE.hideKeyboard(getWindow().getDecorView());
        if (!onBackClick()) {
            onBackPressed();
        }
        return true;
    }

    protected boolean onBackClick() {

        return false;
    }

    //初始化 显示view
    protected ErrorView errorView;

    public void initErrorView(ErrorView errorView) //获取加载数据的Error组件
    {
        if (errorView != null)
            this.errorView = errorView;
    }

    protected Group mGroup;

    protected void bindContentGroup(Group group) {
        // Only one group is kept, so a later call replaces the earlier one.
        mGroup = group;
    }


    //加载数据正常组件
    protected void loadDataSuc() {
        if (errorView != null && errorView.isShowing())
            errorView.hide();
        if (mGroup != null) {
            mGroup.setVisibility(View.VISIBLE);
        }
    }

    //加载网络发生错误
    public void errNet() {
        if (errorView != null) {
            // mContext is supplied by the framework parent. The group is hidden only when an error
            // view exists.
            errorView.showNoNetwork(R.drawable.icon_no_network, mContext.getResources().getString(R.string.netstate_error));
            if (mGroup != null) {
                mGroup.setVisibility(View.GONE);
            }
        }
    }

    //加载数据为空
    public void errEmpty() {
        if (errorView != null) {
            errorView.showEmpty(0, mContext.getResources().getString(R.string.request_empty));
            if (mGroup != null) {
                mGroup.setVisibility(View.GONE);
            }
        }
    }

    //数据加载错误
    public void errLoad() {
        if (errorView != null) {
            // Shows the error text through the empty-state layout with no retry action, unlike the
            // fragment version.
            errorView.showEmpty(0, mContext.getResources().getString(R.string.request_error));
            if (mGroup != null) {
                mGroup.setVisibility(View.GONE);
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        isPause = false;
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        LOG("activity 有交互事件发生");
    }

    protected boolean isHasFocus() {
        LOGUtils.LOG("baseActivity 焦点判断 ： isScreenHasfocus（） " + ScreenUtils.getInstance().isScreenHasfocus());
        LOGUtils.LOG("baseActivity 焦点判断 ： isTopActivity " + APPOperationUtils.isTopActivity(this));

        // True only when the screen has focus and this activity is the top activity. Both values
        // are also logged.
        return ScreenUtils.getInstance().isScreenHasfocus() && APPOperationUtils.isTopActivity(this);
    }


    protected void goFinishMethod() {
        isNeedFinish = true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        isBackFinish = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isPause = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isBackFinish = true;
        // Runs without its own try because fixLeak catches its own exceptions.
        fixLeak(this);
    }


    private static Field field;
    private static boolean hasField = true;

    /**
     * 通过反射清空 InputMethodManager 的 mLastSrvView，避免内存泄漏
     *
     * @param context
     */
    public static void fixLeak(Context context) {

        try {
            // Skipped above API level 23. The static field is looked up once and then reused for
            // every later call.
            if (Build.VERSION.SDK_INT > 23) {
                return;
            }
            if (!hasField) {
                return;
            }

            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm == null) {
                return;
            }

            String[] arr = new String[]{"mLastSrvView"};
            for (String param : arr) {
                try {
                    if (field == null) {
                        field = imm.getClass().getDeclaredField(param);
                    }
                    if (field == null) {
                        hasField = false;
                    }
                    if (field != null) {
                        field.setAccessible(true);
                        field.set(imm, null);
                    }
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
        } catch (Exception ignored) {
        }

    }

    /**
     * 回到首页
     */
    protected void goHomeAndFinish() {
        // Starts the home screen only when HomeActivity is not already present. This activity is
        // finished in both cases.
        if (!APPOperationUtils
                .isExsitActivity(this, HomeActivity.class)) {
            IntentManager.getInstance().goHome(this);
        }
        finish();

    }
}
