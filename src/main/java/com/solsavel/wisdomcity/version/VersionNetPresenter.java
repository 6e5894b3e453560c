/*
 * Sends the installed version code as a JSON POST to the version-update endpoint and turns the
 * reply into a VersionBean for the attached view. The view receives the bean when
 * UrlConstantKt.isSuc accepts the server code. It receives null when the code fails, parsing
 * throws or the request errors. Each subscription's Disposable goes into a CompositeDisposable
 * that detachView clears, and the null checks on mView cover replies that arrive after detach.
 */
package com.solsavel.wisdomcity.version;

import com.google.gson.Gson;
import com.solsavel.wisdomcity.constant.UrlConstantKt;
import com.solsavel.wisdomcity.context.ApplicationData;
import com.solsavel.wisdomcity.net.DefaultObserver;
import com.solsavel.wisdomcity.net.base.BasePresenter;
import com.solsavel.wisdomcity.net.model.RxJavaDataImpl;
import com.solsavel.wisdomcity.utils.app.app.VersionTools;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class VersionNetPresenter implements BasePresenter<VersionNetView> {
    private VersionNetView mView;
    @Override
    public void getNetData() {

    }

    CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void attachView(VersionNetView view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
        if (mView != null){
            mView = null;
        }
    }

    public String checkVersion(){
        Map<String,Object> mMap = new HashMap<>();
        // The map is serialized into the JSON body and is also passed as-is to postData alongside
        // that body.
        mMap.put("version", VersionTools.getVersionCode(ApplicationData.context));
        String json = new Gson().toJson(mMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        String URL = "https://city-service.example/a/app/sysset/versionUpdate";
        RxJavaDataImpl.postData(URL, mMap, requestBody, new DefaultObserver<ResponseBody>() {
            @Override
            public void onSubscart(Disposable d) {
                super.onSubscart(d);
                // Stored so that detachView can dispose an in-flight request when the view goes
                // away.
                compositeDisposable.add(d);
            }
            @Override
            public void onSuccess(ResponseBody data) {
                Gson gson = new Gson();
                try {
                    // An OkHttp ResponseBody can be consumed only once, so the text is read here a
                    // single time and then parsed.
                    String str = data.string();
                    VersionBean mBean = gson.fromJson(str, VersionBean.class);
                    if (UrlConstantKt.isSuc(mBean.getCode())) {
                        if (mView != null){
                            mView.onCheckVersion(mBean);
                        }
                    } else {
                        if (mView != null){
                            mView.onCheckVersion(null);
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    if (mView != null){
                        mView.onCheckVersion(null);
                    }
                }
            }
            @Override
            public void onError(String error) {
                if (mView != null){
                    mView.onCheckVersion(null);
                }
            }
            @Override
            public void onFinish() {
            }
        });
        // Always returns null. Results arrive only through the view callback.
        return null;
    }

}
