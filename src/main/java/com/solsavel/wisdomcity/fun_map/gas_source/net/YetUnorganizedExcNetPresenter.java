/*
 * Fetches yesterday's unorganized-emission exceedance data for the current area and passes the
 * parsed YestUnorgExceedBean to an attached OnNetView. attachView sets the target view. getNetData
 * posts the area code as a JSON body and registers the subscription in compositeDisposable, which
 * detachView clears on ON_DESTROY together with the view reference. The observer reports a result
 * of (true, bean) or (false, null), then calls requestFinish and hides loading so another request
 * can run. Every callback checks mView for null because it may already be detached.
 */
package com.solsavel.wisdomcity.fun_map.gas_source.net;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.gson.Gson;
import com.solsavel.wisdomcity.constant.UrlConstantKt;
import com.solsavel.wisdomcity.constant.UserInfoConstantKt;
import com.solsavel.wisdomcity.fun_map.gas_source.bean.YestUnorgExceedBean;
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

public class YetUnorganizedExcNetPresenter extends BasePresenterAbstract implements BasePresenter<OnNetView>, LifecycleObserver {
    /**
     * Null until attachView and again after detachView; the callbacks test it before every use.
     */
    private OnNetView mView;
    /**
     * Collects subscriptions so one clear() in detachView cancels all pending requests and still
     * allows new ones to be added.
     */
    CompositeDisposable compositeDisposable;

    public YetUnorganizedExcNetPresenter() {
        TAG = getClass().getName();
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    public void attachView(OnNetView view) {
        mView = view;
    }

    /**
     * Tied to ON_DESTROY, so a Lifecycle that observes this presenter cancels requests and
     * releases the view when it is destroyed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @Override
    public void detachView() {
        LOGUtils.LOG("detachView ");
        if (null != compositeDisposable) {
            compositeDisposable.clear();
        }

        if (null != mView) {
            mView = null;
        }
    }

    @Override
    public void getNetData() {
        // Drops overlapping calls: while requesting() is in effect and requestFinish has not run,
        // a refresh does nothing.
        if (isRequesting()) {
            return;
        }
        /**
         * 添加请求见区划码
         */
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("areaCode", UserInfoConstantKt.getAreaCodeInfo());
        Gson gson = new Gson();
        String jsonStr = gson.toJson(mMap);
        RequestBody postBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        // Set before posting so the isRequesting guard is already active when a second call
        // arrives.
        requesting();
        if (null != mView) {
            mView.loadingShow();
        }
        RxJavaDataImpl.<ResponseBody>postData("https://api.example/a/app/map/source/getNoOrganizeExceed", null, postBody, new DefaultObserver<ResponseBody>() {
            @Override
            public void onSubscart(Disposable d) {
                super.onSubscart(d);
                compositeDisposable.add(d);
            }

            @Override
            public void onSuccess(ResponseBody data) {
                Gson mGson = new Gson();
                YestUnorgExceedBean mBean;
                try {

                    // The body can be read only once. On a read or parse exception the view gets
                    // false with a null bean.
                    String value = data.string();
                    mBean = mGson.fromJson(value, YestUnorgExceedBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (null != mView) {
                        mView.onNetResponse(false, null);
                    }
                    return;
                }

                // An empty body parses to null, and an unsuccessful code also fails the check;
                // both cases report (false, null) rather than passing a partial bean.
                if (mBean != null && UrlConstantKt.isSuc(mBean.getCode())) {
                    if (null != mView) {
                        mView.onNetResponse(true, mBean);
                    }
                } else {
                    if (null != mView) {
                        mView.onNetResponse(false, null);
                    }
                }
            }

            @Override
            public void onError(String error) {
                if (null != mView) {
                    mView.onNetResponse(false, null);
                }
            }

            @Override
            public void onFinish() {
                requestFinish();
                if (null != mView) {
                    mView.loadingDissmis();
                }
            }
        });
    }
}
