/*
 * Lists electricity items as selectable rows in a RecyclerView and keeps one highlighted row by
 * position. setDatas replaces the rows, each row's holder reports taps back to this adapter, and
 * onItemClick first forwards the tap to the listener given at construction, then redraws the
 * previously and newly highlighted rows.
 */
package com.solsavel.wisdomcity.fun_map.enterprise_info.view.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.fun_map.enterprise_info.bean.EpElectricListBean;
import com.solsavel.wisdomcity.fun_pol_sou.view.adapter.OnRecItemClickListener;

import belvedor.libztframework.utils.LOGUtils;

import java.util.ArrayList;
import java.util.List;

public class PopElectricSelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnRecItemClickListener<EpElectricListBean.DataBean> {

    private String searchData;

    /**
     * Highlighted row index; starting at 0 marks the first row before any tap, and it survives
     * setDatas, so a new list highlights the same position.
     */
    private int selPos = 0;

    OnRecItemClickListener onItemClickListener;

    private List<EpElectricListBean.DataBean> mListData = new ArrayList<>();

    private Context context;

    public PopElectricSelAdapter(Context context, OnRecItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        this.context =context;
    }

    public void setDatas(List<EpElectricListBean.DataBean> datas) {
        this.searchData = searchData;

        // A null or empty list is logged and ignored, leaving the previous rows on screen.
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
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each holder reports taps to this adapter rather than to the outer listener, so the
        // highlight can be moved before anything else happens.
        RecyclerView.ViewHolder holder = new PopElectricSelViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_vh_outlet_sel, parent, false))
                .bindOnItemClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LOG("position : " + mListData.get(position));
        // The cast holds because onCreateViewHolder only ever creates this holder type.
        PopElectricSelViewHolder vh = (PopElectricSelViewHolder) holder;
        vh.bindData(mListData.get(position), selPos == position,position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the item's hashCode, so items with equal hash codes share an id.
        return mListData.get(position).hashCode();
    }

    @Override
    public int getItemCount() {

        return mListData == null ? 0 : mListData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView never recycles a holder from one
        // position into another.
        return position;
    }

    private void LOG(String tag) {
        LOGUtils.LOG("AirCityControlAdapter " + tag);
    }

    @Override
    public void onItemClick(EpElectricListBean.DataBean dataBean, int postiton) {
        if(onItemClickListener != null){
            onItemClickListener.onItemClick(dataBean, postiton);
        }
        // Tapping the already highlighted row still notifies the listener but skips the redraw.
        if(selPos == postiton){
            return;
        }
        if(selPos >= 0 ){
            notifyItemChanged(selPos);
        }
        notifyItemChanged(postiton);
        selPos = postiton;
    }


}
