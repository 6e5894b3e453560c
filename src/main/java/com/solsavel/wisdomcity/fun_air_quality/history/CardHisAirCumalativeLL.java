/*
 * Card that shows composite-index contribution shares for a chosen month or year as a pie chart
 * with a horizontal legend. The date picker and the month/year radio group each update selDate or
 * serType and then call updateData. updateData creates an AirHisCompProNetPresenter on first use,
 * formats the date and requests data. Results return through onNetResponse, which handles only
 * failure, and onDatatFormat, which fills chart and legend. Error and content switching use the
 * base class's bindDataFail and bindDataSuc over the views registered in initView.
 */
package com.solsavel.wisdomcity.fun_air_quality.history;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.base.view.BaseVBViewLL;
import com.solsavel.wisdomcity.databinding.ViewCardAirHisLevelProportionBinding;
import com.solsavel.wisdomcity.fun_air_quality.history.bean.AirHisLevPercentBean;
import com.solsavel.wisdomcity.fun_air_quality.history.net.AirHisCompProNetPresenter;
import com.solsavel.wisdomcity.fun_air_quality.history.view.intf.ViewRadiogroupClickListener;
import com.solsavel.wisdomcity.fun_pol_sou.view.data.PieChartFormatData;
import com.solsavel.wisdomcity.fun_pol_sou.view.peichart.PieChartColor;
import com.solsavel.wisdomcity.net.DataFormatNetBaseView;
import com.solsavel.wisdomcity.view.charts.piechart.PieChart;
import com.solsavel.wisdomcity.view.charts.piechart.PieChartLableHorView;
import com.solsavel.wisdomcity.view.charts.piechart.PieChartLayout;

import belvedor.libztframework.utils.TransitionTime;
import belvedor.libztframework.utils.file.ListUtils;

import java.util.Date;

public class CardHisAirCumalativeLL
        extends BaseVBViewLL<AirHisCompProNetPresenter, ViewCardAirHisLevelProportionBinding>
        implements DataFormatNetBaseView<AirHisLevPercentBean, PieChartFormatData> {
    /**
     * Selected date. It stays null when the card is built with the single-argument constructor,
     * and updateData then falls back to the current time.
     */
    private Date selDate;
    /**
     * Holds RG_TYPE_MONTH or RG_TYPE_YEAR; it chooses both the request type and the date pattern
     * in updateData.
     */
    private String serType ;
    PieChart mChartView;
    PieChartLableHorView mLableView;
    private final String RG_TYPE_MONTH = "month";
    private final String RG_TYPE_YEAR = "year";

    public CardHisAirCumalativeLL(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.view_card_air_his_level_proportion);
        serType = RG_TYPE_MONTH;
        selDate = new Date(System.currentTimeMillis());
    }

    public CardHisAirCumalativeLL(Context context) {
        super(context, R.layout.view_card_air_his_level_proportion);
        // Unlike the XML constructor, this leaves selDate null, so the first picker callback
        // always counts as a change.
        serType = RG_TYPE_MONTH;
    }

    @Override
    public void bindView() {
        binding = ViewCardAirHisLevelProportionBinding.bind(rootView);
    }

    @Override
    public void bindActivity(Activity mActivity) {
        super.bindActivity(mActivity);
        binding.viewSelTime.bindActivity(mActivity);
    }

    @Override
    public void initView() {
        TAG = getClass().getSimpleName();
        binding.tvTitle.setText("综合指数贡献占比");

        mChartView = binding.viewChart;
        mLableView = binding.viewLabel;

        binding.viewSelTime.bindListener(date -> {

            // A date equal to the current one is skipped, so picking the same date again sends no
            // second request.
            if (selDate != null && selDate.compareTo(date) == 0) {
                LOG("日期没有更新");
                return;
            }
            selDate = date;
            updateData();
        });

        binding.viewRgSelTime.setText("月", "年")
                .bindListener(new ViewRadiogroupClickListener() {
                    @Override
                    public void onSelLeft() {
                        serType = RG_TYPE_MONTH;
                        // Month mode lets the picker show months and year mode hides them,
                        // matching the yyyyMM or yyyy pattern that updateData will use.
                        binding.viewSelTime.setShowMonth(true);
                        updateData();
                    }

                    @Override
                    public void onSelRight() {
                        serType = RG_TYPE_YEAR;
                        binding.viewSelTime.setShowMonth(false);
                        updateData();
                    }
                });

        initChartView();
        initErrorView(binding.viewError);
        // Chart and legend are registered as content so the base class can switch between them and
        // the error view.
        bindContentGroup(mChartView);
        bindContentGroup(mLableView);

        // The card starts hidden, and nothing in this class calls setVisibility again.
        setVisibility(INVISIBLE);
    }

    @Override
    public void onResumeview() {

    }

    private void updateData() {
        // The presenter is created on the first request, not in a constructor, and attached to
        // this card, which implements the callback interface.
        if (mPre == null) {
            mPre = new AirHisCompProNetPresenter();
            mPre.attachView(this);
        }

        if (selDate == null){
            selDate = new Date(System.currentTimeMillis());
        }

        // Month mode sends a six-digit year-and-month string and year mode a four-digit year, both
        // taken from selDate.
        String strDate = TransitionTime.getInstance().convert(selDate.getTime(),
                serType.equals(RG_TYPE_MONTH) ? "yyyyMM" : "yyyy");
        mPre.getNetData(serType, strDate);
    }

    @Override
    public void refreshViewData() {
        super.refreshViewData();
        updateData();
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

    @Override
    public void onNetResponse(boolean state, AirHisLevPercentBean data) {
        // Success is not handled here; the chart is filled only from onDatatFormat.
        if (!state) {
            bindDataFail();
        }
    }

    @Override
    public void onDatatFormat(boolean state, PieChartFormatData entity) {
        // A failed format and an empty list both show the error view, so a period without data
        // never draws an empty pie.
        if (!state || ListUtils.isEmpty(entity.getLists())) {
            bindDataFail();
            return;
        }

        bindDataSuc();
        mChartView.setLoading(false);
        // Chart and legend get the same list and, from initChartView, the same color array, so
        // legend entries match slices by index.
        mChartView.setData(entity.getLists(), null);
        mLableView.setLoading(false);
        mLableView.setData(entity.getLists());

    }

    @Override
    public void onPauseView() {

    }

    /**
     * Both views start in the loading state until onDatatFormat clears it. Zero-valued parts stay
     * visible so every category appears even when its share is zero.
     */
    private void initChartView() {
        mChartView.setLoading(true);
        mChartView.setDebug(false);
        mChartView.setArrColorRgb(new PieChartColor().getAirColorRGB());
        mChartView.setTagType(PieChartLayout.TAG_TYPE.TYPE_PERCENT);
        mChartView.setTagModul(PieChartLayout.TAG_MODUL.MODUL_CHART);
        mChartView.setRingWidth(0);
        mChartView.setShowZeroPart(true);

        mLableView.setShowZeroPart(true);
        mLableView.setLoading(true);
        mLableView.setDebug(false);
        mLableView.setArrColorRgb(new PieChartColor().getAirColorRGB());

    }


    @Override
    public void onDestoryView() {
        LOG("onDestoryView");
    }

}
