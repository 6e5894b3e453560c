/*
 * A RecyclerView row that shows one gas-source search result as a single line of text, with the
 * search string coloured blue inside the source name, and reports a tap as a click on the bound
 * item and its position. The constructor binds the layout and installs the touch handler once.
 * bindData then replaces the item and position on every rebind, so a tap always reports whatever
 * was bound last.
 */
package com.solsavel.wisdomcity.fun_map.adapter.view_holder;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.context.ApplicationData;
import com.solsavel.wisdomcity.databinding.ItemViewHoldertOneTextLeftBinding;
import com.solsavel.wisdomcity.fun_map.bean.MapGasSourceBean;
import com.solsavel.wisdomcity.fun_pol_sou.view.adapter.OnRecItemClickListener;

import belvedor.libztframework.utils.LOGUtils;
import belvedor.libztframework.utils.text_spannable.TextViewSpanUtils;

public class MapGasSourSearchViewHolder extends RecyclerView.ViewHolder {
    protected View rootView;
    protected ItemViewHoldertOneTextLeftBinding binding;

    OnRecItemClickListener onItemClickListener;
    int poisition;
    MapGasSourceBean.DataBean data;

    public MapGasSourSearchViewHolder(View itemView) {
        super(itemView);
        rootView = itemView;
        bindView();
    }

    private void bindView() {
        binding = ItemViewHoldertOneTextLeftBinding.bind(rootView);

        // Returning true on ACTION_DOWN is what lets this view receive the later ACTION_UP, where
        // the click is reported. Any other action returns false. With no listener set, the tap is
        // still consumed.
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


    public void bindData(String searchData, MapGasSourceBean.DataBean data_, int position) {
        this.data = data_;
        this.poisition = position;

        // The name is then handed to the span helper together with the search text to colour.
        // Clearing first keeps no text from the recycled row.
        binding.tvViewHolderOtLefttext.setText("");

        TextViewSpanUtils.getInstance().init(binding.tvViewHolderOtLefttext, data.getName())
                .span_ColorSpan_Item(ApplicationData.context.getColor(R.color.app_color_blue), searchData)
                .build();
    }


    /**
     * Returns the holder so the listener can be attached in the same expression that creates it.
     */
    public MapGasSourSearchViewHolder bindOnItemClickListener(OnRecItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }
}
