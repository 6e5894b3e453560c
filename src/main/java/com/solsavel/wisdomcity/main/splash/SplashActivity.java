/*
 * Runs the launch screen flow: agreement, then a version check, then a route to login or home.
 * Each onResume posts message 2 to MyHandler after 500 ms. The handler stops while the agreement
 * dialog is pending, and otherwise sets the map privacy flags and calls goHome. If an update is
 * available, goHome shows the version dialog, and choosing to update shows the download dialog.
 * While updating is true, both onResume and goHome return early. With no update, push is
 * initialised lazily, and a logged-in, online user is sent through MenusPresenter, whose reply in
 * onNetResponse picks home or login. Every exit goes through toFinish.
 */
package com.solsavel.wisdomcity.main.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.amap.api.maps.MapsInitializer;
import com.solsavel.wisdomcity.BuildConfig;
import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.constant.Constant;
import com.solsavel.wisdomcity.constant.UserInfoConstantKt;
import com.solsavel.wisdomcity.constant.module_manager.net.MenusPresenter;
import com.solsavel.wisdomcity.context.ApplicationData;
import com.solsavel.wisdomcity.login.AgreementDialogFragment;
import com.solsavel.wisdomcity.login.LoginActivity;
import com.solsavel.wisdomcity.login.bean.LoginBean;
import com.solsavel.wisdomcity.main.home.HomeActivity;
import com.solsavel.wisdomcity.net.OnNetView;
import com.solsavel.wisdomcity.notify_push.ALYPushUtils;
import com.solsavel.wisdomcity.notify_push.NotifyManager;
import com.solsavel.wisdomcity.notify_push.view.NotifyActivity;
import com.solsavel.wisdomcity.version.CheckVersionListener;
import com.solsavel.wisdomcity.version.UpdateDialogManager;
import com.solsavel.wisdomcity.version.VersionBean;
import com.solsavel.wisdomcity.version.VersionControler;
import com.solsavel.wisdomcity.version.view.VersionDialogFragment;
import com.solsavel.wisdomcity.view.dialog.DialogFragmentStateListener;
import com.solsavel.wisdomcity.view.dialog.listener.OnAlertDialogListener;

import belvedor.libztframework.context.LibPreferenceEntity;
import belvedor.libztframework.utils.LOGUtils;
import belvedor.libztframework.utils.net.NetManagerUtile;

import java.lang.ref.WeakReference;

/**
 * 欢迎页
 */
public class SplashActivity extends FragmentActivity implements OnNetView<LoginBean> {

    /**
     * The version dialog and the agreement dialog are kept in fields so that repeated resumes show
     * the existing dialog again instead of stacking new ones.
     */
    VersionDialogFragment versionDialogFragment;
    AgreementDialogFragment agrDialogFragment;

    private MyHandler mHandler;
    /**
     * Set while the update dialog is running; it stops both the delayed start in onResume and
     * goHome.
     */
    private boolean updating = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LibPreferenceEntity.initHasNavigationBar(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        View main = getLayoutInflater().inflate(R.layout.activity_welcome, null);
        setContentView(main);
        // onResume creates the handler again as well, because toFinish sets it to null.
        if (mHandler == null) {
            mHandler = new MyHandler(SplashActivity.this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LOG("onResume");
        if (mHandler == null) {
            mHandler = new MyHandler(SplashActivity.this);
        }
        if (updating) {
            return;
        }
        // Message 2 is the only message the handler acts on; each resume that is not blocked posts
        // another one.
        mHandler.sendEmptyMessageDelayed(2, 500);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    VersionBean versionBean;
    MenusPresenter mLoginPresenter;

    private void goHome() {
        if (updating) {
            return;
        }
        VersionControler.getInstance().checkVersion(this, getSupportFragmentManager(), new CheckVersionListener() {
            @Override
            public void onCheckVersion(boolean state, VersionBean data) {
                if (state) {
                    //如果需要更新，更新完后马上走下面步骤
                    versionBean = data;
                    showUpdate();
                } else {
                    LOG("不需要更新");
                    // Push is initialised here only if NotifyManager does not already report it as
                    // initialised.
                    if (!NotifyManager.INSTANCE.getInitState()) {
                        ALYPushUtils.getInstance().lateinitPush(ApplicationData.getContext());
                    }
                    //已登录  判断用户状态
                    if (NetManagerUtile.isNetConnect(SplashActivity.this) && UserInfoConstantKt.isLogin()) {
                        LOG("userType = " + UserInfoConstantKt.getUserType().getMsg());
                        //网络请求，决定跳转登录页面，还是首页
                        mLoginPresenter = new MenusPresenter();
                        mLoginPresenter.attachView(SplashActivity.this);
                        // The result comes back through onNetResponse, which starts the next
                        // activity and finishes this one.
                        mLoginPresenter.formatFun();
                    } else {
                        //去登录
                        LoginActivity.start(SplashActivity.this);
                        toFinish();
                    }
                }
            }
        });
    }

    private void showUpdate() {
        // There are three cases: a dialog already showing is left alone; a missing fragment or
        // dialog is created and bound again; an existing hidden dialog is simply shown.
        if (versionDialogFragment != null && versionDialogFragment.getDialog() != null && versionDialogFragment.getDialog().isShowing()) {
            return;
        }
        if (versionDialogFragment == null || versionDialogFragment.getDialog() == null) {
            versionDialogFragment = VersionDialogFragment.getInstance(versionBean);
            versionDialogFragment.closeAutoDown();
            versionDialogFragment.bindListener(new DialogFragmentStateListener() {
                @Override
                public void onDialogDismiss(boolean isShowNext) {
                    if (isShowNext) {
                        // goHome() would check again and show the same prompt; go on as with no update.
                        VersionControler.getInstance().onCheckVersion(null);
                    }
                }

                @Override
                public void onUpdate(String path) {
                    showUpdating();
                }
            });
            versionDialogFragment.show(getSupportFragmentManager(), "1");
        } else {
            if (!versionDialogFragment.getDialog().isShowing()) {
                versionDialogFragment.show(getSupportFragmentManager(), "1");
            }
        }
    }

    private void showUpdating() {
        LOG("showUpdating ");
        // The flag is set before the dialog opens, so returning to this activity during the
        // download does not start the flow again.
        updating = true;
        UpdateDialogManager updateDialogManager = new UpdateDialogManager(SplashActivity.this);
        updateDialogManager.bindListener(state -> {
            updating = false;
            // A false state clears the block and runs the version check again; a true state leaves
            // the user on this screen.
            if (!state) {
                goHome();
            }
        });
        // versionBean is always assigned in onCheckVersion before showUpdate, the only route to
        // this method.
        updateDialogManager.ShowUpdateDialogs(versionBean.getData().getUpdateUrl());
    }


    @Override
    public void loadingShow() {

    }

    @Override
    public void loadingDissmis() {

    }

    @Override
    public void loginOut() {

    }

    @Override
    public void onNetResponse(boolean isSuc, LoginBean data) {
        // Both outcomes finish this screen after starting the next one.
        if (isSuc) {//已登录  判断用户状态
            HomeActivity.start(SplashActivity.this);
        } else {
            //去登录
            LoginActivity.start(SplashActivity.this);
        }
        toFinish();
    }
    //    -----------------test

    private void testIntent() {
        LOG("BuildConfig.DEBUG : " + BuildConfig.DEBUG);
        LOG("areaCode : " + UserInfoConstantKt.getAreaCode());
        NotifyActivity.start(SplashActivity.this);
        toFinish();
    }

    //-------------------------基本流程
    protected boolean hasAgreement() {
        // Returns false while the agreement is pending, so the handler stops; confirming saves the
        // agreement and posts message 2 again, so the next run passes this check.
        if (Constant.INSTANCE.isAgreeAgreement()) {
            return true;
        } else {
            //未同意协议时弹框提示，同意后再调用权限
            if (agrDialogFragment != null && agrDialogFragment.getDialog() != null && agrDialogFragment.getDialog().isShowing()) {
                return false;
            }
            if (agrDialogFragment == null || agrDialogFragment.getDialog() == null) {
                agrDialogFragment = AgreementDialogFragment.getInstance();
                agrDialogFragment.bindListener(new OnAlertDialogListener() {
                    @Override
                    public void onCancel() {
                        // Declining the agreement closes the launch screen.
                        toFinish();
                    }

                    @Override
                    public void onAffirm() {
                        Constant.INSTANCE.alreadyShowAgreementState();
                        mHandler.sendEmptyMessageDelayed(2, 500);
                    }
                });
                agrDialogFragment.show(getSupportFragmentManager(), "2");
            } else {
                if (!agrDialogFragment.getDialog().isShowing()) {
                    agrDialogFragment.show(getSupportFragmentManager(), "2");
                }
            }
            return false;
        }
    }

    protected boolean hasPermission() {
        //地图隐私协议
        MapsInitializer.updatePrivacyShow(SplashActivity.this, true, true);
        MapsInitializer.updatePrivacyAgree(SplashActivity.this, true);
        return true;
    }

    //    在初始化页面 获取 参数信息
    public void getParameterByIntent() {
        // Gives -1 when the intent has no such extra.
        int intent_state = getIntent().getIntExtra("intent_state", -1);
        LOG("组件化启动，传来的值" + intent_state);
    }

    @Override
    protected void onDestroy() {
        LOG("onDestroy   ");
        super.onDestroy();
        if (mHandler != null) {
            //删除所有removeCallbacksAndMessages Handler任务
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mLoginPresenter != null) {
            mLoginPresenter.detachView();
            mLoginPresenter = null;
        }
    }

    protected void toFinish() {
        if (mHandler != null) {
            //删除所有removeCallbacksAndMessages Handler任务
            mHandler.removeCallbacksAndMessages(null);
            // Set to null so a later onResume or onCreate builds a new handler.
            mHandler = null;
        }
        if (mLoginPresenter != null) {
            mLoginPresenter.detachView();
            mLoginPresenter = null;
        }
        finish();
        System.gc();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Home key presses are consumed, so the launch screen cannot be left with the
        // keys while the flow is running.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    protected void LOG(String errorStr) {
        LOGUtils.LOG(getClass().getName() + " : " + errorStr);
    }

    private class MyHandler extends Handler {

        private final WeakReference<Activity> mActivity;

        protected MyHandler(Activity activity) {
            mActivity = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            LOG("msg.what   " + msg.what);
            boolean isStartActivity = false;
            Intent intent_home = null;
            // Any other message value is ignored; the agreement check comes before the permission
            // step.
            if (msg.what == 2) {
                if (!hasAgreement()) {
                    return;
                }
                if (hasPermission()) {
                    goHome();
                }
            }
            if (isStartActivity) {
                startActivity(intent_home);
                toFinish();
            }
        }
    }
}
