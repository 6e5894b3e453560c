/*
 * Card for heavy-pollution days, with the same layout pattern as the autumn-winter card: two
 * progress bars, a warning on overage and six labelled value cells. bindView creates the binding
 * from rootView, initView sets the title and turns off debug mode on the bars, and bindData fills
 * everything from an AirKPIBean. The pause, resume and destroy hooks do nothing.
 */
package com.solsavel.wisdomcity.fun_air_quality.kpi.view;

import android.content.Context;
import android.util.AttributeSet;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.base.view.BaseVBViewCL;
import com.solsavel.wisdomcity.databinding.ViewCardAirKpiHeavilyPollutantBinding;
import com.solsavel.wisdomcity.fun_air_quality.kpi.bean.AirKPIBean;
import com.solsavel.wisdomcity.net.base.BasePresenter;

import belvedor.libztframework.utils.MathUtils;
import belvedor.libztframework.utils.WidgetSetting;

/**
 * Description:环境空气质量  cardview 重污染天数
 */
public class CardAirHeavilyPollutantViewCL extends BaseVBViewCL<BasePresenter, ViewCardAirKpiHeavilyPollutantBinding> {
    public CardAirHeavilyPollutantViewCL(Context context) {
        super(context, R.layout.view_card_air_kpi_heavily_pollutant);
    }

    public CardAirHeavilyPollutantViewCL(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.view_card_air_kpi_heavily_pollutant);
    }

    @Override
    public void bindView() {
        binding = ViewCardAirKpiHeavilyPollutantBinding.bind(rootView);
    }

    @Override
    public void initView() {
        TAG = this.getClass().getSimpleName();
        showView();
        binding.tvTitle.setText("重污染天数");
        binding.viewPbSum.setDebug(false);
        binding.viewPbAlreadyNum.setDebug(false);
    }


    @Override
    public void refreshViewData() {
        super.refreshViewData();
    }

    /**
     * 绑定数据
     */
    public void bindData(AirKPIBean bean) {
        bindDataSuc();
        // Precondition: bean and its data must be non-null, because neither is checked before use.
        AirKPIBean.DataBean mData = bean.getData();

        binding.viewPbSum.setLoading(false);
        binding.viewPbAlreadyNum.setLoading(false);

        binding.viewPbSum.bindData(MathUtils.stringToInt(mData.getPolluteKpi(), 0),0);
        binding.viewPbAlreadyNum.bindData(MathUtils.stringToInt(mData.getPolluteKpi()),
                MathUtils.stringToInt(mData.getPolluteKpiFinish(),0));

        float target = MathUtils.stringToInt(mData.getPolluteKpi());//目标天数value
        // The finished-days string is filtered once and used twice, both parsed for the overage
        // below and shown in the finished cell, so the number and the text stay consistent.
        String already = WidgetSetting.filtrationStringbuffer(mData.getPolluteKpiFinish(),"-");//已发生天数
        // If the filtered text does not parse, this falls back to 0, which gives a negative or
        // zero overage whenever the target is positive.
        float alreadyFloat = MathUtils.stringToInt(already,
                0);
        //已发生天数-目标天数
        int excessiveNum = (int) (alreadyFloat-target);

        // For example, a target of 10 with 12 finished gives an overage of 2, so the warning shows
        // 2 days and the title turns the level-6 colour. Any overage of 0 or less hides the
        // warning and resets the colour.
        if (excessiveNum>0){
            binding.tvTvtbclHepNumWarn.setVisibility(VISIBLE);
            binding.tvTvtbclHepNumWarn.setText(String.format(mContext.getString(R.string.excessive_day),excessiveNum,"天"));
            binding.viewTvtbclHepNum.setTitleColor(getContext().getColor(R.color.tv_back_level6));
        }else{
            binding.tvTvtbclHepNumWarn.setVisibility(GONE);
            binding.viewTvtbclHepNum.setTitleColor(getContext().getColor(R.color.text_color_normal));
        }

        binding.viewTvtbclHepSum.bindData(mData.getPolluteKpi()," 天",0.57F,"最大允许天数");
        binding.viewTvtbclHepNum.bindData(already," 天",0.57F,"已发生天数");
        binding.viewTvtbclTv1.bindData(mData.getPolluteKpiLast()," 天",0.57F,"剩余天数");
        binding.viewTvtbclTv2.bindData(mData.getPolluteKpiLastYear()," 天",0.57F,"同比天数");
        binding.viewTvtbclTv3.bindData(mData.getPolluteKpiDown()," 天",0.57F,"同比减少");
        binding.viewTvtbclTv4.bindData(mData.getPolluteKpiChange()," %",0.57F,"变化率");

    }


    @Override
    public void onDestoryView() {

    }

    @Override
    public void onPauseView() {

    }

    @Override
    public void onResumeview() {

    }
}
