/*
 * Fetches yesterday's organized-emission exceedance data for the user's area and hands the result
 * to an attached OnNetView. A caller first calls attachView, then calls getNetData, which posts
 * {"areaCode": …} as JSON and keeps the subscription in compositeDisposable. The observer
 * callbacks parse the body, report (true, bean) or (false, null) to the view, and then reset the
 * in-flight flag and hide loading. detachView runs on ON_DESTROY when the presenter is registered
 * as a lifecycle observer. It clears pending subscriptions and drops the view, which is why every
 * callback checks mView for null.
 */
package com.solsavel.wisdomcity.fun_map.gas_source.net;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.gson.Gson;
import com.solsavel.wisdomcity.constant.UrlConstantKt;
import com.solsavel.wisdomcity.constant.UserInfoConstantKt;
import com.solsavel.wisdomcity.fun_map.gas_source.bean.YestORgExceedBean;
import com.solsavel.wisdomcity.net.DefaultObserver;
import com.solsavel.wisdomcity.net.OnNetView;
import com.solsavel.wisdomcity.net.base.BasePresenter;
import com.solsavel.wisdomcity.net.base.BasePresenterAbstract;
import com.solsavel.wisdomcity.net.model.RxJavaDataImpl;

import belvedor.libztframework.utils.LOGUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class YetOrganizedExcNetPresenter extends BasePresenterAbstract implements BasePresenter<OnNetView>, LifecycleObserver {
    /**
     * Receives loading and result callbacks; it is null before attachView and after detachView, so
     * every use is null-checked.
     */
    private OnNetView mView;
    /**
     * Holds each request's Disposable so detachView can cancel them together; clear() disposes
     * them but leaves the container usable for later requests.
     */
    CompositeDisposable compositeDisposable;

    public YetOrganizedExcNetPresenter() {
        TAG = getClass().getName();
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    public void attachView(OnNetView view) {
        mView = view;
    }

    /**
     * Once this presenter is added as an observer of a Lifecycle, destruction cancels in-flight
     * requests so no callback reaches a destroyed view.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @Override
    public void detachView() {
        LOGUtils.LOG("detachView ");
        if (null != compositeDisposable) {
            compositeDisposable.clear();
        }

        if (null != mView) {
            mView = null;
        }
    }

    @Override
    public void getNetData() {
        // A call made while a request is in flight returns without posting; requesting() sets the
        // flag and onFinish resets it.
        if (isRequesting()) {
            return;
        }
        /**
         * 添加请求见区划码
         */
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("areaCode", UserInfoConstantKt.getAreaCodeInfo());
        Gson gson = new Gson();
        String jsonStr = gson.toJson(mMap);
        RequestBody postBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        // The flag must be set before the post is issued so the guard above rejects repeat calls
        // until onFinish.
        requesting();
        if (null != mView) {
            mView.loadingShow();
        }
        RxJavaDataImpl.<ResponseBody>postData("https://api.example/a/app/map/source/getOrganizeExceed", null, postBody, new DefaultObserver<ResponseBody>() {
            @Override
            public void onSubscart(Disposable d) {
                super.onSubscart(d);
                compositeDisposable.add(d);
            }

            @Override
            public void onSuccess(ResponseBody data) {
                Gson mGson = new Gson();
                YestORgExceedBean mBean;
                try {
                    // string() consumes the body, so it is read only once. A read or parse failure
                    // reports false with a null bean.
                    String value = data.string();
                    mBean = mGson.fromJson(value, YestORgExceedBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (null != mView) {
                        mView.onNetResponse(false, null);
                    }
                    return;
                }

                // Gson yields null for an empty body, so success needs a non-null bean whose code
                // isSuc accepts; any other code reports (false, null), and the view never receives
                // a failed bean.
                if (mBean != null && UrlConstantKt.isSuc(mBean.getCode())) {
                    if (null != mView) {
                        mView.onNetResponse(true, mBean);
                    }
                } else {
                    if (null != mView) {
                        mView.onNetResponse(false, null);
                    }
                }
            }

            @Override
            public void onError(String error) {
                if (null != mView) {
                    mView.onNetResponse(false, null);
                }
            }

            @Override
            public void onFinish() {
                requestFinish();
                if (null != mView) {
                    mView.loadingDissmis();
                }
            }
        });
    }
}
