/*
 * Card view that fetches a historical air-quality proportion breakdown through
 * AirHisPolProNetPresenter for a chosen month or year and shows it as a pie chart with a
 * horizontal label strip. Picking a date or flipping the month/year radio group calls updateData,
 * which creates the presenter on first use and sends it the period type and the date formatted for
 * that type. Raw replies reach onNetResponse, which only handles failure. The converted list then
 * reaches onDatatFormat, which shows either the error view or the chart and label filled from the
 * same list.
 */
package com.solsavel.wisdomcity.fun_air_quality.history;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.base.view.BaseVBViewLL;
import com.solsavel.wisdomcity.databinding.ViewCardAirHisLevelProportionBinding;
import com.solsavel.wisdomcity.fun_air_quality.history.bean.AirHisLevPercentBean;
import com.solsavel.wisdomcity.fun_air_quality.history.net.AirHisPolProNetPresenter;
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

/**
 * 历史数据分析图 -> 首要污染物占比
 * PieChart:饼状图类
 * 从图形数据流 ： 网络——》数据插值——》图形显示
 * 网络<AirHisLevPercentBean,PieChartFormatData> 数据插件
 * P 网络请求
 * V 显示网络结果
 */

public class CardHisPollutantProportionPieChart extends BaseVBViewLL<AirHisPolProNetPresenter, ViewCardAirHisLevelProportionBinding>
        implements DataFormatNetBaseView<AirHisLevPercentBean,PieChartFormatData> {
    /**
     * Sent to the presenter as the period type; the month value also selects the yyyyMM pattern in
     * updateData.
     */
    private final String RG_TYPE_MONTH = "month";
    private final String RG_TYPE_YEAR = "year";

    PieChart mChartView;
    PieChartLableHorView mLableView;
    /**
     * Defaults to month, matching the picker until onSelRight switches it.
     */
    private String serType = RG_TYPE_MONTH;
    /**
     * Left null by the one-argument constructor and filled with the current time by updateData
     * when needed.
     */
    private Date selDate;

    public CardHisPollutantProportionPieChart(Context context) {
        super(context,R.layout.view_card_air_his_level_proportion);
    }

    public CardHisPollutantProportionPieChart(Context context, AttributeSet attrs) {
        super(context, attrs,R.layout.view_card_air_his_level_proportion);
        selDate=new Date(System.currentTimeMillis());
    }
    @Override
    public void bindView() {
        binding= ViewCardAirHisLevelProportionBinding.bind(rootView);
    }

    @Override
    public void bindActivity(Activity mActivity) {
        super.bindActivity(mActivity);
        binding.viewSelTime.bindActivity(mActivity);
    }

    @Override
    public void initView() {
        TAG=this.getClass().getSimpleName();
        binding.tvTitle.setText("首要污染物占比");

        mChartView=binding.viewChart;
        mLableView=binding.viewLabel;

        // A date equal to selDate to the millisecond is ignored, which avoids a duplicate request;
        // any other date replaces selDate and requests again.
        binding.viewSelTime.bindListener(date -> {
            if (selDate!=null&&selDate.compareTo(date)==0){
                LOG("日期没有更新");
                return;
            }
            selDate = date;
            updateData();
        });

        // Both branches change only the period type and the picker's month column, then request
        // again with the unchanged selDate.
        binding.viewRgSelTime.setText("月","年").bindListener(new ViewRadiogroupClickListener() {
            @Override
            public void onSelLeft() {
                serType=RG_TYPE_MONTH;
                binding.viewSelTime.setShowMonth(true);
                updateData();
            }

            @Override
            public void onSelRight() {
                serType=RG_TYPE_YEAR;

                binding.viewSelTime.setShowMonth(false);
                updateData();
            }
        });



        // Must run after mChartView and mLableView are taken from binding, because initChartView
        // uses them directly.
        initChartView();
        initErrorView(binding.viewError);
        bindContentGroup(mChartView);
        bindContentGroup(mLableView);

        setVisibility(INVISIBLE);
    }

    @Override
    public void onResumeview() {

    }

    //serType 时间类型 month / year
    //date ：筛选时间 格式：yyyyMM yyyy
    private void updateData() {
        // Lazy creation here means no presenter exists until the first date change, radio switch
        // or refresh.
        if (this.mPre==null) {
            this.mPre= new AirHisPolProNetPresenter();
            this.mPre.attachView(this);
        }
        if (selDate==null){
            selDate=new Date(System.currentTimeMillis());
        }
        // The pattern follows serType, so one Date becomes six digits in month mode and four
        // digits in year mode.
        String strDate = TransitionTime.getInstance().convert(selDate.getTime(), serType.equals(RG_TYPE_MONTH) ? "yyyyMM" : "yyyy");

        this.mPre.getNetData(serType,strDate);
    }

    //刷新数据 重写
    @Override
    public void refreshViewData() {
        super.refreshViewData();
        updateData();
    }

    //原始数据 网络数据
    //state==false -> 联网错误
    @Override
    public void onNetResponse(boolean state, AirHisLevPercentBean data) {
        // A successful reply is not drawn here; drawing waits for onDatatFormat.
        if (!state) {
            bindDataFail();
            //这里不做插值处理 错误
        }
    }

    //数据插值结果
    @Override
    public void onDatatFormat(boolean state, PieChartFormatData entity) {
        // 失败或长度为0 -> 显示错误视图
        if (!state||ListUtils.isEmpty(entity.getLists())) {
            // Failure or an empty list both show the error view; with state false the list is
            // never read, because || stops first.
            bindDataFail();
        }else {
        bindDataSuc();

        //图形显示 数据
        mChartView.setLoading(false);
        // The second argument is passed as null; the label receives the same list right after.
        mChartView.setData(entity.getLists(),null);

        //标注显示
        mLableView.setLoading(false);
        mLableView.setData(entity.getLists());
        }
    }

    private void initChartView() {
        // Loading stays on for both views until the first non-empty converted result arrives.
        mChartView.setLoading(true);
        mChartView.setDebug(false);

        mChartView.setArrColorRgb(new PieChartColor().getAirColorRGB());
        mChartView.setTagType(PieChartLayout.TAG_TYPE.TYPE_PERCENT);
        mChartView.setTagModul(PieChartLayout.TAG_MODUL.MODUL_CHART);
        mChartView.setRingWidth(0);
        mChartView.setShowZeroPart(true);//设置零值显示饼状图示


        mLableView.setShowZeroPart(true);
        mLableView.setLoading(true);
        mLableView.setDebug(false);
        // The label gets the same palette as the chart, built by a separate PieChartColor
        // instance.
        mLableView.setArrColorRgb(new PieChartColor().getAirColorRGB());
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
