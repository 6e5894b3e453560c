/*
 * Fetches the drain-state list for one enterprise, given its epCode and the signed-in area code,
 * and delivers it to an attached OnNetView. The caller attaches a view, then calls getOutletState
 * with an enterprise code, and calls detachView when done. Each request's Disposable is held in
 * one CompositeDisposable, so detachView can cancel a pending request; the view reference is
 * nulled at the same time. Every outcome the callbacks see maps to onNetResponse: true with the
 * bean only when the body parses and its code passes UrlConstantKt.isSuc, otherwise false with
 * null. loadingDissmis follows when the request finishes.
 */
package com.solsavel.wisdomcity.fun_map.enterprise_info.net;

import com.google.gson.Gson;
import com.solsavel.wisdomcity.constant.UrlConstantKt;
import com.solsavel.wisdomcity.constant.UserInfoConstantKt;
import com.solsavel.wisdomcity.fun_map.enterprise_info.bean.EpOutletStateBean;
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

/**
 *   功能模块 :  获取当前该企业的排口运行状态
 **/
public class OutletStateNetPresenter extends BasePresenterAbstract implements BasePresenter<OnNetView> {

    private OnNetView mView;
    /**
     * Shared by every getOutletState call; clear() keeps it reusable after detachView.
     */
    CompositeDisposable compositeDisposable;

    public OutletStateNetPresenter() {
        TAG       = getClass().getName();
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    public void attachView(OnNetView view) {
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


    }

    public void getOutletState(String epCode) {
        // Returns without posting when the inherited isRequesting() reports true.
        if (isRequesting()) return;

        // Serialized to a two-key JSON object, {"areaCode": ..., "epCode": ...}, sent in the POST
        // body.
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("areaCode", UserInfoConstantKt.getAreaCodeInfo());
        mMap.put("epCode", epCode);
        Gson mGson      = new Gson();
        String postData = mGson.toJson(mMap);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), postData);
        RxJavaDataImpl.postData(
            "https://env-monitor.example/a//app/map/source/getEpDrainState",
            null, requestBody, new DefaultObserver<ResponseBody>() {

            @Override
            public void onSubscart(Disposable d) {
                super.onSubscart(d);
                // Holding the Disposable here lets detachView cancel this request.
                compositeDisposable.add(d);
            }

            @Override
            public void onSuccess(ResponseBody data) {
                EpOutletStateBean mBean;
                Gson mGson = new Gson();
                try {
                    // A read or parse failure is reported to the view as onNetResponse(false).
                    String str = data.string();
                    mBean = mGson.fromJson(str, EpOutletStateBean.class);

                } catch (Exception e) {
                    e.printStackTrace();
                    if (mView != null) {
                        mView.onNetResponse(false,null);
                    }
                    // Returning here skips the code check below, which would otherwise dereference
                    // a bean that was never assigned.
                    return;
                }
                // Gson.fromJson returns null for an empty body, so an empty response falls into
                // the failure branch rather than throwing on getCode().
                if (mBean != null && UrlConstantKt.isSuc(mBean.getCode())) {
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
                // Network or server errors reach the view the same way as a failed code: state
                // false with null data.
                if (mView != null) {
                    mView.onNetResponse(false,null);
                }
            }

            @Override
            public void onFinish() {
                if (mView != null) {
                    // Runs after either outcome, so the view's loading state ends whether or not
                    // data arrived.
                    mView.loadingDissmis();
                }
            }
        });

    }
}
