/*
 * Shows one pollutant grade as a row of five text cells. ButterKnife binds the views during
 * construction. The two-argument constructor also shades the row background when isDark is true.
 * bindData fills the cells from a GradeBean, passing "-" as the fallback text, and colours the
 * standards cell according to the grade's state.
 */
package com.solsavel.wisdomcity.fun_air_quality.analysis.view.adapter.view_holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.constant.AirQualityConstantKt;
import com.solsavel.wisdomcity.context.ApplicationData;
import com.solsavel.wisdomcity.fun_air_quality.analysis.bean.CityControlBean;
import com.solsavel.wisdomcity.fun_air_quality.constant.AirPollutantUtils;

import belvedor.libztframework.utils.AndroidViewUtils;
import belvedor.libztframework.utils.MathUtils;
import belvedor.libztframework.utils.WidgetSetting;

public class AirControlContentViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.cl_city_control_item_content_main)
    ConstraintLayout mMain;
    @BindView(R.id.tv_ccic_title)
    TextView tv_ccic_title;
    @BindView(R.id.tv_ccic_target)
    TextView tv_ccic_target;
    @BindView(R.id.tv_ccic_today_cumlative)
    TextView tv_ccic_today_cumlative;
    @BindView(R.id.tv_ccic_upper_limit)
    TextView tv_ccic_upper_limit;
    @BindView(R.id.tv_ccic_today_standards)
    TextView tv_ccic_today_standards;

    
    /**
     * Whether this holder uses the shaded background. It is fixed at construction, so a recycled
     * holder keeps its shade.
     */
    boolean isDark;
    public AirControlContentViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        isDark = false;
    }
    public AirControlContentViewHolder(@NonNull View itemView, boolean isDark) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.isDark = isDark;
        // The background is set only here. The shade stays correct on reuse because dark and plain
        // rows are separate view types, so RecyclerView never reuses a holder across them.
        if (isDark)
            mMain.setBackgroundColor(ApplicationData.getContext().getResources().getColor(R.color.app_color_gray50_bg, null));
    }



    public void bindData(CityControlBean.DataBean.GradeBean dataBean) {
        // The title is the message text found by looking up the grade's pollutant name in
        // AirPollutantUtils.
        tv_ccic_title.setText(AirPollutantUtils.INSTANCE.getPollutantStr(dataBean.getName()).getMsg());
        WidgetSetting.setViewText(tv_ccic_target, dataBean.getTarget(), "-");
        WidgetSetting.setViewText(tv_ccic_today_cumlative, dataBean.getTotal(), "-");
        WidgetSetting.setViewText(tv_ccic_upper_limit, dataBean.getToplimit(), "-");
        WidgetSetting.setViewText(tv_ccic_today_standards, dataBean.getState(), "-");

        // The colour comes from the standard grade that matches the state string, converted
        // through codeColorTransition.
        tv_ccic_today_standards.setTextColor(
                AndroidViewUtils.getInstance().codeColorTransition(AirQualityConstantKt.getStandardGrade(dataBean.getState()).getArgb()));
        // This replaces the text written by setViewText above with the standard label for the
        // state parsed as an int. As a result, the cell ends up showing the label rather than the
        // raw state.
        tv_ccic_today_standards.setText(AirPollutantUtils.INSTANCE.getAirStandard(
                MathUtils.stringToInt(dataBean.getState())));

    }

}
