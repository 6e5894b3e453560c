/*
 * Loads the marker list for the user's area and hands the whole parsed MapGasSourceBean to a
 * PolMapNetView. getGasSiteList shows loading, posts the area code as JSON and reports through
 * onGetSiteList with an empty search text. It passes true and the bean when the reply code is a
 * success, and false and null otherwise. onFinish hides loading and clears isRequesting, and the
 * subscription is kept in compositeDisposable so that detachView, run on ON_DESTROY, can cancel
 * it.
 */
package com.solsavel.wisdomcity.fun_map.net;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.gson.Gson;
import com.solsavel.wisdomcity.constant.UrlConstantKt;
import com.solsavel.wisdomcity.constant.UserInfoConstantKt;
import com.solsavel.wisdomcity.fun_map.bean.MapGasSourceBean;
import com.solsavel.wisdomcity.net.DefaultObserver;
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

/**
 * 污染源界面
 *
 */
public class PolMapGasNetPresenter extends BasePresenterAbstract implements BasePresenter<PolMapNetView>, LifecycleObserver {
    /**
     * Keeps the request subscription so detachView can dispose it.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();
    private PolMapNetView mView;

    @Override
    public void attachView(PolMapNetView view) {
        this.mView = view;
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    @Override
    public void detachView() {
        LOGUtils.LOG("detachView ");
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
        if (mView != null) {
            mView = null;
        }
    }

    /**
     * Does nothing; loading starts from getGasSiteList.
     */
    @Override
    public void getNetData() {
    }

    /**
     * 获取废气label
     */
    public void getGasSiteList() {
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("areaCode", UserInfoConstantKt.getAreaCodeInfo());
        String toJson = new Gson().toJson(mMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), toJson);
        // The flag is set here without being checked first, so each call sends its own request.
        isRequesting = true;
        if (mView != null) {
            mView.loadingShow();
        }
        RxJavaDataImpl.postData("https://env-platform.example/a/app/map/source/getEpMarkerList", null, requestBody, new DefaultObserver<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody data) {
                Gson mGson = new Gson();
                MapGasSourceBean mBean;
                // If the body cannot be read or parsed, this reports failure to the view and
                // returns.
                try {
                    String str = data.string();
                    mBean = mGson.fromJson(str, MapGasSourceBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (mView != null) {
                        mView.onGetSiteList(false, "", null);
                    }
                    return;
                }
                // An empty data list still counts as success; the view receives the bean as it was
                // parsed.
                if (mBean != null && UrlConstantKt.isSuc(mBean.getCode())) {
                    if (mView != null) {
                        mView.onGetSiteList(true, "", mBean);
                    }
                } else {
                    if (mView != null) {
                        mView.onGetSiteList(false, "", null);
                    }
                }
            }

            @Override
            public void onError(String error) {
                if (mView != null) {
                    mView.onGetSiteList(false, "", null);
                }
            }

            @Override
            public void onFinish() {
                if (mView != null) {
                    mView.loadingDissmis();
                }
                isRequesting = false;
            }

            // Registers the subscription so detachView can cancel the pending request.
            public void onSubscart(Disposable d) {
                super.onSubscart(d);
                compositeDisposable.add(d);
            }
        });
    }
}
