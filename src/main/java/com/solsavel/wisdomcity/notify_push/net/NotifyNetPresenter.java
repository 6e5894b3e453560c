/*
 * Sends the push device id together with the current user id to the subscription service, and
 * reports the outcome either to NotifyManager or to an attached OnNetView. A caller attaches a
 * view and then calls initDeviceId. The request's subscription is collected in a
 * CompositeDisposable that detachView clears, either when called directly or through the
 * ON_DESTROY event once the presenter is registered as a lifecycle observer. The base-class busy
 * state is set before posting and cleared in onFinish, and a call made while it is set returns
 * without posting.
 */
package com.solsavel.wisdomcity.notify_push.net;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.gson.Gson;
import com.solsavel.wisdomcity.constant.UrlConstantKt;
import com.solsavel.wisdomcity.constant.UserInfoConstantKt;
import com.solsavel.wisdomcity.net.DefaultObserver;
import com.solsavel.wisdomcity.net.OnNetView;
import com.solsavel.wisdomcity.net.base.BaseBean;
import com.solsavel.wisdomcity.net.base.BasePresenter;
import com.solsavel.wisdomcity.net.base.BasePresenterAbstract;
import com.solsavel.wisdomcity.net.model.RxJavaDataImpl;
import com.solsavel.wisdomcity.notify_push.NotifyManager;

import belvedor.libztframework.utils.LOGUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * 设备推送初始化
 */
public class NotifyNetPresenter extends BasePresenterAbstract implements BasePresenter<OnNetView>, LifecycleObserver {

    /**
     * view 注入点
     */
    private OnNetView mView;

    /**
     * Holds the subscription of each request started here so detachView can cancel them together;
     * clear() leaves the container usable for later requests.
     */
    CompositeDisposable compositeDisposable;

    public NotifyNetPresenter() {
        this.TAG = getClass().getName();
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * Empty because BasePresenter requires it; the sync itself starts in initDeviceId, which takes
     * the id as input.
     */
    @Override
    public void getNetData() {

    }

    @Override
    public  void attachView(OnNetView view) {
        mView = view;
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public  void detachView() {
        LOGUtils.LOG("detachView ");
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
        if (mView!=null) {
            mView = null;
        }
    }

    /**
     * 联网进行同步设备deviceId
     */
    public void initDeviceId(String deviceId) {

        ///Presenter 通用配置，防止重复加载或重复操作
        if (isRequesting()) {
            return;
        }

        // Request body is a JSON object with the keys phonesign and usersign.
        Map<String, Object> mMap = new HashMap<String, Object>();
        mMap.put("phonesign", deviceId);//设备id
        mMap.put("usersign", UserInfoConstantKt.getUserId());//用户id

        String json = new Gson().toJson(mMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        // Busy state is set only after the body is ready, and onFinish clears it again.
        requesting();
        if (mView!=null) {
            mView.loadingShow();
        }

        ////同步设备id的网络部分
        RxJavaDataImpl.postData(
                "https://city-service.example/a/app/sysset/mesSubscription/initSubscription",
                null,
                requestBody,
                new DefaultObserver<ResponseBody>() {

                    @Override
                    public void onSubscart(Disposable d) {
                        super.onSubscart(d);
                        // Registering the subscription lets detachView dispose it if the screen
                        // goes away before the response arrives.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(ResponseBody strBean) {
                        Gson gson = new Gson();
                        BaseBean mBean = null;
                        try {
                            // string() reads the whole body as text. A read error or malformed
                            // JSON lands in the catch, which returns without telling the view.
                            String res = strBean.string();
                            mBean = gson.fromJson(res, BaseBean.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                        // Success needs a parsed bean whose code passes isSuc. Then only
                        // NotifyManager is told and the view gets no callback; any other code
                        // reports false with null data to the view.
                        if (mBean != null && UrlConstantKt.isSuc(mBean.getCode())) {
                            NotifyManager.INSTANCE.initDeviceIdSuc(true);
                        } else {
                            if (mView!=null) {
                                mView.onNetResponse(false,null);
                            }
                        }

                    }

                    @Override
                    public void onError(String msg) {
                    }

                    @Override
                    public void onFinish() {
                        // Clears the busy state set by requesting() so that initDeviceId can post
                        // again, and hides the loading indicator shown before the post.
                        requestFinish();
                        if (mView!=null) {
                            mView.loadingDissmis();
                        }
                    }

                });
    }

}
