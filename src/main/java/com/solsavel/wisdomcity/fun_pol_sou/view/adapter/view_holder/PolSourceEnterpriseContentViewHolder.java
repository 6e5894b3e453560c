/*
 * Shows one three-column content row of the enterprise pollution-source list. Construction binds
 * the layout and caches the three text cells, and an optional flag gives the row a gray
 * background. bindData fills the cells from an enterprise entry's sn, name and value, appending a
 * percent sign to a value that is present.
 */
package com.solsavel.wisdomcity.fun_pol_sou.view.adapter.view_holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.context.ApplicationData;
import com.solsavel.wisdomcity.databinding.ItemListContent3itemBinding;
import com.solsavel.wisdomcity.fun_pol_sou.view.bean.PollSouEnterpriseBean;

import belvedor.libztframework.utils.WidgetSetting;


public class PolSourceEnterpriseContentViewHolder extends RecyclerView.ViewHolder {
    protected View rootView;
    TextView tvSec1,tvSec2,tvSec3;
    protected ItemListContent3itemBinding binding;
    boolean  isDark = false;



    public PolSourceEnterpriseContentViewHolder(View itemView) {
        super(itemView);
        rootView = itemView;
        bindView();

    }
    private void bindView() {
        binding = ItemListContent3itemBinding.bind(rootView);
        tvSec1 = binding.tvListc3itSec1;
        tvSec2 = binding.tvListc3itSec2;
        tvSec3 = binding.tvListc3itSec3;

    }


    /**
     * Sets only the first two cells; the third keeps whatever text it had before.
     */
    public void bindData(String sec1, String sec2) {

        tvSec1.setText(sec1);
        tvSec2.setText(sec2);
    }

    public PolSourceEnterpriseContentViewHolder(View itemView,boolean isDark) {
        super(itemView);
        this.isDark = isDark;
        rootView = itemView;
        bindView();

        // Only the dark variant recolors the row; the one-argument constructor leaves the layout's
        // own background.
        if (isDark) {
            binding.clListContent3itemMain.setBackgroundColor(ApplicationData.getContext().getResources().getColor(R.color.app_color_gray50_bg,null));
        }
    }

    public void bindData(PollSouEnterpriseBean.DataBean bean) {

        WidgetSetting.setViewText(tvSec1,bean.getSn(),"-");
        WidgetSetting.setViewText(tvSec2,bean.getName(),"-");
        WidgetSetting.setViewText(tvSec3,bean.getValue(),"-");
        // The "-" placeholder gets no suffix; any other shown value, such as 8.3, reads "8.3 %".
        if (!tvSec3.getText().toString().equals("-")) {
            tvSec3.append(" %");
        }
    }


}
