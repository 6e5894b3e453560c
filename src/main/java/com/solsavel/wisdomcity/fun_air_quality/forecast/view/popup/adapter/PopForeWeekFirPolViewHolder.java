/*
 * Row holder for the first-pollutant list. It binds the item layout once in the constructor and
 * shades the row when the adapter asks for the dark variant. bindData writes the time and splits
 * each entry of the pollutant text into a name column and a value column. A click listener can be
 * stored with bindOnItemClickListener.
 */
package com.solsavel.wisdomcity.fun_air_quality.forecast.view.popup.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.context.ApplicationData;
import com.solsavel.wisdomcity.databinding.ItemVhFocWeekFirpolBinding;
import com.solsavel.wisdomcity.fun_air_quality.forecast.bean.FirstPolData;
import com.solsavel.wisdomcity.fun_pol_sou.view.adapter.OnRecItemClickListener;

import belvedor.libztframework.utils.LOGUtils;
import belvedor.libztframework.utils.StringUtils;
import belvedor.libztframework.utils.WidgetSetting;

public class PopForeWeekFirPolViewHolder extends RecyclerView.ViewHolder {
    protected View rootView;
    OnRecItemClickListener onItemClickListener;
    protected ItemVhFocWeekFirpolBinding binding;

    public PopForeWeekFirPolViewHolder(View itemView, boolean isDark) {
        super(itemView);
        rootView = itemView;
        bindView();

        // Only the dark variant sets a color; white rows keep the layout's own background. A
        // holder's view type is fixed when it is created, so a recycled holder keeps its shade.
        if (isDark){
            binding.viewMain.setBackgroundColor(ApplicationData.getContext().getResources().getColor(R.color.app_color_gray50_bg, null));
        }

    }

    private void bindView() {
        binding = ItemVhFocWeekFirpolBinding.bind(rootView);
    }

    public void bindData(FirstPolData data, int position) {
        binding.tvTime.setText(data.getTime());

        String str = data.getPolInfo();

        String infoStr = WidgetSetting.filtrationStringbuffer(str, "");
        // Both columns are cleared first because the loop below appends; otherwise a recycled
        // holder would keep the previous row's text.
        binding.tvData.setText("");
        binding.tvDataValue.setText("");
        if (!StringUtils.isEmpty(infoStr)){
            // Example: "PM2.5。60,O3。40" splits into "PM2.5。60" and "O3。40". Each entry is split
            // again at the full-width period: the first part goes to tvData and any later parts to
            // tvDataValue. The result is tvData "PM2.5\nO3" and tvDataValue "60\n40".
            String[] inforStrArr = infoStr.split(",");
            int leg = inforStrArr.length;
            LOG(" length : " + leg);
            for (int i = 0; i < leg; i++) {
                String[] inforValueArr = inforStrArr[i].split("。");
                // Visibility is set for each entry and the last entry wins, so the value column is
                // hidden only when the final entry has no period.
                if (inforValueArr.length == 1) {
                    binding.tvDataValue.setVisibility(View.GONE);
                } else {
                    binding.tvDataValue.setVisibility(View.VISIBLE);
                }
                for (int vi = 0; vi < inforValueArr.length; vi++) {
                    if (vi == 0) {
                        binding.tvData.append(inforValueArr[vi]);
                    } else {
                        binding.tvDataValue.append(inforValueArr[vi]);
                    }
                }

                // A newline follows every entry except the last, keeping the lines of the two
                // columns aligned.
                if (leg - 1 > i) {
                    binding.tvData.append("\n");
                    binding.tvDataValue.append("\n");
                }
            }
        }else {
            // If nothing is left after filtering, both columns show a dash and the value column is
            // forced visible.
            binding.tvData.setText("-");
            binding.tvDataValue.setText("-");
            binding.tvDataValue.setVisibility(View.VISIBLE);
        }



    }

    public PopForeWeekFirPolViewHolder bindOnItemClickListener(OnRecItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    protected void LOG(String data) {
        LOGUtils.LOG(getClass().getName() + " : " + data);
    }

}
