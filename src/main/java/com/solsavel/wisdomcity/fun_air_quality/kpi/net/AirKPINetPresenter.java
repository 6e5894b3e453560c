/*
 * Posts the current area code as a JSON body to the air KPI endpoint and reports the outcome to
 * the attached OnNetView. attachView must run before getNetData for any result to reach a view.
 * detachView, which also runs on ON_DESTROY when this presenter is registered as a lifecycle
 * observer, cancels the tracked requests and drops the view, so any later callbacks fall through
 * their null checks and do nothing. A response counts as success only when it parses to a non-null
 * AirKPIBean whose code passes isSuc; every other path reports false with a null bean.
 */
package com.solsavel.wisdomcity.fun_air_quality.kpi.net;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.gson.Gson;
import com.solsavel.wisdomcity.constant.UrlConstantKt;
import com.solsavel.wisdomcity.constant.UserInfoConstantKt;
import com.solsavel.wisdomcity.fun_air_quality.kpi.bean.AirKPIBean;
import com.solsavel.wisdomcity.net.DefaultObserver;
import com.solsavel.wisdomcity.net.OnNetView;
import com.solsavel.wisdomcity.net.base.BasePresenter;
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
 * Description:环境空气质量 Kpi接口request
 */
public class AirKPINetPresenter implements BasePresenter<OnNetView>, LifecycleObserver {

    /**
     * 页面view
     */
    private OnNetView mView;

    /**
     * Collects each request's Disposable as it is subscribed, so detachView can cancel requests
     * still in flight.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * 绑定View
     * @param view       页面
     */
    @Override
    public void attachView(OnNetView view) {
        this.mView = view;
    }

    /**
     * 解绑View
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void detachView() {
        LOGUtils.LOG("detachView ");
        if (compositeDisposable != null) {
            // clear disposes the tracked requests but, unlike dispose, leaves the container
            // usable, so getNetData still works after a detach and re-attach.
            compositeDisposable.clear();
        }
        if (mView != null) {
            // With the view nulled, every callback below becomes a no-op, because each one checks
            // mView first.
            mView = null;
        }
    }


    /**
     * 主页面 获取 Air KPi net
     */
    @Override
    public void getNetData() {

        //Body
        Map<String, Object> mMap = new HashMap<>();
        // The request body carries only the area code read from the stored user info.
        mMap.put("areaCode", UserInfoConstantKt.getAreaCodeInfo()); //设置 默认areacode

        String json = new Gson().toJson(mMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        RxJavaDataImpl.postData("https://air-kpi.example/a/app/aqa/kpi/getGradeAndKpi",
                null, requestBody, new DefaultObserver<ResponseBody>() {
                    @Override
                    public void onSubscart(Disposable d) {
                        super.onSubscart(d);
                        // Registered here so that detachView can cancel this request.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(ResponseBody data) {

                        Gson gson = new Gson();
                        AirKPIBean mBean;
                        try {
                            // The body can be read only once. A read or parse failure is reported
                            // as false with a null bean, the same as onError.
                            String str = data.string();//得到返回的string对象
                            mBean = gson.fromJson(str, AirKPIBean.class); //使用Gson解析
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (mView != null) {
                                mView.onNetResponse(false, null);
                            }
                            return;
                        }

                        // Guards against fromJson returning null as well as against a server code
                        // that isSuc rejects; both cases report failure the same way.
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
                    public void onError(String error) {
                        if (mView != null) {
                            mView.onNetResponse(false, null);
                        }
                    }

                    @Override
                    public void onFinish() {
                        if (mView != null) {
                            // Dismisses loading separately from the success or failure report, so
                            // the view must not rely on onNetResponse to hide its indicator.
                            mView.loadingDissmis();
                        }
                    }
                });

    }

}
