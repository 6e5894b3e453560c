/*
 * PM10-exceedance list screen that reuses the organized-exceedance layout with its tab bar hidden.
 * initHead builds and attaches a MonitorDustNetPresenter, prepares the refresh layout and the
 * RecyclerView, then requests the first page. The presenter reports back through onNetResponse,
 * which replaces the list, and through onLoadMore, which appends to it. loadingShow and
 * loadingDissmis toggle the loading state, and loadingDissmis also closes any refresh or load-more
 * indicator.
 */
package com.solsavel.wisdomcity.fun_map.gas_source.warning_act;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.base.BaseVBFragmentActivity;
import com.solsavel.wisdomcity.databinding.ActivityYetOrganizedExceedBinding;
import com.solsavel.wisdomcity.fun_map.gas_source.adapter.YetOrganizedExceeAdapter;
import com.solsavel.wisdomcity.fun_map.gas_source.bean.MonitorDustBean;
import com.solsavel.wisdomcity.fun_map.gas_source.net.MonitorDustNetPresenter;
import com.solsavel.wisdomcity.net.OnPageingNetView;

import belvedor.libztframework.utils.StatusBarUtils;
import belvedor.libztframework.utils.ToastUtils;
import belvedor.libztframework.utils.net.NetManagerUtile;

public class MonitorDustActivity extends BaseVBFragmentActivity<ActivityYetOrganizedExceedBinding> implements OnPageingNetView<MonitorDustBean> {

    MonitorDustNetPresenter mPresenter;
    RecyclerView mRecyView;
    YetOrganizedExceeAdapter mAdapter;

    public static void start(Context context) {
        try {
            context.startActivity(getIntent(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, MonitorDustActivity.class);
        return intent;
    }

    @Override
    protected ActivityYetOrganizedExceedBinding getViewBinding() {
        return ActivityYetOrganizedExceedBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void bindLifecycle() {
        getLifecycle().addObserver(binding.viewTitle);
    }

    @Override
    protected void unBindLifecycle() {
        getLifecycle().removeObserver(binding.viewTitle);
    }

    @Override
    protected void initHead() {
        StatusBarUtils
                .init(this)
                .setColor(mContext.getResources().getColor(R.color.white,null))
                .setDrakStyle(true)
                .bind();
        initTitleView(binding.title);
        setTittle("PM10超标");

        // The presenter is attached and the adapter created before refresh runs, because the
        // response handlers write into mAdapter and the refresh listener calls mPresenter.
        mPresenter = new MonitorDustNetPresenter();
        mPresenter.attachView(this);
        binding.llTabYetorgexc.setVisibility(View.GONE);
        mRecyView = binding.recyclerYetorgexc;
        initSmartRefreshaLayout();
        initRecyclerView();
        refresh();
    }

    @Override
    protected void initLogic() {

    }


    @Override
    protected void pauseClose() {

    }

    @Override
    protected void destroyClose() {

    }

    @Override
    public void onNetResponse(boolean state, MonitorDustBean data) {
        // On success, the header columns and the unit label are set on every response, then the
        // adapter's rows are replaced with data.getData().getList(). On failure, only a log line
        // is written and the current rows stay.
        if(state){
            binding.viewTitle.bindData("序号","施工工地","浓度","时间");
            binding.tvYetorgexcUnit.setText(String.format(mContext.getString(R.string.format_unit), getResources().getString(R.string.gas_unit)));
            binding.tvYetorgexcUnit.setVisibility(View.VISIBLE);
            mAdapter.setDustDatas(data.getData().getList());
        }else{
            LOGE("暂无数据");
        }
    }

    @Override
    public void onLoadMore(boolean state, MonitorDustBean data) {
        // The indicator is stopped first, so it closes whether or not more rows came back.
        finishLoad();
        if(state){
            // Rows from a later page are appended after the rows already shown.
            mAdapter.loadMore(data.getData().getList());
        }else{
            LOGE("没有更多数据了");
        }
    }

    @Override
    public void loadingShow() {
        setLoading(true);
    }

    @Override
    public void loadingDissmis() {
        setLoading(false);
        finishLoad();
    }

    @Override
    public void loginOut() {

    }

    private void initSmartRefreshaLayout(){
        // Load-more is switched off here. Its listener forwards to mPresenter.loadMore, whose
        // results arrive in onLoadMore.
        binding.refreshMapGas.setEnableLoadMore(false);
        binding.refreshMapGas.setOnRefreshListener(refreshLayout -> refresh());
        binding.refreshMapGas.setOnLoadMoreListener(refreshLayout -> mPresenter.loadMore());
    }


    private void refresh(){
        // Without a connection no request is sent: a toast explains why and the pull indicator is
        // closed.
        if (!NetManagerUtile.isNetConnect()){
            ToastUtils.showToast(""+getResources().getString(R.string.netstate_error));
            finishLoad();
            return;
        }

        mPresenter.getNetData();
    }


    private void finishLoad(){
        if(binding.refreshMapGas != null){
            binding.refreshMapGas.finishRefresh();
            binding.refreshMapGas.finishLoadMore();
        }
    }

    private void initRecyclerView(){
        // The list is a vertical linear list. One adapter instance lives for the whole activity
        // and is filled through setDustDatas and loadMore.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyView.setLayoutManager(manager);
        mAdapter = new YetOrganizedExceeAdapter(mContext);
        mRecyView.setAdapter(mAdapter);
    }


}
