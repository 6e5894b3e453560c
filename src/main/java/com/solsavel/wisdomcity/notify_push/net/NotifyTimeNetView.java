package com.solsavel.wisdomcity.notify_push.net;

import com.solsavel.wisdomcity.net.base.BaseView;

/**
 * T is the payload of onNetResponse. NotifyTimeNetPresenter passes a NotifyTimeBean on success and
 * null on failure.
 */
public interface NotifyTimeNetView<T> extends BaseView {
    public void onNetResponse(boolean isSuc, T mData);

    /**
     * 新增定时
     * @param isSuc 是否成功
     */
    public void onAddItem(boolean isSuc);

    /**
     * 删除定时
     * @param isSuc 是否成功
     */
    public void onDelItem(boolean isSuc);

    /**
     * 开关 定时
     * @param isSuc 是否成功
     * @param position 列表位置
     * @param isOpen 开关
     */
    public void onUpdateItemSwitch(boolean isSuc, int position, boolean isOpen);
}
