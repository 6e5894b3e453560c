/*
 * Shows one selectable entry of a popup list and reports taps on its title. bindData records the
 * entry and its position and styles the title by whether the entry is checked. The touch listener
 * set up in the constructor hands that last-bound pair to the listener given through
 * bindOnItemClickListener when the finger lifts.
 */
package com.solsavel.wisdomcity.fun_pol_sou.view.adapter.view_holder;

import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.context.ApplicationData;
import com.solsavel.wisdomcity.databinding.ItemViewHolderPopListBinding;
import com.solsavel.wisdomcity.fun_pol_sou.view.adapter.OnRecItemClickListener;
import com.solsavel.wisdomcity.fun_pol_sou.view.adapter.data.PopListData;

import belvedor.libztframework.utils.LOGUtils;

public class PopListViewHolder extends RecyclerView.ViewHolder {
    protected View rootView;

    /**
     * Position and data come from the latest bindData; the touch listener reads them when the
     * finger lifts, so a recycled holder reports its current entry.
     */
    int poisition;
    PopListData data;
    OnRecItemClickListener onItemClickListener;

    protected ItemViewHolderPopListBinding binding;

    public PopListViewHolder(View itemView) {
        super(itemView);
        rootView = itemView;
        bindView();

    }

    private void bindView() {
        binding = ItemViewHolderPopListBinding.bind(rootView);

        binding.tvCcitTitle.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                LOGUtils.LOG("onTouch ");
                switch (event.getAction()) {
                    // Returning true on the down event keeps the rest of the gesture coming to
                    // this listener, which the up branch needs.
                    case MotionEvent.ACTION_DOWN:

                        LOGUtils.LOG("onTouch ACTION_DOWN");
                        return true;
                    case MotionEvent.ACTION_UP:
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick(data, poisition);
                        }
                        LOGUtils.LOG("onTouch ACTION_UP");
                        return true;
                }

                // Any other action, such as a move or cancel, is left unconsumed.
                return false;
            }
        });
    }

    public void bindData(PopListData data, int position) {
        this.data = data;
        this.poisition = position;

        // The selected state follows the check flag, alongside the color and weight set below.
        binding.tvCcitTitle.setSelected(data.isCheck());

        binding.tvCcitTitle.setText(data.getTitle());

        if (data.isCheck()) {
            binding.tvCcitTitle.setTextColor(ApplicationData.context.getColor(R.color.text_color_normal));
            binding.tvCcitTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            binding.tvCcitTitle.setTextColor(ApplicationData.context.getColor(R.color.text_color_undertint));
            binding.tvCcitTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }


    /**
     * Returns this for chaining; without a listener the up event is still consumed but reported
     * nowhere.
     */
    public PopListViewHolder bindOnItemClickListener(OnRecItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }


}
