/*
 * Hosts the map section as a row of tabs over a ViewPager2, both filled from MapModulesManager:
 * tab names come from getTablayout and pages from getSecondMenuFragment, matched by index. Swiping
 * is turned off, so pages change only through the tabs. A tab listener moves the pager and
 * restyles the tabs, and a page callback selects the matching tab. Each tab gets a custom text
 * view the first time it is restyled, then is styled as selected or unselected.
 */
package com.solsavel.wisdomcity.fun_map;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.base.BaseVBFragment;
import com.solsavel.wisdomcity.constant.module_manager.MapModulesManager;
import com.solsavel.wisdomcity.constant.module_manager.data.SecondFunction;
import com.solsavel.wisdomcity.databinding.FragmentAirPolMapBinding;

import belvedor.libztframework.utils.LOGUtils;

import java.util.List;

/**
 * 空气质量，地图
 */
public class MapMainFragment
        extends BaseVBFragment {

    FragmentAirPolMapBinding mBinding;

    public static MapMainFragment getInstance() {
        MapMainFragment fragment = new MapMainFragment();
        return fragment;
    }


    public MapMainFragment() {
        super(R.layout.fragment_air_pol_map);
    }

    @Override
    public View bindView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        mBinding = FragmentAirPolMapBinding.inflate(layoutInflater,viewGroup,false);
        return mBinding.getRoot();
    }


    protected TabLayout tabLayout;
    protected ViewPager2 mViewPager;
    @Override
    protected void initHead() {
        tabLayout = mBinding.tabLayoutPolmap;
        mViewPager = mBinding.vp2Polmap;
        initViewPager();
    }

    @Override
    protected void bindLifecycle() {

    }

    @Override
    protected void unBindLifecycle() {

    }

    @Override
    protected void initLogic() {
        refresh();
    }

    private void refresh() {

    }


    private void initViewPager() {
        List<SecondFunction> tabItemArr = MapModulesManager.INSTANCE.getTablayout();
        List<Fragment> fragmentList = MapModulesManager.INSTANCE.getSecondMenuFragment();
        //第一步tab的设置 必须和fragment同步,
        //第二部将fragment依次装载到fragment容器，
        // 第三步进行viewpager的适配器实现
        //第四步tablayout的监听实现

        for (int i = 0; i < tabItemArr.size(); i++) {
            // Tab i is paired with fragment i, so both lists need the same order and length for
            // each tab to open its own page.
            tabLayout.addTab(
                    tabLayout.newTab().setText(tabItemArr.get(i).getMenuName()));
        }

        LOG("fragmentList.size() : " + fragmentList.size());

        //布局的滑动
        mViewPager.setUserInputEnabled(false);
        //缓存Fragment设置
        mViewPager.setOffscreenPageLimit(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);
        mViewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        mViewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                // The adapter returns the fragment object already held in the list for that
                // position rather than building a new one.
                Fragment mFragment = fragmentList.get(position);
                return mFragment;
            }

            @Override
            public int getItemCount() {
                return fragmentList.size();
            }
        });

        // Order matters here: the first tab is selected before the listener exists, so the
        // listener does not fire, and TabSelInit styles that tab by hand.
        TabSelInit();

        initTabSelListener();
    }

    private void TabSelInit(){
        mSelectedTabPosition = 0;
        // This requires at least one tab, because getTabAt(0) is used without a null check.
        TabLayout.Tab defTabCategory = tabLayout.getTabAt(0);
        defTabCategory.select();
        mViewPager.setCurrentItem(mSelectedTabPosition);
        updateTabItemLayout(defTabCategory);
    }

    private void updateTabItemLayout(TabLayout.Tab mtab){
        View customView = mtab.getCustomView();
        TextView tabText ;
        // Only tabs that have passed through this method get the custom view, so the others keep
        // the default tab text until they are first selected or unselected.
        if (customView == null) {
            //第一次重新的layout， 初始化设置
            mtab.setCustomView(R.layout.layout_tab_text_air_quality);
            tabText = mtab.getCustomView().findViewById(R.id.tv_tab_air_quality);
            tabText.setText(mtab.getText().toString());
        }else{
            tabText = customView.findViewById(R.id.tv_tab_air_quality);
        }

        //更新选中样式
        if (mtab.getPosition() == tabLayout.getSelectedTabPosition()) {
            tabText.setTextAppearance(getActivity(),R.style.TabLayoutTextSelected);
        } else {
            tabText.setTextAppearance(getActivity(),R.style.TabLayoutTextUnSelected);
        }
    }

    /**
     * Starts at -1, is set to 0 by TabSelInit, and then follows each selected tab.
     */
    private int mSelectedTabPosition = -1;
    private void initTabSelListener() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tabCategory) {
                LOG("tab 选中的下标： " + tabCategory.getPosition());
                if (tabCategory.getPosition() >-1) {
                    mSelectedTabPosition = tabCategory.getPosition();
                    // Passing false jumps straight to the page without a scroll animation.
                    mViewPager.setCurrentItem(tabCategory.getPosition(),false);
                }
                updateTabItemLayout(tabCategory);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tabCategory) {
                updateTabItemLayout(tabCategory);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tabCategory) {

            }
        });



        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // For example, tapping tab 2 runs onTabSelected, which sets page 2.
                // onPageSelected(2) then selects tab 2 again, but since it is already selected
                // only the empty onTabReselected runs, so the two listeners do not loop.
                if (tabLayout.getTabAt(position) != null)
                    tabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    protected void pauseClose() {
        LOGUtils.LOG("life_cycle","pauseClose");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected void destroyClose() {
    }

}
