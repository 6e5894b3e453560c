/*
 * Shows a per-district pollutant trend as a line chart above a table, with seven tabs choosing the
 * pollutant. refreshViewData creates and attaches an AirAreaPollutantPresenter on first use and
 * asks it for data. A successful onNetResponse keeps the bean and passes it, with the selected
 * tab's pollutant, to the presenter's formatData. onPollutantFormat draws a formatted entity into
 * both charts and the unit label. Switching tabs repeats only the formatting step on the kept
 * bean, with no new request.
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
import com.solsavel.wisdomcity.databinding.ViewLineAreaPollutantBinding;
import com.solsavel.wisdomcity.fun_air_quality.analysis.bean.AreaPollutantBean;
import com.solsavel.wisdomcity.fun_air_quality.analysis.view.data.PollutantFormatChartData;
import com.solsavel.wisdomcity.fun_air_quality.analysis.view.net.AirAreaPollutantPresenter;
import com.solsavel.wisdomcity.fun_air_quality.analysis.view.net.ChartNetBaseView;
import com.solsavel.wisdomcity.view.charts.airquality.LineChartView;
import com.solsavel.wisdomcity.view.charts.airquality.TableChartView;

import belvedor.libztframework.utils.DeviceDensityUtils;
import belvedor.libztframework.utils.LOGUtils;
import belvedor.libztframework.utils.file.ListUtils;

public class AreaPollutantView extends BaseVBViewCL<AirAreaPollutantPresenter, ViewLineAreaPollutantBinding> implements ChartNetBaseView<AreaPollutantBean> {

    TabLayout tabLayout;
    LineChartView mChartView;
    TableChartView mTableChartView;
    TextView mUnitView;

    /**
     * Set only on a successful response; a failed response leaves the previous bean in place, and
     * each tab switch re-formats whatever is stored here.
     */
    private AreaPollutantBean netBean;

    public AreaPollutantView(Context context) {
        super(context, R.layout.view_line_area_pollutant);
    }

    public AreaPollutantView(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.view_line_area_pollutant);
    }

    @Override
    public void bindView() {
        binding = ViewLineAreaPollutantBinding.bind(rootView);
    }

    @Override
    public void initView() {
        TAG = getClass().getName();
        tabLayout = binding.tabLayoutAreaPollutantTrend;
        mChartView = binding.chartAreaPollutantTrend;
        mTableChartView = binding.tablechartAreaPollutant;
        mUnitView = binding.tvPollutantUnit;
        // Each chart receives the other's fling listener, linking the line chart and the table
        // through each other's fling handling.
        mChartView.setChartViewFlingListener(mTableChartView.getChartViewFlingListener());
        mTableChartView.setChartViewFlingListener(mChartView.getChartViewFlingListener());
        binding.tvAreaPollutantTitle.setText("区县污染物变化趋势");
        initTabLayout();
        initChartView();
    }

    @Override
    public void onResumeview() {
    }

    /**
     * The presenter is created and attached once; later calls reuse it and only trigger a new
     * fetch.
     */
    @Override
    public void refreshViewData() {
        super.refreshViewData();
        if (mPre == null) {
            mPre = new AirAreaPollutantPresenter();
            mPre.attachView(this);
        }
        mPre.getNetData();
    }

    @Override
    public void onNetResponse(boolean state, AreaPollutantBean data) {
        // bindDataSuc runs before updateData, so the success state is set before the charts are
        // redrawn.
        if (state) {
            netBean = data;
            bindDataSuc();
            updateData();
        } else {
            bindDataFail();
        }
    }

    private void updateData() {
        mPre.formatData(getPollutantEnumForTab(), netBean);
    }

    /**
     * A null entity changes nothing, and both charts keep their current state, including the
     * loading display set in initChartView.
     */
    @Override
    public void onPollutantFormat(PollutantFormatChartData entity) {
        if (entity != null) {
            // Unit text is built from the format_unit string resource with the pollutant's own
            // unit, so it follows the tab that produced the entity.
            mUnitView.setText(String.format(mContext.getString(R.string.format_unit), entity.getPollutant().getUnit()));
            mChartView.setLoading(false);
            mChartView.setData(entity.getDataList(), entity.getStrXList());

            // The line chart is always updated, but the table is hidden when either its rows or
            // its column labels are empty. It returns before setLoading(false), so the table's
            // loading flag stays as it was.
            if (ListUtils.isEmpty(entity.getTableList()) || ListUtils.isEmpty(entity.getTableXList())) {
                mTableChartView.setVisibility(GONE);
                return;
            }

            mTableChartView.setVisibility(VISIBLE);
            mTableChartView.setLoading(false);
            mTableChartView.setData(entity.getTableList(), entity.getTableXList());
        }

    }

    @Override
    public void onPauseView() {

    }

    @Override
    public void onDestoryView() {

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
     * Tab order must match the positions in getPollutantEnumForTab: position 0 is AQI and position
     * 6 is PM10.
     */
    private void initTabLayout() {
        tabLayout.addTab(tabLayout.newTab().setText(PollutantEnum.AQI.getMsg()));
        tabLayout.addTab(tabLayout.newTab().setText(PollutantEnum.SO2.getMsg()));
        tabLayout.addTab(tabLayout.newTab().setText(PollutantEnum.NO2.getMsg()));
        tabLayout.addTab(tabLayout.newTab().setText(PollutantEnum.CO.getMsg()));
        tabLayout.addTab(tabLayout.newTab().setText(PollutantEnum.O3.getMsg()));
        tabLayout.addTab(tabLayout.newTab().setText(PollutantEnum.PM2_5.getMsg()));
        tabLayout.addTab(tabLayout.newTab().setText(PollutantEnum.PM10.getMsg()));

        //设置为可滑动
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // 设置indicator与tab的内容一样宽
        tabLayout.setTabIndicatorFullWidth(false);
        // Tab 0 exists because seven tabs were added above. It is selected before the listener is
        // attached, so this selection does not call updateData.
        TabLayout.Tab tab = tabLayout.getTabAt(0);
        tab.select();

        initTabListener();
    }

    private void initTabListener() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tabCategory) {
                // Re-formats the stored bean for the newly selected pollutant; reselecting the
                // same tab does nothing.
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
     * Both charts start in loading mode with the transition page shown, and stay that way until
     * onPollutantFormat supplies data.
     */
    private void initChartView() {
        mChartView.setDebug(false);
        mChartView.setShowNum(false);
        mChartView.setLoading(true);
        // Bar spacing of 32 dp is converted to pixels for the device density; the table's 26 and
        // 36 are passed unconverted.
        mChartView.setBarItemSpace(DeviceDensityUtils.dip2px(mContext, 32));
        mChartView.setXInterval(1);
        mChartView.setShowLable(false);
        mChartView.setShowEnd(true);///默认展示过渡页
        mChartView.setShowYcoordinate(false);
        // Two bar colours are passed as one array of parsed hex values.
        mChartView.setBarColor(new int[]{Color.parseColor("#466BCF"), Color.parseColor("#FFA147")});
        mChartView.setLoading(true);

        mTableChartView.setDebug(false);
        mTableChartView.setLoading(true); //默认展示loading
        mTableChartView.setShowEnd(true); // 展示过渡页
        mTableChartView.setDrawLabel(true);
        mTableChartView.setContentItemSpace(26);

        mTableChartView.setTitleBarHeight(36);

        mTableChartView.setLoading(true);
        mTableChartView.setTableTitle("区县");
    }

    /**
     * Maps the selected position to its pollutant, e.g. position 5 gives PM2_5. The default covers
     * -1, which TabLayout returns when no tab is selected, and falls back to AQI.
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

    @Override
    protected void LOG(String data) {
        LOGUtils.LOG(" CardAirAndRealiew :  " + data);
    }
}
