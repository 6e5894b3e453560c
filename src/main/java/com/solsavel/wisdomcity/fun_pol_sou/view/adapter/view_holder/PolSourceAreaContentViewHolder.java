/*
 * Shows one two-column content row of the area pollution-source list. The constructor binds the
 * layout and caches both text cells, and bindData fills them either from raw strings or from a
 * city entry, adding a percent sign after the value. The two-argument constructor can give dark
 * rows a gray background.
 */
package com.solsavel.wisdomcity.fun_pol_sou.view.adapter.view_holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.context.ApplicationData;
import com.solsavel.wisdomcity.databinding.ItemListContent2itemBinding;
import com.solsavel.wisdomcity.fun_pol_sou.view.bean.PollutionSourceAreaBean;

import belvedor.libztframework.utils.WidgetSetting;


public class PolSourceAreaContentViewHolder extends RecyclerView.ViewHolder {
    protected View rootView;
    TextView tvSec1,tvSec2;
    protected ItemListContent2itemBinding binding;

    /**
     * Stored only at construction, and the background is set once then, so a holder keeps its look
     * through every rebind.
     */
    boolean isDark = false;



    public PolSourceAreaContentViewHolder(View itemView) {
        super(itemView);
        rootView = itemView;
        bindView();

    }


    private void bindView() {
        binding = ItemListContent2itemBinding.bind(rootView);

        tvSec1 = binding.tvListc2itSec1;
        tvSec2 = binding.tvListc2itSec2;
    }


    public void bindData(String sec1, String sec2) {

        tvSec1.setText(sec1);
        tvSec2.setText(sec2);
    }


    public PolSourceAreaContentViewHolder(View itemView, boolean isDark) {
        super(itemView);
        this.isDark = isDark;
        rootView = itemView;
        bindView();

        if (isDark) {
            binding.clListContent2itemMain.setBackgroundColor(ApplicationData.getContext().getResources().getColor(R.color.app_color_gray50_bg,null));
        }
    }

    public void bindData(PollutionSourceAreaBean.DataBean.CityBean bean) {

        WidgetSetting.setViewText(tvSec1, bean.getName(), "-");
        WidgetSetting.setViewText(tvSec2, bean.getValue(), "-");
        // Skips the suffix when the cell shows the "-" placeholder, so a missing value never reads
        // "- %"; a value shown as 12.5 becomes "12.5 %".
        if (!tvSec2.getText().toString().equals("-")) {
            tvSec2.append(" %");
        }
    }



}
