/*
 * Presenter contract that attaches and detaches a view of type T and starts fetching.
 */
package com.solsavel.wisdomcity.net.base;

public interface BasePresenter<T> {
    void attachView(T view);

    void detachView();
    /**
     * 底层网络获取的方法统一使用 getNetData();
     */
    void getNetData();
}
