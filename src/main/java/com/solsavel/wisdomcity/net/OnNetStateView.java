/*
 * View callback that gets a response with a NetState value instead of a boolean flag.
 */
package com.solsavel.wisdomcity.net;

import com.solsavel.wisdomcity.net.base.BaseView;

public interface OnNetStateView<T> extends BaseView {
    void onNetResponse(NetState state, T data);
}
