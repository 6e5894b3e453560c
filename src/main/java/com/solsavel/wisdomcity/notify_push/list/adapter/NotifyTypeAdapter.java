/*
 * Shows the list of notification categories and forwards row taps to an outside listener. setDatas
 * replaces the whole list, and onCreateViewHolder inflates item_notify_type rows. onBindViewHolder
 * gives each NotifyTypeViewHolder a callback that reports the bound position and its entry to the
 * OnRecyclerItemClickListener passed to the constructor.
 */
package com.solsavel.wisdomcity.notify_push.list.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.constant.intf.OnRecyclerItemClickListener;
import com.solsavel.wisdomcity.notify_push.list.bean.NotifyTypeBean;

import belvedor.libztframework.utils.LOGUtils;

import java.util.ArrayList;
import java.util.List;

public class NotifyTypeAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	private Context context;
	/**
	 * May be null, in which case taps are ignored.
	 */
	private OnRecyclerItemClickListener onRecyclerItemClickListener;
	private List<NotifyTypeBean.DataBean> mListData;
	
	public NotifyTypeAdapter(Context context, OnRecyclerItemClickListener onRecyclerItemClickListener) {
		this.context = context;
		this.onRecyclerItemClickListener = onRecyclerItemClickListener;
        mListData = new ArrayList<>();
	}
	
	/**
	 * There is no append mode here: any non-empty list clears the old rows first, while null or
	 * empty input is only logged and the current rows stay.
	 */
	public void setDatas(List<NotifyTypeBean.DataBean> datas) {
		if (datas == null || datas.size() < 1) {
			LOGUtils.LOGE(getClass().getName() + " null data ");
			return;
		}
        
        if (mListData == null) {
        	mListData = new ArrayList<>();
        }
        mListData.clear();
		mListData.addAll(datas);
		notifyDataSetChanged();
	}
	
	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder( @NonNull ViewGroup parent, int viewType) {
		return new NotifyTypeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notify_type, parent, false));
	}
	
	@SuppressLint("SetTextI18n")
	@Override
	public void onBindViewHolder( @NonNull RecyclerView.ViewHolder holder, int position) {
		try {
			NotifyTypeViewHolder settingViewHolder = (NotifyTypeViewHolder) holder;
			NotifyTypeBean.DataBean data = mListData.get(position);
			// The lambda captures the position and entry of this bind, and those are what the
			// outside listener receives.
			settingViewHolder.bindData(position, data, (pos -> {
				if (onRecyclerItemClickListener != null) {
					onRecyclerItemClickListener.onItemClick(position, data);
				}
			}));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public long getItemId(int position) {
		return mListData.get(position).hashCode();
	}
	
	@Override
	public int getItemCount() {
		return mListData == null ? 0 : mListData.size();
	}
	
	protected void LOG(String data) {
		LOGUtils.LOG(getClass().getName() + " : " + data);
	}
}
