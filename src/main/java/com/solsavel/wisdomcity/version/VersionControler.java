/*
 * Singleton that asks the server, through its own VersionNetPresenter, whether the app needs an
 * update, and forwards the answer to a CheckVersionListener. checkVersion stores the activity and
 * listener and then triggers the presenter, whose callback onCheckVersion decides the result. When
 * the controller is registered as a lifecycle observer, onDestory runs on ON_DESTROY; it detaches
 * the presenter and drops the singleton.
 */
package com.solsavel.wisdomcity.version;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import belvedor.libztframework.utils.LOGUtils;

/**
 * 版本控制器
 */
public class VersionControler implements LifecycleObserver, VersionNetView<VersionBean>{

    static VersionControler instance;

    public static VersionControler getInstance(){
        synchronized (VersionControler.class){
            if(instance == null){
                instance = new VersionControler();
            }
        }
        return instance;
    }

    VersionNetPresenter mPresenter;

    public VersionControler(){
        if(mPresenter == null) {
            mPresenter = new VersionNetPresenter();
            mPresenter.attachView(this);
        }
    }

    Activity mActivity;
    CheckVersionListener checkVersionListener;

    public void checkVersion(Activity activity,
                             FragmentManager manager,
                             CheckVersionListener listener){
        this.mActivity = activity;
        this.checkVersionListener = listener;
        // The answer arrives asynchronously. A later call replaces the listener, so only the
        // latest caller is notified.
        mPresenter.checkVersion();
    }
    VersionBean mVersionBean;

    @Override
    public void onCheckVersion(VersionBean data) {
        try {
            // An update is reported only when the server flag equals "0". A null bean, any other
            // value, or an exception (such as a missing data object) all fall through to the
            // listener receiving false and null.
            if (data != null && data.getData().getIfMaxVersion().equals("0")){
                LOG("需要更新");
                this.mVersionBean = data;
                if (checkVersionListener != null){
                    checkVersionListener.onCheckVersion(true,data);
                }
                return;
            }
            LOG("不需要更新");
        } catch (Exception e){
            e.printStackTrace();
        }
        if (checkVersionListener != null){
            checkVersionListener.onCheckVersion(false,null);
        }
    }

    protected void LOG(String data){
        LOGUtils.LOG(getClass().getName()+ " : " + data);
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

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestory(){
        // Clearing instance makes the next getInstance build a new controller and presenter. This
        // object must not run checkVersion again, because its presenter is gone.
        if (mActivity != null){
            mActivity = null;
        }
        if (mPresenter != null){
            mPresenter.detachView();
            mPresenter = null;
        }
        if (instance != null){
            instance = null;
        }
    }

}
