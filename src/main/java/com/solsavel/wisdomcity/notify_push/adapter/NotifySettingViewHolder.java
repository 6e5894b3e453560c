/*
 * Holds one category row through view binding and shows its title and switch state.
 */
package com.solsavel.wisdomcity.notify_push.adapter;

import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.solsavel.wisdomcity.databinding.ItemNotifySettingBinding;

public class NotifySettingViewHolder extends RecyclerView.ViewHolder {
    protected View rootView;
    protected ItemNotifySettingBinding binding;

    public NotifySettingViewHolder(View itemView) {
        super(itemView);
        this.rootView = itemView;
        bindView();
    }

    private void bindView(){
        binding = ItemNotifySettingBinding.bind(rootView);
    }

    public void bindData(int position, String title, boolean isOpen, CompoundButton.OnCheckedChangeListener listener){
        binding.tvNotifySetting.setText(title);
        // Clearing the listener first keeps setChecked on a recycled row from firing the previous
        // row's callback; the new listener is attached only after the state is restored.
        binding.switchNotifySetting.setOnCheckedChangeListener(null);
        binding.switchNotifySetting.setChecked(isOpen);
        binding.switchNotifySetting.setOnCheckedChangeListener(listener);
    }
}
