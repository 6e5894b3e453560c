/*
 * Shows a list of selectable PopListData rows and keeps one of them marked as checked. Every
 * holder created here reports taps back to this adapter's onItemClick, which forwards the tap to
 * the listener given in the constructor and then moves the check flag from the previously selected
 * row to the tapped one. setDatas replaces the rows and resets the selection index to 0.
 * refreshDatas re-dates the first three rows in place once row 0's title no longer matches today.
 */
package com.solsavel.wisdomcity.fun_pol_sou.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.fun_pol_sou.view.adapter.data.PopListData;
import com.solsavel.wisdomcity.fun_pol_sou.view.adapter.view_holder.PopListViewHolder;

import belvedor.libztframework.utils.LOGUtils;
import belvedor.libztframework.utils.StringUtils;
import belvedor.libztframework.utils.time.CalendarDay;

import java.util.ArrayList;
import java.util.List;

/**
 * 污染源列表界面管理
 */

public class PopListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnRecItemClickListener<PopListData> {
    /**
     * Raw-typed listener supplied by the owner; when it is null, taps only change the selection.
     */
    OnRecItemClickListener onItemClickListener;
    private Context context;
    private List<PopListData> mListData = new ArrayList<>();
    /**
     * Index of the row treated as checked; onItemClick clears the flag at this index before
     * setting it on the new row.
     */
    private int selPos;

    public PopListAdapter(Context context, OnRecItemClickListener onRecItemClickListener) {
        this.onItemClickListener = onRecItemClickListener;
        this.context = context;
    }

    public void setDatas(List<PopListData> datas) {
        if (datas != null && datas.size() >= 1) {
            if (mListData == null)
                mListData = new ArrayList<>();
            mListData.clear();
            mListData.addAll(datas);
            // The selection index goes back to the first row, but no check flags are changed here.
            selPos = 0;
            notifyDataSetChanged();
        } else {
            LOGUtils.LOGE(getClass().getName() + " null data ");
        }
    }

    /**
     * When row 0's title is no longer today's date, the three day rows are re-dated so that row i
     * becomes today plus i days. For example, row 2 gets the day after tomorrow.
     */
    public void refreshDatas() {
        if (mListData == null || mListData.size() < 1) {
            LOGE(" refreshDatas null ");
            return;
        } else {
            // Row 0's title holds a date in "yyyy.MM.dd" form; a string equal to today's in the
            // same format means nothing needs redating.
            String curDate = mListData.get(0).getTitle();
            String todayMsg = CalendarDay.getInstance().getToday("yyyy.MM.dd");
            if (StringUtils.isEmpty(curDate)) {
                LOGE(" refreshDatas curDate null ");
                return;
            }
            if (!todayMsg.equals(curDate)) {
                LOG("日期改变，需要更新");
                // Expects at least three rows, because indexes 0 to 2 are read with no size check.
                // Each row receives two forms of the same day: the title in dotted display form
                // and serMsg in compact yyyyMMdd form.
                for (int i = 0; i < 3; i++) {
                    PopListData dataBean = mListData.get(i);
                    if (i == 0)
                        dataBean.setTitle(CalendarDay.getInstance().getToday("yyyy.MM.dd"));
                    else
                        dataBean.setTitle(CalendarDay.getInstance().getAfterday("yyyy.MM.dd", i));
                    if (i == 0)
                        dataBean.setSerMsg(CalendarDay.getInstance().getToday("yyyyMMdd"));
                    else
                        dataBean.setSerMsg(CalendarDay.getInstance().getAfterday("yyyyMMdd", i));
                }
                notifyDataSetChanged();
            } else {
                LOG("日期没变，不需要更新");
            }
            return;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Registering this adapter as the holder's click listener is what routes taps into
        // onItemClick.
        return new PopListViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_view_holder_pop_list, parent, false)).bindOnItemClickListener(this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        LOG("position : " + String.valueOf(mListData.get(position)));
        PopListViewHolder viewHolder = ((PopListViewHolder) holder);
        // The position goes to the holder so it can hand it back to onItemClick on a tap.
        viewHolder.bindData(mListData.get(position), position);
    }

    @Override
    public void onItemClick(PopListData item, int position) {

        // The outside listener hears every tap, including a repeat tap on the selected row, which
        // returns right after.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(item, position);
        }

        if (selPos == position) return;
        //去除上一个被选中
        mListData.get(selPos).setCheck(false);
        //选中当前项
        mListData.get(position).setCheck(true);
        // Only the old and new rows are redrawn rather than the whole list.
        this.notifyItemChanged(selPos);
        this.notifyItemChanged(position);
        //记录上一次选择的坐标
        selPos = position;
    }

    @Override
    public long getItemId(int position) {
        // Based on the row object's hashCode.
        return mListData.get(position).hashCode();
    }

    @Override
    public int getItemCount() {
        return mListData == null ? 0 : mListData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView only reuses a holder for the same
        // position.
        return position;
    }

    public List<PopListData> getData() {
        // Returns the adapter's own list; changes through it do not trigger a redraw by
        // themselves.
        return mListData;
    }

    protected void LOG(String data) {
        LOGUtils.LOG(getClass().getName() + " : " + data);
    }

    protected void LOGE(String data) {
        LOGUtils.LOGE(getClass().getSimpleName() + " : " + data);
    }
}
