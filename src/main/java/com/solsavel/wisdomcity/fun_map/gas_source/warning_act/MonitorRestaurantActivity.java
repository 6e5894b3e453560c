/*
 * Restaurant fumes online-monitoring screen with two tabs, fumes and particulate matter, both
 * shown from one network response. The starting tab comes from the intent extra read in
 * initBundle. initHead attaches a MonitorRestautrantNetPresenter, builds the list and tabs, and
 * requests data. onNetResponse caches the response in yestORgExceedBean, and updateData fills the
 * list from the part that matches the selected tab, so switching tabs redraws from the cache
 * without a new request. Load-more is disabled, and onLoadMore only stops the indicators.
 */
package com.solsavel.wisdomcity.fun_map.gas_source.warning_act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.base.BaseVBFragmentActivity;
import com.solsavel.wisdomcity.databinding.ActivityYetOrganizedExceedBinding;
import com.solsavel.wisdomcity.fun_map.gas_source.adapter.YetOrganizedExceeAdapter;
import com.solsavel.wisdomcity.fun_map.gas_source.bean.MonitorRestaurantBean;
import com.solsavel.wisdomcity.fun_map.gas_source.net.MonitorRestautrantNetPresenter;
import com.solsavel.wisdomcity.net.OnPageingNetView;
import com.solsavel.wisdomcity.view.TabLayoutItemViewManager;

import belvedor.libztframework.utils.StatusBarUtils;
import belvedor.libztframework.utils.ToastUtils;
import belvedor.libztframework.utils.net.NetManagerUtile;

public class MonitorRestaurantActivity extends BaseVBFragmentActivity<ActivityYetOrganizedExceedBinding> implements OnPageingNetView<MonitorRestaurantBean> {

    MonitorRestautrantNetPresenter mPresenter;


    /**
     * Extra key shared by getIntent and initBundle for the starting tab index.
     */
    private static String KeyPosition = "key_postion";
    TabLayout tabLayout;
    TabLayoutItemViewManager tabLayoutItemViewManager;
    RecyclerView mRecyView;
    YetOrganizedExceeAdapter mAdapter;
    /**
     * Index of the selected tab. In updateData, 0 selects the smoke list and any other value
     * selects the TSP list.
     */
    private int mSelectedTabPosition = 0;

    public static void start(Context context) {
        try {
            // start always opens the first tab; getIntent lets a caller pick another.
            context.startActivity(getIntent(context,0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Intent getIntent(Context context, int selPosition) {
        Intent intent = new Intent(context, MonitorRestaurantActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(KeyPosition,selPosition);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    protected ActivityYetOrganizedExceedBinding getViewBinding() {
        return ActivityYetOrganizedExceedBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initBundle() {
        super.initBundle();
        // Defaults to 0 when the extra is absent. The value must name an existing tab, 0 or 1,
        // because initTabLayout selects the tab by this index.
        mSelectedTabPosition = getIntent().getIntExtra(KeyPosition,0);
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
        setTittle("餐饮油烟在线监控");

        mPresenter = new MonitorRestautrantNetPresenter();
        mPresenter.attachView(this);

        mRecyView = binding.recyclerYetorgexc;
        tabLayout = binding.tabLayoutYetorgexc;
        initSmartRefreshaLayout();
        initRecyclerView();
        initTabLayout();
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
        // Drops the reference to the tab manager obtained in initTabLayout.
        if( tabLayoutItemViewManager != null){
            tabLayoutItemViewManager = null;
        }
    }

    @Override
    public void onNetResponse(boolean state, MonitorRestaurantBean data) {
        if(state){
            // The whole response is kept so that a later tab switch can redraw from it.
            this.yestORgExceedBean = data;
            updateData();
        }else{
            LOGE("暂无数据");
        }
    }

    @Override
    public void onLoadMore(boolean state, MonitorRestaurantBean data) {
        finishLoad();
    }

    /**
     * Last successful response; it stays null until the first one arrives.
     */
    MonitorRestaurantBean yestORgExceedBean;
    private void updateData(){
        // If no response is cached yet, a tab switch triggers a fetch instead. That result comes
        // back through onNetResponse, which calls this method again.
        if(yestORgExceedBean != null){
            // This list has no time column, so the fourth header is null and the unit label is
            // hidden.
            binding.viewTitle.bindData("序号","企业名称","瞬时超标次数",null);
            binding.tvYetorgexcUnit.setVisibility(View.GONE);
            mAdapter.setRestaurtantDatas(mSelectedTabPosition == 0 ? yestORgExceedBean.getData().getSmoke():yestORgExceedBean.getData().getTsp());
        }else{
            refresh();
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
        binding.refreshMapGas.setEnableLoadMore(false);
        binding.refreshMapGas.setOnRefreshListener(refreshLayout -> refresh());
        binding.refreshMapGas.setOnLoadMoreListener(refreshLayout -> {
        });
    }


    private void refresh(){
        // When offline, no request is made: the error toast shows and the pull indicator closes.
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
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyView.setLayoutManager(manager);
        mAdapter = new YetOrganizedExceeAdapter(mContext);
        mRecyView.setAdapter(mAdapter);
    }

    private void initTabLayout(){
        tabLayoutItemViewManager = TabLayoutItemViewManager.getInstance(this);
        // Tabs scroll horizontally, and the indicator is only as wide as the tab content.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.setTabIndicatorFullWidth(false);
        tabLayout.addTab(tabLayout.newTab().setText("油烟"));
        tabLayout.addTab(tabLayout.newTab().setText("颗粒物"));

        // The initial tab is selected and bolded before the listener is added, so that first
        // selection does not call updateData. The data is drawn when the response arrives.
        TabLayout.Tab tabAt = tabLayout.getTabAt(mSelectedTabPosition);
        tabAt.select();
        tabLayoutItemViewManager.drawBold(tabAt,true);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tabCategory) {
                // The new position is stored before updateData runs, so the list switches to the
                // matching data set.
                mSelectedTabPosition = tabCategory.getPosition();
                tabLayoutItemViewManager.drawBold(tabCategory,true);
                updateData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tabCategory) {
                // The tab losing selection is drawn back at normal weight.
                tabLayoutItemViewManager.drawBold(tabCategory,false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tabCategory) {

            }
        });

    }
}
