/*
 * Fetches warning entries for the user's area and turns them into one line of text for an
 * OnNetView. getNetData posts the area code as JSON. A successful reply with at least one entry
 * goes to formatData, which builds the text on an IO thread and hands it to the view on the main
 * thread through onNetResponse(true, text). Each failure path calls onNetResponse(false, null)
 * instead. The network subscription is kept in compositeDisposable so that a later getNetData or
 * detachView can cancel it, and detachView runs by itself on ON_DESTROY when the presenter is
 * registered as a lifecycle observer.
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
import com.solsavel.wisdomcity.fun_map.bean.GasWarnBean;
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

public class GasWarningPresenter extends BasePresenterAbstract implements BasePresenter<OnNetView>, LifecycleObserver {
    /**
     * Holds the subscription of the current network request; clear() disposes what it holds but
     * leaves the container usable for the next request.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();
    private OnNetView mView;

    @Override
    public void attachView(OnNetView view) {
        this.mView = view;
    }

    /**
     * Runs on ON_DESTROY of any lifecycle this presenter observes; after it, callbacks that still
     * arrive see a null mView and report nothing.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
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
        // A request still in flight is cancelled by disposing its subscription, so only the newest
        // reply reaches the view.
        if (isRequesting) {
            compositeDisposable.clear();
        }
        Map<String, Object> mMap = new HashMap<>();
        // The request body is the JSON object {"areaCode": <area code>}.
        mMap.put("areaCode", UserInfoConstantKt.getAreaCodeInfo());
        String toJson = new Gson().toJson(mMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), toJson);
        isRequesting = true;
        RxJavaDataImpl.postData("https://env-platform.example/a/app/map/source/getEpConcUpMsg", null, requestBody, new DefaultObserver<ResponseBody>() {
            // Registers the subscription so that detachView and the next getNetData can cancel
            // this request.
            public void onSubscart(Disposable d) {
                super.onSubscart(d);
                compositeDisposable.add(d);
            }

            @Override
            public void onSuccess(ResponseBody data) {
                Gson mGson = new Gson();
                GasWarnBean mBean;
                // If the body cannot be read or parsed, this reports a failure to the view and
                // returns.
                try {
                    String str = data.string();
                    mBean = mGson.fromJson(str, GasWarnBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (mView != null) {
                        mView.onNetResponse(false, null);
                    }
                    return;
                }
                // Success needs a parsed bean, a success code and at least one data entry; an
                // empty list is reported the same way as a failure.
                if (mBean != null && UrlConstantKt.isSuc(mBean.getCode()) && !ListUtils.isEmpty(mBean.getData())) {
                    formatData(mBean);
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
                if (mView != null) {
                    mView.loadingDissmis();
                }
                isRequesting = false;
            }
        });
    }

    /**
     * Joins all entries into one string, putting two spaces before each one. Type "3" uses the
     * map_construction_warn template and any other type uses map_enterprise_warn, with the entry
     * name filled in. For entries ("3", A) and ("1", B) the text is two spaces, the construction
     * text for A, two spaces, then the enterprise text for B.
     */
    private void formatData(GasWarnBean mBean) {
        StringBuilder stringBuilder = new StringBuilder();
        Observable<Integer> observable = Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                try {
                    if (mBean == null) {
                        emitter.onComplete();
                        return;
                    }
                    for (GasWarnBean.DataBean dataBean : mBean.getData()) {
                        stringBuilder.append("  ");
                        if (dataBean.getType().equals("3")) {
                            stringBuilder.append(String.format(ApplicationData.getContext().getString(R.string.map_construction_warn), dataBean.getName()));
                        } else {
                            stringBuilder.append(String.format(ApplicationData.getContext().getString(R.string.map_enterprise_warn), dataBean.getName()));
                        }
                    }
                    emitter.onNext(1);
                    emitter.onComplete();
                } catch (Exception e) {
                    // Any exception, such as one from a null type, emits 0 and then fails the
                    // stream, so the view gets onNetResponse(false, null); the emitted numbers are
                    // never read.
                    e.printStackTrace();
                    emitter.onNext(0);
                    emitter.onError(e);
                }

            }
        });
        // The text is built on an IO thread and delivered on the main thread.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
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
                if (mView != null) {
                    // stringBuilder is read only here, after the producer has made its last append
                    // and completed.
                    mView.onNetResponse(true, stringBuilder.toString());
                }
            }
        });
    }
}
