/*
 * Shows site levels as a single-choice list. Each entity's checked flag, set through setCheck, is
 * kept together with selPos, the index of the checked row. setDatas replaces the list and resets
 * selPos to -1. onItemClick first tells the outer listener about the tap, then moves the check
 * mark and redraws only the rows that changed. Holders send their clicks back here because
 * onCreateViewHolder registers this adapter with each one.
 */
package com.solsavel.wisdomcity.fun_map.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.fun_map.adapter.entity.MapSiteLevelEntity;
import com.solsavel.wisdomcity.fun_map.adapter.view_holder.MapSiteLevelViewHolder;
import com.solsavel.wisdomcity.fun_pol_sou.view.adapter.OnRecItemClickListener;

import belvedor.libztframework.utils.LOGUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述: 站点等级 选择列表
 */
public class SiteLevelSelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnRecItemClickListener<MapSiteLevelEntity> {


    private String searchData;

    @Override
    public long getItemId(int position) {
        // The id comes from the entity's hashCode.
        return mListData.get(position).hashCode();
    }


    private List<MapSiteLevelEntity> mListData = new ArrayList<>();


    /**
     * Index of the checked row, or -1 when none is checked. It only matches the current list
     * because setDatas resets it whenever it swaps the list.
     */
    private int selPos;
    OnRecItemClickListener onItemClickListener;
    private Context context;

    public SiteLevelSelAdapter(Context context, OnRecItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        this.context = context;
    }


    /**
     * Null or empty input is logged and ignored, and the old rows and selPos stay. A non-empty
     * list is copied in and the selection is cleared.
     */
    public void setDatas(List<MapSiteLevelEntity> mListData) {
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
        // Always creates a MapSiteLevelViewHolder, which the cast in onBindViewHolder depends on.
        return new MapSiteLevelViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_viewholder_site_level, parent, false))
                .bindOnItemClickListener(this);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LOG("position : " + mListData.get(position));
        MapSiteLevelViewHolder myHolder = (MapSiteLevelViewHolder) holder;
        myHolder.bindData(mListData.get(position), position);
    }


    @Override
    public void onItemClick(MapSiteLevelEntity data, int position) {
        // The listener is called before the selection changes, so it also hears repeat taps on the
        // row that is already checked.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(data, position);
        }
        // Example: selPos is 2 and row 5 is tapped, so row 2 is unchecked and redrawn, row 5 is
        // checked and redrawn, and selPos becomes 5. Tapping row 5 again returns here with nothing
        // changed.
        if (selPos == position) {
            return;
        } else if (selPos >= 0) {
            mListData.get(selPos).setCheck(false);
            notifyItemChanged(selPos);
        }
        mListData.get(position).setCheck(true);
        notifyItemChanged(position);
        selPos = position;
    }

    @Override
    public int getItemCount() {
        return mListData == null ? 0 : mListData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is only reused for its own position.
        return position;
    }


    private void LOG(String s) {
        LOGUtils.LOG("AirCityControlAdapter " + s);
    }
}
