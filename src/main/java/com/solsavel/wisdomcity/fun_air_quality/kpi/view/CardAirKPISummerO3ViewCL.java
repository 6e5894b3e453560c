/*
 * Shows the summer ozone KPI card: a fixed title, two progress bars and five value rows. initView
 * fills the bars with "-" placeholders, and bindData later replaces them with values from one
 * AirKPIBean. The completion bar's progress is derived from the KPI and finished values through
 * AirKPI.getAirO3Complete.
 */
package com.solsavel.wisdomcity.fun_air_quality.kpi.view;

import android.content.Context;
import android.util.AttributeSet;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.base.view.BaseVBViewCL;
import com.solsavel.wisdomcity.databinding.ViewCardAirKpiSummerO3Binding;
import com.solsavel.wisdomcity.fun_air_quality.constant.AirKPI;
import com.solsavel.wisdomcity.fun_air_quality.kpi.bean.AirKPIBean;
import com.solsavel.wisdomcity.net.base.BasePresenter;

import belvedor.libztframework.utils.LOGUtils;

/**
 * 夏季臭氧
 */
public class CardAirKPISummerO3ViewCL
        extends BaseVBViewCL<BasePresenter, ViewCardAirKpiSummerO3Binding>  {


    public CardAirKPISummerO3ViewCL(Context context) {
        super(context,R.layout.view_card_air_kpi_summer_o3);
    }

    public CardAirKPISummerO3ViewCL(Context context, AttributeSet attrs) {
        super(context, attrs,R.layout.view_card_air_kpi_summer_o3);
    }

    @Override
    public void bindView() {
        binding = ViewCardAirKpiSummerO3Binding.bind(rootView);
    }

    @Override
    public void initView() {
        TAG = this.getClass().getSimpleName();
        showView();

        binding.tvAirkpiso3Title.setText("夏季臭氧");
        // Until bindData runs, the target bar starts full at 100 and the completed-days bar starts
        // empty at 0, and both show "-".
        binding.viewPbO3Target.bindData(100,"-","最大超标天数");
        binding.viewPbO3Complete.bindData(0,"-","已发生天数");
    }

    @Override
    public void onResumeview() {

    }



    @Override
    public void refreshViewData() {
        super.refreshViewData();
    }

    public void bindData(AirKPIBean bean) {
        // A null bean only logs and returns, so the placeholders set in initView stay on screen.
        if (bean == null){
            LOGUtils.LOGE(" 暂无数据 ");
            return;
        }
        bindDataSuc();
        AirKPIBean.DataBean mData = bean.getData();

        // The target bar is always drawn full; only its text carries the O3 KPI day count.
        binding.viewPbO3Target.bindData(100,mData.getO3Kpi(),"最大超标天数");

        // The completed-days bar takes its progress from the KPI and the finished count together,
        // while its text shows only the finished count.
        int completion = AirKPI.INSTANCE.getAirO3Complete(mData.getO3Kpi(),mData.getO3KpiFinish());
        binding.viewPbO3Complete.bindData(completion,mData.getO3KpiFinish(),"已发生天数");

        binding.viewAirkpio3Target.bindData(mData.getO3MolKpi()," "+getContext().getString(R.string.gas_unit),0.57f,"目标浓度");
        binding.viewAirkpio3Total.bindData(mData.getO3MolKpiTotal()," "+getContext().getString(R.string.gas_unit),0.57f,"累计分位数浓度");

        binding.viewAirkpio3CompareAdd.bindData(mData.getO3KpiLastYear()," 天",0.57f,"同比天数");
        binding.viewAirkpio3CompareReduce.bindData(mData.getO3KpiDown()," 天",0.57f,"同比减少");
        binding.viewAirkpio3CompareConcentration.bindData(mData.getO3MolKpiLastYear()," "+getContext().getString(R.string.gas_unit),0.57f,"同比浓度");
    }

    @Override
    public void onPauseView() {

    }

    @Override
    public void onDestoryView() {

    }


}
