/*
 * Shows an enterprise's outlet emissions over recent hours as a line chart, with one tab per
 * pollutant and a popup for switching outlet. refreshViewData asks the presenter for the outlet
 * list of epCode; onOutletList keeps that list, picks its first outlet and requests that outlet's
 * hourly data for the selected tab's pollutant. onNetResponse caches the hourly data and updates
 * the outlet label, and onFormatLineChart draws the formatted series and unit. outletListBean,
 * outLetBean and outletLastHourBean are shared by these callbacks, the tab listener and the popup,
 * and setEpCode must be called before refreshViewData because the code goes straight into the list
 * request.
 */
package com.solsavel.wisdomcity.fun_map.enterprise_info.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.base.view.BaseVBViewLL;
import com.solsavel.wisdomcity.constant.enumdata.OutletPollutantEnum;
import com.solsavel.wisdomcity.databinding.ViewLineOutletLast48hourBinding;
import com.solsavel.wisdomcity.fun_air_quality.analysis.bean.AreaPollutantBean;
import com.solsavel.wisdomcity.fun_map.enterprise_info.bean.EpOutletHourBean;
import com.solsavel.wisdomcity.fun_map.enterprise_info.bean.EpOutletListBean;
import com.solsavel.wisdomcity.fun_map.enterprise_info.data.OutletFormatChartData;
import com.solsavel.wisdomcity.fun_map.enterprise_info.net.OutLetNetBaseView;
import com.solsavel.wisdomcity.fun_map.enterprise_info.net.OutletLastHourNetPresenter;
import com.solsavel.wisdomcity.fun_map.enterprise_info.view.popup.PopSelOutlet;
import com.solsavel.wisdomcity.fun_map.view.site.SiteLevelSelListener;
import com.solsavel.wisdomcity.view.charts.airquality.LineChartView;

import belvedor.libztframework.utils.DeviceDensityUtils;
import belvedor.libztframework.utils.LOGUtils;
import belvedor.libztframework.utils.LayoutUtil;

public class OutletLast48HourView extends BaseVBViewLL<OutletLastHourNetPresenter,ViewLineOutletLast48hourBinding> implements OutLetNetBaseView<EpOutletHourBean, OutletFormatChartData> {

    TabLayout tabLayout;

    LineChartView mChartView;

    TextView mUnitView;

    PopSelOutlet mPopup;

    private AreaPollutantBean netBean;

    /**
     * Outlet whose data is shown; null until a non-empty outlet list arrives, and its code keys
     * every hourly request.
     */
    private EpOutletListBean.DataBean outLetBean;

    private String  epCode;



    OutletPollutantEnum outletPollutantEnum = OutletPollutantEnum.SO2;

    @Override
    public void loadingShow() {

    }

    @Override
    public void loadingDissmis() {

    }

    @Override
    public void loginOut() {

    }

    public OutletLast48HourView(Context context) {
        super(context, R.layout.view_line_outlet_last48hour);
    }

    public OutletLast48HourView(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.view_line_outlet_last48hour);
    }

    /**
     * Only stored here; it takes effect on the next refreshViewData, or when updateTabData finds
     * no outlet list and requests one again.
     */
    public void setEpCode(String epCode){
        this.epCode = epCode;
    }

    @Override
    public void bindView() {
        binding = ViewLineOutletLast48hourBinding.bind(rootView);
    }

    @Override
    public void initView() {
        TAG = getClass().getName();
        tabLayout = binding.tabLayoutOutletLastHour;
        mChartView = binding.chartOutletLastHour;
        mUnitView = binding.tvOutletLastHourUnit;
        binding.tvOutletLastHourTitle.setText("过去48小时排口排放量变化");
        // The selector label opens the outlet popup; its text is set from the chosen outlet in
        // updateOutletText.
        binding.tvSel.setOnClickListener(v -> showPop());


        // The first tab is selected inside initTabLayout before the listener is attached, so no
        // request is made while mPre is still null.
        initTabLayout();
        initChartView();
    }

    @Override
    public void onResumeview() {

    }

    @Override
    public void refreshViewData() {
        super.refreshViewData();
        // The presenter is created and attached on the first refresh; later refreshes reuse it and
        // only issue a new outlet list request.
        if(mPre == null){
            mPre = new OutletLastHourNetPresenter();
            mPre.attachView(this);
        }
        mPre.getOutletList(epCode);
    }

    @Override
    public void onOutletList(boolean state, EpOutletListBean entity) {
        if(state){
            bindDataSuc();
            // A new list discards the previous outlet and cached hourly data, so a later tab
            // switch cannot reformat data that belongs to an earlier list.
            outletListBean = entity;
            outLetBean = null;
            outletLastHourBean = null;
            // With a missing or empty list nothing is requested and outLetBean stays null.
            if(outletListBean.getData() != null && outletListBean.getData().size() > 0){
                outLetBean = outletListBean.getData().get(0);
                updateOutletData();
            }
        }else{
            bindDataFail();
        }
    }

    /**
     * Last successfully loaded outlet list; it is also pushed into the popup each time the popup
     * opens.
     */
    EpOutletListBean outletListBean;

    /**
     * Hourly data of the current outlet as last delivered by the presenter; while set, tab
     * switches reformat it instead of fetching again.
     */
    EpOutletHourBean outletLastHourBean;


    private void updateOutletText(){
        if(outLetBean != null){
            binding.tvSel.setText(outLetBean.getName());
        }
    }

    @Override
    public void onNetResponse(boolean state, EpOutletHourBean data) {
        // The label is refreshed on the response, so it names the outlet whose data was just
        // received; state is not checked and the data replaces the cache as delivered.
        updateOutletText();
        outletLastHourBean = data;
    }

    @Override
    public void onFormatLineChart(boolean state, OutletFormatChartData entity) {
        // A null entity only logs, leaving the chart as it was, including the loading state set in
        // initChartView.
        if(entity != null){
            // The unit comes from the pollutant carried by the formatted data, not from the
            // currently selected tab.
            mUnitView.setText(String.format(mContext.getString(R.string.format_unit),entity.getPollutant().getUnit()));
            mChartView.setLoading(false);
            mChartView.setData(entity.getDataList(),entity.getStrXList());
        }else{
            LOGE("entity == null");
        }
    }


    /**
     * Runs on each tab change and takes one of three paths: cached hourly data is handed to
     * formatData with the new pollutant; with a list but no cached data, the current outlet (or
     * the first one) is fetched for that pollutant; with no usable list, the list is requested
     * again and onOutletList then does the fetch.
     */
    private void updateTabData(){
        if(outletLastHourBean != null){
            mPre.formatData(getPollutantEnumForTab(),outletLastHourBean);
        }else{
            if(outletListBean != null && outletListBean.getData() != null && outletListBean.getData().size() >0){
                if(outLetBean == null){
                    outLetBean = outletListBean.getData().get(0);
                }
                updateOutletData();
            }else{
                mPre.getOutletList(epCode);
            }
        }
    }

    /**
     * Needs outLetBean to be non-null; every caller sets it from the list or the popup first.
     */
    private void updateOutletData(){
        mPre.getOutletLastHour(getPollutantEnumForTab(),outLetBean.getCode());
    }

    @Override
    public void onPauseView() {

    }

    @Override
    public void onDestoryView() {

    }

    private void initTabLayout() {

        // The order of these tabs defines the index mapping in getPollutantEnumForTab, so both
        // must change together.
        tabLayout.addTab(tabLayout.newTab().setText(OutletPollutantEnum.SO2.getMsg()));
        tabLayout.addTab(tabLayout.newTab().setText(OutletPollutantEnum.NOX.getMsg()));
        tabLayout.addTab(tabLayout.newTab().setText(OutletPollutantEnum.TSP.getMsg()));
        tabLayout.addTab(tabLayout.newTab().setText(OutletPollutantEnum.CO.getMsg()));
        tabLayout.addTab(tabLayout.newTab().setText(OutletPollutantEnum.NH3.getMsg()));
        tabLayout.addTab(tabLayout.newTab().setText(OutletPollutantEnum.VOCS.getMsg()));
        tabLayout.addTab(tabLayout.newTab().setText(OutletPollutantEnum.CO2.getMsg()));
        tabLayout.addTab(tabLayout.newTab().setText(OutletPollutantEnum.NMHC.getMsg()));


        // Scrollable mode lets all eight tabs keep their natural width instead of being squeezed
        // to fit the screen.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        tabLayout.setTabIndicatorFullWidth(false);

        TabLayout.Tab tab = tabLayout.getTabAt(0);

        tab.select();

        this.initTabListener();
    }

    private void initTabListener() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }



    private void initChartView() {
        mChartView.setDebug(false);
        mChartView.setShowNum(false);
        // The chart stays in its loading state until onFormatLineChart delivers data.
        mChartView.setLoading(true);
        mChartView.setBarItemSpace(DeviceDensityUtils.dip2px(mContext, 16));
        mChartView.setShowLable(false);
        mChartView.setShowEnd(true);
        mChartView.setShowYcoordinate(false);
        mChartView.setBarColor(new int[]{Color.parseColor("#466BCF"),
                Color.parseColor("#FFA147")});
        mChartView.setLoading(true);
    }

    /**
     * Maps the selected tab index to its pollutant, e.g. index 3 gives CO; with no selection
     * getSelectedTabPosition returns -1, which like any unmatched index falls back to SO2.
     */
    private OutletPollutantEnum getPollutantEnumForTab() {

        switch (tabLayout.getSelectedTabPosition()) {
            case 0:
                return OutletPollutantEnum.SO2;
            case 1:
                return OutletPollutantEnum.NOX;
            case 2:
                return OutletPollutantEnum.TSP;
            case 3:
                return OutletPollutantEnum.CO;
            case 4:
                return OutletPollutantEnum.NH3;
            case 5:
                return OutletPollutantEnum.VOCS;
            case 6:
                return OutletPollutantEnum.CO2;
            case 7:
                return OutletPollutantEnum.NMHC;
        }
        return OutletPollutantEnum.SO2;
    }

    /**
     * The popup is built once and bound to the outlet list loaded so far on every opening.
     */
    private void showPop() {
        if(mPopup == null){
            // Full width, with a height scaled by LayoutUtil from a design size, and anchored to
            // the bottom of the screen.
            mPopup = new PopSelOutlet(mContext, ViewGroup.LayoutParams.MATCH_PARENT, LayoutUtil.getInstance().getWidgetHeight(2208));
            mPopup.setPopupGravity(Gravity.BOTTOM);
            mPopup.bindListener(new SiteLevelSelListener<EpOutletListBean.DataBean>() {
                @Override
                public void onItemSelect(EpOutletListBean.DataBean dataBean) {

                    // Picking the outlet already shown is ignored; otherwise the new outlet is
                    // fetched for the current tab's pollutant, and its name replaces the label
                    // when the response arrives.
                    if(!dataBean.getCode().equals(outLetBean.getCode())){
                        outLetBean = dataBean;
                        updateOutletData();
                    }else{
                        LOG("排口选择重复，不更新数据");
                    }

                }
            });
        }
        // Before the first list has loaded, the popup opens without new rows.
        if(outletListBean != null) mPopup.bindDatas(outletListBean);
        mPopup.showPopupWindow();
    }

    @Override
    protected void LOG(String data) {
        LOGUtils.LOG(" CardAirAndRealiew :  " + data );
    }
}
