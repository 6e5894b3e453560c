/*
 * Shows today's air-quality control list, split across six grade tabs. initView builds the tabs in
 * grade order and a vertical RecyclerView backed by AirCityControlAdapter. refreshViewData lazily
 * attaches an AirCityControlNetPresenter and requests data. onCityControl stores a valid response
 * in mDataBean and calls updateDataView, which hands the adapter the list for the selected tab.
 * Changing tabs reuses the stored response, so a tab change never makes a network call.
 */
package com.solsavel.wisdomcity.fun_air_quality.analysis.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.base.view.BaseVBViewCL;
import com.solsavel.wisdomcity.constant.enumdata.AirQuaGradeEnum;
import com.solsavel.wisdomcity.databinding.ViewCardCityControlBinding;
import com.solsavel.wisdomcity.fun_air_quality.analysis.bean.CityControlBean;
import com.solsavel.wisdomcity.fun_air_quality.analysis.view.adapter.AirCityControlAdapter;
import com.solsavel.wisdomcity.fun_air_quality.analysis.view.net.AirCityControlNetPresenter;
import com.solsavel.wisdomcity.fun_air_quality.analysis.view.net.AirCityControlNetView;

public class CityControllCL extends BaseVBViewCL<AirCityControlNetPresenter, ViewCardCityControlBinding> implements AirCityControlNetView<CityControlBean> {

    TabLayout tabLayout;
    AirCityControlAdapter mAdapter;

    /**
     * Holds the last valid response. It is null until the first success and is not cleared when a
     * later request fails.
     */
    CityControlBean mDataBean;

    public CityControllCL(Context context) {
        super(context, R.layout.view_card_city_control);
    }

    public CityControllCL(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.view_card_city_control);
    }

    @Override
    public void bindView() {
        binding = ViewCardCityControlBinding.bind(rootView);
    }

    @Override
    public void initView() {
        TAG = this.getClass().getSimpleName();
        tabLayout = binding.tabLayoutCityControl;
        binding.tvCityControlTitle.setText("今日空气质量管控");
        initTabLayout();
        initRecyclerView();
    }

    @Override
    public void onResumeview() {

    }

    @Override
    public void refreshViewData() {
        super.refreshViewData();
        // The presenter is created and attached once; each later refresh only sends a new request.
        if (mPre == null) {
            mPre = new AirCityControlNetPresenter();
            mPre.attachView(this);
        }
        mPre.getNetData();
    }

    @Override
    public void onCityControl(boolean s, CityControlBean data) {
        // A response counts only when the flag is true and both the bean and its data section
        // exist. Otherwise bindDataFail is called and mDataBean keeps the earlier lists.
        if (s && data != null && data.getData() != null) {
            bindDataSuc();
            mDataBean = data;
            bindDataSuc();
            updateDataView();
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


    /**
     * The tab position maps directly to a grade: position 0 uses getGrade1 and position 5 uses
     * getGrade6. Before any data arrives, or when no tab is selected (position -1), no case
     * matches and the adapter keeps its current list. The tab order in initTabLayout must stay in
     * step with this switch.
     */
    private void updateDataView() {
        if (mDataBean != null) {
            switch (tabLayout.getSelectedTabPosition()) {
                case 0:
                    mAdapter.setDatas(mDataBean.getData().getGrade1());
                    break;
                case 1:
                    mAdapter.setDatas(mDataBean.getData().getGrade2());
                    break;
                case 2:
                    mAdapter.setDatas(mDataBean.getData().getGrade3());
                    break;
                case 3:
                    mAdapter.setDatas(mDataBean.getData().getGrade4());
                    break;
                case 4:
                    mAdapter.setDatas(mDataBean.getData().getGrade5());
                    break;
                case 5:
                    mAdapter.setDatas(mDataBean.getData().getGrade6());
                    break;
            }
        }
    }

    @Override
    public void onPauseView() {

    }

    @Override
    public void onDestoryView() {

    }


    private void initRecyclerView() {
        // initView calls this, so mAdapter exists before any response can reach updateDataView,
        // which uses it without a null check.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerAircCityContorl.setLayoutManager(manager);
        mAdapter = new AirCityControlAdapter(mContext);
        binding.recyclerAircCityContorl.setAdapter(mAdapter);
    }

    private void initTabLayout() {
        tabLayout.addTab(tabLayout.newTab().setText(AirQuaGradeEnum.Grade1.getMsg()));
        tabLayout.addTab(tabLayout.newTab().setText(AirQuaGradeEnum.Grade2.getMsg()));
        tabLayout.addTab(tabLayout.newTab().setText(AirQuaGradeEnum.Grade3.getMsg()));
        tabLayout.addTab(tabLayout.newTab().setText(AirQuaGradeEnum.Grade4.getMsg()));
        tabLayout.addTab(tabLayout.newTab().setText(AirQuaGradeEnum.Grade5.getMsg()));
        tabLayout.addTab(tabLayout.newTab().setText(AirQuaGradeEnum.Grade6.getMsg()));
        // Scrollable mode lets the six grade labels keep their natural width instead of being
        // squeezed to fit. With full width off, the indicator is drawn under the label text rather
        // than across the whole tab.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.setTabIndicatorFullWidth(false);
        // The first tab is selected before the listener is attached, so that selection does not
        // call updateDataView.
        initTabPosition();
        initTabListener();
    }

    private void initTabPosition() {
        TabLayout.Tab tab = tabLayout.getTabAt(0);
        tab.select();//选择tab
    }

    private void initTabListener() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tabCategory) {
                // Each selection after setup redraws the list from the cached response, with no
                // new request.
                LOG("tab 选中的下标： " + tabCategory.getPosition());
                updateDataView();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


}
