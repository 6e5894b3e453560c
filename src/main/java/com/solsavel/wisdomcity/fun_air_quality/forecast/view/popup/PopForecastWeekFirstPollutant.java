/*
 * Popup that lists the forecast week's first-pollutant entries in a vertical RecyclerView. The
 * constructor lets the base class inflate the layout, creates an empty backing list and then calls
 * initView, which takes the RecyclerView from the binding and attaches a PopFocWeekFirPolAdapter.
 * bindDatas later passes a list to that adapter, which copies it and redraws.
 */
package com.solsavel.wisdomcity.fun_air_quality.forecast.view.popup;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.base.view.BasePopupVBViewCL;
import com.solsavel.wisdomcity.databinding.ViewPopFocWeekFirpolBinding;
import com.solsavel.wisdomcity.fun_air_quality.forecast.bean.FirstPolData;
import com.solsavel.wisdomcity.fun_air_quality.forecast.view.popup.adapter.PopFocWeekFirPolAdapter;

import java.util.ArrayList;
import java.util.List;

public class PopForecastWeekFirstPollutant  extends BasePopupVBViewCL<ViewPopFocWeekFirpolBinding> {
    List<FirstPolData> mDataBeans ;
    RecyclerView mRecycler;
    PopFocWeekFirPolAdapter mAdapter;

    public PopForecastWeekFirstPollutant(Context context, int width, int height) {
        super(context, width, height, R.layout.view_pop_foc_week_firpol);
        mDataBeans = new ArrayList<>();
        // initView reads binding.recyclerView, so binding must already be set when the super
        // constructor returns.
        initView();
    }

    @Override
    public void bindView() {
        binding = ViewPopFocWeekFirpolBinding.bind(mPopView);
    }

    public void bindDatas(List<FirstPolData> mDatas){
        mDataBeans = new ArrayList<>();
        // A null argument leaves mDataBeans empty, and the adapter ignores empty lists, so passing
        // null keeps the rows shown before rather than clearing them.
        if (mDatas != null)
        mDataBeans = mDatas;

        // The adapter copies the elements into its own list, so later changes to mDatas are not
        // shown until bindDatas is called again.
        mAdapter.setDatas(mDataBeans);

    }

    @Override
    public void initView() {
        mRecycler = binding.recyclerView;
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler.setLayoutManager(manager);
        mAdapter = new PopFocWeekFirPolAdapter(mContext);
        mRecycler.setAdapter(mAdapter);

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
