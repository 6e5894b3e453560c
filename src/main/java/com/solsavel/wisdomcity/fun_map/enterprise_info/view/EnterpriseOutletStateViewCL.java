/*
 * Card that shows the drain-state entries of one enterprise in a ViewPager2, with a page
 * indicator. setEpCode must come before refreshViewData. That call creates and attaches an
 * OutletStateNetPresenter on first use and calls getOutletState. onNetResponse either binds the
 * returned list into OutletStatePagerAdapter and resets to the first page, or marks the card as
 * failed. The page-change callback updates the indicator text as the user swipes.
 */
package com.solsavel.wisdomcity.fun_map.enterprise_info.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.base.view.BaseVBViewCL;
import com.solsavel.wisdomcity.databinding.ViewCardEntOutletStateBinding;
import com.solsavel.wisdomcity.fun_map.enterprise_info.bean.EpOutletStateBean;
import com.solsavel.wisdomcity.fun_map.enterprise_info.net.OutletStateNetPresenter;
import com.solsavel.wisdomcity.fun_map.enterprise_info.viewpager.OutletStatePagerAdapter;
import com.solsavel.wisdomcity.net.OnNetView;

/**
 *   功能模块 :  排口运行状态
 **/
public class EnterpriseOutletStateViewCL
    extends BaseVBViewCL<OutletStateNetPresenter, ViewCardEntOutletStateBinding>
    implements OnNetView<EpOutletStateBean> {
    /**
     * Sent with every getOutletState call; null if refreshViewData runs before setEpCode.
     */
    private String                 epCode;
    /**
     * Created once in initView and rebound with each successful response, not replaced.
     */
    private OutletStatePagerAdapter mAdapter;


    public EnterpriseOutletStateViewCL(Context context) {
        super(context, R.layout.view_card_ent_outlet_state);
    }

    public EnterpriseOutletStateViewCL(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.view_card_ent_outlet_state);
    }

    @Override
    public void bindView() {
        binding = ViewCardEntOutletStateBinding.bind(rootView);
    }

    public void setEpCode(String epCode) {
        this.epCode = epCode;
    }

    @Override
    public void initView() {
        TAG = getClass().getSimpleName();
        binding.tvEntOutletStateTitle.setText("排口运行状态");

        // The error view and the content group are handed to the base class before any response
        // can call bindDataSuc or bindDataFail.
        initErrorView(binding.viewError);
        bindContentGroup(binding.groupContent);
        mAdapter = new OutletStatePagerAdapter();

        binding.viewpagOutletState.setAdapter(mAdapter);
        binding.viewpagOutletState.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions are zero-based, so page 0 shows "1" and page 2 shows "3".
                binding.tvOutletStateIndicator.setText(position + 1 + "");
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void refreshViewData() {
        super.refreshViewData();
        // The presenter is built and attached once; later refreshes reuse it.
        if (mPre == null) {
            mPre = new OutletStateNetPresenter();
            mPre.attachView(this);
        }
        mPre.getOutletState(epCode);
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


    @Override
    public void onNetResponse(boolean state, EpOutletStateBean data) {
        // A failed response carries null data, and the state check comes first so data.getData()
        // is never called on null. An empty list is treated as a failure too.
        if (state && data.getData() != null && data.getData().size() > 0) {
            bindDataSuc();
            int size = data.getData().size();
            LOG("size :" + size);
            // The indicator appears only for more than five entries: six entries show it starting
            // at "1", while five or fewer hide it.
            if (size > 5) {
                binding.llOutletStateNdicator.setVisibility(View.VISIBLE);

                // Set directly because setCurrentItem(0) below does not fire onPageSelected when
                // the pager is already on page 0.
                binding.tvOutletStateIndicator.setText("" + 1);
            } else {
                binding.llOutletStateNdicator.setVisibility(View.GONE);

            }

            mAdapter.bindData(data.getData());
            // A rebind always starts at the first entry, even if the user had paged further.
            binding.viewpagOutletState.setCurrentItem(0);
        } else {
            bindDataFail();
        }
    }

    @Override
    public void loadingShow() {

    }

    @Override
    public void loadingDissmis() {

    }

    @Override
    public void loginOut() {

    }


}
