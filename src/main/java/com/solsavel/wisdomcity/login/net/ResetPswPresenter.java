/*
 * Changes the signed-in user's password. It reads the stored account from UserInfoConstantKt,
 * encrypts the account and both passwords with AESUtil, posts them as JSON, and reports a plain
 * boolean plus the parsed BaseBean to an OnNetView. As with logout, detachView runs on ON_DESTROY
 * when the presenter is registered on a Lifecycle, cancelling the request held in
 * compositeDisposable and dropping the view. Unlike login there is no in-flight flag, so each call
 * posts a new request.
 */
package com.solsavel.wisdomcity.login.net;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.solsavel.wisdomcity.constant.UrlConstantKt;
import com.solsavel.wisdomcity.constant.UserInfoConstantKt;
import com.solsavel.wisdomcity.net.DefaultObserver;
import com.solsavel.wisdomcity.net.OnNetView;
import com.solsavel.wisdomcity.net.base.BaseBean;
import com.solsavel.wisdomcity.net.base.BasePresenter;
import com.solsavel.wisdomcity.net.model.RxJavaDataImpl;
import com.solsavel.wisdomcity.utils.AESUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * 重置密码业务
 */
public class ResetPswPresenter implements BasePresenter<OnNetView>, LifecycleObserver {

    private OnNetView mView;

    CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void attachView(OnNetView view) {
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

    public void resetPsw(String oldPsw, String newPsw) {

        // The account is read from stored user info, not passed in by the caller.
        String account = UserInfoConstantKt.getUserAccount();

        Map<String, Object> mMap = new HashMap<>();
        try {
            // All three values are encrypted with the same helper and key and sent under the field
            // names account, oldPwd and newPwd.
            mMap.put("account", AESUtil.aesEncrypt(account, "YOUR_AES_KEY_16B"));
            mMap.put("oldPwd", AESUtil.aesEncrypt(oldPsw, "YOUR_AES_KEY_16B"));
            mMap.put("newPwd", AESUtil.aesEncrypt(newPsw, "YOUR_AES_KEY_16B"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        Gson gson = new GsonBuilder()
                .disableHtmlEscaping()
                .create();
        String json = gson.toJson(mMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        RxJavaDataImpl.postData("https://server.example/a/app/auth/resetPwd", null, requestBody, new DefaultObserver<ResponseBody>() {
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
                    // An unreadable or malformed body is reported as false with null data.
                    mEntity = gson.fromJson(str, BaseBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (mView != null) {
                        mView.onNetResponse(false, null);
                    }
                    return;
                }

                // Only a reply code accepted by UrlConstantKt.isSuc counts as success; any other
                // reply is passed on, possibly null, with false.
                if (mEntity != null && UrlConstantKt.isSuc(mEntity.getCode())) {
                    if (mView != null) {
                        mView.onNetResponse(true, mEntity);
                    }
                } else {
                    if (mView != null) {
                        mView.onNetResponse(false, mEntity);
                    }
                }
            }

            @Override
            public void onError(String error) {
                if (mView != null) {
                    // Transport failures also report false with null data, the same signal the
                    // view gets for an unreadable reply.
                    mView.onNetResponse(false, null);
                }
            }

            @Override
            public void onFinish() {
                // The loading indicator is dismissed here for every outcome; the caller is the one
                // that shows it.
                if (mView != null) {
                    mView.loadingDissmis();
                }
            }
        });
    }

}
