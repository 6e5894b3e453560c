/*
 * Posts the user's area code as JSON to the city-weather endpoint and reports the parsed
 * CityWeatherBean, or a failure with null data, through the attached WeatherNetView's onWeather.
 * As a LifecycleObserver it can be registered with an androidx Lifecycle, in which case detachView
 * runs on ON_DESTROY, clearing pending subscriptions and dropping the view so later callbacks do
 * nothing. getNetData has no in-flight check, so each call posts a separate request.
 */
package com.solsavel.wisdomcity.fun_air_quality.analysis.view.net;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.gson.Gson;
import com.solsavel.wisdomcity.constant.UrlConstantKt;
import com.solsavel.wisdomcity.constant.UserInfoConstantKt;
import com.solsavel.wisdomcity.fun_air_quality.analysis.bean.CityWeatherBean;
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

public class WeatherNetPresenter extends BasePresenterAbstract implements BasePresenter<WeatherNetView>, LifecycleObserver {

    /**
     * Collects the subscription of each request so detachView can dispose them together and the
     * container stays reusable afterwards.
     */
    CompositeDisposable compositeDisposable;

    public WeatherNetPresenter() {
        TAG = getClass().getName();
        compositeDisposable = new CompositeDisposable();
    }

    private WeatherNetView mView;

    @Override
    public void attachView(WeatherNetView view) {
        this.mView = view;
    }

    /**
     * With this annotation a registered lifecycle calls detachView on destroy, so the owner needs
     * no manual call.
     */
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
        //请求体
        Map<String, Object> mMap = new HashMap<>();
        // The area code is read on each call, so a change in the stored area applies to the next
        // request.
        mMap.put("areaCode", UserInfoConstantKt.getAreaCodeInfo());
        String json = new Gson().toJson(mMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RxJavaDataImpl.postData("https://airquality.example/a/app/aqa/actual/getCityWeather", null, requestBody, new DefaultObserver<ResponseBody>() {
            @Override
            public void onSubscart(Disposable d) {
                super.onSubscart(d);
                // Registering the disposable lets detachView cancel this request before it
                // answers.
                compositeDisposable.add(d);
            }

            @Override
            public void onSuccess(ResponseBody data) {
                Gson gson = new Gson();
                CityWeatherBean mBean;
                try {
                    String str = data.string();
                    mBean = gson.fromJson(str, CityWeatherBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    // An unreadable or unparsable body reports failure with null data.
                    if(mView != null){
                        mView.onWeather(false, null);
                    }
                    return;
                }
                // A null parse result or a code that isSuc rejects takes the same failure path as
                // a parse error.
                if (mBean != null && UrlConstantKt.isSuc(mBean.getCode())) {//请求成功
                    if(mView != null){
                        mView.onWeather(true, mBean);
                    }
                }else{
                    if(mView != null){
                        mView.onWeather(false, null);
                    }
                }
            }

            @Override
            public void onError(String error) {
                // Transport errors also report false with null data, so the view cannot tell them
                // apart from a rejected code.
                if(mView != null){
                    mView.onWeather(false, null);
                }
            }

            @Override
            public void onFinish() {
                // Dismisses the view's loading indicator once the observer finishes.
                if(mView != null){
                    mView.loadingDissmis();
                }
            }
        });
    }


}
