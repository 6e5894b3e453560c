/*
 * Shows one day of the week's air-quality forecast as a vertical card. The card starts hidden and
 * appears only when bindData gets a non-null bean. The title depends on position, and the card
 * background and level badge come from the grade in every case. Whether dataday holds a '.'
 * decides whether the card shows aqi with the mapped level name, or aqiScope with the server's
 * gradeName.
 */
package com.solsavel.wisdomcity.fun_air_quality.forecast.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.base.view.BaseVBViewLL;
import com.solsavel.wisdomcity.constant.AirQualityConstantKt;
import com.solsavel.wisdomcity.databinding.ViewItemWeekPollutantVerBinding;
import com.solsavel.wisdomcity.fun_air_quality.constant.AirPollutantUtils;
import com.solsavel.wisdomcity.fun_air_quality.forecast.bean.WeekPollutantBean;
import com.solsavel.wisdomcity.net.base.BasePresenter;
import com.solsavel.wisdomcity.utils.TransitionTimeUtilsKt;

import belvedor.libztframework.utils.StringUtils;
import belvedor.libztframework.utils.WidgetSetting;

public class ItemWeekPollutantViewVerLL extends BaseVBViewLL<BasePresenter, ViewItemWeekPollutantVerBinding> {

    /**
     * 数据
     */
    WeekPollutantBean.DataBean mDataBean;

    /**
     * 位置
     */
    int position;

    public ItemWeekPollutantViewVerLL(Context context) {
        super(context, R.layout.view_item_week_pollutant_ver);
    }

    public ItemWeekPollutantViewVerLL(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.view_item_week_pollutant_ver);
    }

    @Override
    public void bindView() {
        binding = ViewItemWeekPollutantVerBinding.bind(rootView);
    }

    @Override
    public void initView() {
        TAG = getClass().getSimpleName();

        // Both number fields share one asset font, and createFromAsset throws if the file is
        // absent.
        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/Akrobat-ExtraBold.otf");
        binding.tvWekpolConTodayNum.setTypeface(typeface);
        binding.tvWekpolConTodayPollutantNum.setTypeface(typeface);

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
     * A null bean hides the card and reports a failed bind. Otherwise the bean and position are
     * stored and the card is shown.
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

        // Position 0 is labeled today and 1 tomorrow. Any other position shows the bean's week
        // text; for example, position 4 shows the week value joined with an empty string.
        switch (position) {
            case 0:
                //今日
                binding.tvWekpolConTodayTitle.setText("今天");
                break;
            case 1:
                //明日
                binding.tvWekpolConTodayTitle.setText("明天");
                break;
            default:
                //其他
                binding.tvWekpolConTodayTitle.setText(bean.getWeek() + "");
                break;
        }

        // Same branch rule as the horizontal row: a non-empty dataday that contains '.' selects
        // the single aqi value and the grade-mapped level name.
        if (!StringUtils.isEmpty(bean.getDataday()) && bean.getDataday().contains(".")) {
            String time = TransitionTimeUtilsKt.formatServerTimeYMD(bean.getDataday());
            binding.tvWekpolConTodayTime.setText(time);

            //数字
            binding.tvWekpolConTodayNum.setText(bean.getAqi());

            //背景色
            binding.llWekpolConToday.setBackgroundResource(AirQualityConstantKt.getPollutantViewGroupBack(bean.getGrade()));
            //等级
            binding.tvWekpolConTodayLevel.setBackground(AirQualityConstantKt.getPollutantTextViewBack(bean.getGrade()));
            binding.tvWekpolConTodayLevel.setText(AirQualityConstantKt.getGrade(bean.getGrade()).getMsg());

            //污染物
            binding.tvWekpolConTodayPollutant.setText("首要污染物");
            binding.tvWekpolConTodayPollutantNum.setText(AirPollutantUtils.INSTANCE.formatPolStr(bean.getPrimaryPollutant()));
        } else {
            String time = TransitionTimeUtilsKt.formatServerTimeYMD(bean.getDataday());
            binding.tvWekpolConTodayTime.setText(time);

            //数字
            binding.tvWekpolConTodayNum.setText(bean.getAqiScope());

            //背景色
            binding.llWekpolConToday.setBackgroundResource(AirQualityConstantKt.getPollutantViewGroupBack(bean.getGrade()));
            //等级
            binding.tvWekpolConTodayLevel.setBackground(AirQualityConstantKt.getPollutantTextViewBack(bean.getGrade()));
            // The level text comes from the server's gradeName, with "-" passed as the placeholder
            // argument.
            WidgetSetting.setViewText(binding.tvWekpolConTodayLevel, bean.getGradeName(), "-");

            //污染物
            binding.tvWekpolConTodayPollutant.setText("首要污染物");
            binding.tvWekpolConTodayPollutantNum.setText(AirPollutantUtils.INSTANCE.formatPolStr(bean.getPrimaryPollutant()));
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
