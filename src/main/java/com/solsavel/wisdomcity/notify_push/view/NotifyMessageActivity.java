/*
 * Lists the messages of one category. The category bean arrives as an intent extra: initBundle
 * reads it, initHead uses its name as the title, and refresh and loadMore send its type to
 * NotifyMessageNetPresenter. Pull-to-refresh asks with true and pull-up load-more asks with false.
 * onNetResponse receives an isRefresh flag along with the result and passes it to
 * NotifyMessageAdapter. Because the title and both requests read typeBean, initBundle has to run
 * before initHead and initLogic.
 */
package com.solsavel.wisdomcity.notify_push.view;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.base.BaseVBFragmentActivity;
import com.solsavel.wisdomcity.databinding.ActivityNotifyMessageBinding;
import com.solsavel.wisdomcity.notify_push.list.adapter.NotifyMessageAdapter;
import com.solsavel.wisdomcity.notify_push.list.bean.NotifyMessageBean;
import com.solsavel.wisdomcity.notify_push.list.bean.NotifyTypeBean;
import com.solsavel.wisdomcity.notify_push.list.net.NotifyMessageNetPresenter;
import com.solsavel.wisdomcity.notify_push.list.net.NotifyMessageNetView;

import belvedor.libztframework.utils.LayoutUtil;
import belvedor.libztframework.utils.StatusBarUtils;
import belvedor.libztframework.view.swiperecyclerview.SpacesItemDecoration;

/**
 * description: 消息通道列表页
 */

public class NotifyMessageActivity extends BaseVBFragmentActivity<ActivityNotifyMessageBinding> implements NotifyMessageNetView<NotifyMessageBean> {

    /**
     * Filled in initBundle from the extra under "INTENT_KEY_BEAN". getIntent writes it under the
     * same key, so the two strings must stay equal.
     */
    NotifyTypeBean.DataBean typeBean;
    RecyclerView mRecyclerView;
    NotifyMessageAdapter mAdapter;
    NotifyMessageNetPresenter mPresenter;

    /**
     * Exceptions from startActivity are printed and swallowed, so a failed launch is silent to the
     * caller.
     */
    public static void start(Context context,NotifyTypeBean.DataBean typeBean) {
        try {
            context.startActivity(getIntent(context,typeBean));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Intent getIntent(Context context, NotifyTypeBean.DataBean typeBean) {
        Intent intent = new Intent(context, NotifyMessageActivity.class);
        intent.putExtra("INTENT_KEY_BEAN",typeBean);
        return intent;
    }

    @Override
    protected ActivityNotifyMessageBinding getViewBinding() {
        return ActivityNotifyMessageBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initBundle() {
        super.initBundle();
        // This is null when the activity is started without the extra, for example from an intent
        // not built by getIntent. The null check below guards only the log line.
        typeBean = getIntent().getParcelableExtra("INTENT_KEY_BEAN");
        if (typeBean!=null){
            LOG("typeBean.getName "+typeBean.getName());
        }
    }

    @Override
    protected void initHead() {
        StatusBarUtils.init(this)
                .setColor(getResources().getColor(R.color.white, null))
                .setDrakStyle(true)
                .bind();

        mPresenter = new NotifyMessageNetPresenter();
        mPresenter.attachView(this);

        initTitleView(binding.title);
        // Concatenating with an empty string turns a null name into the text "null" instead of
        // throwing.
        setTittle(""+typeBean.getName());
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
        // Both gestures are wired here. A pull down asks for the list again and a pull up asks for
        // more, each with the category type.
        binding.smartrefresh.setOnRefreshListener((refreshLayout)->{
            refresh();
        });
        binding.smartrefresh.setOnLoadMoreListener((refreshLayout)->{
            loadMore();
        });
    }

    private void refresh(){
        // The boolean is the only difference from loadMore: true here, false there.
        mPresenter.getMessageList(typeBean.getType(),true);
    }

    private void loadMore(){
        mPresenter.getMessageList(typeBean.getType(),false);
    }

    private void finisLoad() {
        if (binding.smartrefresh != null) {
            binding.smartrefresh.finishRefresh();
            binding.smartrefresh.finishLoadMore();
        }
    }

    @Override
    public void onNetResponse(boolean state, boolean isRefresh, NotifyMessageBean data) {
        // Both indicators stop first, so a failed request does not leave a spinner running. On
        // success the inner list and the isRefresh flag go to the adapter; otherwise the current
        // rows stay and an error is logged.
        finisLoad();
        if (state && data.getData() != null) {
            mAdapter.setDatas(data.getData().getList(),isRefresh);
        } else {
            LOGE("获取数据列表异常");
        }
    }

    // 初始化消息列表RecyclerView
    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        int space = LayoutUtil.getInstance().getWidgetWidth(16);
        SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(0, space);
        mRecyclerView.addItemDecoration(spacesItemDecoration);
        mAdapter = new NotifyMessageAdapter(mContext);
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
