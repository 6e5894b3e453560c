/*
 * Fills a card with a real-time air-quality reading from an AirAnalysisEntity: a 270-degree arc
 * gauge and a large AQI number, the grade description, the primary pollutant, and six pollutant
 * readings each coloured by its own grade. No presenter work happens here. Callers push data
 * through bindData after initView has looked up the views and applied a bundled bold font to the
 * seven numeric fields.
 */
package com.solsavel.wisdomcity.fun_air_quality.analysis.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.base.view.BaseVBViewCL;
import com.solsavel.wisdomcity.constant.AirQualityConstantKt;
import com.solsavel.wisdomcity.databinding.ViewCardAirqAnalysisAnalysisBinding;
import com.solsavel.wisdomcity.fun_air_quality.analysis.AirAnalysisEntity;
import com.solsavel.wisdomcity.net.base.BasePresenter;
import com.solsavel.wisdomcity.view.charts.airquality.ArcChartView;

import belvedor.libztframework.utils.LOGUtils;
import belvedor.libztframework.utils.LayoutUtil;
import belvedor.libztframework.utils.StringUtils;
import belvedor.libztframework.utils.text_spannable.TextViewSpanUtils;

public class CardAirQAnaRealTimeViewCL extends BaseVBViewCL<BasePresenter, ViewCardAirqAnalysisAnalysisBinding> {
    ArcChartView mArcView;
    TextView tv_airqua_pol;
    TextView tv_airqua_hint;

    public CardAirQAnaRealTimeViewCL(Context context) {
        super(context, R.layout.view_card_airq_analysis_analysis);
    }

    public CardAirQAnaRealTimeViewCL(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.view_card_airq_analysis_analysis);
    }

    @Override
    public void bindView() {
        binding = ViewCardAirqAnalysisAnalysisBinding.bind(rootView);
    }

    @Override
    public void initView() {
        TAG = getClass().getSimpleName();
        mArcView = binding.viewAirQuality;
        tv_airqua_hint= binding.tvAirquaHint;
        tv_airqua_pol= binding.tvAirquaPol;
        // The font is loaded from the app assets on each initView call and shared by the main AQI
        // number and the six reading cells.
        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/Akrobat-Bold.otf");
        binding.tvAirquaNum.setTypeface(typeface);
        binding.tvAirqua01Num.setTypeface(typeface);
        binding.tvAirqua02Num.setTypeface(typeface);
        binding.tvAirqua03Num.setTypeface(typeface);
        binding.tvAirquabottom01Num.setTypeface(typeface);
        binding.tvAirquabottom02Num.setTypeface(typeface);
        binding.tvAirquabottom03Num.setTypeface(typeface);
    }


    @Override
    public void onResumeview() {

    }

    /**
     * Data arrives only through this method; nothing in the card requests it.
     */
    public void bindData(AirAnalysisEntity bean) {
        // With a null bean the card is shown and only the hint changes; every other field keeps
        // whatever it showed before.
        if (bean == null) {
            showView();
            LOGUtils.LOGE(" 暂无数据 ");
            tv_airqua_hint.setText("暂无数据");
            return;
        }
        // The title puts the time and two spaces before the title when a time is present, e.g.
        // time 10:00 and title City gives "10:00  City". A negative AQI shows "--" while the gauge
        // draws 0. The hint text comes from the overall grade.
        bindDataSuc();
        //标题
        binding.tvAirquaTitle.setText((StringUtils.isEmpty(bean.getTime()) ? "" :
                (bean.getTime() + "  ")) + bean.getTitle());
        //圆环
        drawArcView(bean.getAqi());
        //数值
        binding.tvAirquaNum.setText((bean.getAqi() < 0 ? "--" : bean.getAqi()) + "");
        //描述
        tv_airqua_hint.setText(AirQualityConstantKt.getAirQualityGradeDes(bean.getGrade()));
        //首要污染物
        if (bean.getPrimaryPollutant() != null) {
            // With a null primary pollutant this label is not updated and keeps its previous text.
            // Otherwise the code is upper-cased, e.g. pm2.5 becomes PM2.5.
            String polStr =  bean.getPrimaryPollutant().toUpperCase();
            // Combines a fixed prefix with the upper-cased code, applying the normal text colour
            // and a bold style through the span helper.
            TextViewSpanUtils.getInstance().init(tv_airqua_pol, "首要污染物 ", polStr)
                    .span_foregroundColorSpan(getContext().getColor(R.color.text_color_normal))
                    .span_StyleSpan(Typeface.BOLD)
                    .build();
        }
        //顶部一排
        binding.tvAirqua01Num.setText(AirQualityConstantKt.getAirAnalysisNumNormalData(bean.getSo2()));
        binding.tvAirqua02Num.setText(AirQualityConstantKt.getAirAnalysisNumNormalData(bean.getNo2()));
        binding.tvAirqua03Num.setText(AirQualityConstantKt.getAirAnalysisNumNormalData(bean.getCo()));
        //底部一排
        binding.tvAirquabottom01Num.setText(AirQualityConstantKt.getAirAnalysisNumNormalData(bean.getO3()));
        // Bottom-row cells 01 to 03 hold O3, PM2.5 and PM10, matching SO2, NO2 and CO in the top
        // row. Every value goes through the same formatting helper.
        binding.tvAirquabottom02Num.setText(AirQualityConstantKt.getAirAnalysisNumNormalData(bean.getPm2_5()));
        binding.tvAirquabottom03Num.setText(AirQualityConstantKt.getAirAnalysisNumNormalData(bean.getPm10()));
        //顶部一排颜色
        binding.tvAirqua01Num.setTextColor(AirQualityConstantKt.getAirQualityGradeColor(bean.getGradeSo2()));
        // Each cell's colour comes from that pollutant's own grade, not from the overall AQI
        // grade.
        binding.tvAirqua02Num.setTextColor(AirQualityConstantKt.getAirQualityGradeColor(bean.getGradeNo2()));
        binding.tvAirqua03Num.setTextColor(AirQualityConstantKt.getAirQualityGradeColor(bean.getGradeCo()));
        //底部一排颜色
        binding.tvAirquabottom01Num.setTextColor(AirQualityConstantKt.getAirQualityGradeColor(bean.getGradeO3()));
        binding.tvAirquabottom02Num.setTextColor(AirQualityConstantKt.getAirQualityGradeColor(bean.getGradePm2_5()));
        binding.tvAirquabottom03Num.setTextColor(AirQualityConstantKt.getAirQualityGradeColor(bean.getGradePm10()));
    }

    /**
     * Sets up the arc style on every bind: progress width and point radius share one 24-unit value
     * scaled by LayoutUtil, over a 270-degree sweep.
     */
    private void drawArcView(int aqi) {
        mArcView.setProSize(LayoutUtil.getInstance().getWidgetWidth(24.0F));
        mArcView.setPointRadius(LayoutUtil.getInstance().getWidgetWidth(24.0F));
        mArcView.setLoading(false);
        mArcView.setRadian(270);
        mArcView.setDebug(false);

        // Plots the AQI against a fixed maximum of 500, clamped into 0..500: 85 stays 85, 620
        // becomes 500, and -1 becomes 0.
        mArcView.setData(500, aqi >= 0 ? (aqi > 500 ? 500 : aqi) : 0, null);
    }

    @Override
    public void onPauseView() {

    }

    @Override
    public void onDestoryView() {

    }
}
