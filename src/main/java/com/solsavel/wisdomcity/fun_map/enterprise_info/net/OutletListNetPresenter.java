/*
 * Posts the signed-in area code as JSON to the enterprise drain-state endpoint and hands the
 * parsed EpOutletStateBean to an attached ChartNetBaseView. The caller attaches a view, calls
 * getNetData, and calls detachView when done. Each request's Disposable goes into one
 * CompositeDisposable, so detachView can cancel pending work, and nulling the view stops any later
 * delivery. Results reach the view as onNetResponse(true, bean) on a success code,
 * onNetResponse(false, null) on a failure code or an error, and loadingDissmis when the request
 * finishes.
 */
package com.solsavel.wisdomcity.fun_map.enterprise_info.net;

import com.google.gson.Gson;
import com.solsavel.wisdomcity.constant.UrlConstantKt;
import com.solsavel.wisdomcity.constant.UserInfoConstantKt;
import com.solsavel.wisdomcity.fun_air_quality.analysis.view.net.ChartNetBaseView;
import com.solsavel.wisdomcity.fun_map.enterprise_info.bean.EpOutletStateBean;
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
 *   功能模块 :  获取当前该企业的排口列表
 **/
public class OutletListNetPresenter extends BasePresenterAbstract implements BasePresenter<ChartNetBaseView> {

    /**
     * Target of every callback; null before attachView and after detachView, which is why each
     * callback checks it first.
     */
    private ChartNetBaseView mView;
    /**
     * clear() in detachView disposes the held requests but leaves the container usable, so
     * getNetData can still add to it after a detach.
     */
    CompositeDisposable compositeDisposable;

    public OutletListNetPresenter() {
        TAG       = getClass().getName();
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    public void attachView(ChartNetBaseView view) {
        mView = view;

    }

    @Override
    public void detachView() {
        LOGUtils.LOG("detachView ");
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
        if (mView!=null){
            mView = null;
        }
    }

    @Override
    public void getNetData() {
        // Returns without posting anything when the inherited isRequesting() reports true.
        if (isRequesting()) return;

        // The body is a single-key object, serialized by Gson as {"areaCode": <value from
        // UserInfoConstantKt>}.
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("areaCode", UserInfoConstantKt.getAreaCodeInfo());
        Gson mGson      = new Gson();
        String postData = mGson.toJson(mMap);

        // OkHttp encodes the string with the charset named in the media type, UTF-8 here.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), postData);
        RxJavaDataImpl.postData(
            "https://env-monitor.example/a//app/map/source/getEpDrainState",
            null, requestBody, new DefaultObserver<ResponseBody>() {

            @Override
            public void onSubscart(Disposable d) {
                super.onSubscart(d);
                // Registering the subscription is what lets detachView cancel this request.
                compositeDisposable.add(d);
            }

            @Override
            public void onSuccess(ResponseBody data) {
                EpOutletStateBean mBean;
                Gson mGson = new Gson();
                try {
                    // string() reads the whole body at once; an I/O error here, or malformed JSON
                    // in fromJson, is caught below.
                    String str = data.string();
                    mBean = mGson.fromJson(str, EpOutletStateBean.class);

                } catch (Exception e) {
                    e.printStackTrace();
                    // On a read or parse failure this returns without calling onNetResponse, so
                    // the view gets no success or failure result from this path.
                    return;
                }
                // UrlConstantKt.isSuc judges the server's own code field, so an HTTP-level success
                // can still be reported to the view as a failure.
                if (UrlConstantKt.isSuc(mBean.getCode())) {
                    if (mView != null) {
                        mView.onNetResponse(true,mBean);
                    }
                } else {
                    if (mView != null) {
                        mView.onNetResponse(false,null);
                    }
                }

            }

            @Override
            public void onError(String error) {
                if (mView != null) {
                    mView.onNetResponse(false,null);
                }
            }

            @Override
            public void onFinish() {
                if (mView != null) {
                    // Runs after both the success and the error callbacks, so the view's loading
                    // indicator is dismissed either way.
                    mView.loadingDissmis();
                }
            }
        });

    }

}
