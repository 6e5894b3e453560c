/*
 * Shows a pageable list of notification messages in a RecyclerView. Callers feed pages through
 * setDatas, which either replaces or appends to the backing list and then redraws everything.
 * onCreateViewHolder inflates item_notify_message rows, and onBindViewHolder hands each entry to
 * NotifyMessageViewHolder for formatting.
 */
package com.solsavel.wisdomcity.notify_push.list.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.notify_push.list.bean.NotifyMessageBean;

import belvedor.libztframework.utils.LOGUtils;

import java.util.ArrayList;
import java.util.List;

public class NotifyMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	private Context context;
	/**
	 * Backing list for every row; it starts empty, so getItemCount returns 0 before any data
	 * arrives.
	 */
	private List<NotifyMessageBean.DataBean.ListBean> mListData = new ArrayList<>();
	
	public NotifyMessageAdapter(Context context) {
		this.context = context;
	}
	
	/**
	 * Null or empty input is logged and ignored, so an empty refresh keeps the old rows; otherwise
	 * isRefresh true clears the list first (page 1) and false appends to it (later pages).
	 */
	public void setDatas(List<NotifyMessageBean.DataBean.ListBean> datas, Boolean isRefresh) {
		if (datas == null || datas.size() < 1) {
			LOGUtils.LOGE(getClass().getName() + " null data ");
			return;
		}
        
        if (mListData == null) {
        	mListData = new ArrayList<>();
        }
		if (isRefresh){
            mListData.clear();
		}
		
		mListData.addAll(datas);
		notifyDataSetChanged();
	}
	
	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder( @NonNull ViewGroup parent, int viewType) {
		return new NotifyMessageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notify_message, parent, false));
	}
	
	@SuppressLint("SetTextI18n")
	@Override
	public void onBindViewHolder( @NonNull RecyclerView.ViewHolder holder, int position) {
		// Failures from the cast or from an out-of-range get are printed and swallowed, so the row
		// stays unbound instead of crashing.
		try {
			NotifyMessageViewHolder settingViewHolder = (NotifyMessageViewHolder) holder;
			NotifyMessageBean.DataBean.ListBean data = mListData.get(position);
			settingViewHolder.bindData(position, data);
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
