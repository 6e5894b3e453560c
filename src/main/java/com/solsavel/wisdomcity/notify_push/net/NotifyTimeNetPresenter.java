/*
 * Reads, adds, updates and deletes timed push windows for the current device and user through four
 * POST calls, and reports to an attached NotifyTimeNetView. getNetData delivers a NotifyTimeBean
 * through onNetResponse. updatePushSetState handles both adding and updating with the same
 * endpoint and body; isAdd only decides whether onAddItem or onUpdateItemSwitch reports the
 * result. delPushSetState reports through onDelItem. getNetData and updatePushSetState check and
 * set the base-class busy state; delPushSetState does neither, so a delete neither waits for nor
 * holds back the other calls. Every request's subscription goes into one CompositeDisposable that
 * detachView clears.
 */
package com.solsavel.wisdomcity.notify_push.net;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.gson.Gson;
import com.solsavel.wisdomcity.constant.UrlConstantKt;
import com.solsavel.wisdomcity.constant.UserInfoConstantKt;
import com.solsavel.wisdomcity.net.DefaultObserver;
import com.solsavel.wisdomcity.net.base.BaseBean;
import com.solsavel.wisdomcity.net.base.BasePresenter;
import com.solsavel.wisdomcity.net.base.BasePresenterAbstract;
import com.solsavel.wisdomcity.net.model.RxJavaDataImpl;
import com.solsavel.wisdomcity.notify_push.bean.NotifyTimeBean;

import belvedor.libztframework.utils.LOGUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * 系统消息 定时
 */
public class NotifyTimeNetPresenter extends BasePresenterAbstract implements BasePresenter<NotifyTimeNetView>, LifecycleObserver {

    /**
     * view 注入点
     */
    private NotifyTimeNetView mView;

    /**
     * Holds the subscriptions of all four request kinds so detachView can dispose any that are
     * still pending.
     */
    CompositeDisposable compositeDisposable;

    public NotifyTimeNetPresenter() {
        this.TAG = getClass().getName();
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    public void attachView(NotifyTimeNetView view) {
        mView = view;
    }

    /**
     * ON_DESTROY hook. Once mView is null, late callbacks skip the view, which is why each handler
     * checks it first.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void detachView() {
        LOGUtils.LOG("detachView ");
        if(compositeDisposable != null) {
            compositeDisposable.clear();
        }
        if (mView!=null) {
            mView = null;
        }
    }

    @Override
    public void getNetData() {
        ///Presenter 通用配置，防止重复加载或重复操作
        if (isRequesting()) {
            return;
        }

        Map<String, Object> mMap = new HashMap<String, Object>();
        mMap.put("phonesign", UserInfoConstantKt.getPushDeviceId());//设备id
        mMap.put("usersign", UserInfoConstantKt.getUserId());//用户id

        String json = new Gson().toJson(mMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        // Busy state is set only after the body is built; onFinish clears it.
        requesting();
        if (mView!=null) {
            mView.loadingShow();
        }

        ////获取定时设置的网络部分
        RxJavaDataImpl.postData(
                "https://city-service.example/a/app/sysset/mesSubscription/selectSubscriptionTime",
                null,
                requestBody,
                new DefaultObserver<ResponseBody>() {

                    @Override
                    public void onSubscart(Disposable d) {
                        super.onSubscart(d);
                        // Added so that detachView can dispose this request.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(ResponseBody strBean) {
                        Gson gson = new Gson();
                        NotifyTimeBean mBean = null;
                        try {
                            String res = strBean.string();
                            mBean = gson.fromJson(res, NotifyTimeBean.class);
                        } catch (Exception e) {
                            // A read or parse failure reports false with null data instead of
                            // leaving the view without an answer.
                            e.printStackTrace();
                            if (mView!=null) {
                                mView.onNetResponse(false,null);
                            }
                            return;
                        }
                        // Success needs a parsed bean whose code passes isSuc. Unlike the type
                        // settings load, nothing is cached here.
                        if (mBean != null && UrlConstantKt.isSuc(mBean.getCode())) {
                            if (mView!=null) {
                                mView.onNetResponse(true,mBean);
                            }
                        } else {
                            if (mView!=null) {
                                mView.onNetResponse(false,null);
                            }
                        }

                    }

                    @Override
                    public void onError(String msg) {
                        // Transport errors are reported as false with null data.
                        if (mView!=null) {
                            mView.onNetResponse(false,null);
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Clears the busy state so a fetch or an add or update can start again,
                        // then hides the loading indicator.
                        requestFinish();
                        if (mView!=null) {
                            mView.loadingDissmis();
                        }
                    }

                });

    }

    /***
     * 接口
     * 新增或更新定时推送设置
     * @param position 列表位置
     * @param timeId 定时id
     * @param st 开始时间
     * @param et 结束时间
     * @param isOpen 开关
     * @param isAdd 是否为新增
     */
    public void updatePushSetState(int position, String timeId, String st, String et, Boolean isOpen, boolean isAdd) {
        ///Presenter 通用配置，防止重复加载或重复操作
        if (isRequesting()) {
            return;
        }

        // The same body is sent for an add and for an update; timeId goes in as id either way.
        Map<String, Object> mMap = new HashMap<String, Object>();
        mMap.put("id", timeId);//定时id
        mMap.put("phonesign", UserInfoConstantKt.getPushDeviceId());//设备id
        mMap.put("usersign", UserInfoConstantKt.getUserId());//用户id
        // Colons are stripped from both times, so st "08:30" and et "22:00" are sent as "0830" and
        // "2200". Neither may be null, or replace throws NullPointerException.
        mMap.put("st", st.replace(":", ""));
        mMap.put("et", et.replace(":", ""));
        // isOpen is unboxed here and must not be null. True is sent as 1 and false as 0.
        mMap.put("accept", isOpen ? 1 : 0);

        String json = new Gson().toJson(mMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        requesting();
        if (mView != null) {
            mView.loadingShow();
        }
        ////更新定时设置的网络部分
        RxJavaDataImpl.postData(
                "https://city-service.example/a/app/sysset/mesSubscription/setSubscriptionTime",
                null,
                requestBody,
                new DefaultObserver<ResponseBody>() {

                    @Override
                    public void onSubscart(Disposable d) {
                        super.onSubscart(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(ResponseBody strBean) {
                        // requestFinish is called at the start of onSuccess, in onError and again
                        // in onFinish, so the busy state is cleared as soon as any result arrives.
                        requestFinish();
                        Gson gson = new Gson();
                        BaseBean mBean = null;
                        try {
                            String res = strBean.string();
                            mBean = gson.fromJson(res, BaseBean.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (mView != null) {
                                // isAdd chooses the callback. An add reports through onAddItem; an
                                // update reports through onUpdateItemSwitch with the row position
                                // and the requested state, so the view can revert that row.
                                if (isAdd) {
                                    mView.onAddItem(false);
                                } else {
                                    mView.onUpdateItemSwitch(false, position, isOpen);
                                }
                            }
                            return;
                        }

                        // Success needs a parsed bean whose code passes isSuc; any other outcome
                        // goes to the same callback with false.
                        if (mBean != null && UrlConstantKt.isSuc(mBean.getCode())) {
                            if (mView != null) {
                                if (isAdd) {
                                    mView.onAddItem(true);
                                } else {
                                    mView.onUpdateItemSwitch(true, position, isOpen);
                                }

                            }
                        } else {
                            if (mView != null) {
                                if (isAdd) {
                                    mView.onAddItem(false);
                                } else {
                                    mView.onUpdateItemSwitch(false, position, isOpen);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        // Transport errors follow the same isAdd routing, always with false.
                        requestFinish();
                        if (mView != null) {
                            if (isAdd) {
                                mView.onAddItem(false);
                            } else {
                                mView.onUpdateItemSwitch(false, position, isOpen);
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        requestFinish();
                        if (mView != null) {
                            mView.loadingDissmis();
                        }
                    }

                });

    }


    /***
     * 接口
     * 删除定时信息
     */
    public void delPushSetState(String ids) {

        // ids is passed through unchanged as one string field; nothing here checks or splits it.
        Map<String, Object> mMap = new HashMap<String, Object>();
        mMap.put("ids", ids);//待删除的定时id

        String json = new Gson().toJson(mMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);


        // There is no isRequesting check or requesting() call, so a delete is neither blocked by a
        // running fetch or update nor blocks one.
        if (mView != null) {
            mView.loadingShow();
        }
        ////删除定时的网络部分
        RxJavaDataImpl.postData(
                "https://city-service.example/a/app/sysset/mesSubscription/delSubscriptionTime",
                null,
                requestBody,
                new DefaultObserver<ResponseBody>() {

                    @Override
                    public void onSubscart(Disposable d) {
                        super.onSubscart(d);
                        // Added so that detachView can dispose this request.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(ResponseBody strBean) {
                        Gson gson = new Gson();
                        BaseBean mBean = null;
                        try {
                            String res = strBean.string();
                            mBean = gson.fromJson(res, BaseBean.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (mView != null) {
                                mView.onDelItem(false);
                            }
                            return;
                        }
                        // Success needs a parsed bean whose code passes isSuc. onDelItem carries
                        // only the flag, so the view must remember which ids it asked to delete.
                        if (mBean != null && UrlConstantKt.isSuc(mBean.getCode())) {
                            if (mView != null) {
                                mView.onDelItem(true);
                            }
                        } else {
                            if (mView != null) {
                                mView.onDelItem(false);
                            }
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        // Transport errors are reported through onDelItem(false) like a rejected
                        // response.
                        if (mView != null) {
                            mView.onDelItem(false);
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Only hides the loading indicator; there is no requestFinish because this
                        // method never marked the presenter busy.
                        if (mView != null) {
                            mView.loadingDissmis();
                        }
                    }

                });

    }
}
