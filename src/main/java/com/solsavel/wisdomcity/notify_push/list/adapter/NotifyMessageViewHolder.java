/*
 * Holds one message row: the constructor binds the generated view binding once, and bindData fills
 * the time and content text for each entry.
 */
package com.solsavel.wisdomcity.notify_push.list.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solsavel.wisdomcity.databinding.ItemNotifyMessageBinding;
import com.solsavel.wisdomcity.notify_push.list.bean.NotifyMessageBean;

import belvedor.libztframework.utils.TransitionTime;
import belvedor.libztframework.utils.WidgetSetting;

public class NotifyMessageViewHolder extends RecyclerView.ViewHolder {
	protected View rootView;
	protected ItemNotifyMessageBinding binding;
	
	public NotifyMessageViewHolder(View itemView) {
		super(itemView);
		this.rootView = itemView;
		bindView();
	}
	
	private void bindView() {
		binding = ItemNotifyMessageBinding.bind(rootView);
	}
	
	public void bindData(int position, NotifyMessageBean.DataBean.ListBean dataBean) {
		// Content goes through filtrationStringbuffer with "-" as its second argument, and the
		// timestamp is rendered with the pattern yyyy-MM-dd HH:mm.
		String synopsis = WidgetSetting.filtrationStringbuffer(dataBean.getContent(), "-");
		String time = TransitionTime.getInstance().convert(dataBean.getTime(), "yyyy-MM-dd HH:mm");
		binding.tvTime.setText(time);
		binding.tvContent.setText(synopsis);
	}
}
