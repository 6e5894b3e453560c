/*
 * Feeds a RecyclerView with one header row followed by pollutant grade rows. setDatas fills a
 * single row list whose slot 0 is a header placeholder. getItemViewType picks the header type for
 * position 0 and alternates plain and shaded content types by parity after that.
 * onCreateViewHolder turns each type into a title or content holder, and onBindViewHolder hands
 * each content row its grade. The header row is inflated but given no data here.
 */
package com.solsavel.wisdomcity.fun_air_quality.analysis.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.fun_air_quality.analysis.bean.CityControlBean;
import com.solsavel.wisdomcity.fun_air_quality.analysis.view.adapter.view_holder.AirControlContentViewHolder;
import com.solsavel.wisdomcity.fun_air_quality.analysis.view.adapter.view_holder.AirControlTitleViewHolder;

import belvedor.libztframework.utils.LOGUtils;

import java.util.ArrayList;
import java.util.List;

public class AirCityControlAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /***********************************************************************************************
     * 常量
     ***********************************************************************************************/
    private static final int VIEW_TYPE_TITLE = 10001;
    /**
     * Content row types. The shaded variant differs only in which holder constructor
     * onCreateViewHolder calls.
     */
    private static final int VIEW_TYPE_CONTENT_WHITE = 1002;
    private static final int VIEW_TYPE_CONTENT_DARK = 1003;


    /**
     * Rows in display order, typed as Object. Every entry that setDatas puts in is a GradeBean,
     * including the header placeholder at index 0.
     */
    private List<Object> mListData = new ArrayList<>();
    private Context context;

    public AirCityControlAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null or empty list clears the rows. Otherwise the
     * first grade is stored twice: once as the title placeholder at index 0, then again with the
     * full list. Example: 3 grades become 4 rows, and grade i appears at position i + 1.
     */
    public void setDatas(List<CityControlBean.DataBean.GradeBean> list) {
        // The size check also guards the list.get(0) call below.
        if (list != null && list.size() >= 1) {
            if (mListData == null) {
                mListData = new ArrayList<>();
            }
            // Clearing first makes each call replace the previous rows rather than append to them.
            mListData.clear();
            // 第一项作为标题行的占位
            CityControlBean.DataBean.GradeBean titleBean = list.get(0);
                mListData.add(titleBean);
                mListData.addAll(list);
                // A whole-list refresh, since both the row count and every position can change.
                notifyDataSetChanged();
        } else {
            mListData.clear();
            notifyDataSetChanged();
            LOGUtils.LOGE(getClass().getName() + " null data ");
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // The dark type builds the same content layout through the two-argument constructor, which
        // shades the background. Unknown types fall back to a plain content row.
        switch (viewType) {
            case VIEW_TYPE_TITLE:
                holder = new AirControlTitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_air_city_control_title, parent, false));
                break;
            case VIEW_TYPE_CONTENT_WHITE:
                holder = new AirControlContentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_air_city_control_content, parent, false));
                break;
            case VIEW_TYPE_CONTENT_DARK:
                holder = new AirControlContentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_air_city_control_content, parent, false), true);
              break;
            default:
                holder = new AirControlContentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_air_city_control_content, parent, false));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            // The type is recomputed from the position, so it matches the holder that
            // onCreateViewHolder made for that same position.
            int viewType = getItemViewType(position);
            switch (viewType) {
                // The header row has nothing to bind.
                case VIEW_TYPE_TITLE:
                    break;
                case VIEW_TYPE_CONTENT_DARK:
                case VIEW_TYPE_CONTENT_WHITE:
                    //内容
                    final AirControlContentViewHolder contentViewHolder = (AirControlContentViewHolder) holder;
                    // The cast holds because setDatas stores only GradeBean objects. Any exception
                    // here is caught below and only printed, so a bad row does not stop the list.
                    contentViewHolder.bindData((CityControlBean.DataBean.GradeBean) mListData.get(position));
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public long getItemId(int position) {
        return mListData.get(position).hashCode();
    }

    @Override
    public int getItemCount() {
        // This null check guards the field even though setDatas recreates it when it is null.
        return mListData == null ? 0 : mListData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: rows 0 to 3 give title, white (1), dark (2), white (3). Shading therefore
        // alternates starting with the first grade row at position 1.
        if (position == 0) {
            return VIEW_TYPE_TITLE;
        } else {
            if (position % 2 == 1) {
                return VIEW_TYPE_CONTENT_WHITE;
            } else  {
                return VIEW_TYPE_CONTENT_DARK;
            }
        }
    }

    private void LOG(String msg) {
        LOGUtils.LOG("AirCityControlAdapter " + msg);
    }

    /**
     * Returns the live list, not a copy. Changes made through it are not followed by any notify
     * call from this class.
     */
    public List<Object> getData() {
        return mListData;
    }
}
