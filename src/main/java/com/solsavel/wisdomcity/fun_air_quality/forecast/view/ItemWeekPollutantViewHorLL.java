/*
 * Shows one day of the week's air-quality forecast as a horizontal row. The row stays hidden from
 * initView until bindData gets a non-null bean. bindData picks one of two displays depending on
 * whether dataday holds a '.': one shows the aqi value with the level name mapped from the grade,
 * the other shows the aqiScope and gradeName fields as given.
 */
package com.solsavel.wisdomcity.fun_air_quality.forecast.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.base.view.BaseVBViewCL;
import com.solsavel.wisdomcity.constant.AirQualityConstantKt;
import com.solsavel.wisdomcity.databinding.ViewItemWeekPollutantHorBinding;
import com.solsavel.wisdomcity.fun_air_quality.constant.AirPollutantUtils;
import com.solsavel.wisdomcity.fun_air_quality.forecast.bean.WeekPollutantBean;
import com.solsavel.wisdomcity.net.base.BasePresenter;
import com.solsavel.wisdomcity.utils.TransitionTimeUtilsKt;

import belvedor.libztframework.utils.StringUtils;
import belvedor.libztframework.utils.WidgetSetting;
import belvedor.libztframework.utils.text_spannable.TextViewSpanUtils;

public class ItemWeekPollutantViewHorLL extends BaseVBViewCL<BasePresenter, ViewItemWeekPollutantHorBinding> {

    /**
     * 数据
     */
    WeekPollutantBean.DataBean mDataBean;

    /**
     * 位置
     */
    int position;

    public ItemWeekPollutantViewHorLL(Context context) {
        super(context, R.layout.view_item_week_pollutant_hor);
    }

    public ItemWeekPollutantViewHorLL(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.view_item_week_pollutant_hor);
    }

    @Override
    public void bindView() {
        binding = ViewItemWeekPollutantHorBinding.bind(rootView);
    }

    @Override
    public void initView() {
        TAG = getClass().getSimpleName();

        // createFromAsset throws if the font file is missing from assets, so this path must match
        // a bundled file.
        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/Akrobat-ExtraBold.otf");
        binding.tvWekpolHorNum.setTypeface(typeface);

        //默认隐藏
        setVisibility(GONE);
    }

    @Override
    public void onResumeview() {

    }

    @Override
    public void refreshViewData() {
        super.refreshViewData();
    }

    /**
     * A null bean hides the row and reports a failed bind. Otherwise it reports success, shows the
     * row and stores the bean and its position.
     */
    public void bindData(WeekPollutantBean.DataBean bean, int position) {
        if (bean == null) {
            setVisibility(GONE);
            bindDataFail();
            return;
        }
        bindDataSuc();
        setVisibility(VISIBLE);
        mDataBean = bean;
        this.position = position;

        // Only a non-empty dataday that contains '.' takes this branch. An empty or dot-free
        // dataday goes to the else branch, which reads aqiScope and gradeName instead.
        if (!StringUtils.isEmpty(bean.getDataday()) && bean.getDataday().contains(".")) {
            String time = TransitionTimeUtilsKt.formatServerTimeYMD(bean.getDataday());


            // The formatted day, two spaces and the week text are set into one TextView, with bold
            // and normal-color spans applied through TextViewSpanUtils.
            TextViewSpanUtils.getInstance()
                    .init(binding.tvWekpolHorTime, time+"  ", bean.getWeek())
                    .span_StyleSpan(Typeface.BOLD)
                    .span_foregroundColorSpan(mContext.getColor(R.color.text_color_normal))
                    .build();

            //污染物
            binding.tvWekpolHorPriPollutant.setText("首要污染物");
            binding.tvFirPol.setText(AirPollutantUtils.INSTANCE.formatPolStr(bean.getPrimaryPollutant()));

            //数字
            WidgetSetting.setViewText(binding.tvWekpolHorNum, bean.getAqi(), "-");

            //等级
            binding.tvWekpolHorLevel.setText(AirQualityConstantKt.getGrade(bean.getGrade()).getMsg());
        } else {
            // formatServerTimeYMD is still called here, even for an empty or dot-free dataday.
            // What it returns for such input is up to that helper.
            String time = TransitionTimeUtilsKt.formatServerTimeYMD(bean.getDataday());


            TextViewSpanUtils.getInstance()
                    .init(binding.tvWekpolHorTime, time+"  ", bean.getWeek())
                    .span_StyleSpan(Typeface.BOLD)
                    .span_foregroundColorSpan(mContext.getColor(R.color.text_color_normal))
                    .build();

            //污染物
            binding.tvWekpolHorPriPollutant.setText("首要污染物");
            binding.tvFirPol.setText(AirPollutantUtils.INSTANCE.formatPolStr(bean.getPrimaryPollutant()));

            //数字
            WidgetSetting.setViewText(binding.tvWekpolHorNum, bean.getAqiScope(), "-");

            //等级
            WidgetSetting.setViewText(binding.tvWekpolHorLevel, bean.getGradeName(), "-");
        }

    }


    @Override
    public void onPauseView() {

    }

    @Override
    public void onDestoryView() {
        LOG("onDestoryView");
    }

}
