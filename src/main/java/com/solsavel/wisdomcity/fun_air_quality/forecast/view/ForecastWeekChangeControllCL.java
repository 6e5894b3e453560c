/*
 * Card that charts how one pollutant changes over the forecast week, as a bar chart plus an
 * optional table, with the pollutant chosen by a tab. refreshViewData lazily creates a
 * WeekPollutantChartNetPresenter and requests data. A successful onNetResponse caches the bean and
 * asks the presenter to format it for the selected tab, and the presenter answers through
 * onPollutantFormat, which fills both charts. Changing tabs reformats the cached bean without a
 * new request. The bar and table charts are cross-wired with each other's fling listener so
 * scrolling one moves the other.
 */
package com.solsavel.wisdomcity.fun_air_quality.forecast.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.base.view.BaseVBViewCL;
import com.solsavel.wisdomcity.constant.enumdata.PollutantEnum;
import com.solsavel.wisdomcity.databinding.ViewFocWeekChangeBinding;
import com.solsavel.wisdomcity.fun_air_quality.analysis.view.data.PollutantFormatChartData;
import com.solsavel.wisdomcity.fun_air_quality.analysis.view.net.ChartNetBaseView;
import com.solsavel.wisdomcity.fun_air_quality.forecast.bean.WeekPollutantBean;
import com.solsavel.wisdomcity.fun_air_quality.forecast.net.WeekPollutantChartNetPresenter;
import com.solsavel.wisdomcity.view.charts.airquality.BarVerticalChartView;
import com.solsavel.wisdomcity.view.charts.airquality.TableChartView;

import belvedor.libztframework.utils.DeviceDensityUtils;
import belvedor.libztframework.utils.LOGUtils;
import belvedor.libztframework.utils.file.ListUtils;

public class ForecastWeekChangeControllCL extends BaseVBViewCL<WeekPollutantChartNetPresenter, ViewFocWeekChangeBinding> implements ChartNetBaseView<WeekPollutantBean> {
    TabLayout mTablayout;
    BarVerticalChartView mBarVerticalView;
    TableChartView mTableChartView;
    TextView mUnitView;
    /**
     * Last successful response; it is reused on every tab change and stays null until the first
     * success.
     */
    private WeekPollutantBean netBean;
    public ForecastWeekChangeControllCL(Context context) {
        super(context, R.layout.view_foc_week_change);

    }

    public ForecastWeekChangeControllCL(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.view_foc_week_change);

    }

    @Override
    public void bindView() {
        binding=ViewFocWeekChangeBinding.bind(rootView);
    }

    @Override
    public void initView() {
        TAG=getClass().getName();
        mTablayout=binding.tabLayoutFocWeekChange;
        mBarVerticalView=binding.barchartFocWeekChange;
        mTableChartView=binding.tablechartFocWeekChange;
        mUnitView=binding.tvFocWeekChangeUnit;
        binding.tvFocWeekChangeTitle.setText("污染物七天变化");
        // Each chart forwards flings to the other, keeping their horizontal positions in step.
        mBarVerticalView.setChartViewFlingListener(mTableChartView.getChartViewFlingListener());
        mTableChartView.setChartViewFlingListener(mBarVerticalView.getChartViewFlingListener());
        // The tabs are built before the charts are configured; the tab listener is attached only
        // after tab 0 is selected, so the initial selection does not call updateData while mPre
        // and netBean are still unset.
        initTabLayout();
        initChartView();
    }

    @Override
    public void onResumeview() {

    }

    private void updateData() {
        // Relies on refreshViewData having created mPre; it passes the pollutant for the current
        // tab with the cached bean.
        mPre.formatData(getPollutantEnumForTab(),netBean);
    }

    @Override
    public void refreshViewData() {
        super.refreshViewData();
        if (mPre==null){
            mPre=new WeekPollutantChartNetPresenter();
            mPre.attachView(this);
        }
        mPre.getNetData();
    }

    @Override
    public void onNetResponse(boolean result, WeekPollutantBean bean) {
        if (result){
            // The bean is stored before updateData because formatData reads it through netBean.
            netBean=bean;
            bindDataSuc();
            updateData();
        }else {
            bindDataFail();
        }
    }

    @Override
    public void onPollutantFormat(PollutantFormatChartData entity) {
        // A null result leaves both charts as they were, still showing the loading state if no
        // data has been drawn yet.
        if (entity==null){

        }else {
            // The unit label is built from the format_unit string resource and the pollutant's
            // unit.
            mUnitView.setText(String.format(mContext.getString(R.string.format_unit),entity.getPollutant().getUnit()));
            mBarVerticalView.setLoading(false);
            mBarVerticalView.setData(entity.getDataList(),entity.getStrXList());
            // The table is hidden when either its rows or its column labels are empty, and only
            // the bar chart is drawn.
            if (ListUtils.isEmpty(entity.getTableList())||ListUtils.isEmpty(entity.getTableXList())){
                mTableChartView.setVisibility(View.GONE);
            }else {
                mTableChartView.setVisibility(View.VISIBLE);
                mTableChartView.setLoading(false);
                mTableChartView.setData(entity.getTableList(),entity.getTableXList());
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
     * Tab order must match the positions in getPollutantEnumForTab, since the pollutant is looked
     * up by index.
     */
    private void initTabLayout(){
        mTablayout.addTab(mTablayout.newTab().setText(PollutantEnum.AQI.getMsg()));
        mTablayout.addTab(mTablayout.newTab().setText(PollutantEnum.SO2.getMsg()));
        mTablayout.addTab(mTablayout.newTab().setText(PollutantEnum.NO2.getMsg()));
        mTablayout.addTab(mTablayout.newTab().setText(PollutantEnum.CO.getMsg()));
        mTablayout.addTab(mTablayout.newTab().setText(PollutantEnum.O3.getMsg()));
        mTablayout.addTab(mTablayout.newTab().setText(PollutantEnum.PM2_5.getMsg()));
        mTablayout.addTab(mTablayout.newTab().setText(PollutantEnum.PM10.getMsg()));

        // Scrollable mode lets seven tabs exceed the screen width.
        mTablayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // tablayout下标宽度跟随文字内容，不占满整个tab
        mTablayout.setTabIndicatorFullWidth(false);
        // Selecting the first tab makes AQI the default pollutant.
        TabLayout.Tab tab=  mTablayout.getTabAt(0);
        tab.select();
        initTabListener();
    }
    private void initTabListener(){
        mTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                LOG("tab 选中的下标： "+ tab.getPosition());
                // Each selection reformats the cached bean for the new pollutant.
                updateData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
    /**
     * Both charts start in the loading state and leave it only when onPollutantFormat delivers
     * data. The bar chart draws a single series in one fixed color, with no values, labels or y
     * axis.
     */
    private void initChartView(){
        mBarVerticalView.setDebug(false);
        mBarVerticalView.setShowNum(false);
        mBarVerticalView.setLoading(true);
        mBarVerticalView.setBarItemSpace(DeviceDensityUtils.dip2px(mContext, 32));
        mBarVerticalView.setBarNum(1);
        mBarVerticalView.setXInterval(1);
        mBarVerticalView.setDrawLabel(false);
        mBarVerticalView.setShowEnd(false);
        mBarVerticalView.setShowYcoordinate(false);
        mBarVerticalView.setBarColor(new int[]{ Color.parseColor("#466BCF")});
        mBarVerticalView.setLoading(true);

        mTableChartView.setDebug(false);
        mTableChartView.setLoading(true);
        mTableChartView.setShowEnd(false);
        mTableChartView.setContentItemSpace(26);
        mTableChartView.setTitleBarHeight(36);
        mTableChartView.setLoading(true);
        mTableChartView.setTableTitle("污染物");
    }
    /**
     * Maps the selected position to its pollutant; any other position, including -1 when nothing
     * is selected, falls back to AQI.
     */
    private PollutantEnum getPollutantEnumForTab(){
        switch (mTablayout.getSelectedTabPosition()){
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
    @Override
    protected void LOG(String s) {
        // Every log line from this card gets the same fixed prefix.
        LOGUtils.LOG(" CardAirAndRealiew :  "+s);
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
