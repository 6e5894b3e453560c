/*
 * Filters an already loaded MapGasSourceBean by name, with no network call, and reports the
 * matches to a LocalSearchMapNetView. searchData runs the filter on an IO thread and delivers the
 * outcome on the main thread. The base isRequesting flag turns away a new search until the current
 * one completes or fails. The view always receives the query and the list collected so far, with
 * true only when at least one entry matched.
 */
package com.solsavel.wisdomcity.fun_map.net;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.solsavel.wisdomcity.constant.UserInfoConstantKt;
import com.solsavel.wisdomcity.constant.module_manager.MapModulesManager;
import com.solsavel.wisdomcity.fun_map.bean.MapGasSourceBean;
import com.solsavel.wisdomcity.net.base.BasePresenter;
import com.solsavel.wisdomcity.net.base.BasePresenterAbstract;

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

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 污染源搜索请求类
 *
 */
public class PolMapGasSearchPresenter extends BasePresenterAbstract implements BasePresenter<LocalSearchMapNetView>, LifecycleObserver {
    CompositeDisposable compositeDisposable = new CompositeDisposable();
    private LocalSearchMapNetView mView;

    @Override
    public void attachView(LocalSearchMapNetView view) {
        this.mView = view;
    }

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

    /**
     * searchData is compiled as a case-insensitive regular expression and searched for anywhere in
     * each name, so "park" matches "Green PARK Plant". Regex characters keep their meaning, so
     * "a.c" matches "abc", and an invalid pattern such as "(" throws and ends in
     * onGetSiteList(false, query, empty list).
     */
    public void searchData(String searchData,MapGasSourceBean mBean) {
        if (isRequesting()) {
            LOGE("正在搜索，禁止重复请求");
            return;
        }
        isRequesting = true;
        // Filled on the IO thread and read only after the stream has ended, on the main thread.
        final List<MapGasSourceBean.DataBean> mSearchLists = new ArrayList<>();
        Observable<Integer> observable = Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                try {
                    // A null bean or null data list throws here and takes the error path.
                    LOG("搜索mBean "+mBean.getData().size());
                    Pattern pattern = Pattern.compile(searchData, Pattern.CASE_INSENSITIVE);
                    for (int i = 0; i < mBean.getData().size(); i++) {
                        MapGasSourceBean.DataBean dataBean = mBean.getData().get(i);
                        // 搜索逻辑
                        if (UserInfoConstantKt.isEnterPriseType()) {
                            // 企业版，搜索逻辑
                            if (!MapModulesManager.INSTANCE.gasSouSiteIsEnterpriseType(dataBean)) {
                                continue;
                            }
                        }
                        // Reached only by entries that passed the enterprise filter above; a null
                        // name throws and fails the whole search.
                        Matcher matcher = pattern.matcher(dataBean.getName());
                        if (matcher.find()) {
                            mSearchLists.add(mBean.getData().get(i));
                        }
                    }
                    emitter.onNext(1);
                    emitter.onComplete();
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onNext(0);
                    // The 0 emitted before the error is ignored; onError reports failure together
                    // with whatever matched before the exception.
                    emitter.onError(e);
                }

            }
        });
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
                    mView.onGetSiteList(false, searchData, mSearchLists);
                }
                // The flag is reset on both terminal paths so the next search is accepted.
                isRequesting = false;
            }

            @Override
            public void onComplete() {
                LOG("搜索到的数据 ： " + mSearchLists.size());
                for (MapGasSourceBean.DataBean dataBean : mSearchLists) {
                    LOG("搜索到的内容 ： " + dataBean.getName());
                }
                // No match is reported as false, but the query and the empty list are still
                // passed.
                if (!ListUtils.isEmpty(mSearchLists)) {
                    if (mView != null) {
                        mView.onGetSiteList(true, searchData, mSearchLists);
                    }
                } else {
                    if (mView != null) {
                        mView.onGetSiteList(false, searchData, mSearchLists);
                    }
                }
                isRequesting = false;
            }
        });
    }

    @Override
    public void getNetData() {

    }
}
