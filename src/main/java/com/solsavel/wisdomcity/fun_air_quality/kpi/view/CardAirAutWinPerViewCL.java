/*
 * Card for the autumn-winter targets, filled from an AirKPIBean: two progress bars and eight
 * labelled value cells. bindView creates the binding from rootView, and initView and bindData both
 * depend on that binding. initView sets the title and turns off debug mode on both bars. bindData
 * fills the bars and cells, and shows a warning in the warning colour when the finished days
 * exceed the target days. The pause, resume and destroy hooks do nothing.
 */
package com.solsavel.wisdomcity.fun_air_quality.kpi.view;

import android.content.Context;
import android.util.AttributeSet;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.base.view.BaseVBViewCL;
import com.solsavel.wisdomcity.databinding.ViewCardAirKpiAutumnWinterPreBinding;
import com.solsavel.wisdomcity.fun_air_quality.kpi.bean.AirKPIBean;
import com.solsavel.wisdomcity.net.base.BasePresenter;

import belvedor.libztframework.utils.MathUtils;
import belvedor.libztframework.utils.WidgetSetting;

/**
 * Description:环境空气质量  cardview 秋冬防
 */
public class CardAirAutWinPerViewCL  extends BaseVBViewCL<BasePresenter, ViewCardAirKpiAutumnWinterPreBinding> {
    public CardAirAutWinPerViewCL(Context context) {
        super(context, R.layout.view_card_air_kpi_autumn_winter_pre);
    }

    public CardAirAutWinPerViewCL(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.view_card_air_kpi_autumn_winter_pre);
    }

    @Override
    public void bindView() {
        binding = ViewCardAirKpiAutumnWinterPreBinding.bind(rootView);
    }

    @Override
    public void initView() {
        TAG = this.getClass().getSimpleName();
        showView();
        binding.tvAwpTitle.setText("秋冬防");
        binding.viewPbAwpMax.setDebug(false);
        binding.viewPbAwpNum.setDebug(false);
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

        binding.viewPbAwpMax.setLoading(false);
        binding.viewPbAwpNum.setLoading(false);
        // The max bar gets only the target with 0 as its second value, while the count bar below
        // gets the target together with the finished days. Where a default of 0 is passed, an
        // unparsable string yields 0.
        binding.viewPbAwpMax.bindData(MathUtils.stringToInt(mData.getWinterKpi(), 0),0);
        binding.viewPbAwpNum.bindData(MathUtils.stringToInt(mData.getWinterKpi()),
                MathUtils.stringToInt(mData.getWinterKpiFinish(),0));

        float target = MathUtils.stringToInt(mData.getWinterKpi());//目标天数value
        float already = MathUtils.stringToInt(mData.getWinterKpiFinish(),
                0);
        //已发生天数-目标天数
        int excessiveNum = (int) (already-target);

        // Only a positive overage shows the warning, e.g. 3 formatted through excessive_day with
        // "天", and turns the finished cell's title to the level-6 colour. Zero or a negative
        // overage hides the warning and restores the normal colour, which matters when the card is
        // bound again with new data.
        if (excessiveNum>0){
            binding.tvTvtbclAwpNumWarn.setVisibility(VISIBLE);
            binding.tvTvtbclAwpNumWarn.setText(String.format(mContext.getString(R.string.excessive_day),excessiveNum,"天"));
            binding.viewTvtbclAwpNum.setTitleColor(getContext().getColor(R.color.tv_back_level6));
        }else{
            binding.viewTvtbclAwpNum.setTitleColor(getContext().getColor(R.color.text_color_normal));
            binding.tvTvtbclAwpNumWarn.setVisibility(GONE);
        }

        binding.viewTvtbclAwpMax.bindData(mData.getWinterKpi()," 天",0.57F,"最大污染天数");
        // Unlike the overage above, which parses the raw finished value, the displayed text is
        // first passed through filtrationStringbuffer with "-".
        binding.viewTvtbclAwpNum.bindData(""+ WidgetSetting.filtrationStringbuffer(mData.getWinterKpiFinish(),"-")," 天",0.57F,"已发生天数");
        binding.viewTvtbclAwpTarget.bindData(mData.getWinterPm2_5Kpi()," "+getContext().getString(R.string.pm2_5),0.57F,"PM2.5浓度目标");
        binding.viewTvtbclAwpTotal.bindData(mData.getWinterPm2_5KpiTotal()," "+getContext().getString(R.string.pm2_5),0.57F,"PM2.5累计浓度");
        binding.viewTvtbclAwpCeiling.bindData(mData.getWinterPm2_5KpiLast()," "+getContext().getString(R.string.pm2_5),0.57F,"未来均值上限");
        binding.viewTvtbclAwpDay.bindData(mData.getWinterKpiLastYear()," 天",0.57F,"同比天数");
        binding.viewTvtbclAwpReduce.bindData(mData.getWinterKpiDown()," 天",0.57F,"同比减少");
        binding.viewTvtbclAwpConcentration.bindData(mData.getWinterKpiLastYearMol()," "+getContext().getString(R.string.pm2_5),0.57F,"同比浓度");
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
