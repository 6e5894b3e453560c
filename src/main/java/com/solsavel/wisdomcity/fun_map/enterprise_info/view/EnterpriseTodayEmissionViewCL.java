/*
 * Card listing an enterprise's emission totals for the current day. It makes no network request; a
 * caller passes an EnterpriseInfoBean.DataBean to bindData. That call makes the card visible and
 * reads eight pollutant values, each sent through WidgetSetting.filtrationStringbuffer with "-".
 * Each value is bound to its own labelled item together with the shared daily unit string.
 */
package com.solsavel.wisdomcity.fun_map.enterprise_info.view;

import android.content.Context;
import android.util.AttributeSet;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.base.view.BaseVBViewCL;
import com.solsavel.wisdomcity.constant.enumdata.PollutantEnum;
import com.solsavel.wisdomcity.databinding.ViewCardEntTodayEmissionsBinding;
import com.solsavel.wisdomcity.fun_map.enterprise_info.bean.EnterpriseInfoBean;
import com.solsavel.wisdomcity.fun_map.gas_source.net.MonitorRestautrantNetPresenter;

import belvedor.libztframework.utils.WidgetSetting;

/**
 *   功能模块 :   企业排放量
 **/
public class EnterpriseTodayEmissionViewCL
    extends BaseVBViewCL<MonitorRestautrantNetPresenter, ViewCardEntTodayEmissionsBinding> {

    public EnterpriseTodayEmissionViewCL(Context context) {
        super(context, R.layout.view_card_ent_today_emissions);
    }

    public EnterpriseTodayEmissionViewCL(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.view_card_ent_today_emissions);
    }

    @Override
    public void bindView() {
        binding = ViewCardEntTodayEmissionsBinding.bind(rootView);
    }

    @Override
    public void initView() {
        TAG = getClass().getSimpleName();
        binding.tvEntToadyEmissionsTitle.setText("今日累计排放量");
    }

    /**
     * infoBean must be non-null because every getter is called on it directly.
     */
    public void bindData(EnterpriseInfoBean.DataBean infoBean) {
        showView();
        // All eight items share one unit, read from the gas_day_unit resource.
        String unit = mContext.getResources().getString(R.string.gas_day_unit);

        String so2   = WidgetSetting.filtrationStringbuffer(infoBean.getSo2(), "-");
        // The NOx item is filled from the bean's No2 field, and the PM item below from its Tsp
        // field.
        String nox  = WidgetSetting.filtrationStringbuffer(infoBean.getNo2(), "-");
        String pm    = WidgetSetting.filtrationStringbuffer(infoBean.getTsp(), "-");
        String co    = WidgetSetting.filtrationStringbuffer(infoBean.getCo(), "-");
        String nh3   = WidgetSetting.filtrationStringbuffer(infoBean.getNh3(), "-");
        String vocs  = WidgetSetting.filtrationStringbuffer(infoBean.getVocs(), "-");
        String co2   = WidgetSetting.filtrationStringbuffer(infoBean.getCo2(), "-");
        String nmhc  = WidgetSetting.filtrationStringbuffer(infoBean.getNmhc(), "-");

        // SO2 and CO take their labels from PollutantEnum; the other six use fixed labels written
        // with subscript characters where needed. Every item uses the same 0.57f factor.
        binding.viewEnttoeSo2.bindData(so2, unit, 0.57f, PollutantEnum.SO2.getMsg());
        binding.viewEnttoeNox.bindData(nox, unit, 0.57f, "NOx");
        binding.viewEnttoePm.bindData(pm, unit, 0.57f, "PM");
        binding.viewEnttoeCo.bindData(co, unit, 0.57f, PollutantEnum.CO.getMsg());
        binding.viewEnttoeNh3.bindData(nh3, unit, 0.57f, "NH₃");
        binding.viewEnttoeVocs.bindData(vocs, unit, 0.57f, "VOCs");
        binding.viewEnttoeCo2.bindData(co2, unit, 0.57f, "CO₂");
        binding.viewEnttoeNmhc.bindData(nmhc, unit, 0.57f, "NMHC");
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
