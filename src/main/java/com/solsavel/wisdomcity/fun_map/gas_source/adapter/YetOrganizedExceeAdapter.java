/*
 * Feeds one RecyclerView list from four kinds of beans, all kept as plain objects in one list.
 * Each setter replaces the whole list and redraws it, while loadMore appends dust rows and
 * announces only the inserted range. Row view types alternate by position between dark and white,
 * and both build the same four-column holder. Binding picks the bean's type at run time and passes
 * a number, name, value and time to the holder; restaurant rows pass no time, so their fourth
 * column is hidden.
 */
package com.solsavel.wisdomcity.fun_map.gas_source.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.fun_map.gas_source.adapter.view_holder.YetOrdExcContentViewHolder;
import com.solsavel.wisdomcity.fun_map.gas_source.bean.MonitorDustBean;
import com.solsavel.wisdomcity.fun_map.gas_source.bean.MonitorRestaurantBean;
import com.solsavel.wisdomcity.fun_map.gas_source.bean.YestORgExceedBean;
import com.solsavel.wisdomcity.fun_map.gas_source.bean.YestUnorgExceedBean;
import com.solsavel.wisdomcity.fun_pol_sou.view.adapter.view_holder.PolSourceEnterpriseContentViewHolder;

import belvedor.libztframework.utils.LOGUtils;

import java.util.ArrayList;
import java.util.List;

public class YetOrganizedExceeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The two view types only choose the background: both inflate the same layout into
     * YetOrdExcContentViewHolder and differ in its isDark flag.
     */
    private static final int VIEW_TYPE_CONTENT_WHITE = 1002;
    private static final int VIEW_TYPE_CONTENT_DARK = 1003;

    private Context context;
    /**
     * Rows are told apart by instanceof when bound, so this one list can hold any of the supported
     * bean types.
     */
    private List<Object> mListData = new ArrayList<>();

    public YetOrganizedExceeAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null or empty list is logged and empties the rows, so a tab without entries shows none.
     */
    public void setOrganizedDatas(List<YestORgExceedBean.DataBean.ItemDataBean> itemDatas) {
        if (itemDatas == null || itemDatas.size() < 1) {
            LOGUtils.LOGE(this.getClass().getName() + " null data ");
            mListData.clear();
            notifyDataSetChanged();
            return;
        }
        if (mListData == null) {
            mListData = new ArrayList<>();
        }
        // Clearing before adding makes each setter a replacement rather than an append; loadMore
        // is the method that keeps existing rows.
        mListData.clear();
        mListData.addAll(itemDatas);
        notifyDataSetChanged();
    }

    /**
     * Replaces the rows with unorganized exceed beans; null or empty input clears the list and
     * redraws it.
     */
    public void setUnorganizedDatas(List<YestUnorgExceedBean.DataBean> itemDatas) {
        if (itemDatas == null || itemDatas.size() < 1) {
            LOGUtils.LOGE(this.getClass().getName() + " null data ");
            mListData.clear();
            notifyDataSetChanged();
            return;
        }

        if (mListData == null) {
            mListData = new ArrayList<>();
        }
        mListData.clear();
        mListData.addAll(itemDatas);
        notifyDataSetChanged();
    }

    /**
     * Replaces the rows with dust beans; loadMore takes the same bean type, so a dust list is the
     * one that can later be extended.
     */
    public void setDustDatas(List<MonitorDustBean.DataBean.ListBean> itemDatas) {
        if (itemDatas == null || itemDatas.size() < 1) {
            LOGUtils.LOGE(this.getClass().getName() + " null data ");
            mListData.clear();
            notifyDataSetChanged();
            return;
        }

        if (mListData == null) {
            mListData = new ArrayList<>();
        }
        mListData.clear();
        mListData.addAll(itemDatas);
        notifyDataSetChanged();
    }

    /**
     * Like the other setters, an empty or null restaurant list clears the rows. An empty result
     * then shows an empty list instead of stale data.
     */
    public void setRestaurtantDatas(List<MonitorRestaurantBean.DataBean.RestaurantBean> itemDatas) {
        LOG("setRestaurtantDatas");
        if (itemDatas == null
                || itemDatas.size() < 1
        ) {
            mListData.clear();
            notifyDataSetChanged();
            LOGUtils.LOGE(this.getClass().getName() + " null data ");
            return;
        }
        if (mListData == null) {
            mListData = new ArrayList<>();
        }
        mListData.clear();
        mListData.addAll(itemDatas);
        notifyDataSetChanged();
    }

    /**
     * Appends dust rows after the current ones and notifies only the new range, so existing rows
     * keep their holders. Example: with 20 rows shown and 20 more given, positions 20 to 39 are
     * inserted. Null or empty input is logged and the list is left unchanged.
     */
    public void loadMore(List<MonitorDustBean.DataBean.ListBean> itemDatas) {
        if (itemDatas == null || itemDatas.size() < 1) {
            LOGUtils.LOGE(this.getClass().getName() + " null data ");
            return;
        }

        int staartPosition = mListData.size();
        mListData.addAll(itemDatas);
        notifyItemRangeInserted(staartPosition, itemDatas.size());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            // Odd positions get a white row and even positions a dark one; the holder paints the
            // gray background itself when its flag is true.
            case VIEW_TYPE_CONTENT_WHITE:
                return new YetOrdExcContentViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_content_4item, parent, false)
                        , false);
            case VIEW_TYPE_CONTENT_DARK:
                return new YetOrdExcContentViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_content_4item, parent, false)
                        , true);
        }

        return new PolSourceEnterpriseContentViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_content_4item, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            // The cast and all binding run inside the try, so any exception, including a failed
            // cast, is printed and binding of that row stops there.
            YetOrdExcContentViewHolder yetOrgExcHolder = (YetOrdExcContentViewHolder) holder;
            int viewType = getItemViewType(position);
            if (viewType == VIEW_TYPE_CONTENT_WHITE
                    || viewType == VIEW_TYPE_CONTENT_DARK
            ) {
                // Beans are matched by runtime class, so each branch reads name, value and time
                // through its own bean type.
                Object info = mListData.get(position);
                if (info instanceof YestORgExceedBean.DataBean.ItemDataBean) {
                    // The position is passed as the index, which the holder shows as a one-based
                    // row number.
                    yetOrgExcHolder.bindData(position,
                            ((YestORgExceedBean.DataBean.ItemDataBean) info).getName(),
                            ((YestORgExceedBean.DataBean.ItemDataBean) info).getConc(),
                            ((YestORgExceedBean.DataBean.ItemDataBean) info).getTime()
                    );
                }
                if (info instanceof YestUnorgExceedBean.DataBean) {
                    yetOrgExcHolder.bindData(position,
                            ((YestUnorgExceedBean.DataBean) info).getName(),
                            ((YestUnorgExceedBean.DataBean) info).getConc(),
                            ((YestUnorgExceedBean.DataBean) info).getTime()
                    );
                }
                if (info instanceof MonitorDustBean.DataBean.ListBean) {
                    yetOrgExcHolder.bindData(position,
                            ((MonitorDustBean.DataBean.ListBean) info).getName(),
                            ((MonitorDustBean.DataBean.ListBean) info).getConc(),
                            ((MonitorDustBean.DataBean.ListBean) info).getTime()
                    );
                }
                // Restaurant rows put getNum in the value column and pass null as the time, which
                // makes the holder hide the fourth column.
                if (info instanceof MonitorRestaurantBean.DataBean.RestaurantBean) {
                    yetOrgExcHolder.bindData(position,
                            ((MonitorRestaurantBean.DataBean.RestaurantBean) info).getName(),
                            ((MonitorRestaurantBean.DataBean.RestaurantBean) info).getNum(),
                            null
                    );
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public long getItemId(int position) {
        // The item id is the bean's hashCode, so beans with equal hash codes share an id.
        return mListData.get(position).hashCode();
    }

    @Override
    public int getItemCount() {
        return mListData == null ? 0 : mListData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Alternate row backgrounds
        if (position % 2 == 1) {
            return VIEW_TYPE_CONTENT_WHITE;
        } else {
            return VIEW_TYPE_CONTENT_DARK;
        }
    }

    /**
     * Log lines go out with a fixed prefix rather than this class's name.
     */
    private void LOG(String info) {
        LOGUtils.LOG("AirCityControlAdapter " + info);
    }
}
