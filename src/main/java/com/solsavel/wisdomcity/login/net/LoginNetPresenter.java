/*
 * Drives the login screen: attaching a view at once starts a lookup of the device's public IP, and
 * login encrypts the credentials, posts them as JSON and reports the outcome to the attached
 * LoginNetView. A successful reply is first stored as raw user-info JSON and then handed to
 * formatFun. formatFun does the persistence, permission and push-device work on an IO thread and
 * signals success on the main thread. Every request and background job puts its Disposable in one
 * shared CompositeDisposable so detachView can cancel them together, and every view callback
 * checks mView because detach sets it to null.
 */
package com.solsavel.wisdomcity.login.net;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.solsavel.wisdomcity.constant.Constant;
import com.solsavel.wisdomcity.constant.UrlConstantKt;
import com.solsavel.wisdomcity.constant.UserInfoConstantKt;
import com.solsavel.wisdomcity.constant.module_manager.ModulePerManager;
import com.solsavel.wisdomcity.login.bean.LoginBean;
import com.solsavel.wisdomcity.login.bean.NetInfoBean;
import com.solsavel.wisdomcity.net.DefaultObserver;
import com.solsavel.wisdomcity.net.NetState;
import com.solsavel.wisdomcity.net.base.BasePresenter;
import com.solsavel.wisdomcity.net.base.BasePresenterAbstract;
import com.solsavel.wisdomcity.net.model.RxJavaDataImpl;
import com.solsavel.wisdomcity.notify_push.NotifyManager;
import com.solsavel.wisdomcity.utils.AESUtil;

import belvedor.libztframework.utils.LOGUtils;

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
 * Describe: 登录业务
 */
public class LoginNetPresenter extends BasePresenterAbstract implements BasePresenter<LoginNetView> {

    private LoginNetView mView;
    /**
     * Set just before the lookup is posted and cleared only in onFinish, so repeated attachView
     * calls while a lookup is in flight do not start another one.
     */
    private boolean isGettingIp = false; //正在获取外网ip

    /**
     * Shared by the IP lookup, the login request and the formatFun job; clear() disposes them all
     * but leaves the container usable, so work started after a later attachView can still be
     * registered.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void attachView(LoginNetView view) {
        mView = view;
        // Each attach starts the IP lookup again unless one is already running.
        initIp();
    }

    @Override
    public void detachView() {
        // Cancelling pending work before dropping the view keeps callbacks from reaching a screen
        // that is going away; the null checks in each callback cover results that still arrive.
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

    /**
     * 获取网络外网ip
     */
    private void initIp() {

        if (isGettingIp) {
            return;
        }

        Map<String, Object> mMap = new HashMap<>();
        Gson gson = new GsonBuilder()
                .disableHtmlEscaping()
                .create();
        String json = gson.toJson(mMap);
        // The map is never filled, so the lookup is posted with an empty JSON object, {}, as its
        // body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        isGettingIp = true;
        RxJavaDataImpl.postData("https://ipapi.co/json", null, requestBody, new DefaultObserver<ResponseBody>() {
            @Override
            public void onSubscart(Disposable d) {
                super.onSubscart(d);
                // Registered so that detachView can cancel the lookup.
                compositeDisposable.add(d);
            }

            @Override
            public void onSuccess(ResponseBody data) {

                Gson gson = new Gson();

                String str;
                NetInfoBean mEntity;
                try {
                    str = data.string();
                    // Only the ip field is read; if the body cannot be read or parsed, or Gson
                    // returns null for an empty body, the exception is logged and no IP is saved.
                    mEntity = gson.fromJson(str, NetInfoBean.class);
                    String ip = mEntity.getIp();
                    Constant.INSTANCE.saveIp(ip);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }

            // Lookup failures are ignored here; isGettingIp is reset only in onFinish.
            @Override
            public void onError(String error) {
            }

            @Override
            public void onFinish() {
                isGettingIp = false;
            }
        });
    }

    public void login(String account, String psw) {
        // isRequesting is inherited from BasePresenterAbstract; it is set before posting and
        // cleared in onFinish, so a second tap during a login is dropped.
        if (isRequesting()) { //正在网络请求
            return;
        }

        Map<String, Object> mMap = new HashMap<>();
        try {
            // Account and password are each encrypted with AESUtil under the same key before they
            // go into the JSON body as username and password.
            mMap.put("username", AESUtil.aesEncrypt(account, "YOUR_AES_KEY_16B"));
            mMap.put("password", AESUtil.aesEncrypt(psw, "YOUR_AES_KEY_16B"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        Gson gson = new GsonBuilder()
                .disableHtmlEscaping()
                .create();
        String json = gson.toJson(mMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        isRequesting = true;
        if (mView != null) {
            // The loading indicator shown here is dismissed on each failure path, or at the end of
            // formatFun on success.
            mView.loadingShow();
        }
        RxJavaDataImpl.postData("https://server.example/a/app/auth/login", null, requestBody, new DefaultObserver<ResponseBody>() {
            @Override
            public void onSubscart(Disposable d) {
                super.onSubscart(d);
                compositeDisposable.add(d);
            }

            @Override
            public void onSuccess(ResponseBody data) {

                Gson gson = new Gson();

                String str;
                LoginBean mEntity;
                try {
                    str = data.string();
                    // An unreadable or malformed body is reported as RESPONSE_ERROR with null
                    // data.
                    mEntity = gson.fromJson(str, LoginBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (mView != null) {
                        mView.onLoginFailed(null, NetState.RESPONSE_ERROR);
                        mView.loadingDissmis();
                    }
                    return;
                }

                // Two checks must pass: UrlConstantKt.isSuc on the reply code, then
                // LoginConstantKt.isLoginSuc on the bean; failing either passes the parsed bean,
                // which may be null in the outer branch, to onLoginFailed.
                if (mEntity != null && UrlConstantKt.isSuc(mEntity.getCode())) {
                    if (LoginConstantKt.isLoginSuc(mEntity)) {
                        // The raw JSON is stored before formatFun runs, and the loading indicator
                        // stays up until formatFun finishes.
                        UserInfoConstantKt.bindUserInfoJson(str);
                        formatFun(mEntity);
                    } else {
                        if (mView != null) {
                            mView.onLoginFailed(mEntity, NetState.RESPONSE_ERROR);
                            mView.loadingDissmis();
                        }
                    }

                } else {
                    if (mView != null) {
                        mView.onLoginFailed(mEntity, NetState.RESPONSE_ERROR);
                        mView.loadingDissmis();
                    }
                }
            }

            @Override
            public void onError(String error) {
                if (mView != null) {
                    // Transport errors are mapped from the error string to a NetState by
                    // Constant.getNetState, with no data.
                    mView.onLoginFailed(null, Constant.INSTANCE.getNetState(error));
                    mView.loadingDissmis();
                }
            }

            @Override
            public void onFinish() {
                // Clearing the flag here lets the next login call go through.
                isRequesting = false;
            }
        });
    }

    ////格式化数据
    public void formatFun(final LoginBean bean) {
        // Runs the post-login setup: a null bean just completes; otherwise it saves user info,
        // rebuilds module permissions, and reloads the push device id only when NotifyManager
        // reports it is not yet initialised.
        Observable<Integer> observable = Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {

                try {
                    if (bean == null) {
                        emitter.onComplete();
                        return;
                    }
                    //保存信息
                    boolean saveInfoState = UserInfoConstantKt.bindUserInfo(bean);
                    // The save result is only logged; it does not decide the outcome.
                    LOGUtils.LOG("存储登录信息： " + saveInfoState);

                    //处理权限数据
                    ModulePerManager.INSTANCE.formatModuleManager(bean);

                    //更新设备id
                    if (!NotifyManager.INSTANCE.getInitState()) {
                        NotifyManager.INSTANCE.reloadInitDeviceId();
                    }
                    emitter.onNext(1);
                    emitter.onComplete();
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onNext(0);
                    // Any exception in the setup ends the stream through onError, which the
                    // observer below reports as RESPONSE_ERROR.
                    emitter.onError(e);
                }

            }
        });

        // The setup runs on Schedulers.io() and results are delivered on the main thread, so the
        // view callbacks below run on the UI thread.
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered so that detachView also disposes this job.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Integer data) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (mView != null) {
                            mView.loadingDissmis();
                            mView.onLoginFailed(null, NetState.RESPONSE_ERROR);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Completion is the only success signal: the indicator is dismissed and
                        // onLogin receives true with RESPONSE_SUC.
                        if (mView != null) {
                            mView.loadingDissmis();
                            mView.onLogin(true, NetState.RESPONSE_SUC);
                        }
                    }
                });
    }

}
