/*
 * Holds one category row. bindData fills its title, date, summary and count badge, and wires a
 * click on the whole row to the callback given by the adapter.
 */
package com.solsavel.wisdomcity.notify_push.list.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solsavel.wisdomcity.constant.intf.OnRecyclerVHItemClickListener;
import com.solsavel.wisdomcity.databinding.ItemNotifyTypeBinding;
import com.solsavel.wisdomcity.notify_push.list.bean.NotifyTypeBean;

import belvedor.libztframework.utils.TransitionTime;
import belvedor.libztframework.utils.WidgetSetting;

public class NotifyTypeViewHolder extends RecyclerView.ViewHolder {
	protected View rootView;
	protected ItemNotifyTypeBinding binding;
	private int position;
	
	public NotifyTypeViewHolder(View itemView) {
		super(itemView);
		this.rootView = itemView;
		bindView();
	}
	
	private void bindView() {
		binding = ItemNotifyTypeBinding.bind(rootView);
	}
	
	public void bindData(int position, NotifyTypeBean.DataBean dataBean, OnRecyclerVHItemClickListener onRecyclerVHItemClickListener) {
		// The click listener is reset on every bind, so a recycled row reports the position it was
		// last bound to.
		binding.clMain.setOnClickListener((view -> {
			if (onRecyclerVHItemClickListener != null) {
				onRecyclerVHItemClickListener.onItemClick(position);
			}
		}));
		
		String name = WidgetSetting.filtrationStringbuffer(dataBean.getName(), "-");
		String synopsis = WidgetSetting.filtrationStringbuffer(dataBean.getSynopsis(), "-");
		String time = "";
		// A maxtime of zero or less leaves the date blank; positive values render as yyyy.MM.dd.
		if (dataBean.getMaxtime() > 0) {
			time = TransitionTime.getInstance().convert(dataBean.getMaxtime(), "yyyy.MM.dd");
		}
		int num = dataBean.getCount();
		binding.tvTitle.setText(name);
		binding.tvTime.setText(time);
		binding.tvContent.setText(synopsis);
		binding.tvNum.setVisibility(View.VISIBLE);
		// Counts above 99 are capped in the badge: 120 shows "99+", and 99 shows "99".
		binding.tvNum.setText(num > 99 ? "99+" : ("" + num));
	}
}
