/*
 * View callback that gets a response of type T with a boolean success flag.
 */
package com.solsavel.wisdomcity.net;

import com.solsavel.wisdomcity.net.base.BaseView;

public interface OnNetView<T> extends BaseView {
    public void onNetResponse(boolean isRight, T data);
}
