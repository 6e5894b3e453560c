/*
 * Shared presenter state for paging and for blocking duplicate requests. Callers check
 * isRequesting() before sending, then call requesting() when a request starts and requestFinish()
 * when it ends. pageIndex starts at 1 with 8 rows per page.
 */
package com.solsavel.wisdomcity.net.base;

import belvedor.libztframework.utils.LOGUtils;

public abstract class BasePresenterAbstract {
    protected String TAG = getClass().getName();

    //分页数据相关的东西
    protected int pageIndex = 1;
    protected int pageRowSize = 8;
    //是否正在请求网络，防止重复请求
    protected boolean isRequesting = false;

    /**
     * @return true，表示正在进行请求，此时不要进行重复请求
     * false，没有正在请求，此时可以正常进行网络请求
     */
    protected boolean isRequesting() {
        if (isRequesting) {
            LOGUtils.LOGE(" 正在进行网络请求，禁止重复请求 ");
        }
        return isRequesting;
    }

    protected void loadMoreErr() {
        // Never drops below 1: pageIndex 3 becomes 2, but 1 stays 1.
        if (pageIndex > 1) {
            pageIndex = pageIndex - 1;
        }
    }

    /**
     * 进行网络请求
     */
    protected void requesting() {
        isRequesting = true;
    }

    /**
     * 请求结束
     */
    protected void requestFinish() {
        isRequesting = false;
    }

    protected void LOG(String data) {
        LOGUtils.LOG(TAG + " : " + data);
    }

    protected void LOGE(String data) {
        LOGUtils.LOGE(TAG + " : " + data);
    }
}
