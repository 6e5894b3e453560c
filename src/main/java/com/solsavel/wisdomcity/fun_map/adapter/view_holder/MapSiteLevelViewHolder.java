/*
 * A RecyclerView row that lists one site level by the adapter name of its site, and reports a tap
 * with the bound entity and its position. It uses the same single-text layout binding as the
 * pollutant picker row, but it has no selected or checked styling.
 */
package com.solsavel.wisdomcity.fun_map.adapter.view_holder;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solsavel.wisdomcity.databinding.ItemViewholderSiteLevelBinding;
import com.solsavel.wisdomcity.fun_map.adapter.entity.MapSiteLevelEntity;
import com.solsavel.wisdomcity.fun_pol_sou.view.adapter.OnRecItemClickListener;

import belvedor.libztframework.utils.LOGUtils;

public class MapSiteLevelViewHolder extends RecyclerView.ViewHolder {

    protected View rootView;

    protected ItemViewholderSiteLevelBinding binding;

    OnRecItemClickListener onItemClickListener;
    int poisition;
    /**
     * Replaced on every bindData, so the touch handler always reports the current item.
     */
    MapSiteLevelEntity data;


    public MapSiteLevelViewHolder(View itemView) {
        super(itemView);
        rootView = itemView;
        bindView();

    }

    private void bindView() {
        binding = ItemViewholderSiteLevelBinding.bind(rootView);

        // The handler consumes DOWN so that the UP arrives here, and only UP sends the click.
        binding.tvVhSiteLevel.setOnTouchListener((view, motionEvent) -> {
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

    public void bindData( MapSiteLevelEntity data, int position) {
        this.data = data;
        this.poisition = position;

        // Assumes data.getSite() is not null; the label is whatever getAdapterName returns.
        binding.tvVhSiteLevel.setText(data.getSite().getAdapterName());

    }

    /**
     * 绑定点击
     *
     * @param onItemClickListener
     */
    public MapSiteLevelViewHolder bindOnItemClickListener(OnRecItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

}
