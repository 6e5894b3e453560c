/*
 * One page of the outlet state pager, made of fixed column headers and a vertical list of rows
 * backed by OutletStateRecAdapter. The constructor runs bindView, so the adapter exists before
 * bindData is called. bindData passes the page's slice of records to that adapter.
 */
package com.solsavel.wisdomcity.fun_map.enterprise_info.viewpager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solsavel.wisdomcity.databinding.ItemViewPagerOutletStateBinding;
import com.solsavel.wisdomcity.fun_map.enterprise_info.bean.EpOutletStateBean;
import com.solsavel.wisdomcity.fun_map.enterprise_info.viewpager.item_view.OutletStateRecAdapter;

import belvedor.libztframework.utils.LOGUtils;

import java.util.List;

public class OutletStateViewHolder<T> extends RecyclerView.ViewHolder {

    protected ItemViewPagerOutletStateBinding binding;

    protected View rootView;
    RecyclerView mRecyView;
    Context mContext;
    OutletStateRecAdapter mAdapter;


    public OutletStateViewHolder(View itemView) {
        super(itemView);
        this.rootView = itemView;
        bindView ();
    }

    public View getRootView() {
        return rootView;
    }

    private void bindView() {
        binding = ItemViewPagerOutletStateBinding.bind ( rootView );
        // The column headers are status, outlet and time, set in code, in that order.
        binding.tvItvpousSec1.setText ( "状态" );
        binding.tvItvpousSec2.setText ( "排口" );
        binding.tvItvpousSec3.setText ( "时间" );

        mRecyView = binding.recyclerIvpOutletState;
        LinearLayoutManager manager = new LinearLayoutManager( mContext );
        manager.setOrientation ( LinearLayoutManager.VERTICAL );
        mRecyView.setLayoutManager ( manager );

        mAdapter = new OutletStateRecAdapter(mContext);
        mRecyView.setAdapter ( mAdapter );
    }

    public void bindData(List<EpOutletStateBean.DataBean> listData) {
        // listData must be non-null, because its size is read here before the adapter's own null
        // check.
        LOGUtils.LOG ("mListData " + listData.size () );
        mAdapter.setDatas ( listData );
    }


}
