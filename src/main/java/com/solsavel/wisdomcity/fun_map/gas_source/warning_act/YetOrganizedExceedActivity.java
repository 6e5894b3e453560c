/*
 * Shows yesterday's over-limit records for organized emission sources, with one tab per pollutant:
 * SO2, NOx and particulate matter. The launch intent carries the starting tab index. initHead sets
 * up the presenter, the tabs and the list, then sends one request. A successful response is cached
 * whole in yestORgExceedBean, and updateData shows the slice for the current tab. Switching tabs
 * only re-slices that cached bean, so no new request is made once data has arrived.
 */
package com.solsavel.wisdomcity.fun_map.gas_source.warning_act;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.base.BaseVBFragmentActivity;
import com.solsavel.wisdomcity.constant.enumdata.PollutantEnum;
import com.solsavel.wisdomcity.databinding.ActivityYetOrganizedExceedBinding;
import com.solsavel.wisdomcity.fun_map.gas_source.adapter.YetOrganizedExceeAdapter;
import com.solsavel.wisdomcity.fun_map.gas_source.bean.YestORgExceedBean;
import com.solsavel.wisdomcity.fun_map.gas_source.net.YetOrganizedExcNetPresenter;
import com.solsavel.wisdomcity.net.OnNetView;
import com.solsavel.wisdomcity.view.TabLayoutItemViewManager;

import belvedor.libztframework.utils.StatusBarUtils;

public class YetOrganizedExceedActivity extends BaseVBFragmentActivity<ActivityYetOrganizedExceedBinding>
        implements OnNetView<YestORgExceedBean> {

    /**
     * Intent extra key for the starting tab index; initBundle reads it back with a default of 0.
     */
    static final String INTENT_INT_SEL_POS = "INTENT_INT_SEL_POS";
    /**
     * Any failure while launching is printed and swallowed, so callers never see an exception.
     */
    public static void start(Context context, int selPosition) {
        try {
            context.startActivity(getIntent(context,selPosition));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Intent getIntent(Context context, int selPosition) {
        Intent intent = new Intent(context, YetOrganizedExceedActivity.class);
        intent.putExtra(INTENT_INT_SEL_POS, selPosition);
        return intent;
    }

    TabLayout tabLayout;
    TabLayoutItemViewManager tabLayoutItemViewManager;
    RecyclerView mRecyView;
    YetOrganizedExceeAdapter mAdapter;
    YetOrganizedExcNetPresenter mPresenter;
    YestORgExceedBean yestORgExceedBean;
    /**
     * Selects both the list slice and the unit label in updateData.
     */
    private int mSelectedTabPosition = 0;//0是SO2 ，1是nox ,2是tsp

    @Override
    protected ActivityYetOrganizedExceedBinding getViewBinding() {
        return ActivityYetOrganizedExceedBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initBundle() {
        super.initBundle();
        // A missing extra gives 0, the SO2 tab; initTabLayout later resets indexes past the last
        // tab.
        mSelectedTabPosition = getIntent().getIntExtra(INTENT_INT_SEL_POS,0);
    }

    @Override
    protected void initHead() {
        StatusBarUtils.init(this)
                .setColor(mContext.getResources().getColor(R.color.white, null))
                .setDrakStyle(true)
                .bind();
        initTitleView(binding.title);
        setTittle("有组织在线监控超标");
        mPresenter = new YetOrganizedExcNetPresenter();
        // The activity is the presenter's view, so the response arrives in onNetResponse and
        // loading state in loadingShow/loadingDissmis.
        mPresenter.attachView(this);
        tabLayoutItemViewManager = TabLayoutItemViewManager.getInstance(this);
        tabLayout = binding.tabLayoutYetorgexc;
        mRecyView = binding.recyclerYetorgexc;
        initTabLayout();
        initRecyclerView();
        // Runs after initTabLayout and initRecyclerView, so mAdapter exists when the response
        // reaches updateData.
        refresh();
    }

    @Override
    protected void bindLifecycle() {
        getLifecycle().addObserver(binding.viewTitle);
    }

    @Override
    protected void unBindLifecycle() {
        getLifecycle().removeObserver(binding.viewTitle);
    }

    private void refresh() {
        mPresenter.getNetData();
    }

    @Override
    protected void initLogic() {

    }

    @Override
    public void onNetResponse(boolean state, YestORgExceedBean data) {
        // On failure the cached bean and the list stay as they were; only a log line is written.
        if (state) {
            yestORgExceedBean = data;
            updateData();
        } else {
            LOGE("暂无数据");
        }
    }

    @Override
    public void loadingShow() {
        setLoading(true);
    }

    @Override
    public void loadingDissmis() {
        setLoading(false);
    }

    @Override
    public void loginOut() {

    }

    /**
     * Also called from the tab listener, so it can run before any response has been cached.
     */
    private void updateData() {
        if (yestORgExceedBean != null) {
            binding.viewTitle.bindData("序号","企业名称", "浓度", "时间");
            final String unit;
            // Index 0 takes the SO2 unit from PollutantEnum; every other index, 1 or 2, takes the
            // tsp_unit string resource.
            if (mSelectedTabPosition==0) {
                unit = PollutantEnum.SO2.getUnit();
            } else {
                unit = getResources().getString(R.string.tsp_unit);
            }
            binding.tvYetorgexcUnit.setText(String.format(mContext.getString(R.string.format_unit),unit));
            binding.tvYetorgexcUnit.setVisibility(View.VISIBLE);
            // Nested choice of list: 0 gives getSo2(), 1 gives getNox(), and any other value gives
            // getTsp().
            mAdapter.setOrganizedDatas(mSelectedTabPosition==0
                    ? yestORgExceedBean.getData().getSo2()
                    : (mSelectedTabPosition==1
                        ? yestORgExceedBean.getData().getNox()
                        : yestORgExceedBean.getData().getTsp()));
        } else {
            // With no cached bean, a tab switch sends a new request; the response then calls back
            // into this method.
            refresh();
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyView.setLayoutManager(manager);
        mAdapter = new YetOrganizedExceeAdapter(mContext);
        mRecyView.setAdapter(mAdapter);
    }

    private void initTabLayout() {
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.setTabIndicatorFullWidth(false);
        tabLayout.addTab(tabLayout.newTab().setText(PollutantEnum.SO2.getMsg()));
        tabLayout.addTab(tabLayout.newTab().setText("NOx"));
        tabLayout.addTab(tabLayout.newTab().setText("颗粒物"));

        // Tabs are added first so getTabCount() is 3 here; a passed index of 5, for example, falls
        // back to 0.
        if (mSelectedTabPosition>=tabLayout.getTabCount()){
            mSelectedTabPosition = 0;
        }
        TabLayout.Tab tab = tabLayout.getTabAt(mSelectedTabPosition);
        // The listener is not attached yet, so this selection does not call updateData. The first
        // fill comes from the response to refresh().
        tab.select();
        tabLayoutItemViewManager.drawBold(tab, true);
        // Registered after the initial select, so only later user tab changes reach updateData.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tabCategory) {
                mSelectedTabPosition = tabCategory.getPosition();
                tabLayoutItemViewManager.drawBold(tabCategory, true);
                updateData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tabCategory) {
                tabLayoutItemViewManager.drawBold(tabCategory, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tabCategory) {

            }
        });
    }


    @Override
    protected void pauseClose() {

    }

    @Override
    protected void destroyClose() {

    }
}
