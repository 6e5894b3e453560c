/*
 * Fetches city-wide control data for the user's area code and passes the parsed CityControlBean
 * straight to an AirCityControlNetView through onCityControl. getNetData guards itself with the
 * isRequesting flag. It sets the flag before posting and clears it in onFinish, so a call made
 * while a request is pending is ignored. detachView cancels the pending request and drops the
 * view, after which the callbacks deliver nothing.
 */
package com.solsavel.wisdomcity.fun_air_quality.analysis.view.net;

import com.google.gson.Gson;
import com.solsavel.wisdomcity.constant.UrlConstantKt;
import com.solsavel.wisdomcity.constant.UserInfoConstantKt;
import com.solsavel.wisdomcity.fun_air_quality.analysis.bean.CityControlBean;
import com.solsavel.wisdomcity.net.DefaultObserver;
import com.solsavel.wisdomcity.net.base.BasePresenter;
import com.solsavel.wisdomcity.net.base.BasePresenterAbstract;
import com.solsavel.wisdomcity.net.model.RxJavaDataImpl;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * 网络请求-获取全市管控数据
 */
public class AirCityControlNetPresenter extends BasePresenterAbstract implements BasePresenter<AirCityControlNetView> {


    /**
     * Raw-typed, so onCityControl accepts the CityControlBean as its generic data argument; it is
     * set by attachView and nulled by detachView.
     */
    private AirCityControlNetView mView;

    @Override
    public void attachView(AirCityControlNetView view) {
        mView = view;
    }

    /**
     * clear() cancels the registered request but keeps the container usable for later requests.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void detachView() {
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }

        if (mView != null) {
            mView = null;
        }
    }

    @Override
    public void getNetData() {
        if (isRequesting) {
            return;
        }
        Map<String, Object> mMap = new HashMap<>();
        // The body is a one-entry JSON object holding the stored area code, sent as UTF-8 JSON.
        mMap.put("areaCode", UserInfoConstantKt.getAreaCodeInfo());
        Gson gson = new Gson();
        String json = gson.toJson(mMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        isRequesting = true;
        RxJavaDataImpl.postData("https://api.example/a/app/aqa/actual/getCityControl", null, requestBody, new DefaultObserver<ResponseBody>() {
            @Override
            public void onSubscart(Disposable d) {
                super.onSubscart(d);
                // Kept in the composite so detachView can cancel an in-flight post.
                compositeDisposable.add(d);
            }

            @Override
            public void onSuccess(ResponseBody data) {
                Gson gson = new Gson();
                CityControlBean mBean;
                // A body that cannot be read or parsed is logged and reported to the view as
                // (false, null).
                try {
                    String body = data.string();
                    mBean = gson.fromJson(body, CityControlBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (mView != null) {
                        mView.onCityControl(false, null);
                    }
                    return;
                }
                // Failure covers a null bean or a code that isSuc rejects; in both cases the view
                // gets (false, null).
                if (mBean != null && UrlConstantKt.isSuc(mBean.getCode())) {
                    if (mView != null) {
                        mView.onCityControl(true, mBean);
                    }
                } else {
                    if (mView != null) {
                        mView.onCityControl(false, null);
                    }
                }
            }

            @Override
            public void onError(String error) {
                if (mView != null) {
                    mView.onCityControl(false, null);
                }
            }

            @Override
            public void onFinish() {
                isRequesting = false;
                if (mView != null) {
                    mView.loadingDissmis();
                }
            }
        });
    }
}
