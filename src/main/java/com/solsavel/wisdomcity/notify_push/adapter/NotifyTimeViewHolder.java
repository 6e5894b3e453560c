/*
 * Draws one time-range row in either normal or edit mode, using view binding. The label joins the
 * bean's start and end, each formatted through WheelHourManager, with " - ". In normal mode the
 * switch is live and row clicks go to the push listener. In edit mode the switch is disabled but
 * still shows the stored state, and a delete checkbox reports ticks to the edit listener.
 */
package com.solsavel.wisdomcity.notify_push.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solsavel.wisdomcity.databinding.ItemNotifyTimeBinding;
import com.solsavel.wisdomcity.notify_push.WheelHourManager;
import com.solsavel.wisdomcity.notify_push.bean.NotifyTimeBean;

import belvedor.libztframework.utils.LOGUtils;
import belvedor.libztframework.utils.MathUtils;

public class NotifyTimeViewHolder extends RecyclerView.ViewHolder {
    protected View rootView;
    protected ItemNotifyTimeBinding binding;

    public NotifyTimeViewHolder(View itemView) {
        super(itemView);
        this.rootView = itemView;
        bindView();
    }

    private void bindView(){
        binding = ItemNotifyTimeBinding.bind(rootView);
    }

    /**
     * A null bean is logged and returns before anything is set, so a recycled view keeps the
     * previous row's text and listeners.
     */
    public void bindData(int position, boolean openEdit, boolean isSel, NotifyTimeBean.DataBean data, PushSetTimeItemSwitchListener pushSetItemSwitchListener, AdapterItmeEditListener adapterItmeEditListener) {
        if (data == null) {
            LOGUtils.LOGE("NotifyTimeViewHolder  null data ");
            return;
        }
        String time = WheelHourManager.INSTANCE.formatMsgView(data.getSt()) + " - " + WheelHourManager.INSTANCE.formatMsgView(data.getEt());
        binding.tvNotifyTime.setText(time);
        if (openEdit) {
            binding.switchNotifyTimeDel.setVisibility(View.VISIBLE);
            binding.switchNotifyTime.setEnabled(false);
            // Each listener is detached before its setChecked so that restoring state on a
            // recycled view never fires a callback meant for another row.
            binding.switchNotifyTime.setOnCheckedChangeListener(null);
            binding.switchNotifyTime.setChecked(MathUtils.stringToInt(data.getAccept(), 0) == 1);
            // With the row click removed, onItemClick cannot fire while edit mode is on.
            binding.clMain.setOnClickListener(null);
            binding.switchNotifyTimeDel.setOnCheckedChangeListener(null);
            binding.switchNotifyTimeDel.setChecked(isSel);
            binding.switchNotifyTimeDel.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                if (adapterItmeEditListener != null) {
                    adapterItmeEditListener.onItemEditSel(position, isChecked);
                }
            });
        } else {
            // Normal mode hides the delete checkbox and unchecks it with its listener already off,
            // so no edit callback fires during the reset.
            binding.switchNotifyTimeDel.setVisibility(View.GONE);
            binding.switchNotifyTime.setOnCheckedChangeListener(null);
            binding.switchNotifyTimeDel.setOnCheckedChangeListener(null);
            binding.switchNotifyTimeDel.setChecked(false);
            binding.switchNotifyTime.setEnabled(true);
            boolean isOpen = MathUtils.stringToInt(data.getAccept(), 0) == 1;
            // The switch listener is cleared just before setChecked; the accept value must parse
            // to 1 for the switch to show on.
            binding.switchNotifyTime.setOnCheckedChangeListener(null);
            binding.switchNotifyTime.setChecked(isOpen);
            binding.switchNotifyTime.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (pushSetItemSwitchListener != null)
                    pushSetItemSwitchListener.onItemSwitch(position, data, isChecked);
            });
            binding.clMain.setOnClickListener(view -> {
                if (pushSetItemSwitchListener != null) pushSetItemSwitchListener.onItemClick(position, data);
            });
        }
    }
}
