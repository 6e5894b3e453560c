/*
 * Splits a list of outlet state records into pages of at most five, with one RecyclerView item per
 * page. bindData keeps the records and fills pageLists with one label per page, and pageLists'
 * size is the item count. onBindViewHolder cuts the page's slice from the kept list and gives it
 * to an OutletStateViewHolder, which shows it as rows.
 */
package com.solsavel.wisdomcity.fun_map.enterprise_info.viewpager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.fun_map.enterprise_info.bean.EpOutletStateBean;

import belvedor.libztframework.utils.LOGUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 排口状态_分页适配器
 */
public class OutletStatePagerAdapter<T> extends RecyclerView.Adapter {
    private Context context;
    private List<String> pageLists = new ArrayList<>();

    private boolean once;
    public OutletStatePagerAdapter() {
        pageLists = new ArrayList<>();
    }

    List<EpOutletStateBean.DataBean> listDatas;
    public void bindData(List<EpOutletStateBean.DataBean> datas) {
        // Null or empty input returns at once, so earlier pages and records stay shown.
        if (datas == null ||datas.size()<1){
            LOGUtils.LOGE(getClass().getName() + " null data ");
            return;
        }
        if (pageLists == null) {
            pageLists = new ArrayList<>();
        }
        this.pageLists.clear();

        // Ceiling division by five: for 12 records, 12/5 is 2 with remainder 2, which gives 3
        // pages.
        int num = datas.size()/5;
        int numRemainder = datas.size()%5;
        if (numRemainder>0){
            num++;
        }
        LOG("num : " + num);

        this.listDatas = datas;
        // The labels are "1" to "n"; only their count is used by this adapter.
        for (int i = 1; i < num + 1; i++) {
            this.pageLists.add("" + i);
        }

        this.notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OutletStateViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_pager_outlet_state, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every page starts at a multiple of five. For 12 records, page 2 starts at 10, and
        // because it is the last page it takes 12-10=2 records instead of 5.
        int startPos = position*5;
        int num = 5;
        if (position == pageLists.size()-1){
           num = listDatas.size()-startPos;
        }

        OutletStateViewHolder viewHolder = ((OutletStateViewHolder) holder);
        LOG("position : " + position + " ;startPos : " +startPos + " ;num : " + num);
        // The slice is a view into the list passed to bindData; the row adapter copies its entries
        // into its own list.
        viewHolder.bindData(listDatas.subList(startPos ,startPos + num));
    }

    @Override
    public int getItemCount() {
        return pageLists.size();
    }

    private void LOG(String str){
        LOGUtils.LOG(getClass().getName() + " " + str);
    }

    private void LOGE(String str){
        LOGUtils.LOGE(getClass().getName() + " " + str);
    }

}
