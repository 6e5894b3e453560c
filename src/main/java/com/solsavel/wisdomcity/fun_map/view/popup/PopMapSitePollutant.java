/*
 * Popup listing a fixed set of pollutants to choose from. initView takes the list from the binding
 * and fills it with seven entries, AQI first and PM10 last, none marked. Tapping an entry closes
 * the popup, logs the choice and passes its PollutantEnum to the listener set through
 * bindSitePollutantSelListener.
 */
package com.solsavel.wisdomcity.fun_map.view.popup;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.base.view.BasePopupVBViewCL;
import com.solsavel.wisdomcity.constant.enumdata.PollutantEnum;
import com.solsavel.wisdomcity.databinding.ViewPopListMapSiteBinding;
import com.solsavel.wisdomcity.fun_map.adapter.PollutantSelAdapter;
import com.solsavel.wisdomcity.fun_map.adapter.entity.MapPolltionEntity;
import com.solsavel.wisdomcity.fun_map.view.pollutant.SitePollutantSelListener;
import com.solsavel.wisdomcity.fun_pol_sou.view.adapter.OnRecItemClickListener;

import belvedor.libztframework.utils.LOGUtils;

import java.util.ArrayList;
import java.util.List;

public class PopMapSitePollutant extends BasePopupVBViewCL<ViewPopListMapSiteBinding> {

    RecyclerView popRecycler;
    PollutantSelAdapter mAdapterTime;
    SitePollutantSelListener listener;

    public PopMapSitePollutant(Context context, int width, int height) {
        super(context, width, height, R.layout.view_pop_list_map_site);
    }

    /**
     * Returns this so it can be chained after the constructor; null leaves taps with no outside
     * effect.
     */
    public PopMapSitePollutant bindSitePollutantSelListener(SitePollutantSelListener listen) {
        this.listener = listen;

        return this;
    }

    @Override
    public void bindView() {
        binding = ViewPopListMapSiteBinding.bind(mPopView);
    }

    @Override
    public void initView() {
        // Depends on bindView having set binding, otherwise the list reference is null.
        popRecycler = binding.recyclerPopList;

        initRecyclerView();
    }


    private void initRecyclerView(){
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        popRecycler.setLayoutManager(manager);

        mAdapterTime = new PollutantSelAdapter(mContext, new OnRecItemClickListener<MapPolltionEntity>() {
            @Override
            public void onItemClick(MapPolltionEntity polltionEnum, int position) {
                // Dismisses before notifying, so the listener runs with the popup already closing.
                dismiss();
                LOG("popwindow dismiss" + polltionEnum.getPollutantEnum().getMsg());
                // The listener is read at tap time, so one bound after initView still receives
                // choices.
                if(listener != null){
                    listener.onPolSel(polltionEnum.getPollutantEnum());
                }
            }
        });

        popRecycler.setAdapter(mAdapterTime);

        List<MapPolltionEntity> mDatas = new ArrayList<>();

        // Every entry starts with the flag false, so no item is marked when the list first opens.
        mDatas.add(new MapPolltionEntity(PollutantEnum.AQI, false));
        mDatas.add(new MapPolltionEntity(PollutantEnum.SO2, false));
        mDatas.add(new MapPolltionEntity(PollutantEnum.NO2, false));
        mDatas.add(new MapPolltionEntity(PollutantEnum.CO, false));
        mDatas.add(new MapPolltionEntity(PollutantEnum.O3, false));
        mDatas.add(new MapPolltionEntity(PollutantEnum.PM2_5, false));
        mDatas.add(new MapPolltionEntity(PollutantEnum.PM10, false));

        mAdapterTime.setDatas(mDatas);
    }


    @Override
    public void onResumeview() {

    }

    @Override
    public void onPauseView() {

    }

    @Override
    public void onDestoryView() {

    }

    /**
     * Prefixes each message with TAG before passing it to LOGUtils.
     */
    @Override
    protected void LOG(String msg) {
        LOGUtils.LOG(TAG + " : " + msg);
    }
}
