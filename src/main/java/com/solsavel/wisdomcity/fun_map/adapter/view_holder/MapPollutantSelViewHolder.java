/*
 * A RecyclerView row for picking a pollutant: it shows the pollutant's message text, paints its
 * background in normal_color when the entity is checked and transparent when it is not, and
 * reports taps to a listener. The check state lives in MapPolltionEntity, not in the holder, and
 * it is read only in bindData. So a selection change shows on screen only after the adapter
 * rebinds the row.
 */
package com.solsavel.wisdomcity.fun_map.adapter.view_holder;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.context.ApplicationData;
import com.solsavel.wisdomcity.databinding.ItemViewholderSiteLevelBinding;
import com.solsavel.wisdomcity.fun_map.adapter.entity.MapPolltionEntity;
import com.solsavel.wisdomcity.fun_pol_sou.view.adapter.OnRecItemClickListener;

import belvedor.libztframework.utils.LOGUtils;

public class MapPollutantSelViewHolder extends RecyclerView.ViewHolder {

    protected View rootView;

    protected ItemViewholderSiteLevelBinding binding;

    OnRecItemClickListener onItemClickListener;
    int poisition;
    /**
     * Entity and position from the latest bindData; the touch handler reads them when it reports a
     * click.
     */
    MapPolltionEntity data;


    public MapPollutantSelViewHolder(View itemView) {
        super(itemView);
        rootView = itemView;
        bindView();

    }

    private void bindView() {
        binding = ItemViewholderSiteLevelBinding.bind(rootView);

        // DOWN is consumed so the view also gets the matching UP, and the click is sent only on
        // UP. If no listener is bound, the tap is swallowed without effect.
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

    /**
     * Both background branches run on every bind, so a recycled row never keeps the highlight of
     * an item it showed before.
     */
    public void bindData(MapPolltionEntity data, int position) {
        this.data = data;
        this.poisition = position;

        binding.tvVhSiteLevel.setText(data.getPollutantEnum().getMsg());
        LOGUtils.LOG("MapPollutantSelViewHolder isCheck : " + data.getPollutantEnum().getMsg() + "   " + data.isCheck());
        // Checked rows get the highlight colour; unchecked rows are cleared to transparent.
        if (data.isCheck())
            binding.tvVhSiteLevel.setBackgroundColor(ApplicationData.context.getColor(R.color.normal_color));
        else
            binding.tvVhSiteLevel.setBackgroundColor(Color.TRANSPARENT);


    }

    /**
     * 绑定点击
     *
     * @param onItemClickListener
     */
    public MapPollutantSelViewHolder bindOnItemClickListener(OnRecItemClickListener onItemClickListener) {
        // Returns this so the listener can be chained onto construction, for example new
        // MapPollutantSelViewHolder(v).bindOnItemClickListener(l).
        this.onItemClickListener = onItemClickListener;
        return this;
    }

}
