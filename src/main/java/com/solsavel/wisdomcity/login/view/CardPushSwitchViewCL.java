/*
 * Shows push-notification settings as a vertical list of switches and sends each toggle to the
 * server. refreshViewData creates a NotifySettingNetPresenter on first use, attaches this view and
 * requests the list. The presenter answers through onNetResponse, which fills the adapter or marks
 * the card as failed. A switch change in the adapter goes to updatePushSetState, and its result
 * returns through onUpdateItemSwitch. Both callbacks use mAdapter, which initRecyclerView creates,
 * so initView has to run before any response arrives.
 */
package com.solsavel.wisdomcity.login.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.base.view.BaseVBViewCL;
import com.solsavel.wisdomcity.databinding.ViewCardPushSwitchBinding;
import com.solsavel.wisdomcity.fun_air_quality.constant.cache.NetCacheConstantKt;
import com.solsavel.wisdomcity.notify_push.adapter.NotifySettingAdapter;
import com.solsavel.wisdomcity.notify_push.bean.NotifySettingBean;
import com.solsavel.wisdomcity.notify_push.net.NotifySettingNetPresenter;
import com.solsavel.wisdomcity.notify_push.net.NotifySettingNetView;

/**
 * 描述：通知管理推送
 */
public class CardPushSwitchViewCL extends BaseVBViewCL<NotifySettingNetPresenter, ViewCardPushSwitchBinding> implements NotifySettingNetView<NotifySettingBean> {

  /**
   * Created once in initRecyclerView; the network callbacks and the cache loader all write into
   * this instance.
   */
  NotifySettingAdapter mAdapter;


  public CardPushSwitchViewCL(Context context) {
    super(context, R.layout.view_card_push_switch);
  }

  public CardPushSwitchViewCL(Context context, AttributeSet attrs) {
    super(context, attrs, R.layout.view_card_push_switch);
  }

  @Override
  public void bindView() {
    binding = ViewCardPushSwitchBinding.bind(rootView);
  }

  @Override
  public void initView() {
    TAG = getClass().getSimpleName();
    initRecyclerView();
  }

  @Override
  public void onResumeview() {

  }

  @Override
  public void refreshViewData() {
    super.refreshViewData();
    // The presenter is built and attached only on the first refresh; later refreshes reuse it and
    // just request the list again.
    if (mPre == null) {
      mPre = new NotifySettingNetPresenter();
      mPre.attachView(this);
    }
    mPre.getNetData();
  }

  @Override
  public void onPauseView() {

  }

  @Override
  public void onDestoryView() {

  }

  private void initRecyclerView() {
    LinearLayoutManager manager = new LinearLayoutManager(mContext);
    manager.setOrientation(LinearLayoutManager.VERTICAL);
    binding.recyclerView.setLayoutManager(manager);
    // The callback gets the row position, its bean and the new state; the bean's code identifies
    // the setting to the server, and the position is carried back through onUpdateItemSwitch.
    mAdapter = new NotifySettingAdapter(mContext, (position, bean, isOpen) -> {
      LOG("isOpen : " + isOpen);
      if (mPre != null) {
        mPre.updatePushSetState(position, bean.getCode(), isOpen);
      }
    });
    binding.recyclerView.setAdapter(mAdapter);
  }

  @Override
  public void onNetResponse(boolean state, NotifySettingBean data) {
    // A non-null list counts as success even when it is empty; a false state or null list goes to
    // the failure display.
    if (state && data.getData() != null) {
      bindDataSuc();
      mAdapter.setDatas(data.getData());
    } else {
      bindDataFail();
      LOGE("获取数据列表失败");
    }
  }

  @Override
  public void onUpdateItemSwitch(boolean state, int position, boolean isOpen) {
    if (state) {
      LOG("状态修改成功");
      mAdapter.updateSwitch(position, isOpen);
    } else {
      LOGE("状态修改失败，请稍后重试");
      // On failure the switch is set back to its state before the tap, e.g. a user turns a setting
      // on (isOpen true) and the request fails, so the row is set to off again.
      mAdapter.updateSwitch(position, !isOpen);
    }
  }

  @Override
  public void loadingShow() {

  }


  @Override
  public void loadingDissmis() {

  }

  @Override
  public void loginOut() {

  }

  /**
   * Shows the cached settings only when the list is non-empty; any exception thrown while reading
   * or using the cache is printed and leaves the card unchanged.
   */
  private void loadCacheData() {
    try {
      NotifySettingBean cacheBean = NetCacheConstantKt.getPushSet();
      if (cacheBean.getData() != null && cacheBean.getData().size() > 0) {
        bindDataSuc();
        mAdapter.setDatas(cacheBean.getData());
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

  }
}
