/*
 * Card showing industry contribution shares as a pie chart with a horizontal label strip, for a
 * date and pollutant chosen by the caller. updateData stores both values and calls
 * refreshViewData, which creates and attaches the presenter on first use and then requests the
 * data. The presenter answers through onNetResponse, where only a failure is handled, and
 * onDatatFormat, where a non-empty formatted list fills both views or the failure state is shown.
 * initView has to run before data arrives, because it binds and styles both chart views.
 */
package com.solsavel.wisdomcity.fun_pol_sou.view;

import android.content.Context;
import android.util.AttributeSet;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.base.view.BaseVBViewLL;
import com.solsavel.wisdomcity.databinding.ViewCardSourcePolSouBinding;
import com.solsavel.wisdomcity.fun_pol_sou.view.bean.PolSouSourceBean;
import com.solsavel.wisdomcity.fun_pol_sou.view.data.PieChartFormatData;
import com.solsavel.wisdomcity.fun_pol_sou.view.net.IndustryPolSNetPresenter;
import com.solsavel.wisdomcity.fun_pol_sou.view.peichart.PieChartColor;
import com.solsavel.wisdomcity.net.DataFormatNetBaseView;
import com.solsavel.wisdomcity.view.charts.piechart.PieChart;
import com.solsavel.wisdomcity.view.charts.piechart.PieChartLableHorView;
import com.solsavel.wisdomcity.view.charts.piechart.PieChartLayout;

import belvedor.libztframework.utils.file.ListUtils;

public class CardPolSouIndustryPieChart extends BaseVBViewLL<IndustryPolSNetPresenter, ViewCardSourcePolSouBinding> implements DataFormatNetBaseView<PolSouSourceBean, PieChartFormatData> {

    PieChart mChartView;
    PieChartLableHorView mLableView;
    /**
     * Request parameters; they stay null until updateData sets them, and refreshViewData passes
     * them on as they are.
     */
    String date, poll;

    public CardPolSouIndustryPieChart(Context context) {
        super(context, R.layout.view_card_source_pol_sou);
    }

    public CardPolSouIndustryPieChart(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.view_card_source_pol_sou);
    }

    @Override
    public void bindView() {
        binding = ViewCardSourcePolSouBinding.bind(rootView);
    }

    @Override
    public void initView() {
        TAG = getClass().getSimpleName();

        binding.tvPolsSourceTitle.setText("行业贡献占比");

        mChartView = binding.viewPolsSourcePie;
        mLableView = binding.viewLableSourcePie;

        initErrorView(binding.viewError);
        bindContentGroup(mChartView);
        bindContentGroup(mLableView);

        initChartView();
    }

    @Override
    public void refreshViewData() {
        super.refreshViewData();
        // The presenter is created on the first refresh only, so later refreshes reuse it and its
        // attached view.
        if (null == mPre) {
            mPre = new IndustryPolSNetPresenter();
            mPre.attachView(this);
        }
        mPre.getSourcePollSou(date, poll);
    }

    public void updateData(String date, String poll) {
        this.date = date;
        this.poll = poll;
        refreshViewData();
    }

    @Override
    public void onResumeview() {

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
    public void onNetResponse(boolean state, PolSouSourceBean data) {
        // A successful response is not drawn here; the chart is filled only once the formatted
        // data reaches onDatatFormat.
        if (!state) {
            bindDataFail();
        }
    }

    @Override
    public void onDatatFormat(boolean state, PieChartFormatData entity) {
        // The && short-circuits, so entity is not read when state is false; a successful call with
        // an empty list also goes to bindDataFail.
        if (state && !ListUtils.isEmpty(entity.getLists())) {
            bindDataSuc();

            mChartView.setLoading(false);
            // Chart and label view receive the same list, so the labels name the same entries as
            // the slices.
            mChartView.setData(entity.getLists(), null);

            mLableView.setLoading(false);
            mLableView.setData(entity.getLists());

        } else {
            bindDataFail();
        }
    }

    private void initChartView() {

        mChartView.setLoading(false);
        mChartView.setDebug(false);
        // Both views take their palette from a PieChartColor, so entry colours can line up between
        // chart and labels.
        mChartView.setArrColorRgb(new PieChartColor().getColorRGB());
        mChartView.setTagType(PieChartLayout.TAG_TYPE.TYPE_PERCENT);
        mChartView.setTagModul(PieChartLayout.TAG_MODUL.MODUL_CHART);
        // A ring width of 0 with percent tags drawn on the chart; zero-valued slices are left out.
        mChartView.setRingWidth(0);
        mChartView.setShowZeroPart(false);


        mLableView.setLoading(false);
        mLableView.setDebug(false);
        mLableView.setArrColorRgb(new PieChartColor().getColorRGB());
    }

    @Override
    public void onPauseView() {

    }

    @Override
    public void onDestoryView() {
        LOG("onDestoryView");
    }
}
