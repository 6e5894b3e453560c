/*
 * View callback with two stages, raw result of type T in onNetResponse and parsed result of type E
 * in onDatatFormat.
 */
package com.solsavel.wisdomcity.net;

import com.solsavel.wisdomcity.net.base.BaseView;

/**
 * 接口说明：
 * <T> 接口返回的范型类型
 * <E> 接口数据解析完后的范型类型
 */
public interface DataFormatNetBaseView<T, E> extends BaseView {
    public void onNetResponse(boolean isRight, T data);

    public void onDatatFormat(boolean isRight, E data);
}
