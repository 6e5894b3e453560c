/*
 * Base fragment that switches between registered content views and an ErrorView. A subclass
 * registers the error view with initErrorView and the content views with bindContentGroup.
 * loadDataSuc hides the error view and shows the content. errNet, errEmpty and errLoad show the
 * matching error state and hide the content, and the retry action in errLoad calls
 * refreshViewData.
 */
package com.solsavel.wisdomcity.base;

import android.util.ArraySet;
import android.view.View;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.view.ErrorView;

import belvedor.libztframework.jitpack.FBaseVBFragment;
import belvedor.libztframework.utils.LOGUtils;
import belvedor.libztframework.utils.file.ListUtils;

import java.util.Set;

/*
 *  提供公用VBFragment 基础框架封装
 * */
public abstract class BaseVBFragment extends FBaseVBFragment {
    public BaseVBFragment(int contentLayoutId) {
        super(contentLayoutId);
        initData();
    }


    private void initData() {
        TAG = this.getClass().getName();
        LOGUtils.LOG("BaseFragment 页面地址：" + TAG);
    }


    protected void refreshViewData() {
    }//重新加载数据

    protected ErrorView errorView;//加载数据错误view

    public void initErrorView(ErrorView errorView) //获取加载数据的Error组件
    {
        // A null argument is ignored and the previously registered view is kept.
        if (errorView != null)
            this.errorView = errorView;
    }

    protected Set<View> mGroupViews;

    /**
     * The set is created on first use. Registering the same view twice has no extra effect.
     */
    protected void bindContentGroup(View view) {
        if (mGroupViews == null) {
            mGroupViews = new ArraySet<>();
        }
        mGroupViews.add(view);
    }


    protected void loadDataSuc() {
        if (errorView != null && errorView.isShowing())
            errorView.hide();
        setContentGroupVisible(true);
    }

    private void setContentGroupVisible(boolean visible) {
        // Does nothing when no views have been registered.
        if (!ListUtils.isEmpty(mGroupViews)) {
            for (View view : mGroupViews) {
                view.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        }
    }


    /**
     * Without a registered error view, the content stays visible and nothing is shown.
     */
    public void errNet() {
        if (errorView != null) {
            errorView.showNoNetwork(R.drawable.icon_no_network, getContext().getResources().getString(R.string.netstate_error));
            setContentGroupVisible(false);
        }
    }


    public void errEmpty() {
        if (errorView != null) {
            errorView.showEmpty(0, getContext().getResources().getString(R.string.request_empty));
            setContentGroupVisible(false);
        }
    }


    public void errLoad() {
        if (errorView != null) {
            // The retry click calls refreshViewData, which does nothing unless a subclass
            // overrides it.
            errorView.showNetworkError(v -> refreshViewData(), 0, getContext().getResources().getString(R.string.request_error));
            setContentGroupVisible(false);
        }
    }
}
