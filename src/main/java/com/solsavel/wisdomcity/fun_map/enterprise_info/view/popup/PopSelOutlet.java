/*
 * Shows a popup with a four-column grid of outlet entries taken from an EpOutletListBean, and
 * reports the tapped entry to a SiteLevelSelListener. initView reads binding, so it depends on
 * bindView having run first. initView wires the close button and builds the grid and its adapter,
 * and bindDatas later pushes the bean's list into that adapter. A tap dismisses the popup and then
 * hands the chosen DataBean to the listener, if one was set through bindListener.
 */
package com.solsavel.wisdomcity.fun_map.enterprise_info.view.popup;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.base.view.BasePopupVBViewCL;
import com.solsavel.wisdomcity.databinding.ViewPopSelectOutletBinding;
import com.solsavel.wisdomcity.fun_map.enterprise_info.bean.EpOutletListBean;
import com.solsavel.wisdomcity.fun_map.view.site.SiteLevelSelListener;
import com.solsavel.wisdomcity.fun_pol_sou.view.adapter.OnRecItemClickListener;

import belvedor.libztframework.utils.LayoutUtil;
import belvedor.libztframework.view.swiperecyclerview.SpacesItemDecoration;

public class PopSelOutlet extends BasePopupVBViewCL<ViewPopSelectOutletBinding> {
    RecyclerView mRecycler;
    PopOutletSelAdapter mAdapter;

    EpOutletListBean epOutletListBean;

    SiteLevelSelListener listener;

    public PopSelOutlet(Context context, int width, int height) {
        super(context, width, height, R.layout.view_pop_select_outlet);
        epOutletListBean = epOutletListBean;
    }

    @Override
    public void bindView() {
        binding = ViewPopSelectOutletBinding.bind (mPopView);
    }

    /**
     * The listener is optional, and it is stored for the item click handler built in
     * initRecyclerView to read at tap time. Returning this lets the setup calls chain.
     */
    public PopSelOutlet bindListener(SiteLevelSelListener listen){
        this.listener = listen;
        return this;
    }

    /**
     * Needs a non-null bean. The adapter already exists because the base constructor calls initView.
     * Returns this so calls can be chained after bindListener.
     */
    public PopSelOutlet bindDatas(EpOutletListBean epOutletListBean){
        this.epOutletListBean = epOutletListBean;

        mAdapter.setDatas ( epOutletListBean.getData () );
        return this;
    }

    @Override
    public void initView() {
        mRecycler = binding.recPopSelOutlet;

        binding.ivPopSelOutletClose.setOnClickListener ( view -> {
            dismiss ();
        } );

        initRecyclerView();
    }

    private void initRecyclerView() {
        // Four columns per row, filled top to bottom.
        GridLayoutManager manager  = new GridLayoutManager(mContext, 4);
        manager.setOrientation( GridLayoutManager.VERTICAL);

        mRecycler.setLayoutManager ( manager );
        int i = LayoutUtil.getInstance ().getWidgetWidth(32);
        // The same computed value is used for both spacing arguments of the decoration.
        SpacesItemDecoration itemDecoration = new SpacesItemDecoration(i,i);
        mRecycler.addItemDecoration (itemDecoration);

        mAdapter = new PopOutletSelAdapter (mContext, new OnRecItemClickListener<EpOutletListBean.DataBean> (){
            @Override
            public void onItemClick(EpOutletListBean.DataBean dataBean, int position) {
                // The popup closes before the listener runs, so the listener sees the popup
                // already dismissed.
                dismiss();
                LOG ("popwindow dismiss" +dataBean.getName ());
                // Without a bound listener a tap only closes the popup.
                if(listener != null){
                    listener.onItemSelect(dataBean);
                }
            }
        });

        mRecycler.setAdapter ( mAdapter );

        // The list is filled here only if a bean is already held at setup time; otherwise the rows
        // stay empty until bindDatas supplies them.
        if(epOutletListBean != null){
            mAdapter.setDatas ( epOutletListBean.getData () );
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
