/*
 * Callback contract for the paged message request, typed by the response data.
 */
package com.solsavel.wisdomcity.notify_push.list.net;

import com.solsavel.wisdomcity.net.base.BaseView;

public interface NotifyMessageNetView<T> extends BaseView {
	/**
	 * @param isSuc 请求结果
	 */
	void onNetResponse( boolean isSuc, boolean isRefresh, T data);
}
