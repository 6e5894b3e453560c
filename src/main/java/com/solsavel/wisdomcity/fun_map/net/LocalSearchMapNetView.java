/*
 * Callback for a local search, giving the outcome, the query and the matching items.
 */
package com.solsavel.wisdomcity.fun_map.net;

import com.solsavel.wisdomcity.net.base.BaseView;

import java.util.List;

/**
 * 局部搜索界面
 *
 */
public interface LocalSearchMapNetView<T> extends BaseView {
    void onGetSiteList(boolean isSuc, String searchData, List<T> siteDataList);
}
