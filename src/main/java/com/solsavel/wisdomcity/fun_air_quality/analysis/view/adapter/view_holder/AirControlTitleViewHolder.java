/*
 * Holds the header row of the grade table. The constructor binds its container and five heading
 * text views through ButterKnife. Nothing in this class writes to those views, so the row shows
 * whatever its layout defines.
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

public class AirControlTitleViewHolder extends RecyclerView.ViewHolder{
    @BindView(R.id.cl_city_control_item_title_main)
    ConstraintLayout mMain;
    @BindView(R.id.tv_ccit_title)
    TextView tv_ccit_title;
    @BindView(R.id.tv_ccit_target)
    TextView tv_ccit_target;
    @BindView(R.id.tv_ccit_today_cumlative)
    TextView tv_ccit_today_cumlative;
    @BindView(R.id.tv_ccit_upper_limit)
    TextView tv_ccit_upper_limit;
    @BindView(R.id.tv_ccit_today_standards)
    TextView tv_ccit_today_standards;
    public AirControlTitleViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
