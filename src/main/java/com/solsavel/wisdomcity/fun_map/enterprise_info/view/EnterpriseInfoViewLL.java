/*
 * Card that shows an enterprise's district and industry. It makes no network request; a caller
 * supplies both strings through bindData. That call makes the card visible, then sends each string
 * through WidgetSetting.filtrationStringbuffer with "-" before binding it to a labelled item view.
 */
package com.solsavel.wisdomcity.fun_map.enterprise_info.view;

import android.content.Context;
import android.util.AttributeSet;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.base.view.BaseVBViewLL;
import com.solsavel.wisdomcity.databinding.ViewCardEnterpriseInfoBinding;
import com.solsavel.wisdomcity.fun_map.gas_source.net.MonitorRestautrantNetPresenter;

import belvedor.libztframework.utils.WidgetSetting;

/**
 *   功能模块 :   企业信息
 **/
public class EnterpriseInfoViewLL extends BaseVBViewLL<MonitorRestautrantNetPresenter, ViewCardEnterpriseInfoBinding> {

    public EnterpriseInfoViewLL(Context context) {
        super(context, R.layout.view_card_enterprise_info);
    }

    public EnterpriseInfoViewLL(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.view_card_enterprise_info);
    }


    @Override
    public void bindView() {
        binding = ViewCardEnterpriseInfoBinding.bind(rootView);
    }

    @Override
    public void initView() {
        TAG = getClass().getSimpleName();

    }


    /**
     * Reassigning the parameters keeps only the filtered values, which are what the two item views
     * receive.
     */
    public void bindData(String infoLocation, String industry) {
        showView();

         infoLocation = WidgetSetting.filtrationStringbuffer(infoLocation, "-");
        industry     = WidgetSetting.filtrationStringbuffer(industry, "-");
        // Both items get an empty unit and a 1.0f factor; only the value and the label differ.
        binding.viewEnterpeiseInfoLocation.bindData(infoLocation, "", 1.0f, "所属区县");
        binding.viewEnterpeiseInfoIndustry.bindData(industry, "", 1.0f, "所属行业");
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
