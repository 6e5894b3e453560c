/*
 * Loads and updates per-type push switches for the current device and user through two POST calls,
 * and delivers the results to an attached NotifySettingNetView. getNetData fetches the switch
 * list, parses it into NotifySettingBean, caches the raw text and passes the bean to
 * onNetResponse. updatePushSetState sends one type's on/off state and answers through
 * onUpdateItemSwitch with the row position and the requested state, so the view can keep or revert
 * that row. Both methods return early when isRequesting() reports a request in progress, and both
 * mark and clear it through requesting() and requestFinish(). Both also register their
 * subscriptions in one CompositeDisposable that detachView clears.
 */
package com.solsavel.wisdomcity.notify_push.net;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.gson.Gson;
import com.solsavel.wisdomcity.constant.UrlConstantKt;
import com.solsavel.wisdomcity.constant.UserInfoConstantKt;
import com.solsavel.wisdomcity.fun_air_quality.constant.cache.NetCacheConstantKt;
import com.solsavel.wisdomcity.net.DefaultObserver;
import com.solsavel.wisdomcity.net.base.BaseBean;
import com.solsavel.wisdomcity.net.base.BasePresenter;
import com.solsavel.wisdomcity.net.base.BasePresenterAbstract;
import com.solsavel.wisdomcity.net.model.RxJavaDataImpl;
import com.solsavel.wisdomcity.notify_push.bean.NotifySettingBean;

import belvedor.libztframework.utils.LOGUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * 通知设置数据获取 网络
 */
public class NotifySettingNetPresenter extends BasePresenterAbstract implements BasePresenter<NotifySettingNetView>, LifecycleObserver {

    /**
     * view 注入点
     */
    private NotifySettingNetView mView;

    /**
     * Collects the subscriptions from both requests; clearing it in detachView disposes any that
     * are still pending.
     */
    CompositeDisposable compositeDisposable;

    public NotifySettingNetPresenter() {
        this.TAG = getClass().getName();
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    public void attachView(NotifySettingNetView view) {
        mView = view;
    }

    /**
     * Runs on ON_DESTROY when the presenter is registered as a lifecycle observer. Afterwards
     * mView is null, which is why every callback below checks the view before use.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void detachView() {
        LOGUtils.LOG("detachView ");
        if(compositeDisposable != null) {
            compositeDisposable.clear();
        }
        if (mView != null) {
            mView = null;
        }
    }

    @Override
    public void getNetData() {
        ///Presenter 通用配置，防止重复加载或重复操作
        if (isRequesting()) {
            return;
        }

        Map<String, Object> mMap = new HashMap<String, Object>();
        // The device id is read from stored user info here, whereas NotifyNetPresenter takes it as
        // a parameter.
        mMap.put("phonesign", UserInfoConstantKt.getPushDeviceId());//设备id
        mMap.put("usersign", UserInfoConstantKt.getUserId());//用户id

        String json = new Gson().toJson(mMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        // Busy state is set only once the body is built; onFinish clears it.
        requesting();
        if (mView != null) {
            mView.loadingShow();
        }

        ////获取推送类型设置的网络部分
        RxJavaDataImpl.postData(
                "https://city-service.example/a/app/sysset/mesSubscription/selectSubscriptionType",
                null,
                requestBody,
                new DefaultObserver<ResponseBody>() {

                    @Override
                    public void onSubscart(Disposable d) {
                        super.onSubscart(d);
                        // Added so that detachView can dispose this request.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(ResponseBody strBean) {
                        Gson gson = new Gson();
                        NotifySettingBean mBean = null;
                        // Declared outside the try because the raw text is cached after the
                        // success check below.
                        String res;
                        try {
                            res = strBean.string();
                            mBean = gson.fromJson(res, NotifySettingBean.class);
                        } catch (Exception e) {
                            // A read or parse failure reports false with null data, so the view
                            // still learns that the load failed.
                            e.printStackTrace();
                            if (mView != null) {
                                mView.onNetResponse(false, null);
                            }
                            return;
                        }
                        // Success needs a parsed bean whose code passes isSuc. Only then is the
                        // raw JSON cached under KEY_NET_CACHE_PUSH_SET and the bean passed on, so
                        // a rejected or unparsable response is not cached.
                        if (mBean != null && UrlConstantKt.isSuc(mBean.getCode())) {
                            NetCacheConstantKt.cacheNetData(res, "KEY_NET_CACHE_PUSH_SET");
                            if (mView != null) {
                                mView.onNetResponse(true, mBean);
                            }
                        } else {
                            if (mView != null) {
                                mView.onNetResponse(false, null);
                            }
                        }

                    }

                    // A transport error is reported the same way as a rejected response: false
                    // with null data.
                    @Override
                    public void onError(String msg) {
                        if (mView != null) {
                            mView.onNetResponse(false, null);
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Clears the busy state shared with updatePushSetState, so either method
                        // can start again, then hides the loading indicator.
                        requestFinish();
                        if (mView != null) {
                            mView.loadingDissmis();
                        }
                    }

                });

    }

    /***
     * 更新推送通知设置
     * @param position 列表位置
     * @param typeId  类型
     * @param isOpen 开关
     */
    public void updatePushSetState(int position, String typeId, Boolean isOpen) {


        ///Presenter 通用配置，防止重复加载或重复操作
        if (isRequesting()) {
            return;
        }
        // Body carries phonesign, usersign, type and accept, with the device and user ids read
        // from stored user info as in getNetData.
        Map<String, Object> mMap = new HashMap<String, Object>();
        mMap.put("phonesign", UserInfoConstantKt.getPushDeviceId());
        mMap.put("usersign", UserInfoConstantKt.getUserId());
        mMap.put("type", typeId);
        // isOpen is a Boolean that is unboxed here, so a null value throws NullPointerException.
        // True is sent as 1 and false as 0.
        mMap.put("accept", isOpen ? 1 : 0);


        String json = new Gson().toJson(mMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        requesting();
        if (mView != null) {
            mView.loadingShow();
        }

        ////更新推送类型设置的网络部分
        RxJavaDataImpl.postData(
                "https://city-service.example/a/app/sysset/mesSubscription/setSubscriptionType",
                null,
                requestBody,
                new DefaultObserver<ResponseBody>() {

                    @Override
                    public void onSubscart(Disposable d) {
                        super.onSubscart(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(ResponseBody strBean) {
                        Gson gson = new Gson();
                        BaseBean mBean = null;
                        try {
                            String res = strBean.string();
                            mBean = gson.fromJson(res, BaseBean.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (mView != null) {
                                // position and isOpen are captured from the call so the view knows
                                // which row failed and which state was asked for; for example, a
                                // failed switch-on of row 3 arrives as (false, 3, true).
                                mView.onUpdateItemSwitch(false, position, isOpen);
                            }
                            return;
                        }

                        // Success needs a parsed bean whose code passes isSuc. Unlike getNetData,
                        // no cache is written for an update.
                        if (mBean != null && UrlConstantKt.isSuc(mBean.getCode())) {
                            if (mView != null) {
                                mView.onUpdateItemSwitch(true, position, isOpen);
                            }
                        } else {
                            if (mView != null) {
                                mView.onUpdateItemSwitch(false, position, isOpen);
                            }
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        // Transport errors revert the row the same way as a rejected response.
                        if (mView != null) {
                            mView.onUpdateItemSwitch(false, position, isOpen);
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Clears the busy state so another fetch or update can start, then hides
                        // the loading indicator.
                        requestFinish();
                        if (mView != null) {
                            mView.loadingDissmis();
                        }
                    }

                });
    }

}
