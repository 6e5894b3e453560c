/*
 * Card that plots the last 48 hours of electricity use for one device of an enterprise, with a
 * selector for choosing the device. setEpCode must come before refreshViewData. That call creates
 * and attaches an ElectricNetPresenter on first use and asks it for the enterprise's device list.
 * onElectricList keeps that list, picks its first entry and asks for that device's hourly data
 * with getelectricLastHour. onNetResponse stores the hourly bean and shows the chosen device's
 * name. Formatted series arrive through onFormatLineChart, which fills the line chart. The popup
 * from showPop lets the user pick another device, which requests its hourly data again.
 */
package com.solsavel.wisdomcity.fun_map.enterprise_info.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.base.view.BaseVBViewLL;
import com.solsavel.wisdomcity.databinding.ViewLineElectricLast48hourBinding;
import com.solsavel.wisdomcity.fun_air_quality.analysis.bean.AreaPollutantBean;
import com.solsavel.wisdomcity.fun_map.enterprise_info.bean.EpElectricHourBean;
import com.solsavel.wisdomcity.fun_map.enterprise_info.bean.EpElectricListBean;
import com.solsavel.wisdomcity.fun_map.enterprise_info.data.ElectricFormatChartData;
import com.solsavel.wisdomcity.fun_map.enterprise_info.net.ElectricNetBaseView;
import com.solsavel.wisdomcity.fun_map.enterprise_info.net.ElectricNetPresenter;
import com.solsavel.wisdomcity.fun_map.enterprise_info.view.popup.PopSelElectirc;
import com.solsavel.wisdomcity.fun_map.view.site.SiteLevelSelListener;
import com.solsavel.wisdomcity.view.charts.airquality.LineChartView;

import belvedor.libztframework.utils.DeviceDensityUtils;
import belvedor.libztframework.utils.LOGUtils;
import belvedor.libztframework.utils.LayoutUtil;

public class ElectricsLast48HourView extends BaseVBViewLL<ElectricNetPresenter, ViewLineElectricLast48hourBinding>
    implements ElectricNetBaseView<EpElectricHourBean, ElectricFormatChartData> {

    /**
     * Enterprise code passed to getElectricDeviceList; still null if refreshViewData runs before
     * setEpCode.
     */
    private String     epCode;
    LineChartView      mChartView;
    TextView           mUnitView;
    PopSelElectirc     mPopup;
    /**
     * Latest hourly result from onNetResponse; updateTabData reformats it instead of fetching
     * again when it is present.
     */
    EpElectricHourBean outletLastHourBean;
    /**
     * Device list from the last successful onElectricList; it is also what the selection popup is
     * bound to.
     */
    EpElectricListBean outletListBean;
    /**
     * Currently selected device; its code drives getelectricLastHour and its name is shown in
     * tvSel.
     */
    private EpElectricListBean.DataBean outLetBean;
    private AreaPollutantBean           netBean;

    public ElectricsLast48HourView(Context context) {
        super(context, R.layout.view_line_electric_last48hour);
    }

    public ElectricsLast48HourView(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.view_line_electric_last48hour);
    }

    public void setEpCode(String epCode) {
        this.epCode = epCode;
    }

    @Override
    public void bindView() {
        binding = ViewLineElectricLast48hourBinding.bind(rootView);
    }

    @Override
    public void initView() {

        TAG = getClass().getName();
        mChartView = binding.chartElectricLastHour;
        mUnitView  = binding.tvElectricLastHourUnit;
        binding.tvElectricLastHourTitle.setText("过去48小时用电量监测");

        // Tapping the selector text opens the device popup.
        binding.tvSel.setOnClickListener(v -> {
            showPop();
        });
        // Configures the chart once, when the view is set up, before any data can arrive.
        initChartView();
    }

    @Override
    public void onResumeview() {

    }

    @Override
    public void refreshViewData() {
        super.refreshViewData();
        // The presenter is created and attached only once; later refreshes reuse it and just
        // request the list again.
        if (mPre == null) {
            mPre = new ElectricNetPresenter();
            mPre.attachView(this);
        }
        mPre.getElectricDeviceList(epCode);

    }


    /**
     * Leaves the selector text unchanged until a device has been chosen.
     */
    private void updateOutletText() {
        if (outLetBean != null) {
            binding.tvSel.setText(outLetBean.getName());
        }
    }

    @Override
    public void onElectricList(boolean state, EpElectricListBean entity) {
        if (state) {
            // A successful response counts as bound data even when its list is empty; in that case
            // no device is selected and no hourly request is made.
            bindDataSuc();
            outletListBean = entity;
            // entity and outletListBean are the same object here, assigned on the line above.
            if (entity.getData() != null && outletListBean.getData().size() > 0) {
                outLetBean = outletListBean.getData().get(0);
                updateDeviceData();
            }
        } else {
            bindDataFail();
        }
    }

    @Override
    public void onNetResponse(boolean state, EpElectricHourBean data) {
        // The state flag is not checked, so a failed response stores null and clears any earlier
        // hourly data.
        updateOutletText();
        outletLastHourBean = data;

    }

    @Override
    public void onFormatLineChart(boolean state, ElectricFormatChartData entity) {
        if (entity != null) {
            // The unit text is the format_unit resource with "kw/h" substituted through
            // String.format.
            mUnitView.setText(String.format(mContext.getString(R.string.format_unit), "kw/h"));
            // Loading is switched off only here, so the chart shows loading until the first
            // non-null formatted result arrives.
            mChartView.setLoading(false);
            mChartView.setData(entity.getDataList(), entity.getStrXList());
        } else {
            // A null result is only logged, so the chart keeps its current content and loading
            // state.
            LOGE("entity == null");

        }

    }

    /**
     * Chooses the cheapest route to a chart. Stored hourly data is reformatted; with no device
     * list, the list is requested again and nothing else happens. Otherwise it defaults to the
     * first device and requests that device's hourly data.
     */
    private void updateTabData() {

        if (outletLastHourBean != null) {
            mPre.formatData(outletLastHourBean);

        } else {

            if (outletListBean == null
                || outletListBean.getData() == null
                || outletListBean.getData().size() <= 0) {
                mPre.getElectricDeviceList(epCode);
                return;
            }
            if (outLetBean == null) {
                outLetBean = outletListBean.getData().get(0);
            }

            updateDeviceData();

        }
    }

    private void updateDeviceData() {

        // Requires outLetBean to be set; the callers above assign it before calling.
        mPre.getelectricLastHour(outLetBean.getCode());
    }

    @Override
    public void onPauseView() {

    }

    @Override
    public void onDestoryView() {

    }

    /**
     *  初始化图表内容 :   只需要初始化一次值
     */
    private void initChartView() {
        mChartView.setDebug(false);
        mChartView.setShowNum(false);
        mChartView.setLoading(true);
        // Bar spacing is 16 dp converted to pixels for the current screen density.
        mChartView.setBarItemSpace(DeviceDensityUtils.dip2px(mContext, 16));
        mChartView.setShowLable(false);
        mChartView.setShowEnd(true); //是否显示末端数值
        mChartView.setShowYcoordinate(false);

        // Two series colours, given in hex.
        mChartView.setBarColor(new int[]{Color.parseColor("#466BCF"), Color.parseColor("#FFA147")});
        mChartView.setLoading(true);

    }

    /**
     *  弹出排口选择窗口
     */
    private void showPop() {
        if (mPopup==null){
            // Built once on the first tap; bound below to the list loaded so far on every tap.
            mPopup = new PopSelElectirc(mContext, -1, LayoutUtil.getInstance().getWidgetHeight(2208));

            mPopup.setPopupGravity(Gravity.BOTTOM);
            mPopup.bindListener(new SiteLevelSelListener<EpElectricListBean.DataBean>() {
                @Override
                public void onItemSelect(EpElectricListBean.DataBean dataBean) {
                    // Devices are compared by code, so picking the device already shown does not
                    // send another request.
                    if (!dataBean.getCode().equals(outLetBean.getCode())) {
                        outLetBean = dataBean;
                        updateDeviceData();
                    } else {
                        LOG("排口选择重复，不更新数据");
                    }
                }
            });
        }
        // Before the first device list arrives, outletListBean is null and the popup opens without
        // binding new data.
        if (outletListBean != null) mPopup.bindDatas(outletListBean);
        mPopup.showPopupWindow();
    }



    @Override
    protected void LOG(String data) {
        // Every log line from this view carries a fixed prefix, passed to LOGUtils.
        LOGUtils.LOG(" CardAirAndRealiew :  " + data);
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
