/*
 * Fills a RecyclerView with a three-column table of enterprise entries under a heading row.
 * setDatas stores the caller's list behind a placeholder at index 0, which makes the item count
 * the input size plus one and puts input element i−1 at row i. getItemViewType marks row 0 as the
 * heading and alternates white and dark content types by parity. onCreateViewHolder picks a layout
 * by type, and onBindViewHolder binds fixed column labels to the heading or the element at the
 * row's own index to content rows.
 */
package com.solsavel.wisdomcity.fun_pol_sou.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.fun_pol_sou.view.adapter.view_holder.PolSourceEnterpriseContentViewHolder;
import com.solsavel.wisdomcity.fun_pol_sou.view.adapter.view_holder.PolSourceEnterpriseTitleViewHolder;
import com.solsavel.wisdomcity.fun_pol_sou.view.bean.PollSouEnterpriseBean;

import belvedor.libztframework.utils.LOGUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 污染源列表界面管理
 */

public class PollutionSourceEnterpriseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The values are only compared against each other, in getItemViewType, onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int VIEW_TYPE_TITLE = 10001;
    private static final int VIEW_TYPE_CONTENT_WHITE = 1002;
    private static final int VIEW_TYPE_CONTENT_DARK = 1003;

    private Context context;

    private List<PollSouEnterpriseBean.DataBean> mListData = new ArrayList<>();

    public PollutionSourceEnterpriseAdapter(Context context) {
        this.context = context;

    }

    public void setDatas(List<PollSouEnterpriseBean.DataBean> datas) {
        // A null or empty list is logged and ignored, so the rows shown before stay on screen.
        if (datas != null && datas.size() >= 1) {
            if (mListData == null)
                mListData = new ArrayList<>();
            mListData.clear();

            // 第一项作为标题行占位
            PollSouEnterpriseBean.DataBean titleData = datas.get(0);
            // The first element goes in twice: this copy occupies the heading row and is never
            // read by it, and addAll places the real entries from row 1 onward. A 5-element input
            // gives 6 items.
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
            case VIEW_TYPE_CONTENT_WHITE: {
                viewHolder = new PolSourceEnterpriseContentViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_list_content_3item, parent, false));
            }
            break;
            case VIEW_TYPE_CONTENT_DARK: {
                // Same layout as the white rows; the dark holder is told apart only by the extra
                // true argument.
                viewHolder = new PolSourceEnterpriseContentViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_list_content_3item, parent, false), true);
            }
            break;
            case VIEW_TYPE_TITLE: {
                viewHolder = new PolSourceEnterpriseTitleViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_list_title_3item, parent, false));
            }
            break;
            // Unexpected types get a white content holder.
            default: {
                viewHolder = new PolSourceEnterpriseContentViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_list_content_3item, parent, false));
            }
            break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Exceptions from a wrong holder cast or from binding are printed, and the row is left as
        // it was.
        try {
            int viewType = this.getItemViewType(position);
            switch (viewType) {
                case VIEW_TYPE_TITLE: {
                    PolSourceEnterpriseTitleViewHolder viewHolder = ((PolSourceEnterpriseTitleViewHolder) holder);
                    // The heading row gets three fixed labels, one per column of the title layout.
                    viewHolder.bindData("排名", "企业", "贡献占比");
                }
                break;
                case VIEW_TYPE_CONTENT_DARK: {
                    PolSourceEnterpriseContentViewHolder viewHolder = ((PolSourceEnterpriseContentViewHolder) holder);
                    viewHolder.bindData(mListData.get(position));
                }
                break;
                case VIEW_TYPE_CONTENT_WHITE: {
                    PolSourceEnterpriseContentViewHolder viewHolder = ((PolSourceEnterpriseContentViewHolder) holder);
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
        // Built from the element's hashCode; rows 0 and 1 hold the same object and so return equal
        // values.
        return mListData.get(position).hashCode();
    }

    @Override
    public int getItemCount() {
        return mListData == null ? 0 : mListData.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) return VIEW_TYPE_TITLE;
        // Odd rows are white and even rows after 0 are dark, e.g. rows 1, 3, 5 white and rows 2, 4
        // dark.
        if (position % 2 == 1) {
            return VIEW_TYPE_CONTENT_WHITE;
        } else {
            return VIEW_TYPE_CONTENT_DARK;
        }
    }

    private void LOG(String tag) {
        LOGUtils.LOG("AirCityControlAdapter " + tag);
    }
}
