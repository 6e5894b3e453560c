/*
 * Lists pollutant choices in a RecyclerView and passes taps on them to a listener given at
 * construction. setDatas copies a non-empty list into the adapter and redraws all rows. Each
 * holder made in onCreateViewHolder reports clicks back to this adapter, and onItemClick forwards
 * them outward without changing any item. There is no clearView, so once the list is filled it can
 * only be replaced by another non-empty list.
 */
package com.solsavel.wisdomcity.fun_map.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.fun_map.adapter.entity.MapPolltionEntity;
import com.solsavel.wisdomcity.fun_map.adapter.view_holder.MapPollutantSelViewHolder;
import com.solsavel.wisdomcity.fun_pol_sou.view.adapter.OnRecItemClickListener;

import belvedor.libztframework.utils.LOGUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述: 污染物选择列表
 */
public class PollutantSelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnRecItemClickListener<MapPolltionEntity> {


    private String searchData;

    @Override
    public long getItemId(int position) {
        // The id comes from the item's hashCode, so equal entities give equal ids.
        return mListData.get(position).hashCode();
    }


    private List<MapPolltionEntity> mListData = new ArrayList<>();


    private int selPos;
    OnRecItemClickListener onItemClickListener;
    private Context context;

    public PollutantSelAdapter(Context context, OnRecItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        this.context = context;
    }


    /**
     * Null or empty input is logged and ignored, and the previous rows stay. A non-empty list is
     * copied in and selPos is reset to -1.
     */
    public void setDatas(List<MapPolltionEntity> mListData) {
        this.searchData = searchData;
        if (mListData != null && mListData.size() >= 1) {
            if (this.mListData == null) {
                this.mListData = new ArrayList<>();
            }
            this.mListData.clear();
            this.mListData.addAll(mListData);
            this.selPos = -1;
            notifyDataSetChanged();
        } else {
            LOGUtils.LOGE(getClass().getName() + " null data ");
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent, int viewType) {
        // Always creates a MapPollutantSelViewHolder whatever viewType is, so the cast in
        // onBindViewHolder holds for every row.
        return new MapPollutantSelViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_viewholder_site_level, parent, false))
                .bindOnItemClickListener(this);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Logs the item on every bind, so scrolling writes one line for each row that comes into
        // view.
        LOG("position : " + mListData.get(position));
        MapPollutantSelViewHolder myHolder = (MapPollutantSelViewHolder) holder;
        myHolder.bindData(mListData.get(position), position);
    }


    @Override
    public void onItemClick(MapPolltionEntity data, int position) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(data, position);
        }
    }

    @Override
    public int getItemCount() {
        return mListData == null ? 0 : mListData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so holders are not shared between positions.
        return position;
    }


    private void LOG(String s) {
        LOGUtils.LOG("AirCityControlAdapter " + s);
    }
}
