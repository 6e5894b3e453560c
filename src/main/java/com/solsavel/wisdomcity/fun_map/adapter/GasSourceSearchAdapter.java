/*
 * Shows gas-source search results as a RecyclerView list and passes row taps on to a listener
 * given at construction. setDatas replaces the whole list and stores the search text, and each row
 * receives that text with its item when it is bound. clearView empties the list. Each holder gets
 * this adapter as its click listener, so a tap goes from the holder to onItemClick and then to the
 * outer listener. Rows are only replaced or cleared as a whole, and every change redraws all rows.
 */
package com.solsavel.wisdomcity.fun_map.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.fun_map.adapter.view_holder.MapGasSourSearchViewHolder;
import com.solsavel.wisdomcity.fun_map.bean.MapGasSourceBean;
import com.solsavel.wisdomcity.fun_pol_sou.view.adapter.OnRecItemClickListener;

import belvedor.libztframework.utils.LOGUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述: 燃气源解析搜索
 */
public class GasSourceSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnRecItemClickListener<MapGasSourceBean.DataBean> {


    /**
     * Search text that onBindViewHolder passes to every row together with its item; setDatas
     * stores it even when it rejects the list.
     */
    private String searchData;

    @Override
    public long getItemId(int position) {
        // The id comes from the item's hashCode, so two equal items give the same id.
        return mListData.get(position).hashCode();
    }


    private List<MapGasSourceBean.DataBean> mListData = new ArrayList<>();

    /**
     * Recreates the list if it is null so that clear cannot fail, and resets selPos to -1 so no
     * row counts as selected.
     */
    public void clearView() {
        if (mListData == null) {
            mListData = new ArrayList<>();
        }
        mListData.clear();
        selPos = -1;
        notifyDataSetChanged();
    }

    private int selPos;
    OnRecItemClickListener onItemClickListener;
    private Context context;

    public GasSourceSearchAdapter(Context context, OnRecItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        this.context = context;
    }

    /**
     * A null or empty list is only logged and the current rows stay, so callers use clearView to
     * show no results. A non-empty list is copied into the adapter's own list, so later changes to
     * the caller's list are not shown until setDatas is called again.
     */
    public void setDatas(String searchData, List<MapGasSourceBean.DataBean> mListData) {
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
        // The same holder type is created whatever viewType is, which lets onBindViewHolder cast
        // without a check.
        return new MapGasSourSearchViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_view_holdert_one_text_left, parent, false))
                .bindOnItemClickListener(this);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MapGasSourSearchViewHolder myHolder = (MapGasSourSearchViewHolder) holder;
        myHolder.bindData(searchData, mListData.get(position), position);
    }

    @Override
    public void onItemClick(MapGasSourceBean.DataBean data, int position) {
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
        // Each position gets its own view type, so a holder is only reused for the position it was
        // created for.
        return position;
    }


    private void LOG(String s) {
        LOGUtils.LOG("AirCityControlAdapter " + s);
    }
}
