/*
 * RecyclerView adapter for the first-pollutant popup. setDatas copies a non-empty list into
 * mListData and refreshes. getItemViewType alternates two type codes by row parity, and
 * onCreateViewHolder creates a shaded PopForeWeekFirPolViewHolder for the even-row code.
 * onBindViewHolder then hands each item and position to that holder.
 */
package com.solsavel.wisdomcity.fun_air_quality.forecast.view.popup.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.fun_air_quality.forecast.bean.FirstPolData;

import belvedor.libztframework.utils.LOGUtils;

import java.util.ArrayList;
import java.util.List;

public class PopFocWeekFirPolAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<FirstPolData> mListData = new ArrayList<>();
    private Context context;
    /**
     * View type codes from getItemViewType; onCreateViewHolder checks only for dark, which selects
     * the shaded row background.
     */
    private int dark = 100, white = 101;

    public PopFocWeekFirPolAdapter(Context context) {
        this.context = context;
    }

    public void setDatas(List<FirstPolData> datas) {
        // Null or empty input is logged and ignored, so the rows already shown stay on screen.
        if (datas == null || datas.size() < 1) {
            LOGUtils.LOGE(getClass().getName() + " null data ");
            return;
        }
        if (mListData == null) mListData = new ArrayList<>();
        mListData.clear();
        mListData.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PopForeWeekFirPolViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_vh_foc_week_firpol, parent, false),viewType == dark);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LOG("position : " + mListData.get(position));
        PopForeWeekFirPolViewHolder viewHolder = (PopForeWeekFirPolViewHolder) holder;
        viewHolder.bindData(mListData.get(position), position);
    }

    @Override
    public long getItemId(int position) {

        // Ids come from the item's hashCode, so items that compare equal share an id.
        return mListData.get(position).hashCode();
    }

    @Override
    public int getItemCount() {
        return mListData == null ? 0 : mListData.size();
    }

    @Override
    public int getItemViewType(int position) {
     // Rows 0, 2, 4 get dark and rows 1, 3 get white, which gives the striped list.
     return   position % 2 == 0 ? dark : white;

    }

    private void LOG(String tag) {
        LOGUtils.LOG("AirCityControlAdapter " + tag);
    }
}
