/*
 * Shows pollutant trends for monitoring sites as a line chart with a companion table, one
 * pollutant at a time chosen from seven tabs. refreshViewData creates the presenter once and
 * requests network data. onNetResponse keeps the bean and calls updateData, which passes the
 * selected pollutant and the stored bean to the presenter's formatter. Results arrive in
 * onPollutantFormat, which sets the unit label and fills the line chart and, when it has data, the
 * table. There is no time-range switch, and tab changes reformat the stored bean without a new
 * request.
 */
package com.solsavel.wisdomcity.fun_air_quality.analysis.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.base.view.BaseVBViewCL;
import com.solsavel.wisdomcity.constant.enumdata.PollutantEnum;
import com.solsavel.wisdomcity.databinding.ViewLineSitePollutantBinding;
import com.solsavel.wisdomcity.fun_air_quality.analysis.bean.SitePollutantBean;
import com.solsavel.wisdomcity.fun_air_quality.analysis.view.data.PollutantFormatChartData;
import com.solsavel.wisdomcity.fun_air_quality.analysis.view.net.AirSitePollutantPresenter;
import com.solsavel.wisdomcity.fun_air_quality.analysis.view.net.ChartNetBaseView;
import com.solsavel.wisdomcity.view.charts.airquality.LineChartView;
import com.solsavel.wisdomcity.view.charts.airquality.TableChartView;

import belvedor.libztframework.utils.DeviceDensityUtils;
import belvedor.libztframework.utils.LOGUtils;
import belvedor.libztframework.utils.file.ListUtils;

public class SitePollutantView extends BaseVBViewCL<AirSitePollutantPresenter, ViewLineSitePollutantBinding> implements ChartNetBaseView<SitePollutantBean> {

    TabLayout tabLayout;
    LineChartView mChartView;
    TableChartView mTableChartView;
    TextView mUnitView;
    /**
     * Bean from the last successful response; it stays unchanged when a request fails and is still
     * null until the first success.
     */
    private SitePollutantBean netBean;

    public SitePollutantView(Context context) {
        super(context, R.layout.view_line_site_pollutant);
    }

    public SitePollutantView(Context context, AttributeSet attrs) {
        super(context, attrs,R.layout.view_line_site_pollutant);
    }

    @Override
    public void bindView() {
        binding   = ViewLineSitePollutantBinding.bind(rootView);
    }

    @Override
    public void initView() {
        TAG   = this.getClass().getName();

        tabLayout = binding.tabLayoutSitePollutantTrend;
        mChartView  = binding.chartSitePollutantTrend;
        mTableChartView = binding.tablechartSitePollutant;
        mUnitView = binding.tvPollutantUnit;


        // Each chart is handed the other's fling listener, cross-wiring the fling handling of the
        // line chart and the table.
        mChartView.setChartViewFlingListener(mTableChartView.getChartViewFlingListener());
        mTableChartView.setChartViewFlingListener(mChartView.getChartViewFlingListener());


        binding.tvSitePollutantTitle.setText("国控站点污染物变化趋势");
        // tab 数据
        initTabLayout();

        initChartView();
    }

    @Override
    public void onResumeview() {

    }

    /**
     * The presenter is created and attached only on the first call; every call, first or later,
     * requests the network data again.
     */
    @Override
    public void refreshViewData() {
        super.refreshViewData();
        if (mPre == null) {
            mPre = new AirSitePollutantPresenter();
            mPre.attachView(this);
        }

        mPre.getNetData();
    }

    /**
     * On success the bean is stored before updateData so the formatter sees the new data; on
     * failure only bindDataFail runs and the charts keep their last content.
     */
    @Override
    public void onNetResponse(boolean state, SitePollutantBean data) {
        if (state) {
            netBean = data;
            bindDataSuc();
            updateData();
        }else{
            bindDataFail();
        }
    }

    /**
     * Uses mPre directly, so refreshViewData must have run at least once before a tab selection or
     * a response reaches this method.
     */
    private void updateData() {
        mPre.formatData(getPollutantEnumForTab(), netBean);
    }

    @Override
    public void onPollutantFormat(PollutantFormatChartData entity) {
        // A null entity is ignored, leaving the charts as they were, loading state included. The
        // table is hidden when either its row list or its column label list is empty; otherwise it
        // is shown, taken out of loading and filled.
        if (entity != null){
            mUnitView.setText(String.format(mContext.getString(R.string.format_unit), entity.getPollutant().getUnit()));

            mChartView.setLoading(false);
            mChartView.setData(entity.getDataList(), entity.getStrXList());

            if (ListUtils.isEmpty(entity.getTableList()) || ListUtils.isEmpty(entity.getTableXList())){
                mTableChartView.setVisibility(GONE);
            }else{
                mTableChartView.setVisibility(VISIBLE);
                mTableChartView.setLoading(false);
                mTableChartView.setData(entity.getTableList(), entity.getTableXList());
            }
        }
    }

    @Override
    public void onPauseView() {

    }

    @Override
    public void onDestoryView() {

    }

    /**
     * Tab order must match the position mapping in getPollutantEnumForTab. The first tab is
     * selected before initTabListener attaches the listener, so that selection does not trigger
     * updateData.
     */
    private void initTabLayout(){

        /** tab 数据 */
        tabLayout.addTab(tabLayout.newTab().setText(PollutantEnum.AQI.getMsg()));
        tabLayout.addTab(tabLayout.newTab().setText(PollutantEnum.SO2.getMsg()));//SO₂
        tabLayout.addTab(tabLayout.newTab().setText(PollutantEnum.NO2.getMsg()));
        tabLayout.addTab(tabLayout.newTab().setText(PollutantEnum.CO.getMsg()));
        tabLayout.addTab(tabLayout.newTab().setText(PollutantEnum.O3.getMsg()));
        tabLayout.addTab(tabLayout.newTab().setText(PollutantEnum.PM2_5.getMsg()));
        tabLayout.addTab(tabLayout.newTab().setText(PollutantEnum.PM10.getMsg()));

        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.setTabIndicatorFullWidth(false);

        TabLayout.Tab tab = tabLayout.getTabAt(0);
        tab.select();



        initTabListener();
    }

    private void initTabListener() {
        /**
         *  tab 的监听事件
         */
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tabCategory) {

                updateData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tabCategory) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tabCategory) {

            }
        });
    }

    /**
     * Both charts start in the loading state until onPollutantFormat clears it. The line chart
     * gets two colours, and its 32 dp spacing is converted to pixels, about 64 px at a density of
     * 2.0. This table is set to draw its labels.
     */
    private void initChartView() {

        mChartView.setDebug(false);
        mChartView.setShowNum(false);
        mChartView.setLoading(true);
        mChartView.setBarItemSpace(DeviceDensityUtils.dip2px(mContext, 32));
        mChartView.setXInterval(1);
        mChartView.setShowLable(false);

        mChartView.setShowEnd(true);
        mChartView.setShowYcoordinate(false);
        mChartView.setBarColor(new int[]{Color.parseColor("#466BCF"), Color.parseColor("#FFA147")});
        mChartView.setLoading(true);


        mTableChartView.setDebug(false);
        mTableChartView.setLoading(true);
        mTableChartView.setShowEnd(true);
        mTableChartView.setDrawLabel(true);
        mTableChartView.setContentItemSpace(26);
        mTableChartView.setTitleBarHeight(36);
        mTableChartView.setLoading(true);
        mTableChartView.setTableTitle("站点");

    }

    /**
     * Mirrors the tab order from initTabLayout, so position 5 gives PM2_5. Any other position,
     * including -1 when no tab is selected, falls back to AQI.
     */
    private PollutantEnum getPollutantEnumForTab() {
        switch (tabLayout.getSelectedTabPosition()) {
            case 0:
                return PollutantEnum.AQI;
            case 1:
                return PollutantEnum.SO2;
            case 2:
                return PollutantEnum.NO2;
            case 3:
                return PollutantEnum.CO;
            case 4:
                return PollutantEnum.O3;
            case 5:
                return PollutantEnum.PM2_5;
            case 6:
                return PollutantEnum.PM10;
            default:
                return PollutantEnum.AQI;
        }
    }


    /**
     * Prefixes every message with a fixed label before passing it to LOGUtils.
     */
    @Override
    protected void LOG(String data) {

        LOGUtils.LOG( " CardAirAndRealiew :  " + data);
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

}
