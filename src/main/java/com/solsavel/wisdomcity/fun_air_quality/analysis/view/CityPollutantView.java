/*
 * Shows a city's pollutant concentration trend as a bar chart with a companion table. The user can
 * switch between a 48-hour and a 30-day range and among seven pollutant tabs. refreshViewData
 * creates the presenter on its first call and requests network data. onNetResponse stores the
 * returned bean and calls updateData, which passes the selected pollutant and the stored bean to
 * the presenter's hourly or daily formatter. The formatted result reaches onPollutantFormat, which
 * fills the unit label, the bar chart and the table; tab and range changes reuse the stored bean
 * and never start a new request.
 */
package com.solsavel.wisdomcity.fun_air_quality.analysis.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.base.view.BaseVBViewCL;
import com.solsavel.wisdomcity.constant.enumdata.PollutantEnum;
import com.solsavel.wisdomcity.databinding.ViewBarCityPollutantBinding;
import com.solsavel.wisdomcity.fun_air_quality.analysis.bean.CityPollutantBean;
import com.solsavel.wisdomcity.fun_air_quality.analysis.view.data.PollutantFormatChartData;
import com.solsavel.wisdomcity.fun_air_quality.analysis.view.net.AirCityPollutantPresenter;
import com.solsavel.wisdomcity.fun_air_quality.analysis.view.net.ChartNetBaseView;
import com.solsavel.wisdomcity.view.charts.airquality.BarVerticalChartView;
import com.solsavel.wisdomcity.view.charts.airquality.TableChartView;

import belvedor.libztframework.utils.DeviceDensityUtils;
import belvedor.libztframework.utils.LOGUtils;
import belvedor.libztframework.utils.file.ListUtils;

public class CityPollutantView extends BaseVBViewCL<AirCityPollutantPresenter, ViewBarCityPollutantBinding> implements ChartNetBaseView<CityPollutantBean> {

    /**
     * Typed copy of mPre, assigned only when refreshViewData first creates the presenter;
     * updateData and onDestoryView go through this field rather than mPre.
     */
    AirCityPollutantPresenter presenter;
    /**
     * The two range codes only need to differ from each other; dataState holds one of them,
     * starting at the hourly range to match the left button checked in initView.
     */
    private final int DATA_STATE_HOUR = 1001;        // 小时数据;
    private final int DATA_STATE_DAY = 1002;         // 天数据
    private int dataState = DATA_STATE_HOUR;
    /**
     * Bean from the last successful response; a failed response leaves it as it was, so later tab
     * or range changes reformat the previous data.
     */
    private CityPollutantBean netBean;

    BarVerticalChartView mBarVerticalView;
    TableChartView  mTableChartView;
    TextView mUnitView;

    public CityPollutantView(Context context) {
        super(context, R.layout.view_bar_city_pollutant);
    }

    public CityPollutantView(Context context, AttributeSet attrs) {
        super(context, attrs,R.layout.view_bar_city_pollutant);
    }

    @Override
    public void bindView() {
        binding   = ViewBarCityPollutantBinding.bind(rootView);
    }

    @Override
    public void initView() {
        TAG   = this.getClass().getName();

        mBarVerticalView = binding.barchartCityPollutantTrend;
        mTableChartView = binding.tablechartCityPollutant;
        // Each chart is handed the other's fling listener, cross-wiring the fling handling of the
        // bar chart and the table.
        mBarVerticalView.setChartViewFlingListener(mTableChartView.getChartViewFlingListener());
        mTableChartView.setChartViewFlingListener(mBarVerticalView.getChartViewFlingListener());

        mUnitView = binding.tvPollutantUnit;

        binding.tvCityPollutantTitle.setText("城市污染物浓度变化趋势");
        binding.rbCityPollutantLeft.setText("48小时");
        binding.rbCityPollutantRight.setText("30天");

        // The left button is checked before the listener is attached, so this initial hourly
        // selection does not call updateData.
        binding.rbCityPollutantLeft.setChecked(true);
        binding.rgCityPollutant.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The checked id picks the range and triggers a reformat; any other id leaves
                // dataState and the charts unchanged.
                switch (i){
                    case R.id.rb_city_pollutant_left:
                        dataState = DATA_STATE_HOUR;
                        updateData();
                        break;
                    case R.id.rb_city_pollutant_right:
                        dataState = DATA_STATE_DAY;
                        updateData();
                        break;
                }
            }
        });

        // tab 数据
        initTabLayout();

        initChartView();
    }

    @Override
    public void onResumeview() {

    }

    /**
     * Returns nothing; the charts change only when onPollutantFormat later receives the formatted
     * data for the chosen range and the current tab.
     */
    private void updateData() {

        switch (dataState){
            case DATA_STATE_HOUR:
                presenter.formatDataHour(getPollutantEnumForTab(), netBean);
                break;
            case DATA_STATE_DAY:
                presenter.formatDataDay(getPollutantEnumForTab(), netBean);
                break;
        }
    }

    /**
     * The presenter is created and attached only on the first call, so repeated refreshes reuse
     * one presenter and each call just requests the network data again.
     */
    @Override
    public void refreshViewData() {
        super.refreshViewData();
        if (mPre == null) {
            mPre = new AirCityPollutantPresenter();
            mPre.attachView(this);
            presenter = mPre;
        }

        mPre.getNetData();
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
     * On success the bean is stored before updateData runs so the formatter works on the new data;
     * on failure only bindDataFail runs and the charts keep their last content.
     */
    @Override
    public void onNetResponse(boolean state, CityPollutantBean data) {
        if (state) {
            netBean = data;
            bindDataSuc();
            // 更新图表数据
            updateData();
        }else{
            bindDataFail();
        }
    }

    @Override
    public void onPollutantFormat(PollutantFormatChartData entity) {
        if (entity != null){
            mUnitView.setText(String.format(mContext.getString(R.string.format_unit), entity.getPollutant().getUnit()));

            mBarVerticalView.setLoading(false);
            mBarVerticalView.setData(entity.getDataList(), entity.getStrXList());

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

    /**
     * Detaches the presenter and clears the typed reference held in presenter.
     */
    @Override
    public void onDestoryView() {
        if (presenter != null){
            presenter.detachView();
            presenter = null;
        }
    }

    /**
     * Tabs are added in the same order that getPollutantEnumForTab maps positions back to
     * pollutants, so changing one order means changing the other. The first tab is selected before
     * initTabListener attaches the listener, so that selection does not call updateData.
     */
    private void initTabLayout(){
        /** tab 数据 */
        binding.tabLayoutCityPollutantTrend.addTab(binding.tabLayoutCityPollutantTrend.newTab().setText(PollutantEnum.AQI.getMsg()));
        binding.tabLayoutCityPollutantTrend.addTab(binding.tabLayoutCityPollutantTrend.newTab().setText(PollutantEnum.SO2.getMsg()));
        binding.tabLayoutCityPollutantTrend.addTab(binding.tabLayoutCityPollutantTrend.newTab().setText(PollutantEnum.NO2.getMsg()));
        binding.tabLayoutCityPollutantTrend.addTab(binding.tabLayoutCityPollutantTrend.newTab().setText(PollutantEnum.CO.getMsg()));
        binding.tabLayoutCityPollutantTrend.addTab(binding.tabLayoutCityPollutantTrend.newTab().setText(PollutantEnum.O3.getMsg()));
        binding.tabLayoutCityPollutantTrend.addTab(binding.tabLayoutCityPollutantTrend.newTab().setText(PollutantEnum.PM2_5.getMsg()));
        binding.tabLayoutCityPollutantTrend.addTab(binding.tabLayoutCityPollutantTrend.newTab().setText(PollutantEnum.PM10.getMsg()));

        binding.tabLayoutCityPollutantTrend.setTabMode(TabLayout.MODE_SCROLLABLE);
        binding.tabLayoutCityPollutantTrend.setTabIndicatorFullWidth(false);

        TabLayout.Tab tab = binding.tabLayoutCityPollutantTrend.getTabAt(0);
        tab.select();

        initTabListener();
    }

    private void initTabListener() {
        /**
         *  tab 的监听事件
         */
        binding.tabLayoutCityPollutantTrend.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tabCategory) {

                LOG("tab 选中的下标： " + tabCategory.getPosition());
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
     * Both charts start in the loading state until onPollutantFormat clears it. The bar spacing is
     * given in dp and converted to pixels, so 32 dp at a density of 2.0 gives about 64 px. Each
     * slot holds one bar drawn in a single colour.
     */
    private void initChartView() {

        mBarVerticalView.setDebug(false);
        mBarVerticalView.setShowNum(false);
        mBarVerticalView.setLoading(true);
        mBarVerticalView.setBarItemSpace(DeviceDensityUtils.dip2px(mContext, 32));
        mBarVerticalView.setBarNum(1);
        mBarVerticalView.setXInterval(1);
        mBarVerticalView.setDrawLabel(false);

        mBarVerticalView.setShowEnd(true);
        mBarVerticalView.setShowYcoordinate(false);
        mBarVerticalView.setBarColor(new int[]{Color.parseColor("#466BCF")});
        mBarVerticalView.setLoading(true);

        mTableChartView.setDebug(false);
        mTableChartView.setLoading(true);
        mTableChartView.setShowEnd(true);
        mTableChartView.setContentItemSpace(26);
        mTableChartView.setTitleBarHeight(36);
        mTableChartView.setLoading(true);
        mTableChartView.setTableTitle("污染物");
    }

    /**
     * Mirrors the tab order from initTabLayout, so position 4 gives O3. Any other position,
     * including -1 when no tab is selected, falls back to AQI.
     */
    private PollutantEnum getPollutantEnumForTab() {
        switch (binding.tabLayoutCityPollutantTrend.getSelectedTabPosition()) {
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

}
