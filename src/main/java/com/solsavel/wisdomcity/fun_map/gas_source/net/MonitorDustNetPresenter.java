/*
 * Requests the dust exceed list for the user's area code and reports the parsed result to an
 * attached paging view. getNetData posts a JSON body and uses the base class's busy flag to refuse
 * overlapping calls. Each subscription is collected in a CompositeDisposable, which detachView
 * clears on the lifecycle's destroy event while also dropping the view. Transport errors,
 * unreadable bodies and failing codes all reach the view as onNetResponse(false, null), and
 * onFinish resets the flag and hides loading.
 */
package com.solsavel.wisdomcity.fun_map.gas_source.net;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.gson.Gson;
import com.solsavel.wisdomcity.constant.UrlConstantKt;
import com.solsavel.wisdomcity.constant.UserInfoConstantKt;
import com.solsavel.wisdomcity.fun_map.gas_source.bean.MonitorDustBean;
import com.solsavel.wisdomcity.net.DefaultObserver;
import com.solsavel.wisdomcity.net.OnPageingNetView;
import com.solsavel.wisdomcity.net.base.BasePresenter;
import com.solsavel.wisdomcity.net.base.BasePresenterAbstract;
import com.solsavel.wisdomcity.net.model.RxJavaDataImpl;

import belvedor.libztframework.utils.LOGUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class MonitorDustNetPresenter extends BasePresenterAbstract implements BasePresenter<OnPageingNetView>, LifecycleObserver {
    private OnPageingNetView mView;
    boolean isPaging = false;
    int sumSize ;
    MonitorDustBean mBean;
    // The whole answer, which each page is sliced from.
    List<MonitorDustBean.DataBean.ListBean> sumList;
    CompositeDisposable compositeDisposable;

    public MonitorDustNetPresenter() {
        TAG = this.getClass().getName();
        // Created once per presenter; detachView calls clear rather than dispose, so the container
        // can still track requests made after a detach.
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    public void attachView(OnPageingNetView mView) {
        this.mView = mView;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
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
        // A second call while a request is running is dropped, not queued; requestFinish in
        // onFinish allows the next one.
        if (isRequesting()) {
            return;
        }

        Map<String, Object> mMap = new HashMap<>();
        // The area code is the only field in the JSON body.
        mMap.put("areaCode", UserInfoConstantKt.getAreaCodeInfo());

        String jsonStr = new Gson().toJson(mMap);

        okhttp3.RequestBody reqBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);

        // The request is marked busy before it is posted.
        requesting();
        if (mView != null) {

            mView.loadingShow();
        }
        RxJavaDataImpl.postData("https://env-monitor.example/a/app/map/source/getDustExceed"
                , null
                , reqBody
                , new DefaultObserver<ResponseBody>() {
                    @Override
                    public void onSubscart(Disposable d) {
                        super.onSubscart(d);
                        // Each subscription is added so that detachView can cancel it.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onError(String info) {
                        if (mView != null) {
                            mView.onNetResponse(false, null);
                        }
                    }

                    @Override
                    public void onSuccess(ResponseBody info) {
                        Gson gson = new Gson();
                        // This local bean hides the mBean field, so a response leaves the field
                        // untouched.
                        MonitorDustBean mBean;
                        try {
                            // ResponseBody.string reads the whole body; read errors and Gson parse
                            // errors share this catch and are reported as a failure.
                            String string = info.string();
                            mBean = gson.fromJson(string, MonitorDustBean.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (mView != null) {
                                mView.onNetResponse(false, null);
                            }
                            return;
                        }
                        // isSuc judges the server's code field. A body that parses but carries a
                        // failing code, or that Gson turns into null (as it does for empty input),
                        // is reported as a failure.
                        if (mBean != null && UrlConstantKt.isSuc(mBean.getCode())) {
                            if (mView != null) {
                                // The whole parsed bean is passed to the view as it is.
                                mView.onNetResponse(true, mBean);
                            }

                        } else {
                            if (mView != null) {
                                mView.onNetResponse(false, null);
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Resets the busy flag so getNetData can run again, and hides loading if a
                        // view is still attached.
                        requestFinish();
                        if (mView != null) {
                            mView.loadingDissmis();
                        }
                    }
                });
    }

    /**
     * 方法描述:分页处理网络数据
     */
    private void formatData(MonitorDustBean mBean) {
        LOG("sum Data " + mBean.getData().getList().size());
        sumList = mBean.getData().getList();
        sumSize = sumList.size();
        pageIndex = 1;
        pageRowSize = 20;
        if (sumSize > pageRowSize) {
            isPaging = true;

            this.mBean = mBean;
            MonitorDustBean mBeanload = this.mBean;
            mBeanload.getData().setList(mBean.getData().getList().subList(0, pageRowSize));
            LOG("formatData Data " + mBeanload.getData().getList().size());
            LOG("sum Data " + this.mBean.getData().getList().size());
            if (mView != null) {
                mView.onNetResponse(true, mBeanload);
            }


        } else {
            mView.onNetResponse(true, mBean);
        }
    }

    public void loadMore() {
        int startIndex = pageIndex * pageRowSize;
        LOG("startIndex " + startIndex);
        int remainIndex = sumSize - startIndex;
        if (remainIndex < 0) {
            if (mView != null) {
                mView.onLoadMore(false, null);
            }
            return;
        }
        LOG("sum Data " + mBean.getData().getList().size());
        int endIndex = remainIndex > pageRowSize ? pageRowSize : remainIndex;
        pageIndex = pageIndex + 1;
        MonitorDustBean mBeanload = mBean;
        mBeanload.getData().setList(sumList.subList(startIndex, startIndex + endIndex));
        LOG("formatData Data " + mBeanload.getData().getList().size());
        if (mView != null) {
            mView.onLoadMore(true, mBeanload);
        }
    }

}
