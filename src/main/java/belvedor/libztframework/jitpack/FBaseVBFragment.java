/*
 * Abstract base Fragment that builds its view through bindView and then, once the host activity
 * exists, runs the subclass hooks initHead, bindLifecycle and initLogic in that order. It tracks
 * visibility from user-visible hints, hide/show changes, resume and pause, and uses that flag to
 * decide whether a loading dialog may appear. It also remembers a pending loading request so the
 * dialog can be shown again when the page becomes visible. Teardown runs pauseClose on every
 * pause, and destroyClose when the activity is gone or finishing and again on destroy, together
 * with unBindLifecycle and release of the dialog.
 */
package belvedor.libztframework.jitpack;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import belvedor.libztframework.context.LibPreferenceEntity;
import belvedor.libztframework.utils.LOGUtils;
import belvedor.libztframework.utils.net.NetManagerUtile;
import belvedor.libztframework.view.dialog.DialogUIUtils;

public abstract class FBaseVBFragment extends Fragment {

    public InputMethodManager imm;
    /**
     * TAG is never assigned in this class; unless a subclass sets it, log messages start with
     * null.
     */
    public String TAG;
    /**
     * Set by setLoading(boolean) so subclasses can ignore clicks while loading is shown; the
     * two-argument setLoading leaves it unchanged.
     */
    public boolean isNoClick = false;
    protected boolean isVisible = true;

    /**
     * Remembers the last requested loading state, even when the dialog could not be shown because
     * the fragment was invisible.
     */
    private boolean isShowLoadingDialog = false;
    protected Dialog mBuildDialog;

    /**
     * The layout id goes to Fragment, but because onCreateView is overridden the view comes from
     * bindView.
     */
    public FBaseVBFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return bindView(inflater, container);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        init();
        initHead();
        bindLifecycle();
        initLogic();
    }


    private void init() {

    }

    /**
     * 绑定View返回
     */
    public abstract View bindView(LayoutInflater inflater, ViewGroup container);

    /**
     * 初始化Head头部
     */
    protected abstract void initHead();

    /**
     * 运行逻辑
     */
    protected abstract void initLogic();

    /**
     * 绑定生命周期
     */
    protected abstract void bindLifecycle();


    /**
     * 解除生命周期
     */
    protected abstract void unBindLifecycle();

    public void LOG(int data) {
        LOG(TAG, data + "");
    }

    public void LOG(String data) {
        LOG(TAG, ":  " + data);
    }

    protected void LOGE(String data) {
        belvedor.libztframework.utils.LOGUtils.LOGE(TAG + " : " + data);
    }

    public void LOGTime(String data) {
        LOGUtils.LOGTime(TAG, ":  " + data);
    }

    public void LOG(String tag, String data) {
        LOGUtils.LOG(tag + data);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // isVisible is updated before the pending-loading check, so setLoading(true) shows the
        // dialog only when the page is becoming visible.
        isVisible = isVisibleToUser;
        if (isShowLoadingDialog) {
            setLoading(true);
        }
        if (isVisibleToUser) {
            onVisibile();
        } else {
            onInVisibile();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LOGUtils.LOG("onHiddenChanged  " + hidden);
        isVisible = !hidden;
        if (hidden) {
            onInVisibile();
        } else {
            onVisibile();
        }

    }

    protected void onVisibile() {

    }

    protected void onInVisibile() {

    }


    @Override
    public void onResume() {
        super.onResume();
        isVisible = true;
    }


    protected void setLoading(boolean isShowLoading) {
        LOGUtils.LOG("setLoading   " + isShowLoading);
        isNoClick = isShowLoading;
        setLoading(isShowLoading, "");
    }

    /**
     * The message is used only when the dialog is first built. Later calls reuse the existing
     * dialog and its text, and hiding dismisses the dialog without discarding it.
     */
    protected void setLoading(boolean isShowLoading, String data) {

        isShowLoadingDialog = isShowLoading;
        if (isShowLoading) {
            if (isVisible) {
                if (mBuildDialog == null) {
                    mBuildDialog = DialogUIUtils.showLoading(getActivity(), data, true, true, false, true).show();
                } else {
                    mBuildDialog.show();
                }
            }

        } else {
            if (mBuildDialog != null) {
                mBuildDialog.dismiss();
            }
        }
    }


    /*********生命周期****************/
    protected abstract void pauseClose();

    protected abstract void destroyClose();


    /********** 跳转方法************/
    protected void readyGo(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(getActivity(), clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    protected void readyGo(Class<?> clazz) {
        Intent intent = new Intent(getActivity(), clazz);
        startActivity(intent);
    }

    public boolean isLogin() {

        return LibPreferenceEntity.isLogin;
    }


    /**
     * Runs a connectivity check, then hides the loading dialog and clears the pending loading
     * state.
     */
    public void error(String msg, int type) {
        NetManagerUtile.isNetConnect(getContext());
        setLoading(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        isVisible = false;
        this.pauseClose();
        // destroyClose can run here and again in onDestroy, so implementations should tolerate
        // being called twice.
        if (getActivity() == null || getActivity().isFinishing()) {
            LOGUtils.LOGE("BaseFragment activity is null or activtiy is finishing, so load destoryClose method");
            this.destroyClose();
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unBindLifecycle();
        this.destroyClose();
        // Errors while dismissing or cancelling are swallowed so that destruction completes.
        try {
            if (mBuildDialog != null) {
                mBuildDialog.dismiss();
                mBuildDialog.cancel();
                mBuildDialog = null;
            }
            if (mBuildDialog != null) {
                mBuildDialog.dismiss();
                mBuildDialog = null;
            }
        } catch (Exception e) {
        }

    }
}
