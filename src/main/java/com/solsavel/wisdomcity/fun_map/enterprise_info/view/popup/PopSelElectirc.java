/*
 * Popup showing a vertical list of electricity items that reports the tapped item to a
 * SiteLevelSelListener. initView wires the close button and builds the list with a
 * PopElectricSelAdapter; bindDatas pushes a loaded EpElectricListBean into that adapter. A tap
 * closes the popup and then notifies the listener.
 */
package com.solsavel.wisdomcity.fun_map.enterprise_info.view.popup;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.base.view.BasePopupVBViewCL;
import com.solsavel.wisdomcity.databinding.ViewPopSelectOutletBinding;
import com.solsavel.wisdomcity.fun_map.enterprise_info.bean.EpElectricListBean;
import com.solsavel.wisdomcity.fun_map.view.site.SiteLevelSelListener;
import com.solsavel.wisdomcity.fun_pol_sou.view.adapter.OnRecItemClickListener;

import belvedor.libztframework.utils.LayoutUtil;
import belvedor.libztframework.view.swiperecyclerview.SpacesItemDecoration;

public class PopSelElectirc extends BasePopupVBViewCL<ViewPopSelectOutletBinding> {
    RecyclerView  mRecycler;

    SiteLevelSelListener listener;

    /**
     * Latest bound list, kept so initRecyclerView can fill the adapter if data was bound before
     * the list was built.
     */
    EpElectricListBean epOutletListBean;

    PopElectricSelAdapter mAdapter;

    public PopSelElectirc(Context context, int width, int height) {
        super(context, width, height, R.layout.view_pop_select_outlet);
    }

    @Override
    public void bindView() {
        binding = ViewPopSelectOutletBinding.bind(mPopView);
    }

    public PopSelElectirc bindListener(SiteLevelSelListener listen){
        this.listener = listen;
        return this;
    }

    /**
     * Uses the adapter directly, so initView must have run and the bean must be non-null; a null
     * or empty data list leaves the current rows in place.
     */
    public PopSelElectirc bindDatas(EpElectricListBean epOutletListBean){
        this.epOutletListBean = epOutletListBean;
        mAdapter.setDatas(epOutletListBean.getData());
        return this;
    }

    @Override
    public void initView() {
        mRecycler = binding.recPopSelOutlet;

        binding.ivPopSelOutletClose.setOnClickListener(
                view ->dismiss());

        initRecyclerView();

    }
    private void initRecyclerView(){
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler.setLayoutManager(manager);

        // Row spacing is scaled by LayoutUtil from a design width of 32.
        int space = LayoutUtil.getInstance().getWidgetWidth(32);
        SpacesItemDecoration decor2 = new SpacesItemDecoration(
                0, space);
        mRecycler.addItemDecoration(decor2);

        // Dismisses before notifying, so the listener runs with the popup already closed; the
        // adapter moves its highlight after this callback returns.
        mAdapter = new PopElectricSelAdapter(mContext,new OnRecItemClickListener<EpElectricListBean.DataBean>(){
            @Override
            public void onItemClick(EpElectricListBean.DataBean dataBean, int postiton) {
                dismiss();
                LOG("popwindow dismiss" + dataBean.getName());
                if(listener != null){
                    listener.onItemSelect(dataBean);
                }
            }
        });

        mRecycler.setAdapter(mAdapter);

        // Fills the new adapter with data bound earlier, if any.
        if(epOutletListBean != null){
            mAdapter.setDatas(epOutletListBean.getData());
        }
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
