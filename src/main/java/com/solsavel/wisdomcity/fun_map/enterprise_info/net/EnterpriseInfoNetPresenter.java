/*
 * Fetches one enterprise's detail record by posting its area and enterprise codes as JSON, parses
 * the reply into EnterpriseInfoBean with Gson, and reports it through OnNetView.onNetResponse. It
 * shows the loading indicator itself before posting and calls requesting() until onFinish calls
 * requestFinish(). As a LifecycleObserver it can detach itself when its lifecycle owner is
 * destroyed.
 */
package com.solsavel.wisdomcity.fun_map.enterprise_info.net;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.gson.Gson;
import com.solsavel.wisdomcity.constant.UrlConstantKt;
import com.solsavel.wisdomcity.constant.UserInfoConstantKt;
import com.solsavel.wisdomcity.fun_map.enterprise_info.bean.EnterpriseInfoBean;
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

public class EnterpriseInfoNetPresenter extends BasePresenterAbstract implements
        BasePresenter<OnNetView>, LifecycleObserver {
    private OnNetView mView;

    CompositeDisposable compositeDisposable;

    public EnterpriseInfoNetPresenter() {
        super();
        TAG = getClass().getName();
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    public void attachView(OnNetView view) {
        this.mView = view;


    }

    /**
     * Because of the ON_DESTROY annotation, once this presenter is added as an observer to a
     * Lifecycle, destroying the owner clears pending posts and drops the view without an explicit
     * call.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @Override
    public void detachView() {
        LOGUtils.LOG("detachView ");
        if(compositeDisposable!=null){
            compositeDisposable.clear();
        }
        if(mView!=null)mView =null;
    }

    @Override
    public void getNetData() {
    }

    public void getEnterpriseInfo(String epCode) {
        // Returns at once while isRequesting() is true; the requesting() call below and
        // requestFinish() in onFinish bracket this presenter's own post.
        if(isRequesting())return;
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("areaCode", UserInfoConstantKt.getAreaCodeInfo());
        mMap.put("epCode", epCode);

        Gson gson = new Gson();
        String json = gson.toJson(mMap);

        RequestBody requestBody = null;
        requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , json);
        requesting();
        // Loading is shown just before the post and dismissed in onFinish.
        if(mView!=null)mView.loadingShow();
        RxJavaDataImpl.postData("https://api.server.example/a/app/map/source/getEpDetail",null
                , requestBody, new DefaultObserver<ResponseBody>() {
                    @Override
                    public void onSubscart(Disposable d) {
                        super.onSubscart(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(ResponseBody data) {

                        Gson gson = new Gson();
                        EnterpriseInfoBean mBean;
                        // An unreadable or unparsable body reports a failure to the view.
                        try {
                            String str = data.string();
                            mBean = gson.fromJson(str,
                                    EnterpriseInfoBean.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                            if(mView !=null)mView.onNetResponse(false, null );
                            return;
                        }
                        // Success needs a parsed bean and a code accepted by isSuc; otherwise the
                        // view gets onNetResponse(false, null).
                        if (mBean != null && UrlConstantKt.isSuc(mBean.getCode())) {
                            if(mView !=null)mView.onNetResponse(true, mBean );
                        }
                        else{
                            if(mView !=null)mView.onNetResponse(false, null );
                        }
                    }

                    @Override
                    public void onError(String message) {
                        // Transport errors take the same failure path as a bad reply.
                        if(mView !=null)mView.onNetResponse(false, null );
                    }

                    @Override
                    public void onFinish() {
                        // requestFinish() runs before the view check, so the request is marked
                        // finished even when the view has already been detached.
                        requestFinish();
                        if(mView!=null)mView.loadingDissmis();
                    }
                });


    }



}
