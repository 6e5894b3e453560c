/*
 * Shows one air-quality reading as a card. initView takes the gauge and text views from the view
 * binding and gives the seven numeric views one bold font loaded from the app assets. bindData
 * then fills the title, the arc gauge, the AQI figure, the grade description, the primary
 * pollutant and six pollutant values, each value coloured by its own grade. The card makes no
 * network request itself: the caller hands it an AirAnalysisEntity, and a null entity only shows a
 * no-data hint. Its lifecycle hooks are empty.
 */
package com.solsavel.wisdomcity.fun_air_quality.analysis.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.base.view.BaseVBViewCL;
import com.solsavel.wisdomcity.constant.AirQualityConstantKt;
import com.solsavel.wisdomcity.databinding.ViewCardAirqRealTimeBinding;
import com.solsavel.wisdomcity.fun_air_quality.analysis.AirAnalysisEntity;
import com.solsavel.wisdomcity.net.base.BasePresenter;
import com.solsavel.wisdomcity.view.charts.airquality.ArcChartView;

import belvedor.libztframework.utils.LOGUtils;
import belvedor.libztframework.utils.LayoutUtil;
import belvedor.libztframework.utils.StringUtils;
import belvedor.libztframework.utils.text_spannable.TextViewSpanUtils;

public class CardAirRealTimeViewCL extends BaseVBViewCL<BasePresenter, ViewCardAirqRealTimeBinding> {
    ArcChartView mArcView;
    TextView tv_airqua_pol;
    TextView tv_airqua_hint;

    public CardAirRealTimeViewCL(Context context) {
        super(context, R.layout.view_card_airq_real_time);
    }

    public CardAirRealTimeViewCL(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.view_card_airq_real_time);
    }

    @Override
    public void bindView() {
        binding = ViewCardAirqRealTimeBinding.bind(rootView);
    }

    @Override
    public void initView() {
        TAG = this.getClass().getSimpleName();
        mArcView = binding.viewAirQuality;
        tv_airqua_hint = binding.tvAirquaHint;
        tv_airqua_pol = binding.tvAirquaPol;


        // The font is loaded once per initView call and the same Typeface object is shared by all
        // seven numeric views.
        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(),
                "fonts/Akrobat-Bold.otf");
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

    @SuppressLint("SetTextI18n")
    public void bindData(AirAnalysisEntity bean) {
        // On null, showView is called and the hint reads no-data. The early return skips every
        // other field, so they keep whatever the previous bind wrote.
        if (bean == null) {
            showView();
            LOGUtils.LOGE(" 暂无数据 ");
            tv_airqua_hint.setText("暂无数据");
            return;
        }
        bindDataSuc();
        // The time prefix is used only when it is non-empty and is followed by two spaces. Time
        // "08:00" and title "T" give "08:00  T", while an empty time gives just "T".
        binding.tvAirquaTitle.setText((StringUtils.isEmpty(bean.getTime()) ? "" :
                bean.getTime() + "  ") + bean.getTitle());

        drawArcView(bean.getAqi());

        // A negative AQI shows "--", and 85 shows "85". The arc above still receives the raw
        // value, which drawArcView clamps on its own.
        binding.tvAirquaNum.setText(bean.getAqi() < 0 ? "--" : bean.getAqi() + "");
        tv_airqua_hint.setText(AirQualityConstantKt.getAirQualityGradeDes(bean.getGrade()));

        //首要污染物
        if (bean.getPrimaryPollutant() != null) {
            // The pollutant name is upper-cased for display. When it is null this block is
            // skipped, so the pollutant view keeps its earlier text.
            String polStr = bean.getPrimaryPollutant().toUpperCase();
            // The fixed label and the pollutant string go to the span builder as separate pieces.
            // build() then writes the result, with the normal text colour and bold style, into
            // tv_airqua_pol.
            TextViewSpanUtils.getInstance()
                    .init(tv_airqua_pol, "首要污染物 ", polStr)
                    .span_foregroundColorSpan(getContext().getColor(R.color.text_color_normal))
                    .span_StyleSpan(Typeface.BOLD)
                    .build();
        }

        // Each of the six readings is formatted by the shared helper. The colour below comes from
        // that pollutant's own grade, so one card can mix colours, for example a high O3 grade
        // next to a low SO2 grade.
        binding.tvAirqua01Num.setText(AirQualityConstantKt.getAirAnalysisNumNormalData(bean.getSo2()));
        binding.tvAirqua02Num.setText(AirQualityConstantKt.getAirAnalysisNumNormalData(bean.getNo2()));
        binding.tvAirqua03Num.setText(AirQualityConstantKt.getAirAnalysisNumNormalData(bean.getCo()));
        binding.tvAirquabottom01Num.setText(AirQualityConstantKt.getAirAnalysisNumNormalData(bean.getO3()));
        binding.tvAirquabottom02Num.setText(AirQualityConstantKt.getAirAnalysisNumNormalData(bean.getPm2_5()));
        binding.tvAirquabottom03Num.setText(AirQualityConstantKt.getAirAnalysisNumNormalData(bean.getPm10()));

        binding.tvAirqua01Num.setTextColor(AirQualityConstantKt.getAirQualityGradeColor(bean.getGradeSo2()));
        binding.tvAirqua02Num.setTextColor(AirQualityConstantKt.getAirQualityGradeColor(bean.getGradeNo2()));
        binding.tvAirqua03Num.setTextColor(AirQualityConstantKt.getAirQualityGradeColor(bean.getGradeCo()));
        binding.tvAirquabottom01Num.setTextColor(AirQualityConstantKt.getAirQualityGradeColor(bean.getGradeO3()));
        binding.tvAirquabottom02Num.setTextColor(AirQualityConstantKt.getAirQualityGradeColor(bean.getGradePm2_5()));
        binding.tvAirquabottom03Num.setTextColor(AirQualityConstantKt.getAirQualityGradeColor(bean.getGradePm10()));

    }

    /**
     * Reconfigures the gauge on every bind, then gives it a maximum of 500 and the AQI clamped to
     * 0..500. For example, 620 becomes 500, -1 becomes 0 and 135 stays 135. The clamp keeps the
     * drawn progress within the gauge's scale even when the text shows "--" or a number above the
     * maximum.
     */
    private void drawArcView(int value) {
        mArcView.setProSize(LayoutUtil.getInstance()
                .getWidgetWidth(24f));
        mArcView.setPointRadius(LayoutUtil.getInstance()
                .getWidgetWidth(24f));
        mArcView.setLoading(false);
        mArcView.setRadian(270);
        mArcView.setDebug(false);
        mArcView.setData(500, value >= 0 ? (value > 500 ? 500 : value) : 0, null);
    }

    @Override
    public void onPauseView() {

    }

    @Override
    public void onDestoryView() {

    }
}
