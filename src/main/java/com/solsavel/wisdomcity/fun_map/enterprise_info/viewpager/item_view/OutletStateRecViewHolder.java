/*
 * Holds one outlet state row with three text fields: the index, the outlet name and the time. The
 * constructor binds the views and, for dark rows only, sets a gray background from the app's
 * resources; white rows keep the layout's background. bindData fills all three fields for the
 * row's position.
 */
package com.solsavel.wisdomcity.fun_map.enterprise_info.viewpager.item_view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.context.ApplicationData;
import com.solsavel.wisdomcity.databinding.ItemListOutletStateItemBinding;

import belvedor.libztframework.utils.WidgetSetting;

public class OutletStateRecViewHolder extends RecyclerView.ViewHolder {
    protected ItemListOutletStateItemBinding binding;

    boolean isDark;
    protected View rootView;
    TextView tvSec1, tvSec2, tvSec3;

    public OutletStateRecViewHolder(View itemView, boolean isDark) {
        super(itemView);
        this.isDark = isDark;
        this.rootView = itemView;
        bindView ();
        // The background is set once here, because each holder is created for one view type and
        // its isDark flag never changes.
        if(isDark){
            binding.clItemOutletState.setBackgroundColor (ApplicationData.getContext().getResources().getColor(R.color.app_color_gray50_bg,null));
        }
    }

    private void bindView() {
        binding = ItemListOutletStateItemBinding.bind(rootView);
        tvSec1 = binding.tvItoutConSec1;
        tvSec2 = binding.tvItoutConSec2;
        tvSec3 = binding.tvItoutConSec3;
    }

    public void bindData(int position ,String content, String hour) {
        // position+1 gives 1-based numbering, so position 0 shows "1". Each field passes "-" as
        // its alternative text.
        WidgetSetting.setViewText( tvSec1, (position+1) + "" ,"-");
        WidgetSetting.setViewText( tvSec2, content ,"-");
        WidgetSetting.setViewText( tvSec3, hour ,"-");
    }

}
