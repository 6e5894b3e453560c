/*
 * Holds one four-column list row: a running number, a name, a value and an optional fourth column.
 * The constructor binds the row layout and paints the background gray for dark rows. bindData then
 * fills the columns through WidgetSetting.setViewText with "-" as its last argument, and hides the
 * fourth column when its value is null.
 */
package com.solsavel.wisdomcity.fun_map.gas_source.adapter.view_holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.context.ApplicationData;
import com.solsavel.wisdomcity.databinding.ItemListContent4itemBinding;

import belvedor.libztframework.utils.WidgetSetting;

public class YetOrdExcContentViewHolder extends RecyclerView.ViewHolder {
    TextView tvSec1, tvSec2, tvSec3, tvSec4;
    /**
     * Set once by the adapter from the row's view type; RecyclerView reuses a holder only for the
     * same view type, so the background chosen here stays correct.
     */
    boolean isDark;
    protected View rootView;

    protected ItemListContent4itemBinding binding;

    public YetOrdExcContentViewHolder(@NonNull View itemView, boolean isDark) {
        super(itemView);
        this.isDark = isDark;
        rootView = itemView;
        // bindView has to run first because it creates the binding that the background line uses.
        bindView();
        if (isDark) {
            binding.clListContent4itemMain.setBackgroundColor(ApplicationData.getContext()
                    .getResources().getColor(R.color.app_color_gray50_bg, null));
        }
    }

    private void bindView() {
        binding = ItemListContent4itemBinding.bind(rootView);
        tvSec1 = binding.tvListc4itSec1;
        tvSec2 = binding.tvListc4itSec2;
        tvSec3 = binding.tvListc4itSec3;
        tvSec4 = binding.tvListc4itSec4;
    }

    public void bindData(int index, String info1, String info2, String info3) {
        // The first column shows a one-based row number: index 0 is shown as 1.
        WidgetSetting.setViewText(tvSec1, "" + (index + 1), "-");
        WidgetSetting.setViewText(tvSec2, info1, "-");
        WidgetSetting.setViewText(tvSec3, info2, "-");
        // Holders are recycled, so the fourth column is made visible again whenever a value is
        // present; otherwise a row that once hid it would stay hidden.
        if (info3 == null) {
            tvSec4.setVisibility(View.GONE);
        } else {
            tvSec4.setVisibility(View.VISIBLE);
            WidgetSetting.setViewText(tvSec4, info3, "-");
        }
    }
}
