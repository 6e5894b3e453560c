/*
 * Shows site search results, passing the search text to each row as it is bound, and keeps track
 * of one selected row. setDatas and clearView replace or empty the list and reset selPos to -1.
 * Holder clicks come back to onItemClick. It forwards the tap to the outer listener, then moves
 * the checked flag from the old row to the tapped one and redraws just those two rows.
 */
package com.solsavel.wisdomcity.fun_map.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.fun_map.adapter.view_holder.MapSiteSearchViewHolder;
import com.solsavel.wisdomcity.fun_map.bean.MapSiteListBean;
import com.solsavel.wisdomcity.fun_pol_sou.view.adapter.OnRecItemClickListener;

import belvedor.libztframework.utils.LOGUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述: 站点搜索
 */
public class SiteSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnRecItemClickListener<MapSiteListBean.DataBean.SiteBean> {


    /**
     * Search text handed to every row in onBindViewHolder; setDatas stores it even when it rejects
     * the list.
     */
    private String searchData;

    @Override
    public long getItemId(int position) {
        // The id comes from the site bean's hashCode.
        return mListData.get(position).hashCode();
    }


    private List<MapSiteListBean.DataBean.SiteBean> mListData = new ArrayList<>();


    private int selPos;
    OnRecItemClickListener onItemClickListener;
    private Context context;

    public SiteSearchAdapter(Context context, OnRecItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        this.context = context;
    }

    /**
     * The only way to show an empty list, because setDatas ignores empty input. selPos goes back
     * to -1 so the next tap unchecks nothing.
     */
    public void clearView() {
        if (mListData == null) {
            mListData = new ArrayList<>();
        }
        mListData.clear();
        selPos = -1;
        notifyDataSetChanged();
    }


    /**
     * A null or empty list is logged and the previous results stay. A non-empty list is copied and
     * the selection is cleared.
     */
    public void setDatas(String searchData, List<MapSiteListBean.DataBean.SiteBean> mListData) {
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
        // Always creates a MapSiteSearchViewHolder, so the cast in onBindViewHolder holds.
        return new MapSiteSearchViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_view_holdert_one_text_left, parent, false))
                .bindOnItemClickListener(this);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LOG("position : " + mListData.get(position));
        MapSiteSearchViewHolder myHolder = (MapSiteSearchViewHolder) holder;
        myHolder.bindData(searchData, mListData.get(position), position);
    }


    @Override
    public void onItemClick(MapSiteListBean.DataBean.SiteBean data, int position) {
        // The listener hears every tap, including a repeat tap on the selected row, before any
        // selection change.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(data, position);
        }
        // Example: right after setDatas selPos is -1, so tapping row 0 skips the uncheck branch,
        // checks row 0, redraws it and sets selPos to 0.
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
        // Each position gets its own view type, so holders are never shared between positions.
        return position;
    }


    private void LOG(String s) {
        LOGUtils.LOG("AirCityControlAdapter " + s);
    }
}
