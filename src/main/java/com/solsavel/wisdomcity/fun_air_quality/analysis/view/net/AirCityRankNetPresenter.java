/*
 * Posts the user's area code as a JSON body to the city-rank endpoint and hands the parsed
 * CityRankBean, or a failure, to the attached OnNetView. attachView must come before getNetData
 * for results to reach anyone. detachView clears pending subscriptions and drops the view, so
 * later callbacks find a null view and do nothing. The isRequesting field is set before the post
 * and cleared on finish or detach, which keeps at most one request in flight.
 */
package com.solsavel.wisdomcity.fun_air_quality.analysis.view.net;

import com.google.gson.Gson;
import com.solsavel.wisdomcity.constant.UrlConstantKt;
import com.solsavel.wisdomcity.constant.UserInfoConstantKt;
import com.solsavel.wisdomcity.fun_air_quality.analysis.bean.CityRankBean;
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

public class AirCityRankNetPresenter extends BasePresenterAbstract implements BasePresenter<OnNetView> {

    /**
     * Holds the subscription of each request started here so detachView can dispose them together;
     * clear() leaves the container usable for later requests.
     */
    CompositeDisposable compositeDisposable;

    public AirCityRankNetPresenter() {
        TAG = getClass().getName();
        compositeDisposable = new CompositeDisposable();
    }

    private OnNetView mView;

    @Override
    public void attachView(OnNetView view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        LOGUtils.LOG("detachView ");
        if(compositeDisposable != null){
            compositeDisposable.clear();
            // Reset here as well as in onFinish, so a request cut short by clear() does not leave
            // getNetData returning early on every later call.
            isRequesting = false;
        }
        if (mView != null) {
            mView = null;
        }
    }


    @Override
    public void getNetData() {
        // A call made while a request is in flight is dropped, not queued.
        if (isRequesting()) {
            return;
        }
        //请求体
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("areaCode", UserInfoConstantKt.getAreaCodeInfo());
        String json = new Gson().toJson(mMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // Set before posting so a second call that arrives before the response is ignored.
        isRequesting = true;
        RxJavaDataImpl.postData("https://airquality.example/a/app/aqa/actual/getCityRank", null, requestBody, new DefaultObserver<ResponseBody>() {
            @Override
            public void onSubscart(Disposable d) {
                super.onSubscart(d);
                // Registering the disposable is what lets detachView cancel this request.
                compositeDisposable.add(d);
            }

            @Override
            public void onSuccess(ResponseBody data) {
                Gson gson = new Gson();
                CityRankBean mBean;
                try {
                    String str = data.string();
                 mBean= gson.fromJson(str, CityRankBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    // An unreadable or unparsable body reports failure with null data and returns here.
                    if (mView != null) {
                        mView.onNetResponse(false, null);
                    }
                    return;
                }
                // A body that Gson parses to null (as it does for empty input), or whose code
                // isSuc rejects, is reported as a failure with null data rather than the bean.
                if (mBean != null && UrlConstantKt.isSuc(mBean.getCode())) {//请求成功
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
                // Cleared here so the next getNetData call can post again.
                isRequesting = false;
                if(mView != null){
                    mView.loadingDissmis();
                }
            }
        });
    }


}
