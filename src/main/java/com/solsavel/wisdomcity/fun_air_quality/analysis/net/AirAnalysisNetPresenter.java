/*
 * Sends the user's area code as a JSON POST body to the city air-analysis service, parses the
 * reply with Gson into an AirQualityAnalysisBean and hands the outcome to an attached
 * AirAnalysisNetView. attachView must come before getAirQualityAnalysis for the view to hear about
 * loading or results. Every callback checks mView for null, so after detachView a response that
 * still arrives finishes without touching any view. The isRequesting flag keeps one request open
 * at a time, and the subscription is held in compositeDisposable so detachView can dispose it.
 */
package com.solsavel.wisdomcity.fun_air_quality.analysis.net;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.gson.Gson;
import com.solsavel.wisdomcity.constant.UrlConstantKt;
import com.solsavel.wisdomcity.constant.UserInfoConstantKt;
import com.solsavel.wisdomcity.fun_air_quality.analysis.bean.AirQualityAnalysisBean;
import com.solsavel.wisdomcity.fun_air_quality.constant.cache.NetCacheConstantKt;
import com.solsavel.wisdomcity.net.DefaultObserver;
import com.solsavel.wisdomcity.net.base.BasePresenter;
import com.solsavel.wisdomcity.net.base.BasePresenterAbstract;
import com.solsavel.wisdomcity.net.model.RxJavaDataImpl;

import belvedor.libztframework.utils.LOGUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class AirAnalysisNetPresenter extends BasePresenterAbstract implements BasePresenter<AirAnalysisNetView>, LifecycleObserver {

    private AirAnalysisNetView mView;

    /**
     * Holds request subscriptions; clear() disposes them and leaves the container usable for later
     * requests.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void attachView(AirAnalysisNetView v) {
        mView = v;
    }

    /**
     * Runs on ON_DESTROY of any lifecycle this presenter observes. Disposing first stops pending
     * callbacks, and clearing mView makes any callback that still runs skip the view.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void detachView() {
        LOGUtils.LOG("detachView ");
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }

        if (null != mView) {
            mView = null;
        }
    }

    public void getAirQualityAnalysis() {
        // Returns at once while an earlier request is open; the flag is set just before posting
        // and reset only in onFinish.
        if (isRequesting()) return;
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("areaCode", UserInfoConstantKt.getAreaCodeInfo());
        String json = new Gson().toJson(mMap);
        okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), json);  //json为String类型的json数据
        if (mView != null) mView.loadingShow();
        isRequesting = true;
        RxJavaDataImpl.postData("https://city-service.example/a/app/aqa/actual/cityAnalysis", null, requestBody, new DefaultObserver<ResponseBody>() {
            @Override
            public void onSubscart(Disposable d) {
                super.onSubscart(d);
                // Registers the subscription so detachView can cancel an in-flight request.
                compositeDisposable.add(d);
            }

            @Override
            public void onSuccess(ResponseBody data) {
                Gson gson = new Gson();
                String responseText = "";
                AirQualityAnalysisBean mBean = null;
                try {
                    responseText = data.string();
                    mBean = gson.fromJson(responseText, AirQualityAnalysisBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    // A body that cannot be read or parsed is reported to the view as a failure.
                    if (mView != null)
                        mView.onAirAnalysis(false, null);
                    return;
                }
                // Success needs both a parsed bean and a code accepted by isSuc. An empty body,
                // which Gson parses to null, or a rejected code both report failure. The raw text,
                // not the bean, is cached, and only after this check, so a failed reply never
                // replaces the cached data.
                if (mBean != null && UrlConstantKt.isSuc(mBean.getCode())) {
                    //存储数据
                    NetCacheConstantKt.cacheNetData(responseText, "KEY_NET_AIR_ANALYSIS");

                    if (mView != null)
                        mView.onAirAnalysis(true, mBean);

                } else {
                    if (mView != null)
                        mView.onAirAnalysis(false, null);
                }
            }

            @Override
            public void onError(String error) {
                if (mView != null)
                    mView.onAirAnalysis(false, null);
            }

            @Override
            public void onFinish() {
                // Hides loading and frees the request slot; without resetting isRequesting no
                // later call would get past the guard.
                if (mView != null) mView.loadingDissmis();
                isRequesting = false;
            }
        });
    }

    @Override
    public void getNetData() {

    }

}
