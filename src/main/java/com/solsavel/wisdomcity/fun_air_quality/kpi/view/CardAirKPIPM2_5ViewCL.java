/*
 * Card for the annual PM2.5 concentration. initView shows two placeholder bars, and bindData
 * replaces them with the target and current-mean values plus three labelled value cells from an
 * AirKPIBean. A null bean is only logged and leaves the placeholders. The pause, resume and
 * destroy hooks do nothing.
 */
package com.solsavel.wisdomcity.fun_air_quality.kpi.view;

import android.content.Context;
import android.util.AttributeSet;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.base.view.BaseVBViewCL;
import com.solsavel.wisdomcity.databinding.ViewCardAirKpiPm25Binding;
import com.solsavel.wisdomcity.fun_air_quality.constant.AirKPI;
import com.solsavel.wisdomcity.fun_air_quality.kpi.bean.AirKPIBean;
import com.solsavel.wisdomcity.net.base.BasePresenter;

import belvedor.libztframework.utils.LOGUtils;

/**
 * Description:  环境空气质量  cardview  年度PM2.5浓度
 */
public class CardAirKPIPM2_5ViewCL extends BaseVBViewCL<BasePresenter, ViewCardAirKpiPm25Binding> {
    public CardAirKPIPM2_5ViewCL(Context context) {
        super(context, R.layout.view_card_air_kpi_pm2_5);
    }

    public CardAirKPIPM2_5ViewCL(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.view_card_air_kpi_pm2_5);
    }

    @Override
    public void bindView() {
        binding = ViewCardAirKpiPm25Binding.bind(rootView);
    }

    @Override
    public void initView() {
        TAG = this.getClass().getSimpleName();
        showView();
        binding.tvAirkpipm25Title.setText("年度PM2.5浓度");
        // Placeholders until data arrives: the target bar gets 100 and 0, the mean bar gets 100
        // and 20, both with "-" as text.
        binding.viewPm25PbTarget.bindData(100,0,"-",getContext().getString(R.string.pm2_5),"目标值");
        binding.viewPm25PbComplete.bindData(100,20,"-",getContext().getString(R.string.pm2_5),"当前均值");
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

        Integer[] tgPb;
        // Both bars take their two numbers from AirKPI helpers fed the same target and finished
        // pair. Each returned array must hold at least two entries, because indexes 0 and 1 are
        // read below.
        tgPb = AirKPI.INSTANCE.getPm2_5TargetPb(mData.getPm2_5Kpi(),mData.getPm2_5KpiFinish());

        Integer[] meanPb;
        meanPb = AirKPI.INSTANCE.getPm2_5MeanPb(mData.getPm2_5Kpi(),mData.getPm2_5KpiFinish());

        // Index 0 and index 1 fill the same two numeric slots that initView filled with its
        // placeholders. The text shown is the raw target or finished value.
        binding.viewPm25PbTarget.bindData(tgPb[0],tgPb[1],mData.getPm2_5Kpi(),getContext().getString(R.string.pm2_5),"目标值");
        binding.viewPm25PbComplete.bindData(meanPb[0],meanPb[1],mData.getPm2_5KpiFinish(),getContext().getString(R.string.pm2_5),"当前均值");
        binding.viewAirkpipm25Tobecom.bindData(mData.getPm2_5KpiLast()," "+getContext().getString(R.string.pm2_5),0.57F,"未来均值上限");
        binding.viewAirkpipm25Compare.bindData(mData.getPm2_5KpiLastYear()," "+getContext().getString(R.string.pm2_5),0.57F,"同比浓度");
        binding.viewAirkpipm25CompareRate.bindData(mData.getPm2_5KpiChange()," %",0.57f,"同比改善率");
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
