/*
 * Adapts an RxJava Observer to the BaseHttpEntity callbacks. Each value goes to onSuccess, and
 * each failure is logged, turned into a NetState code and passed to onError(String). onFinish runs
 * after that error or on completion. The Observer methods are final, so subclasses override only
 * the entity callbacks and onSubscart.
 */
package com.solsavel.wisdomcity.net;

import com.solsavel.wisdomcity.net.model.BaseHttpEntity;

import belvedor.libztframework.utils.LOGUtils;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.NoSuchElementException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * onFinish runs after onSuccess and after onError. onError gets a NetState errCode, which
 * Constant.getNetState maps back.
 */
public abstract class DefaultObserver<T> implements Observer<T>, BaseHttpEntity<T> {

    public void onSubscart(Disposable d) {
    }

    @Override
    public final void onSubscribe(Disposable d) {
        onSubscart(d);
    }

    @Override
    public final void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public final void onError(Throwable e) {
        LOGUtils.LOGE("网络请求异常 : " + e);
        // RxJava ends a stream with either onError or onComplete, never both, so onFinish runs
        // once whichever way the stream ends.
        onError(getErrCode(e));
        onFinish();
    }

    @Override
    public final void onComplete() {
        onFinish();
    }

    /**
     * Tests run top to bottom. No DNS or a refused connection gives NET_ERROR, an HTTP error
     * status arrives as HttpException and gives RESPONSE_ERROR, and anything unmatched, such as a
     * parse failure, falls to REQUEST_ERROR.
     */
    private static String getErrCode(Throwable e) {
        if (e instanceof UnknownHostException || e instanceof ConnectException) {
            return NetState.NET_ERROR.getErrCode();
        } else if (e instanceof HttpException) {
            return NetState.RESPONSE_ERROR.getErrCode();
        } else if (e instanceof NoSuchElementException) {
            // RxJava raises NoSuchElementException when an operator that needs one element finds
            // the stream empty, which is reported here as RESPONSE_NULL.
            return NetState.RESPONSE_NULL.getErrCode();
        }
        return NetState.REQUEST_ERROR.getErrCode();
    }
}
