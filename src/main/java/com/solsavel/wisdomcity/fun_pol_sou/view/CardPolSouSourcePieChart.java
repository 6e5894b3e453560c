/*
 * Card showing source-category contribution shares as a pie chart with a horizontal legend, for a
 * date and pollutant passed to updateData. updateData stores both values and calls
 * refreshViewData, which creates and attaches the presenter on first use and requests the data.
 * Results come back in two steps: onNetResponse reacts only to a failed request, and onDatatFormat
 * fills both views from the formatted list or shows the failure state. Unlike the industry card,
 * both views start in loading mode and the card is made invisible at the end of initView.
 */
package com.solsavel.wisdomcity.fun_pol_sou.view;

import android.content.Context;
import android.util.AttributeSet;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.base.view.BaseVBViewLL;
import com.solsavel.wisdomcity.databinding.ViewCardSourcePolSouBinding;
import com.solsavel.wisdomcity.fun_pol_sou.view.bean.PolSouSourceBean;
import com.solsavel.wisdomcity.fun_pol_sou.view.data.PieChartFormatData;
import com.solsavel.wisdomcity.fun_pol_sou.view.net.SourcePolSNetPresenter;
import com.solsavel.wisdomcity.fun_pol_sou.view.peichart.PieChartColor;
import com.solsavel.wisdomcity.net.DataFormatNetBaseView;
import com.solsavel.wisdomcity.view.charts.piechart.PieChart;
import com.solsavel.wisdomcity.view.charts.piechart.PieChartLableHorView;
import com.solsavel.wisdomcity.view.charts.piechart.PieChartLayout;

import belvedor.libztframework.utils.file.ListUtils;

public class CardPolSouSourcePieChart extends BaseVBViewLL<SourcePolSNetPresenter, ViewCardSourcePolSouBinding> implements DataFormatNetBaseView<PolSouSourceBean, PieChartFormatData> {

    PieChart mChartView;
    PieChartLableHorView mLableView;
    /**
     * Request parameters, null until updateData sets them; refreshViewData sends them unchanged.
     */
    String date, poll;

    public CardPolSouSourcePieChart(Context context) {
        super(context, R.layout.view_card_source_pol_sou);
    }

    public CardPolSouSourcePieChart(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.view_card_source_pol_sou);
    }

    @Override
    public void bindView() {
        binding = ViewCardSourcePolSouBinding.bind(rootView);
    }

    @Override
    public void initView() {
        TAG = getClass().getSimpleName();

        binding.tvPolsSourceTitle.setText("源类贡献占比");

        mChartView = binding.viewPolsSourcePie;
        mLableView = binding.viewLableSourcePie;

        initErrorView(binding.viewError);
        bindContentGroup(mChartView);
        bindContentGroup(mLableView);

        initChartView();
        // Runs after the charts are configured, so the card starts hidden with both views already
        // in loading mode.
        invisibleView();
    }

    @Override
    public void onResumeview() {

    }

    @Override
    public void refreshViewData() {
        super.refreshViewData();
        // Lazily built once; every later refresh reuses the same presenter.
        if (null == mPre) {
            mPre = new SourcePolSNetPresenter();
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
    public void onNetResponse(boolean state, PolSouSourceBean data) {
        // Only failure is handled; on success the views wait for onDatatFormat.
        if (!state) {
            bindDataFail();
        }
    }

    @Override
    public void onDatatFormat(boolean state, PieChartFormatData entity) {
        // When state is false, entity is never dereferenced thanks to the short-circuit; an empty
        // list counts as failure too.
        if (state && !ListUtils.isEmpty(entity.getLists())) {
            bindDataSuc();

            // Loading was switched on in initChartView, so it is cleared on each view before its
            // data is set.
            mChartView.setLoading(false);
            mChartView.setData(entity.getLists(), null);

            mLableView.setLoading(false);
            mLableView.setData(entity.getLists());

        } else {
            bindDataFail();
        }
    }

    private void initChartView() {

        mChartView.setLoading(true);
        mChartView.setDebug(false);
        // Chart and legend get palettes from the same PieChartColor, keeping entry colours
        // consistent between them.
        mChartView.setArrColorRgb(new PieChartColor().getColorRGB());
        mChartView.setTagType(PieChartLayout.TAG_TYPE.TYPE_PERCENT);
        mChartView.setTagModul(PieChartLayout.TAG_MODUL.MODUL_CHART);
        mChartView.setRingWidth(0);
        mChartView.setShowZeroPart(false);


        mLableView.setLoading(true);
        mLableView.setDebug(false);
        mLableView.setArrColorRgb(new PieChartColor().getColorRGB());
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
    public void onPauseView() {

    }

    @Override
    public void onDestoryView() {
        LOG("onDestoryView");
    }
}
