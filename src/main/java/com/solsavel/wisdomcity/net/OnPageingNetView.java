/*
 * Paging view callback where separate methods let the view tell a regular load result from a
 * load-more result.
 */
package com.solsavel.wisdomcity.net;

import com.solsavel.wisdomcity.net.base.BaseView;

/**
 * 针对分页加载 ui处理的接口
 */

public interface OnPageingNetView<T> extends BaseView {

    public void onNetResponse(boolean isRight, T data);

    public void onLoadMore(boolean isRight, T data);
}
