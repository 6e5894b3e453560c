/*
 * Searches the sites of the user's area for a given hour by name and hands one merged site list to
 * a PolMapNetView. searchSite builds a JSON body from the area code, the day and hour of the given
 * time and the search text, then posts it through RxJavaDataImpl. It keeps the request's
 * Disposable in compositeDisposable so that a newer search or ON_DESTROY can cancel it. A parsed
 * response with a success code goes to formatData, which merges the site lists on an io thread and
 * reports on the main thread. The failure paths report false along with the search text, so the
 * view can tell which query failed.
 */
package com.solsavel.wisdomcity.fun_map.net;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.gson.Gson;
import com.solsavel.wisdomcity.constant.UrlConstantKt;
import com.solsavel.wisdomcity.constant.UserInfoConstantKt;
import com.solsavel.wisdomcity.fun_map.bean.MapSiteListBean;
import com.solsavel.wisdomcity.net.DefaultObserver;
import com.solsavel.wisdomcity.net.base.BasePresenter;
import com.solsavel.wisdomcity.net.base.BasePresenterAbstract;
import com.solsavel.wisdomcity.net.model.RxJavaDataImpl;

import belvedor.libztframework.utils.LOGUtils;
import belvedor.libztframework.utils.TransitionTime;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * @describe 主图的网络请求接口实现类
 */
public class PolMapSiteSearchPresenter extends BasePresenterAbstract implements BasePresenter<PolMapNetView>, LifecycleObserver {

    /**
     * Set by attachView and nulled by detachView, so the callbacks check it before use because a
     * response can arrive after the view is gone.
     */
    private PolMapNetView mView;

    /**
     * Holds the network request's Disposable; clear() disposes it but leaves the container usable
     * for the next search.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void attachView(PolMapNetView view) {
        this.mView = view;
    }

    /**
     * Runs when an observed lifecycle reaches ON_DESTROY, if this presenter was added as its
     * observer; clearing first stops the pending request from calling back into the view.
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

    }


    /**
     * A currentTime of zero or less means now; otherwise it is taken as epoch milliseconds, e.g. a
     * moment at 09:45 gives hour "09".
     */
    public void searchSite(long currentTime, String searchData) {

        // Disposes the earlier request so its results for older search text cannot arrive after,
        // and overwrite, those of this search.
        if (isRequesting) {
            compositeDisposable.clear();
        }

        if (currentTime <= 0) {
            currentTime = System.currentTimeMillis();
        }
        // Day and hour come from the same instant, so a time just before midnight gives that day's
        // date with hour "23".
        String day = TransitionTime.getInstance().convert(currentTime, "yyyyMMdd");
        String hour = TransitionTime.getInstance().convert(currentTime, "HH");

        Map<String, Object> mMap = new HashMap<>();
        mMap.put("areaCode", UserInfoConstantKt.getAreaCodeInfo());
        mMap.put("day", day);
        mMap.put("hour", hour);
        mMap.put("siteName", searchData);

        Gson gson = new Gson();
        String json = gson.toJson(mMap);

        RequestBody mRequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        // Set just before posting and cleared in onFinish; while set, the next search clears the
        // container first.
        isRequesting = true;

        RxJavaDataImpl.postData("https://city-portal.example/a/app/map/air/getSiteMarkerList", null, mRequestBody, new DefaultObserver<ResponseBody>() {

            // Adding the Disposable here is what lets clear() cancel this request.
            @Override
            public void onSubscart(Disposable disposable) {
                super.onSubscart(disposable);
                compositeDisposable.add(disposable);
            }

            @Override
            public void onSuccess(ResponseBody responseBody) {
                Gson gson = new Gson();
                MapSiteListBean mBean;
                try {
                    // The body can be read only once; a read or JSON error lands in the catch and
                    // reports failure with no bean.
                    String responseString = responseBody.string();

                    mBean = gson.fromJson(responseString, MapSiteListBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (mView != null) {
                        mView.onGetSiteList(false, searchData, null);
                    }
                    return;
                }
                //服务器返回正确的状态码，准备返回结果
                if (mBean != null && UrlConstantKt.isSuc(mBean.getCode())) {
                    //合并各类站点数据
                    formatData(searchData, mBean);
                } else {
                    // Reached when Gson yields null, as for an empty body, or when the code is not
                    // a success code.
                    if (mView != null) {
                        mView.onGetSiteList(false, searchData, null);
                    }
                }
            }

            @Override
            public void onError(String s) {
                mView.onGetSiteList(false, searchData, null);
            }

            @Override
            public void onFinish() {
                if (mView != null) {
                    mView.loadingDissmis();
                }

                // Lets the next search skip the clear step.
                isRequesting = false;
            }
        });
    }

    /**
     * Merges the category lists of the response into mSiteLists on an io thread, then on the main
     * thread stores the merged list in the gk slot and reports. For example, a non-enterprise user
     * with 2 gk and 3 qy sites gets 5 sites in gk, while an enterprise user gets only the 3 qy
     * sites. An empty merged list reports false but still passes the bean.
     */
    private void formatData(String searchData, MapSiteListBean mBean) {


        // Filled on the io thread and read in onComplete on the main thread, which runs only after
        // the emitter finishes.
        List<MapSiteListBean.DataBean.SiteBean> mSiteLists = new ArrayList<>();

        Observable<Integer> observable = Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                try {
                    // A null bean completes with nothing added, so onComplete sees an empty list
                    // and reports false.
                    if (mBean == null) {
                        emitter.onComplete();
                        return;
                    }


                    //获取国考的数据
                    if (!UserInfoConstantKt.isEnterPriseType()) {
                        // A null data object throws here; the catch turns that into onError, which
                        // reports false with the bean.
                        if (!ListUtils.isEmpty(mBean.getData().getGk())) {
                            mSiteLists.addAll(mBean.getData().getGk());
                        }
                        //苏控站
                        if (!ListUtils.isEmpty(mBean.getData().getSk())) {
                            mSiteLists.addAll(mBean.getData().getSk());
                        }
                        //县站
                        if (!ListUtils.isEmpty(mBean.getData().getXz())) {
                            mSiteLists.addAll(mBean.getData().getXz());
                        }
                    }

                    //获取企业数据
                    if (!ListUtils.isEmpty(mBean.getData().getQy())) {
                        // Added for every user type, so for enterprise users this is the only
                        // source of sites.
                        mSiteLists.addAll(mBean.getData().getQy());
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

        // The create block runs on an io thread, and the callbacks below run on the main thread
        // where the view may be touched.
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
                            mView.onGetSiteList(false, searchData, mBean);
                        }
                    }

                    @Override
                    public void onComplete() {

                        //没有站点数据则返回错误
                        if (!ListUtils.isEmpty(mSiteLists)) {
                            // The view is expected to read the whole merged list from the gk slot,
                            // which now also holds the other categories.
                            mBean.getData().setGk(mSiteLists);
                            if (mView != null) {
                                mView.onGetSiteList(true, searchData, mBean);
                            }
                        } else {
                            if (mView != null) {
                                mView.onGetSiteList(false, searchData, mBean);
                            }
                        }
                    }
                });
    }

}
