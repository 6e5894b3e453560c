/*
 * Requests an exceed list from a second endpoint for the user's area code and passes the parsed
 * MonitorRestaurantBean to an attached paging view. The flow matches the dust presenter: the base
 * class's busy flag allows one request at a time, detachView cancels the collected subscriptions
 * on destroy, and every failure is reported as onNetResponse(false, null). It keeps no paging
 * state, so the view receives the complete list in one response.
 */
package com.solsavel.wisdomcity.fun_map.gas_source.net;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.gson.Gson;
import com.solsavel.wisdomcity.constant.UrlConstantKt;
import com.solsavel.wisdomcity.constant.UserInfoConstantKt;
import com.solsavel.wisdomcity.fun_map.gas_source.bean.MonitorRestaurantBean;
import com.solsavel.wisdomcity.net.DefaultObserver;
import com.solsavel.wisdomcity.net.OnPageingNetView;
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

public class MonitorRestautrantNetPresenter extends BasePresenterAbstract implements BasePresenter<OnPageingNetView>, LifecycleObserver {
    private OnPageingNetView mView;
    CompositeDisposable compositeDisposable;

    public MonitorRestautrantNetPresenter() {
        TAG = this.getClass().getName();
        // detachView later clears this container, which cancels the pending request without
        // preventing new ones.
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    public void attachView(OnPageingNetView mView) {
        this.mView = mView;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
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

    @Override
    public void getNetData() {
        // A call made while a request is running is dropped; onFinish allows the next one through
        // requestFinish.
        if (isRequesting()) {
            return;
        }

        Map<String, Object> mMap = new HashMap<>();
        // The body carries only the area code, serialized by Gson as a JSON object.
        mMap.put("areaCode", UserInfoConstantKt.getAreaCodeInfo());

        String jsonStr = new Gson().toJson(mMap);

        okhttp3.RequestBody reqBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);

        requesting();
        if (mView != null) {

            mView.loadingShow();
        }
        RxJavaDataImpl.postData("https://env-monitor.example/a/app/map/source/getMealExceed"
                , null
                , reqBody
                , new DefaultObserver<ResponseBody>() {
                    @Override
                    public void onSubscart(Disposable d) {
                        super.onSubscart(d);
                        // The subscription is kept so that detachView can cancel it.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onError(String info) {
                        // A transport error reaches the view as a failure with no data.
                        if (mView != null) {
                            mView.onNetResponse(false, null);
                        }
                    }

                    @Override
                    public void onSuccess(ResponseBody info) {
                        Gson gson = new Gson();
                        // Parsing errors from reading the body or from Gson both land in the catch
                        // and are reported as a failure.
                        MonitorRestaurantBean mBean;
                        try {
                            String string = info.string();
                            mBean = gson.fromJson(string, MonitorRestaurantBean.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (mView != null) {
                                mView.onNetResponse(false, null);
                            }
                            return;
                        }
                        // The response counts as a success only when the bean is not null and
                        // isSuc accepts its code field.
                        if (mBean != null && UrlConstantKt.isSuc(mBean.getCode())) {
                            if (mView != null) {
                                mView.onNetResponse(true, mBean);
                            }

                        } else {
                            if (mView != null) {
                                mView.onNetResponse(false, null);
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Resets the busy flag before hiding loading, so a retry made from the
                        // view is not refused.
                        requestFinish();
                        if (mView != null) {
                            mView.loadingDissmis();
                        }
                    }
                });
    }
}
