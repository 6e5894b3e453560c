/*
 * Backs a RecyclerView of notification time ranges, each row showing a start–end span with an
 * on/off switch, plus an edit mode in which rows get a selection box for deletion. Rows are drawn
 * by NotifyTimeViewHolder. Switch toggles and row clicks go to the PushSetTimeItemSwitchListener
 * given at construction, while selection ticks are collected here as bean ids in selIds. Callers
 * flip edit mode with switchEdit, read the selection with getEditIds and reset with delSuc;
 * updateSwitch and updateItem patch one bean in place, and every mutation ends with a full
 * notifyDataSetChanged.
 */
package com.solsavel.wisdomcity.notify_push.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.notify_push.bean.NotifyTimeBean;

import belvedor.libztframework.utils.LOGUtils;

import java.util.ArrayList;
import java.util.List;

public class NotifySetTimeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    PushSetTimeItemSwitchListener pushSetItemSwitchListener;
    private List<NotifyTimeBean.DataBean> mListData  = new ArrayList<>();
    private Context context;
    /**
     * Edit mode flag, read at each bind, so a change only shows once the rows are rebound.
     */
    boolean openEdit = false;
    /**
     * Ids of rows ticked for deletion; created lazily by switchEdit and only filled while edit
     * mode is on.
     */
    private List<String> selIds;

    public NotifySetTimeAdapter(Context context, PushSetTimeItemSwitchListener pushSetItemSwitchListener){
        this.context = context;
        this.pushSetItemSwitchListener = pushSetItemSwitchListener;
    }

    /**
     * Replaces the list wholesale; a null or empty list still clears the old rows, so the view
     * ends up empty rather than showing the previous data.
     */
    public void setDatas(List<NotifyTimeBean.DataBean> list){
        if (mListData == null) {
            mListData = new ArrayList<>();
        }
        mListData.clear();
        if (list != null && list.size() >= 1){
            mListData.addAll(list);
        } else {
            LOGUtils.LOGE(getClass().getName() + " null data ");
        }
        notifyDataSetChanged();
    }

    /**
     * An index at or past the end is logged and ignored; otherwise the state is stored as the
     * string "1" or "0", the form onBindViewHolder parses back.
     */
    public void updateSwitch(int postion, Boolean isOpen) {
        if (mListData == null || mListData.size() <= postion){
            LOG("更新开关状态，状态异常");
            return;
        }
        mListData.get(postion).setAccept("" + (isOpen ? 1 : 0));
        LOG(mListData.get(postion).getSt() + " isOpen " + mListData.get(postion).getAccept() + " ; need : " + isOpen);
        notifyDataSetChanged();
    }

    public void updateItem(int postion, String st, String et) {
        if (mListData == null || mListData.size() <= postion){
            LOG("更新时间段，状态异常");
            return;
        }
        LOG("更新前：" + mListData.get(postion).getSt() + " - " + mListData.get(postion).getEt());
        mListData.get(postion).setSt("" + st);
        mListData.get(postion).setEt("" + et);
        LOG("更新后：" + mListData.get(postion).getSt() + " - " + mListData.get(postion).getEt());
        notifyDataSetChanged();
    }

    public boolean getOpenEdit() {
        return openEdit;
    }

    /**
     * Each toggle, into or out of edit mode, starts with an empty selection, so ticks from an
     * earlier edit session never carry over.
     */
    public void switchEdit() {
        openEdit = !openEdit;
        if (selIds == null) selIds = new ArrayList<>();
        selIds.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends a comma after every selected id, e.g. ids "3" and "7" give "3,7,"; no selection, or
     * no selIds yet, gives "".
     */
    public String getEditIds() {
        String ids = "";
        if (selIds == null) return "";
        for (String id : selIds) {
            ids += id + ",";
        }
        LOG("ids : " + ids);
        return ids;
    }

    /**
     * Leaves edit mode and drops the selection, the same end state as calling switchEdit while in
     * edit mode.
     */
    public void delSuc() {
        openEdit = false;
        if (selIds != null) selIds.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NotifyTimeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notify_time, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            NotifyTimeViewHolder settingViewHolder = (NotifyTimeViewHolder) holder;
            NotifyTimeBean.DataBean data = mListData.get(position);

            // The selection flag is only checked in edit mode, and the short-circuit keeps selIds
            // untouched while edit mode is off.
            settingViewHolder.bindData(position, openEdit, openEdit && selIds.contains(data.getId()), data, new PushSetTimeItemSwitchListener() {
                @Override
                public void onItemSwitch(int position, NotifyTimeBean.DataBean data, boolean isOpen) {
                    if (pushSetItemSwitchListener != null){
                        pushSetItemSwitchListener.onItemSwitch(position, data, isOpen);
                    }
                }

                @Override
                public void onItemClick(int position, NotifyTimeBean.DataBean data) {
                    if (pushSetItemSwitchListener != null){
                        pushSetItemSwitchListener.onItemClick(position, data);
                    }
                }
            }, new AdapterItmeEditListener() {
                @Override
                public void onItemEditSel(int position, boolean isSel) {
                    if (isSel) {
                        selIds.add(data.getId());
                    } else {
                        selIds.remove(data.getId());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateChecked(int position, boolean isCheck){
    }

    @Override
    public long getItemId(int position) {
        // Item ids come from the bean's hashCode, so they depend entirely on how DataBean computes
        // it.
        return mListData.get(position).hashCode();
    }

    @Override
    public int getItemCount() {
        if (mListData == null) return 0;
        return mListData.size();
    }

    private void LOG(String msg) {
        LOGUtils.LOG("AirCityControlAdapter " + msg);
    }
}
