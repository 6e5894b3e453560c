/*
 * Backs a RecyclerView of notification categories, each row a name with an on/off switch drawn by
 * NotifySettingViewHolder. At bind time the bean's accept string is parsed to set the switch, and
 * a user toggle is passed to the PushSetItemSwitchListener with the row position and bean.
 * updateSwitch writes "1" or "0" back into one bean and redraws the whole list.
 */
package com.solsavel.wisdomcity.notify_push.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.notify_push.bean.NotifySettingBean;

import belvedor.libztframework.utils.LOGUtils;
import belvedor.libztframework.utils.MathUtils;

import java.util.ArrayList;
import java.util.List;

public class NotifySettingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    PushSetItemSwitchListener pushSetItemSwitchListener;
    private List<NotifySettingBean.DataBean> mListData  = new ArrayList<>();
    private Context context;

    public NotifySettingAdapter(Context context, PushSetItemSwitchListener pushSetItemSwitchListener){
        this.context = context;
        this.pushSetItemSwitchListener = pushSetItemSwitchListener;
    }

    /**
     * A null or empty list returns early without clearing or notifying, so the rows already shown
     * stay on screen.
     */
    public void setDatas(List<NotifySettingBean.DataBean> list){
        if (list != null && list.size() >= 1){
            if (mListData == null){
                mListData = new ArrayList<>();
            }
            mListData.clear();
            mListData.addAll(list);
        }else{
            LOGUtils.LOGE(getClass().getName() + " null data ");
            return;
        }
        notifyDataSetChanged();
    }

    /**
     * An index at or past the end is logged and ignored; otherwise the new state is stored as "1"
     * or "0", the form onBindViewHolder parses.
     */
    public void updateSwitch(int postion, Boolean isOpen) {
        if (mListData == null || mListData.size() <= postion){
            LOG("更新开关状态，状态异常");
            return;
        }
        mListData.get(postion).setAccept("" + (isOpen ? 1 : 0));
        LOG(mListData.get(postion).getName() + " isOpen " + mListData.get(postion).getAccept() + " ; need : " + isOpen);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NotifySettingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notify_setting, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            NotifySettingViewHolder settingViewHolder = (NotifySettingViewHolder) holder;
            NotifySettingBean.DataBean data = mListData.get(position);
            // Only an accept value that parses to 1 turns the switch on; for example "1" shows on
            // and "0" shows off.
            boolean isOpen = MathUtils.stringToInt(data.getAccept(), 0) == 1;

            // The lambda captures position and data from this bind, so a toggle reports the row as
            // it was when last bound.
            settingViewHolder.bindData(position, data.getName(), isOpen, (CompoundButton buttonView, boolean isChecked) -> {
                if (pushSetItemSwitchListener != null) pushSetItemSwitchListener.onItemSwitch(position, data, isChecked);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateChecked(int position, boolean isCheck){
    }

    @Override
    public long getItemId(int position) {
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
