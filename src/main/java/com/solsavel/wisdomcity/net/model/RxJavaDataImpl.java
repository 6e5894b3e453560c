/*
 * Sends POST requests through one lazily built Retrofit service backed by the shared OkHttp
 * client, then turns each Response into a body or an error. Non-2xx codes become HttpException,
 * and an absent or zero-length body becomes NoSuchElementException. Work runs on the io scheduler,
 * and results reach the observer on the Android main thread.
 */
package com.solsavel.wisdomcity.net.model;

import com.solsavel.wisdomcity.net.DefaultObserver;
import com.solsavel.wisdomcity.net.MainService;
import com.solsavel.wisdomcity.net.OkhttpHelper;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * POSTs to an absolute url on the io scheduler and hands the ResponseBody to the observer on the
 * main thread. params, when given, go into the query string.
 */
public class RxJavaDataImpl {

    private static MainService mainService;

    /**
     * synchronized, so concurrent first calls build only one service. The base url matters only
     * for relative urls, since an absolute url passed to postData replaces it.
     */
    private static synchronized MainService getService() {
        if (mainService == null) {
            mainService = new Retrofit.Builder()
                    .baseUrl("https://service.example/a/")
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(OkhttpHelper.getOkHttpHelper().getClient())
                    .build()
                    .create(MainService.class);
        }
        return mainService;
    }

    public static void postData(String url, Map<String, Object> params, RequestBody body, DefaultObserver<ResponseBody> observer) {
        // Retrofit rejects a null @QueryMap, so an empty map is sent instead, which adds no query
        // pairs.
        Map<String, Object> query = params == null ? new HashMap<String, Object>() : params;
        subscribe(getService().postData(url, query, body), observer);
    }

    public static void postData(String url, DefaultObserver<ResponseBody> observer) {
        subscribe(getService().postData(url), observer);
    }

    private static void subscribe(Observable<Response<ResponseBody>> observable, DefaultObserver<ResponseBody> observer) {
        observable.map(new Function<Response<ResponseBody>, ResponseBody>() {
            @Override
            public ResponseBody apply(Response<ResponseBody> response) throws Exception {
                if (!response.isSuccessful()) {
                    throw new HttpException(response);
                }
                // contentLength is -1 when the length is unknown, so such bodies pass. Only an
                // explicit length of 0 counts as empty.
                if (response.body() == null || response.body().contentLength() == 0) {
                    throw new NoSuchElementException("响应数据为空");
                }
                return response.body();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
