/*
 * Callback contract carrying a typed success result, an error string, and a finish signal.
 */
package com.solsavel.wisdomcity.net.model;

public interface BaseHttpEntity<T> {
    void onSuccess(T t);

    void onError(String t);

    void onFinish();
}
