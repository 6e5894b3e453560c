/*
 * Callbacks for the push-type settings screen: the list load result and each row's switch update
 * result.
 */
package com.solsavel.wisdomcity.notify_push.net;

import com.solsavel.wisdomcity.net.base.BaseView;

public interface NotifySettingNetView<T> extends BaseView {

    public  void onNetResponse(boolean isSuc, T mData);

    /**
     * 信息推送 item状态更新
     */
    public  void onUpdateItemSwitch(boolean isSuc, int position, boolean isOpen);
}
