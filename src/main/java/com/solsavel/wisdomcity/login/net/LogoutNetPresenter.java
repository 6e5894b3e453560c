/*
 * Sends the logout request and reports its result to an OnNetStateView as a NetState plus the
 * parsed BaseBean. detachView is annotated for ON_DESTROY, so once the presenter is registered on
 * a Lifecycle, the owner's destruction cancels the pending request and releases the view.
 * Callbacks check mView because it may already be null by the time a result arrives.
 */
package com.solsavel.wisdomcity.login.net;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.gson.Gson;
import com.solsavel.wisdomcity.constant.UrlConstantKt;
import com.solsavel.wisdomcity.net.DefaultObserver;
import com.solsavel.wisdomcity.net.NetState;
import com.solsavel.wisdomcity.net.OnNetStateView;
import com.solsavel.wisdomcity.net.base.BaseBean;
import com.solsavel.wisdomcity.net.base.BasePresenter;
import com.solsavel.wisdomcity.net.model.RxJavaDataImpl;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

/**
 * Describe:退出登录业务处理
 */
public class LogoutNetPresenter implements BasePresenter<OnNetStateView>, LifecycleObserver {

    private OnNetStateView mView;

    CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void attachView(OnNetStateView view) {
        mView = view;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @Override
    public void detachView() {
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
        if (mView != null) {
            mView = null;
        }
    }

    @Override
    public void getNetData() {

    }

    public void logout() {

        // Uses the postData overload without a request body; the subscription goes into
        // compositeDisposable so detach can cancel it.
        RxJavaDataImpl.postData("https://server.example/a/app/auth/logout", new DefaultObserver<ResponseBody>() {
            @Override
            public void onSubscart(Disposable d) {
                super.onSubscart(d);
                compositeDisposable.add(d);
            }

            @Override
            public void onSuccess(ResponseBody data) {

                Gson gson = new Gson();

                String str;
                BaseBean mEntity;
                try {
                    str = data.string();
                    // A body that cannot be read or parsed is reported as RESPONSE_ERROR with null
                    // data.
                    mEntity = gson.fromJson(str, BaseBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (mView != null) {
                        mView.onNetResponse(NetState.RESPONSE_ERROR, null);
                    }
                    return;
                }

                // Success requires the reply code to pass UrlConstantKt.isSuc; otherwise the bean,
                // possibly null, is passed along with RESPONSE_ERROR.
                if (mEntity != null && UrlConstantKt.isSuc(mEntity.getCode())) {
                    if (mView != null) {
                        mView.onNetResponse(NetState.RESPONSE_SUC, mEntity);
                    }
                } else {
                    if (mView != null) {
                        mView.onNetResponse(NetState.RESPONSE_ERROR, mEntity);
                    }
                }
            }

            @Override
            public void onError(String error) {
                if (mView != null) {
                    // Transport failures use REQUEST_ERROR, which keeps them apart from
                    // RESPONSE_ERROR for bad replies.
                    mView.onNetResponse(NetState.REQUEST_ERROR, null);
                }
            }

            @Override
            public void onFinish() {
                // The indicator is dismissed here for every outcome; this presenter never shows it
                // itself.
                if (mView != null) {
                    mView.loadingDissmis();
                }
            }
        });
    }
}
