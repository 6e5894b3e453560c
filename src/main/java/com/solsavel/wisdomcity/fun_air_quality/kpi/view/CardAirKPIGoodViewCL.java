/*
 * Card for good-air days. initView shows placeholder bars with "-" text. bindData replaces them
 * with the target, the finished days and four labelled value cells taken from an AirKPIBean. A
 * null bean is only logged and leaves the card as it was. The pause, resume and destroy hooks do
 * nothing.
 */
package com.solsavel.wisdomcity.fun_air_quality.kpi.view;

import android.content.Context;
import android.util.AttributeSet;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.base.view.BaseVBViewCL;
import com.solsavel.wisdomcity.databinding.ViewCardAirKpiGoodBinding;
import com.solsavel.wisdomcity.fun_air_quality.constant.AirKPI;
import com.solsavel.wisdomcity.fun_air_quality.kpi.bean.AirKPIBean;
import com.solsavel.wisdomcity.net.base.BasePresenter;

import belvedor.libztframework.utils.LOGUtils;

/**
 * Description: 环境空气质量  cardview 优良天数
 */
public class CardAirKPIGoodViewCL extends BaseVBViewCL<BasePresenter, ViewCardAirKpiGoodBinding> {

    public CardAirKPIGoodViewCL(Context context) {
        super(context, R.layout.view_card_air_kpi_good);
    }

    public CardAirKPIGoodViewCL(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.view_card_air_kpi_good);
    }

    @Override
    public void bindView() {
        binding = ViewCardAirKpiGoodBinding.bind(rootView);
    }

    @Override
    public void initView() {
        TAG = this.getClass().getSimpleName();
        showView();
        binding.tvAirkpigodTitle.setText("优良天数");
        // Placeholders until data arrives: the target bar at 100, the completed bar at 0, both
        // with "-" as text.
        binding.viewPbTarget.bindData(100,"-","年度目标");
        binding.viewPbComplete.bindData(0,"-","已完成天数");
    }


    @Override
    public void refreshViewData() {
        super.refreshViewData();
    }

    /**
     * 绑定数据
     */
    public void bindData(AirKPIBean bean) {

        // A null bean is logged and ignored, but a non-null bean with null data is not guarded
        // against.
        if (bean == null){
            LOGUtils.LOGE(" 暂无数据 ");
            return;
        }

        bindDataSuc();

        AirKPIBean.DataBean mData = bean.getData();
        // The target bar is always drawn at 100 and only its text changes, so the completed bar's
        // value is what shows progress against the target.
        binding.viewPbTarget.bindData(100,mData.getGoodKpi(),"年度目标");
        // The completed bar's first value comes from AirKPI.getAirGoodComplete, given the target
        // and finished strings, and its text is the raw finished value.
        binding.viewPbComplete.bindData(AirKPI.INSTANCE.getAirGoodComplete(mData.getGoodKpi(),mData.getGoodKpiFinish()),mData.getGoodKpiFinish(),"已完成天数");
        binding.viewAirkpigodTobecom.bindData(mData.getGoodKpiLast()," 天",0.57f,"待完成");
        binding.viewAirkpigodCompare.bindData(mData.getGoodKpiLastYear()," 天",0.57f,"同比天数");
        binding.viewAirkpigodCompareAdd.bindData(mData.getGoodKpiUp()," 天",0.57f,"同比增加");
        binding.viewAirkpigodCompareRate.bindData(mData.getGoodKpiChange()," %",0.57f,"变化率");
    }


    @Override
    public void onResumeview() {

    }

    @Override
    public void onPauseView() {

    }

    @Override
    public void onDestoryView() {

    }

}
