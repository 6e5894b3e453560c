/*
 * Shows the push-notification settings as a list of switches, plus an entry that opens
 * NotifyTimeSetActivity. Loading checks connectivity and then sends a request through
 * NotifySettingNetPresenter, and the results land in onNetResponse. Flipping a switch sends the
 * row position, the item code and the new state to updatePushSetState. onUpdateItemSwitch then
 * either applies that state in the adapter or restores the opposite. The presenter is built in
 * initHead and registered with the lifecycle, so initHead has to come before bindLifecycle and
 * initLogic.
 */
package com.solsavel.wisdomcity.notify_push.view;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.base.BaseVBFragmentActivity;
import com.solsavel.wisdomcity.databinding.ActivityNotifySettingBinding;
import com.solsavel.wisdomcity.notify_push.adapter.NotifySettingAdapter;
import com.solsavel.wisdomcity.notify_push.bean.NotifySettingBean;
import com.solsavel.wisdomcity.notify_push.net.NotifySettingNetPresenter;
import com.solsavel.wisdomcity.notify_push.net.NotifySettingNetView;

import belvedor.libztframework.utils.LayoutUtil;
import belvedor.libztframework.utils.StatusBarUtils;
import belvedor.libztframework.utils.ToastUtils;
import belvedor.libztframework.utils.net.NetManagerUtile;
import belvedor.libztframework.view.swiperecyclerview.SpacesItemDecoration;

/**
 * description: 新消息通知，推送设置入口界面
 */

public class NotifySettingActivity extends BaseVBFragmentActivity<ActivityNotifySettingBinding> implements NotifySettingNetView<NotifySettingBean> {
    RecyclerView mRecyclerView;
    NotifySettingAdapter mAdapter;
    NotifySettingNetPresenter mPresenter;

    /**
     * Failures in startActivity are printed and swallowed, leaving the caller unaware.
     */
    public static void start(Context context) {
        try {
            context.startActivity(getIntent(context));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, NotifySettingActivity.class);
        return intent;
    }

    @Override
    protected ActivityNotifySettingBinding getViewBinding() {
        return ActivityNotifySettingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initBundle() {
        super.initBundle();
    }

    @Override
    protected void initHead() {
        StatusBarUtils.init(this)
                .setColor(getResources().getColor(R.color.white, null))
                .setDrakStyle(true)
                .bind();

        mPresenter = new NotifySettingNetPresenter();
        mPresenter.attachView(this);

        initTitleView(binding.title);
        setTittle("新消息通知");
        binding.clNotsetTime.setOnClickListener((view)->{
            NotifyTimeSetActivity.start(this);
        });
        mRecyclerView = binding.recyclerView;
        initSmartRefreshaLayout();
        initRecyclerView();
    }

    @Override
    protected void bindLifecycle() {
        getLifecycle().addObserver(mPresenter);
    }

    @Override
    protected void unBindLifecycle() {
        getLifecycle().removeObserver(mPresenter);
    }

    @Override
    protected void initLogic() {
        refresh();
    }

    private void initSmartRefreshaLayout(){
        // The settings request takes no paging argument, so load-more is off and only
        // pull-to-refresh reloads.
        binding.smartrefresh.setEnableLoadMore(false);
        binding.smartrefresh.setOnRefreshListener((refreshLayout)->{
            refresh();
        });
    }

    private void refresh(){
        // When offline, a toast is shown, the refresh indicator is stopped and no request is sent.
        if (!NetManagerUtile.isNetConnect()) {
            ToastUtils.showToast("" + getResources().getString(R.string.netstate_error));
            finisLoad();
            return;
        }
        mPresenter.getNetData();
    }

    /**
     * Ends both kinds of indicator at once, so the offline path, onNetResponse and loadingDissmis
     * can share it.
     */
    private void finisLoad() {
        if (binding.smartrefresh != null) {
            binding.smartrefresh.finishRefresh();
            binding.smartrefresh.finishLoadMore();
        }
    }

    @Override
    public void onNetResponse(boolean state, NotifySettingBean data) {
        // The indicator stops before the result is checked. The adapter changes only when state is
        // true and the payload is non-null; otherwise the previous rows stay and an error is
        // logged.
        finisLoad();
        if (state && data.getData() != null) {
            mAdapter.setDatas(data.getData());
        } else {
            LOGE("获取数据列表");
        }
    }


    @Override
    public void onUpdateItemSwitch(boolean state,int position,boolean isOpen) {
        // On success the switch is set to isOpen. On failure it is set to !isOpen, the value
        // before the tap: a user who turns an item on (isOpen true) and gets a failed reply sees
        // it switched off again.
        if (state) {
            LOG("状态修改成功");
            mAdapter.updateSwitch(position,isOpen);
        } else {
            LOGE("状态修改失败，请稍后重试");
            mAdapter.updateSwitch(position,!isOpen);
        }
    }

    // 初始化推送设置RecyclerView
    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        int space = LayoutUtil.getInstance().getWidgetWidth(16);
        SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(0, space);
        mRecyclerView.addItemDecoration(spacesItemDecoration);
        // A toggle passes the row position, the item's code and the requested state. The position
        // travels with the request so that onUpdateItemSwitch can address the same row. Nothing is
        // sent while the presenter is unset.
        mAdapter = new NotifySettingAdapter(mContext, (position, itemData, isOpen) -> {
            if (mPresenter!=null){
                mPresenter.updatePushSetState(position,itemData.getCode(),isOpen);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }













    @Override
    public void loginOut() {
    }

    @Override
    public void loadingShow() {
    }

    @Override
    public void loadingDissmis() {
        finisLoad();
    }

    @Override
    protected void pauseClose() {
    }

    @Override
    protected void destroyClose() {
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
