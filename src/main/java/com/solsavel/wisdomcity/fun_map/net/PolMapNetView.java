/*
 * Callback delivering a success flag, the query text and a site payload.
 */
package com.solsavel.wisdomcity.fun_map.net;

import com.solsavel.wisdomcity.net.base.BaseView;

/**
 * 监控点界面
 *
 */
public interface PolMapNetView<T> extends BaseView {
    void onGetSiteList(boolean isSuc,String searchData,T siteData);
}
