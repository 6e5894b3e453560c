/*
 * Shows the user's push-time periods as a list and lets the user add, edit, switch on or off, and
 * delete them. initHead wires the title edit button, the delete controls and the add button, then
 * creates NotifyTimeNetPresenter and attaches this activity as its view. initLogic and
 * pull-to-refresh both go through refresh, which asks the presenter for the list. Results come
 * back through the NotifyTimeNetView callbacks, which fill NotifySetTimeAdapter and show or hide
 * the title button. Every change goes to the presenter through updatePushSetState or
 * delPushSetState, and the add and delete callbacks reload the list afterwards.
 */
package com.solsavel.wisdomcity.notify_push.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.base.BaseVBFragmentActivity;
import com.solsavel.wisdomcity.databinding.ActivityNotifyTimeBinding;
import com.solsavel.wisdomcity.main.view.OnTitleRightBtnListener;
import com.solsavel.wisdomcity.notify_push.WheelHourManager;
import com.solsavel.wisdomcity.notify_push.adapter.NotifySetTimeAdapter;
import com.solsavel.wisdomcity.notify_push.adapter.PushSetTimeItemSwitchListener;
import com.solsavel.wisdomcity.notify_push.bean.NotifyTimeBean;
import com.solsavel.wisdomcity.notify_push.net.NotifyTimeNetPresenter;
import com.solsavel.wisdomcity.notify_push.net.NotifyTimeNetView;
import com.solsavel.wisdomcity.notify_push.wheel.WheelHourDialogFragment;
import com.solsavel.wisdomcity.notify_push.wheel.WheelHourListener;

import belvedor.libztframework.utils.LayoutUtil;
import belvedor.libztframework.utils.StatusBarUtils;
import belvedor.libztframework.utils.StringUtils;
import belvedor.libztframework.utils.ToastUtils;
import belvedor.libztframework.utils.file.ListUtils;
import belvedor.libztframework.utils.net.NetManagerUtile;
import belvedor.libztframework.view.swiperecyclerview.SpacesItemDecoration;

public class NotifyTimeSetActivity extends BaseVBFragmentActivity<ActivityNotifyTimeBinding>
        implements NotifyTimeNetView<NotifyTimeBean> {

    RecyclerView mRecyclerView;
    NotifySetTimeAdapter mAdapter;


    NotifyTimeNetPresenter mPresenter;


    //    ------------------------ 启动相关 --------------------------------------------
    public static void start(Context context) {
        try {
            // Any exception from startActivity is caught and only printed, so a failed launch
            // never reaches the caller.
            context.startActivity(getIntent(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, NotifyTimeSetActivity.class);
        return intent;
    }

    @Override
    protected ActivityNotifyTimeBinding getViewBinding() {
        return ActivityNotifyTimeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initBundle() {
        super.initBundle();
    }

    @Override
    protected void initHead() {
        StatusBarUtils.init(this).setColor(getResources().getColor(R.color.white,null)).setDrakStyle(true).bind();
        initErrorView(binding.errorView);
        //将内容体的布局组与基类绑定
        bindContentGroup(binding.groupContent);
        //将标题栏的容器与基类绑定
        initTitleView(binding.title);
        setTittle("推送时间");
        // The right title button toggles the adapter's edit mode. In edit mode the delete group is
        // shown and the add button hidden, and the reverse applies outside it. onNetResponse shows
        // this button only while the list has entries.
        titleView.setRightBtnViewDrawable(getDrawable(R.drawable.bt_edit_push_time), new OnTitleRightBtnListener() {
            @Override
            public void onRightBtnClick() {
                LOG("开启编辑模式");
                if (mAdapter != null) {
                    mAdapter.switchEdit();//切换编辑模式
                }
                if (mAdapter.getOpenEdit()) {
                    binding.groupDel.setVisibility(View.VISIBLE);
                    binding.tvNotifyTimeAdd.setVisibility(View.GONE);
                } else {
                    binding.groupDel.setVisibility(View.GONE);
                    binding.tvNotifyTimeAdd.setVisibility(View.VISIBLE);
                }
            }
        });

        // The icon and the text of the delete group run the same delItem, so either one works as
        // the delete control.
        binding.ivDel.setOnClickListener(v -> {
            delItem();
        });
        binding.tvDel.setOnClickListener(v -> {
            delItem();
        });

        binding.tvNotifyTimeAdd.setOnClickListener(v -> {
            LOG("添加推送时间");
            WheelHourDialogFragment dialogFragment = WheelHourDialogFragment.getInstance();
            dialogFragment.bindListener(new WheelHourListener() {
                @Override
                public void onWheelHour(WheelHourManager.HourDate startHourDate, WheelHourManager.HourDate endHourDate) {
                    if (mPresenter != null) {
                        // The add button has no list row behind it, so this call passes position
                        // -1 and an empty id, with the picked hours' text as start and end. The
                        // last argument is true here and false in both row-level calls.
                        mPresenter.updatePushSetState(-1, "", startHourDate.getMsg(), endHourDate.getMsg(), true, true);
                    }
                }
            });
            // The dialog opens preselected at hour1 to hour2. The dialog itself rejects a start
            // that is not before the end, so only an ordered range reaches the listener above.
            dialogFragment.showDialog(getSupportFragmentManager(), "1",
                    WheelHourManager.HourDate.hour1, WheelHourManager.HourDate.hour2);
        });


        mRecyclerView = binding.recyclerView;
        // The presenter is created and attached only after the click handlers above are set, and
        // those handlers check mPresenter for null.
        mPresenter = new NotifyTimeNetPresenter();
        mPresenter.attachView(this);
        initSmartRefreshaLayout();
        initRecyclerView();
    }

    /**
     * The adapter builds the id string from the rows selected in edit mode. An empty string shows
     * a toast and sends no request, and without an adapter nothing happens.
     */
    private void delItem() {
        if (mAdapter != null) {
            String ids = mAdapter.getEditIds();
            if (StringUtils.isEmpty(ids)) {
                ToastUtils.showToast("请先选择要删除的条目");
                return;
            }
            mPresenter.delPushSetState(ids);
        }
    }

    @Override
    protected void bindLifecycle() {
        // Registers the presenter as a lifecycle observer so it receives this activity's lifecycle
        // events. unBindLifecycle removes the same instance.
        getLifecycle().addObserver(mPresenter);
    }

    @Override
    protected void unBindLifecycle() {
        getLifecycle().removeObserver(mPresenter);
    }

    @Override
    public void loadingShow() {

    }

    @Override
    public void loadingDissmis() {
        // The end of any presenter request stops the pull-to-refresh indicator.
        finisLoad();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void loginOut() {

    }

    @Override
    protected void initLogic() {
        // The first load uses the same path as pull-to-refresh, including the connectivity check.
        refresh();
    }

    @Override
    protected void pauseClose() {

    }

    @Override
    protected void destroyClose() {

    }

    private void initSmartRefreshaLayout() {
        // Load-more is off because the whole list arrives in one request, and only pull-down
        // refresh reloads it.
        binding.smartrefresh.setEnableLoadMore(false);
        binding.smartrefresh.setOnRefreshListener((refreshLayout -> refresh()));
    }

    private void refresh() {
        // Without a connection no request is sent; a toast is shown and the refresh indicator stops.
        if (!NetManagerUtile.isNetConnect()) {
            //如果网络不行，提示网络状态问题
            ToastUtils.showToast("" + this.getResources().getString(R.string.netstate_error));
            finisLoad();
            return;
        }
        // The outcome of this request arrives in onNetResponse, which also stops the indicator.
        mPresenter.getNetData();
    }

    private void finisLoad() {
        if (binding.smartrefresh != null) {
            // Both indicators are stopped, so neither keeps spinning regardless of which one was
            // started.
            binding.smartrefresh.finishRefresh();
            binding.smartrefresh.finishLoadMore();
        }
    }

    @Override
    public void onNetResponse(boolean state, NotifyTimeBean data) {
        finisLoad();
        // Because of short-circuiting, data is read only when state is true, so a failed response
        // never touches data. The list is shown only for a successful, non-empty response.
        // Otherwise the adapter is cleared, the edit button hidden and the empty state shown.
        if (state && !ListUtils.isEmpty(data.getData())) {
            loadDataSuc();
            titleView.setRightBtnVisible(View.VISIBLE);
            mAdapter.setDatas(data.getData());
        } else {
            mAdapter.setDatas(null);
            titleView.setRightBtnVisible(View.GONE);
            LOGE("获取数据列表失败");
            errEmpty();
        }
    }

    @Override
    public void onUpdateItemSwitch(boolean state, int position, boolean isOpen) {
        // For example, if the user turns a switch on, isOpen is true. On failure,
        // updateSwitch(position, false) turns it back off, and on success it stays on.
        if (state) {
            LOG("状态修改成功");
            mAdapter.updateSwitch(position, isOpen);
        } else {
            LOGE("状态修改失败，请稍后重试");
            mAdapter.updateSwitch(position, !isOpen);
        }
    }


    @Override
    public void onAddItem(boolean state) {
        if (state) {
            LOG("Add suc");
        } else {
            LOG("Add fail");
        }
        // The list is reloaded whether or not the add succeeded, so it shows what the server holds
        // after the attempt.
        refresh();
    }

    @Override
    public void onDelItem(boolean state) {
        // Whatever the result, the screen leaves edit mode (delete group hidden, add button back,
        // adapter selection cleared), and refresh then reloads the list.
        binding.groupDel.setVisibility(View.GONE);
        binding.tvNotifyTimeAdd.setVisibility(View.VISIBLE);
        mAdapter.delSuc();//隐藏编辑框
        refresh();
    }

    private void initRecyclerView() {
        // 创建一个线性布局管理器
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        // 设置布局管理器
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(manager);

        // 添加分割线
        RecyclerView.ItemDecoration itemDecoration;
        // Spacing comes from LayoutUtil for a width of 16 and is passed as SpacesItemDecoration's
        // second argument, with 0 as the first.
        int sp10 = LayoutUtil.getInstance().getWidgetWidth(16);
        itemDecoration = new SpacesItemDecoration(0, sp10);
        mRecyclerView.addItemDecoration(itemDecoration);

        // 创建Adapter，并指定数据集
        mAdapter = new NotifySetTimeAdapter(mContext, new PushSetTimeItemSwitchListener() {
            @Override
            public void onItemSwitch(int position, NotifyTimeBean.DataBean bean, boolean isOpen) {
                if (mPresenter != null) {
                    // A row switch resends the item's id and its current start and end with the
                    // new open state. The result is handled by onUpdateItemSwitch at this
                    // position.
                    mPresenter.updatePushSetState(position, bean.getId(), bean.getSt(), bean.getEt(), isOpen, false);
                }
            }

            @Override
            public void onItemClick(int position, NotifyTimeBean.DataBean bean) {
                WheelHourDialogFragment dialogFragment = WheelHourDialogFragment.getInstance();
                dialogFragment.bindListener(new WheelHourListener() {
                    @Override
                    public void onWheelHour(WheelHourManager.HourDate startHourDate, WheelHourManager.HourDate endHourDate) {
                        // The adapter row gets the new times first. The request then reads st and
                        // et from the bean as they are at that point, and sends the open flag as
                        // true only when accept equals "1".
                        mAdapter.updateItem(position, startHourDate.getMsg(), endHourDate.getMsg());
//                        单独更新点击改变时间后的设置
                        LOG("bean.getAccept() :" + bean.getAccept());
                        if (mPresenter != null) {
                            mPresenter.updatePushSetState(position, bean.getId(), bean.getSt(), bean.getEt(), bean.getAccept().equals("1"), false);
                        }
                    }
                });
                // The dialog opens preselected at the item's current hours, which
                // WheelHourManager.getHourDate resolves from the bean's st and et strings.
                dialogFragment.showDialog(getSupportFragmentManager(), "1", WheelHourManager.INSTANCE.getHourDate(bean.getSt())
                        , WheelHourManager.INSTANCE.getHourDate(bean.getEt()));
            }
        });
        // 设置Adapter
        mRecyclerView.setAdapter(mAdapter);
    }
}
