/*
 * Popup listing site levels to choose from. initView takes the list from the binding and fills it
 * with five MapDrawControl.SiteLevel entries, from levelAll to levelEnt, none marked. Tapping an
 * entry closes the popup, logs its adapter name and passes the level to the listener set through
 * bindListener.
 */
package com.solsavel.wisdomcity.fun_map.view.popup;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.base.view.BasePopupVBViewCL;
import com.solsavel.wisdomcity.databinding.ViewPopListMapSiteBinding;
import com.solsavel.wisdomcity.fun_map.adapter.SiteLevelSelAdapter;
import com.solsavel.wisdomcity.fun_map.adapter.entity.MapSiteLevelEntity;
import com.solsavel.wisdomcity.fun_map.map.MapDrawControl;
import com.solsavel.wisdomcity.fun_map.view.site.SiteLevelSelListener;
import com.solsavel.wisdomcity.fun_pol_sou.view.adapter.OnRecItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class PopMapSiteSel extends BasePopupVBViewCL<ViewPopListMapSiteBinding> {

    RecyclerView popRecycler;
    SiteLevelSelAdapter mAdapterTime;
    SiteLevelSelListener listener;

    public PopMapSiteSel(Context context, int width, int height) {
        super(context, width, height, R.layout.view_pop_list_map_site);
    }

    /**
     * Returns this so it can be chained after the constructor; null leaves taps with no outside
     * effect.
     */
    public PopMapSiteSel bindListener(SiteLevelSelListener listen) {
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

        mAdapterTime = new SiteLevelSelAdapter(mContext, new OnRecItemClickListener<MapSiteLevelEntity>() {
            @Override
            public void onItemClick(MapSiteLevelEntity polltionEnum, int position) {
                // Dismisses before notifying, so the listener runs with the popup already closing.
                dismiss();
                LOG("popwindow dismiss" + polltionEnum.getSite().getAdapterName());
                // The listener is read at tap time, so one bound after initView still receives
                // selections.
                if(listener != null){
                    listener.onItemSelect(polltionEnum.getSite());
                }
            }
        });

        popRecycler.setAdapter(mAdapterTime);

        List<MapSiteLevelEntity> mDatas = new ArrayList<>();

        // Order here is the order shown in the list; each entry starts with the flag false so
        // nothing is marked at first.
        mDatas.add(new MapSiteLevelEntity(MapDrawControl.SiteLevel.levelAll, false));
        mDatas.add(new MapSiteLevelEntity(MapDrawControl.SiteLevel.levelCon, false));
        mDatas.add(new MapSiteLevelEntity(MapDrawControl.SiteLevel.levelPro, false));
        mDatas.add(new MapSiteLevelEntity(MapDrawControl.SiteLevel.levelTow, false));
        mDatas.add(new MapSiteLevelEntity(MapDrawControl.SiteLevel.levelEnt, false));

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
}
