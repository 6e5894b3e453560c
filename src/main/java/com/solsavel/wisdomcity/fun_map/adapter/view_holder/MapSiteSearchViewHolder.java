/*
 * A RecyclerView row that shows one site in the site search results. The matched search text is
 * coloured blue inside the site name. Checked sites are drawn selected, bold and in
 * text_color_normal, while unchecked ones are normal weight in text_color_undertint. A tap reports
 * the bound site and its position to a listener. The check flag comes from the SiteBean, so a
 * change shows only when the row is bound again.
 */
package com.solsavel.wisdomcity.fun_map.adapter.view_holder;

import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.context.ApplicationData;
import com.solsavel.wisdomcity.databinding.ItemViewHoldertOneTextLeftBinding;
import com.solsavel.wisdomcity.fun_map.bean.MapSiteListBean;
import com.solsavel.wisdomcity.fun_pol_sou.view.adapter.OnRecItemClickListener;

import belvedor.libztframework.utils.LOGUtils;
import belvedor.libztframework.utils.text_spannable.TextViewSpanUtils;

public class MapSiteSearchViewHolder extends RecyclerView.ViewHolder {
    protected View rootView;
    protected ItemViewHoldertOneTextLeftBinding binding;

    OnRecItemClickListener onItemClickListener;
    int poisition;
    /**
     * Site from the last bindData; the touch handler passes it to the listener.
     */
    MapSiteListBean.DataBean.SiteBean data;

    public MapSiteSearchViewHolder(View itemView) {
        super(itemView);
        rootView = itemView;
        bindView();
    }

    private void bindView() {
        binding = ItemViewHoldertOneTextLeftBinding.bind(rootView);

        // DOWN returns true so that this view receives the matching UP, and the click fires on UP.
        // Other actions fall through to false.
        binding.tvViewHolderOtLefttext.setOnTouchListener((view, motionEvent) -> {
            LOGUtils.LOG("onTouch ");
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    LOGUtils.LOG("onTouch ACTION_DOWN");
                    return true;
                case MotionEvent.ACTION_UP:
                    if (onItemClickListener != null)
                        onItemClickListener.onItemClick(data, poisition);
                    LOGUtils.LOG("onTouch ACTION_UP");
                    return true;
            }
            return false;
        });

    }


    public void bindData(String searchData, MapSiteListBean.DataBean.SiteBean data_, int position) {
        this.data = data_;
        this.poisition = position;

        // The selected state follows isCheck, alongside the colour and typeface set explicitly
        // below.
        binding.tvViewHolderOtLefttext.setSelected(data.isCheck());
        // Clears text left from the recycled row before the span helper writes the site name with
        // the search text coloured.
        binding.tvViewHolderOtLefttext.setText("");

        TextViewSpanUtils.getInstance().init(binding.tvViewHolderOtLefttext, data.getSiteName())
                .span_ColorSpan_Item(ApplicationData.context.getColor(R.color.app_color_blue), searchData)
                .build();

        // Both branches set colour and typeface, so a recycled row never keeps the bold face of a
        // site that was checked before.
        if (data.isCheck()){
            binding.tvViewHolderOtLefttext.setTextColor(ApplicationData.context.getColor(R.color.text_color_normal));
            binding.tvViewHolderOtLefttext.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }else {
            binding.tvViewHolderOtLefttext.setTextColor(ApplicationData.context.getColor(R.color.text_color_undertint));
            binding.tvViewHolderOtLefttext.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

    }


    /**
     * Returns this so the listener can be attached in the same expression that creates the holder.
     */
    public MapSiteSearchViewHolder bindOnItemClickListener(OnRecItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }
}
