/*
 * Feeds a RecyclerView a two-column table of city entries topped by a heading row. setDatas copies
 * the caller's list behind a placeholder element at index 0, so the item count is the input size
 * plus one and row i (i ≥ 1) shows input element i−1. getItemViewType gives row 0 the heading type
 * and alternates two content types by row parity. onCreateViewHolder inflates a layout for each
 * type, and onBindViewHolder fills the heading with fixed labels or binds the list element at the
 * same index.
 */
package com.solsavel.wisdomcity.fun_pol_sou.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.fun_pol_sou.view.adapter.view_holder.PolSourceAreaContentViewHolder;
import com.solsavel.wisdomcity.fun_pol_sou.view.adapter.view_holder.PolSourceAreaTitleViewHolder;
import com.solsavel.wisdomcity.fun_pol_sou.view.bean.PollutionSourceAreaBean;

import belvedor.libztframework.utils.LOGUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 污染源列表界面管理
 */

public class PollutionSourceAreaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The three values only need to differ from each other; getItemViewType returns them, and
     * onCreateViewHolder and onBindViewHolder both switch on them.
     */
    private static final int VIEW_TYPE_TITLE = 10001;
    private static final int VIEW_TYPE_CONTENT_WHITE = 1002;
    private static final int VIEW_TYPE_CONTENT_DARK = 1003;

    private Context context;

    private List<PollutionSourceAreaBean.DataBean.CityBean> mListData = new ArrayList<>();

    public PollutionSourceAreaAdapter(Context context) {
        this.context = context;

    }

    public void setDatas(List<PollutionSourceAreaBean.DataBean.CityBean> datas) {
        // Null or empty input leaves the current rows untouched and only logs, so an empty result
        // never clears a table already shown.
        if (datas != null && datas.size() >= 1) {
            if (mListData == null)
                mListData = new ArrayList<>();
            mListData.clear();

            // 第一项作为标题行占位
            PollutionSourceAreaBean.DataBean.CityBean titleData = datas.get(0);
            // The first element is added twice: this copy fills row 0, whose holder shows heading
            // labels and never reads the element, and the following addAll shifts every real entry
            // down by one. For a 3-element input, the list ends up holding 4 items.
            mListData.add(titleData);
            mListData.addAll(datas);
            notifyDataSetChanged();
        } else {
            LOGUtils.LOGE(getClass().getName() + " null data ");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder;
        switch (viewType) {
            // White and dark rows inflate the same layout; the dark holder differs only by the
            // extra true constructor argument.
            case VIEW_TYPE_CONTENT_WHITE: {
                viewHolder = new PolSourceAreaContentViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_list_content_2item, parent, false));
            }
            break;
            case VIEW_TYPE_CONTENT_DARK: {
                viewHolder = new PolSourceAreaContentViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_list_content_2item, parent, false), true);
            }
            break;
            case VIEW_TYPE_TITLE: {
                viewHolder = new PolSourceAreaTitleViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_list_title_2item, parent, false));
            }
            break;
            // Any type not listed above falls back to a white content holder.
            default: {
                viewHolder = new PolSourceAreaContentViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_list_content_2item, parent, false));
            }
            break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Any exception from a cast or a bind is printed, and the row keeps whatever it showed
        // before.
        try {
            int viewType = this.getItemViewType(position);
            switch (viewType) {
                case VIEW_TYPE_TITLE: {
                    ((PolSourceAreaTitleViewHolder) holder).bindData("城市", "贡献占比");
                }
                break;
                case VIEW_TYPE_CONTENT_DARK: {
                    PolSourceAreaContentViewHolder viewHolder = ((PolSourceAreaContentViewHolder) holder);
                    viewHolder.bindData(mListData.get(position));
                }
                break;
                case VIEW_TYPE_CONTENT_WHITE: {
                    PolSourceAreaContentViewHolder viewHolder = ((PolSourceAreaContentViewHolder) holder);
                    viewHolder.bindData(mListData.get(position));
                }
                break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public long getItemId(int position) {
        // The ID comes from the element's hashCode, so row 0 and row 1, which hold the same
        // object, get the same value.
        return mListData.get(position).hashCode();
    }

    @Override
    public int getItemCount() {
        return mListData == null ? 0 : mListData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example with 4 items: row 0 is the heading, rows 1 and 3 are white, and row 2 is dark.
        if (position == 0) return VIEW_TYPE_TITLE;
        if (position % 2 == 1) {
            return VIEW_TYPE_CONTENT_WHITE;
        } else {
            return VIEW_TYPE_CONTENT_DARK;
        }
    }

    /**
     * Returns the adapter's own list, including the placeholder at index 0; changes made through
     * it alter the rows without any notify call.
     */
    public List<PollutionSourceAreaBean.DataBean.CityBean> getData() {
        return mListData;
    }

    private void LOG(String tag) {
        LOGUtils.LOG("AirCityControlAdapter " + tag);
    }
}
