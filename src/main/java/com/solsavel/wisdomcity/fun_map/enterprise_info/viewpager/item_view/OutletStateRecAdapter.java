/*
 * Lists the rows of one outlet state page, alternating two background styles by position. setDatas
 * replaces the contents and redraws the rows. loadMore appends and reports only the inserted
 * range. mListData holds plain Objects, so it can take both of the bean types passed in. Each
 * bound row shows its 1-based index, the record's name and its hour.
 */
package com.solsavel.wisdomcity.fun_map.enterprise_info.viewpager.item_view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.fun_map.enterprise_info.bean.EpOutletStateBean;
import com.solsavel.wisdomcity.fun_map.gas_source.bean.MonitorDustBean;
import com.solsavel.wisdomcity.fun_pol_sou.view.adapter.view_holder.PolSourceEnterpriseContentViewHolder;

import belvedor.libztframework.utils.LOGUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 排口状态 切页 recycler view 适配器
 */
public class OutletStateRecAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These two view type codes choose the row background: WHITE for odd positions and DARK for
     * even ones.
     */
    private final static int VIEW_TYPE_CONTENT_WHITE = 1002;
    private final static int VIEW_TYPE_CONTENT_DARK = 1003;

    private Context context;

    private List<Object> mListData = new ArrayList<>();

    public OutletStateRecAdapter(Context context) {
        this.context = context;
    }

    public void setDatas(List<EpOutletStateBean.DataBean> datas) {
        // Null or empty input returns early, so this method cannot clear rows that are already
        // shown.
        if(datas == null || datas.size() < 1 ) {
            LOGUtils.LOGE(getClass().getName() + " null data ");
            return;
        }

        if (this.mListData == null){
            this.mListData = new ArrayList<>();
        }
        this.mListData.clear();
        this.mListData.addAll(datas);

        this.notifyDataSetChanged();
    }


    public void loadMore(List<MonitorDustBean.DataBean.ListBean> datas) {
        if(datas == null || datas.size() < 1 ){
            LOGUtils.LOGE(getClass().getName() + " null data ");
            return;
        }

        // The insert starts at the old size: with 5 rows and 3 new items, the range reported is
        // position 5 with a count of 3.
        int staartPosition = mListData.size();

        mListData.addAll( datas );

        this.notifyItemRangeInserted(staartPosition, datas.size());
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both content types inflate the same layout and differ only in the dark flag given to the
        // holder.
        switch (viewType) {
            case VIEW_TYPE_CONTENT_WHITE:{
                return new OutletStateRecViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_outlet_state_item, parent, false), false);
            }
            case VIEW_TYPE_CONTENT_DARK: {
                return new OutletStateRecViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_outlet_state_item, parent, false), true);
            }

            // getItemViewType returns only the two content codes, so this adapter's own view types
            // do not lead here.
            default: return new PolSourceEnterpriseContentViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_outlet_state_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any exception while binding is caught and printed, so a failing row keeps whatever its
        // views last held instead of crashing the list.
        try {
            OutletStateRecViewHolder darkViewHolder = (OutletStateRecViewHolder) holder;
            int viewType = getItemViewType(position);
            if (viewType == VIEW_TYPE_CONTENT_WHITE || viewType == VIEW_TYPE_CONTENT_DARK) {
                Object obj = mListData.get(position);

                // Only EpOutletStateBean.DataBean entries are drawn; objects of any other type
                // leave the row unbound.
                if (obj instanceof EpOutletStateBean.DataBean) {
                    darkViewHolder.bindData(position, ((EpOutletStateBean.DataBean) obj).getName(),((EpOutletStateBean.DataBean) obj).getHour());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public long getItemId(int position) {
        // RecyclerView asks for this id only when stable ids are turned on.
        return mListData.get(position).hashCode();
    }

    @Override
    public int getItemCount() {
        return mListData== null ? 0 : mListData.size ();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is DARK (1003), position 1 is WHITE (1002), and so on, alternating.
        return position %2 == 1 ? VIEW_TYPE_CONTENT_WHITE : VIEW_TYPE_CONTENT_DARK ;
    }

    private void LOG(String str){
        LOGUtils.LOG("AirCityControlAdapter " + str);
    }


}
