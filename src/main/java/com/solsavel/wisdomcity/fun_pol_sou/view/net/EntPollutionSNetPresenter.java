/*
 * Fetches the current area's per-enterprise pollution-source shares for a date and pollutant and
 * hands the parsed reply to the attached view. getEnterprisePollSou posts a JSON body, the
 * observer parses it with Gson and calls onNetResponse with true and the bean or with false and
 * null, and onFinish dismisses loading and clears the busy flag. All subscriptions share one
 * CompositeDisposable, cleared by a new request while another is running and by detachView on
 * destroy.
 */
package com.solsavel.wisdomcity.fun_pol_sou.view.net;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.gson.Gson;
import com.solsavel.wisdomcity.constant.UrlConstantKt;
import com.solsavel.wisdomcity.constant.UserInfoConstantKt;
import com.solsavel.wisdomcity.fun_pol_sou.view.bean.PollSouEnterpriseBean;
import com.solsavel.wisdomcity.net.DataFormatNetBaseView;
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
 * @clasName: EntPollutionSNetPresenter
 */

public class EntPollutionSNetPresenter extends BasePresenterAbstract implements BasePresenter<DataFormatNetBaseView>, LifecycleObserver {

    /**
     * Nulled by detachView; each callback checks it, so a late reply after destroy is dropped.
     */
    private DataFormatNetBaseView mView;


    CompositeDisposable compositeDisposable;


    public EntPollutionSNetPresenter() {

        TAG = getClass().getName();
        compositeDisposable = new CompositeDisposable();

    }


    @Override
    public void attachView(DataFormatNetBaseView view) {
        this.mView = view;
    }

    /**
     * Runs on the owner's destroy event once this observer is added to its lifecycle; clear keeps
     * the container reusable.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @Override
    public void detachView() {
        LOGUtils.LOG("detachView ");

        //保证activity结束时取消所有正在执行的订阅
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }

        if (mView != null) {
            mView = null;
        }
    }

    public void getEnterprisePollSou(String date,String pollution) {

        // A request still in flight is cancelled, so only the newest selection reaches the view.
        if (isRequesting) {
            compositeDisposable.clear();
        }

        // Same body shape as the area request, with the pollutant key spelled pullutant as
        // written.
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("areaCode", UserInfoConstantKt.getAreaCodeInfo());
        mMap.put("date", date);
        mMap.put("pullutant",pollution);

        Gson gson = new Gson();
        String json = gson.toJson(mMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);


        // Raised here and reset in onFinish; while it is set, the next call first cancels this
        // request.
        isRequesting = true;

        RxJavaDataImpl.postData("https://api.example/a/app/aqa/source/getEnterprisePercent", null, requestBody, new DefaultObserver<ResponseBody>() {
            @Override
            public void onSubscart(Disposable d) {
                super.onSubscart(d);
                // Registering the disposable is what lets the clears above and in detachView
                // cancel this call.
                compositeDisposable.add(d);
            }

            @Override
            public void onSuccess(ResponseBody data) {

                //得到服务器返回的数据
                PollSouEnterpriseBean mBean;
                Gson gson = new Gson();
                try {
                    String str = data.string();
                    mBean = gson.fromJson(str, PollSouEnterpriseBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    // A body that cannot be parsed hands the view false and no bean.
                    if (mView!=null)
                        mView.onNetResponse(false,null);
                    return;
                }

                // Only a parsed bean whose code isSuc accepts reaches the view as success; a null
                // bean from an empty body or any other code counts as a failure.
                if (mBean != null && UrlConstantKt.isSuc(mBean.getCode())){
                    if (mView!=null)
                        mView.onNetResponse(true,mBean);
                }else {

                    if (mView!=null)
                        mView.onNetResponse(false,null);
                }


            }

            @Override
            public void onError(String error) {

                if (mView!=null)
                    mView.onNetResponse(false,null);

            }

            @Override
            public void onFinish() {
                if (mView!=null)
                    mView.loadingDissmis();

                isRequesting = false;
            }
        });
    }


    /**
     * Left empty; this presenter fetches through getEnterprisePollSou.
     */
    @Override
    public void getNetData() {

    }


}
