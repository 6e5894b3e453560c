/*
 * Shows the list of message categories. On start and on each pull-to-refresh it checks
 * connectivity and asks NotifyTypeNetPresenter for data, and results come back through
 * onNetResponse, which stops the refresh indicator and fills NotifyTypeAdapter. Tapping a category
 * opens NotifyMessageActivity with that category's bean. The presenter is created in initHead and
 * is then added to and removed from the activity lifecycle, so initHead has to run before
 * bindLifecycle and initLogic.
 */
package com.solsavel.wisdomcity.notify_push.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.base.BaseVBFragmentActivity;
import com.solsavel.wisdomcity.constant.intf.OnRecyclerItemClickListener;
import com.solsavel.wisdomcity.databinding.ActivityNotifyTypeBinding;
import com.solsavel.wisdomcity.net.OnNetView;
import com.solsavel.wisdomcity.notify_push.list.adapter.NotifyTypeAdapter;
import com.solsavel.wisdomcity.notify_push.list.bean.NotifyTypeBean;
import com.solsavel.wisdomcity.notify_push.list.net.NotifyTypeNetPresenter;

import belvedor.libztframework.utils.LayoutUtil;
import belvedor.libztframework.utils.StatusBarUtils;
import belvedor.libztframework.utils.ToastUtils;
import belvedor.libztframework.utils.net.NetManagerUtile;
import belvedor.libztframework.view.swiperecyclerview.SpacesItemDecoration;

/**
 * description: 消息通道类别入口页
 */

public class NotifyActivity extends BaseVBFragmentActivity<ActivityNotifyTypeBinding> implements OnNetView<NotifyTypeBean> {


    /**
     * Assigned from the binding in initHead, and initRecyclerView configures the list through this
     * reference.
     */
    RecyclerView mRecyclerView;
    NotifyTypeAdapter mAdapter;
    /**
     * Created in initHead, so refresh and both lifecycle hooks need initHead to have run first.
     */
    NotifyTypeNetPresenter mPresenter;

    /**
     * Any exception from startActivity is printed and swallowed, so a caller gets no sign that the
     * page did not open.
     */
    public static void start(Context context) {
        try {
            context.startActivity(getIntent(context));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, NotifyActivity.class);
        return intent;
    }

    @Override
    protected ActivityNotifyTypeBinding getViewBinding() {
        return ActivityNotifyTypeBinding.inflate(getLayoutInflater());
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

        mPresenter = new NotifyTypeNetPresenter();
        mPresenter.attachView(this);

        initTitleView(binding.title);
        setTittle("消息");
        binding.tvReadall.setVisibility(View.GONE);
        // The read-all action is hidden, and its click only writes a log line.
        binding.tvReadall.setOnClickListener((view)->{
            LOG("read All");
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
        // The category request takes no paging argument, so load-more is off and only
        // pull-to-refresh asks again.
        binding.smartrefresh.setEnableLoadMore(false);
        binding.smartrefresh.setOnRefreshListener((refreshLayout)->{
            refresh();
        });
    }

    /**
     * When offline, a toast is shown, the refresh indicator stops and no request is sent, so the
     * current list stays as it is.
     */
    private void refresh(){
        if (!NetManagerUtile.isNetConnect()) {
            ToastUtils.showToast("" + getResources().getString(R.string.netstate_error));
            finisLoad();
            return;
        }
        mPresenter.getNetData();
    }

    /**
     * Stops both the refresh and the load-more indicator, whichever is running, so the offline
     * path, the response and loadingDissmis can share one call.
     */
    private void finisLoad() {
        if (binding.smartrefresh != null) {
            binding.smartrefresh.finishRefresh();
            binding.smartrefresh.finishLoadMore();
        }
    }

    @Override
    public void onNetResponse(boolean state, NotifyTypeBean data) {
        // The indicator stops before the result is checked, so it ends on failure too. The adapter
        // only gets data when state is true and the payload list is non-null; otherwise the shown
        // list stays as it was and an error is logged.
        finisLoad();
        if (state && data.getData() != null) {
            mAdapter.setDatas(data.getData());
        } else {
            LOGE("获取数据列表");
        }
    }

    // 初始化消息类别RecyclerView
    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        int space = LayoutUtil.getInstance().getWidgetWidth(16);
        SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(0, space);
        mRecyclerView.addItemDecoration(spacesItemDecoration);
        // A tap passes the clicked category bean to NotifyMessageActivity, which reads it back
        // from the intent extra.
        mAdapter = new NotifyTypeAdapter(mContext, new OnRecyclerItemClickListener<NotifyTypeBean.DataBean>() {
            @Override
            public void onItemClick(int position, NotifyTypeBean.DataBean itemBean) {
                //打开对应消息通知列表
                NotifyMessageActivity.start(NotifyActivity.this,itemBean);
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
        // Also ends the pull indicator when the presenter signals that loading is over.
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
