/*
 * Fetches site concentration-rise messages for the user's area and hands them to an OnNetView as
 * one line of text. getNetData posts a JSON body holding only the area code and keeps the
 * request's Disposable in compositeDisposable so that a newer call or ON_DESTROY can cancel it. A
 * success code with a non-empty data list goes to formatData, which builds the text on an io
 * thread and reports on the main thread. Every failure reports false with null text.
 */
package com.solsavel.wisdomcity.fun_map.net;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.gson.Gson;
import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.constant.UrlConstantKt;
import com.solsavel.wisdomcity.constant.UserInfoConstantKt;
import com.solsavel.wisdomcity.context.ApplicationData;
import com.solsavel.wisdomcity.fun_air_quality.constant.AirPollutantUtils;
import com.solsavel.wisdomcity.fun_map.bean.SiteWarnBean;
import com.solsavel.wisdomcity.net.DefaultObserver;
import com.solsavel.wisdomcity.net.OnNetView;
import com.solsavel.wisdomcity.net.base.BasePresenter;
import com.solsavel.wisdomcity.net.base.BasePresenterAbstract;
import com.solsavel.wisdomcity.net.model.RxJavaDataImpl;

import belvedor.libztframework.utils.LOGUtils;
import belvedor.libztframework.utils.file.ListUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * @describe 主图的网络请求接口实现类
 */
public class SiteWarningPresenter extends BasePresenterAbstract implements BasePresenter<OnNetView>, LifecycleObserver {

    /**
     * Set by attachView and nulled by detachView; the callbacks check it because responses can
     * arrive after detach.
     */
    private OnNetView mView;

    /**
     * Holds the pending request's Disposable so that a newer call or destroy can cancel it.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void attachView(OnNetView view) {
        this.mView = view;
    }

    /**
     * Runs on ON_DESTROY when this presenter observes a lifecycle, cancelling the request before
     * it drops the view.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void detachView() {
        LOGUtils.LOG("detachView ");
        if (compositeDisposable!=null) {
            compositeDisposable.clear();
        }

        if (mView != null) {
            mView = null;
        }
    }

    @Override
    public void getNetData() {

        // Disposes the earlier request so that only the latest call reports back.
        if (isRequesting) {
            compositeDisposable.clear();
        }

        Map<String, Object> mMap = new HashMap<>();
        mMap.put("areaCode", UserInfoConstantKt.getAreaCodeInfo());

        Gson gson = new Gson();
        String json = gson.toJson(mMap);

        RequestBody mRequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        // Cleared in onFinish; while set, the next call clears the container first.
        isRequesting = true;

        RxJavaDataImpl.postData("https://city-portal.example/a/app/map/air/getSiteConcUpMsg", null, mRequestBody, new DefaultObserver<ResponseBody>() {

            @Override
            public void onSubscart(Disposable disposable) {
                super.onSubscart(disposable);
                compositeDisposable.add(disposable);
            }

            @Override
            public void onSuccess(ResponseBody responseBody) {
                Gson gson = new Gson();
                SiteWarnBean mBean;
                try {
                    String responseString = responseBody.string();

                    mBean = gson.fromJson(responseString, SiteWarnBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (mView != null) {
                        mView.onNetResponse(false, null);
                    }
                    return;
                }
                //服务器返回正确的状态码，准备返回结果
                if (mBean != null && UrlConstantKt.isSuc(mBean.getCode())) {
                    //转换数据
                    if (ListUtils.isEmpty(mBean.getData())) {
                        if (mView != null) {
                            mView.onNetResponse(false, null);
                        }
                        return;
                    }

                    formatData(mBean);
                } else {
                    if (mView != null) {
                        mView.onNetResponse(false, null);
                    }
                }
            }

            @Override
            public void onError(String s) {
                if (mView != null) {
                    mView.onNetResponse(false, null);
                }

            }

            @Override
            public void onFinish() {
                if (mView != null) {
                    mView.loadingDissmis();
                }

                // Lets the next call skip the clear step.
                isRequesting = false;
            }
        });
    }


    /**
     * Joins one formatted message per data entry into a single string on an io thread, then hands
     * it to the view on the main thread. Any exception while formatting reports failure with null
     * text.
     */
    private void formatData(SiteWarnBean mBean) {

        // Written on the io thread and read in onComplete only after the loop finishes.
        StringBuilder stringBuilder = new StringBuilder();

        Observable<Integer> observable = Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                try {
                    if (mBean == null) {
                        emitter.onComplete();
                        return;
                    }

                    // Each entry is prefixed with two spaces, so two entries give "  " + msg1 + "
                    // " + msg2, with the leading spaces kept.
                    for (SiteWarnBean.DataBean dataBean : mBean.getData()) {
                        stringBuilder.append("  ");
                        // The resource template receives the site name, the pollutant, the
                        // concentration and the unit looked up from that pollutant, in that order;
                        // a mismatch with the template throws and goes to the catch.
                        stringBuilder.append(String.format(ApplicationData.getContext().getString(R.string.map_site_warn), dataBean.getSiteName(), dataBean.getPollutant(), dataBean.getConc(), AirPollutantUtils.INSTANCE.getPollutantUnit(dataBean.getPollutant())));
                    }

                    emitter.onNext(1);
                    emitter.onComplete();

                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onNext(0);
                    emitter.onError(e);

                }
            }
        });

        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Integer data) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (mView != null) {
                            mView.onNetResponse(false, null);
                        }
                    }

                    @Override
                    public void onComplete() {

                        // Passes the joined text, which starts with two spaces.
                        if (mView != null) {
                            mView.onNetResponse(true, stringBuilder.toString());
                        }
                    }
                });
    }

}
