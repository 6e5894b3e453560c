/*
 * Builds the air-quality main page as a scrollable row of tabs over a pager of child fragments.
 * Both the tab titles and the fragments come from AirModuleManager as two separate lists that are
 * matched by index. The first tab is selected and styled when the page is built, and a listener
 * then keeps the pager page and the selected and unselected tab styles in step with later tab
 * changes.
 */
package com.solsavel.wisdomcity.fun_air_quality;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.base.BaseVBFragment;
import com.solsavel.wisdomcity.constant.module_manager.AirModuleManager;
import com.solsavel.wisdomcity.constant.module_manager.data.SecondFunction;
import com.solsavel.wisdomcity.databinding.FragmentAirQualityBinding;
import com.solsavel.wisdomcity.view.CustomViewPager;

import belvedor.libztframework.utils.LayoutUtil;

import java.util.List;

public class AirMainFragment extends BaseVBFragment {

    protected TabLayout tabLayout;
    protected CustomViewPager mViewPager;

    FragmentAirQualityBinding mBinding;

    public static AirMainFragment getInstance() {
        return new AirMainFragment();
    }

    public AirMainFragment() {
        super(R.layout.fragment_air_quality);
    }

    @Override
    public View bindView(LayoutInflater inflater, ViewGroup container) {
        mBinding = FragmentAirQualityBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }


    @Override
    protected void initHead() {

        // Both widgets are kept in fields because initViewPager, updateTabItemLayout and the tab
        // listener all use them after this method returns.
        tabLayout = mBinding.tabLayoutAirquality;
        mViewPager = mBinding.vp2Airquality;
        LayoutUtil.getInstance().drawView(tabLayout, -1.0F, 192.0F);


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

    }


    private void initViewPager() {
        //一级tab
        List<SecondFunction> tabItemArr = AirModuleManager.INSTANCE.getTablayout();
        //二级 fragment
        List<Fragment> fragmentList = AirModuleManager.INSTANCE.getSecondMenuFragment();

        LOG("fragmentList.size() : " + fragmentList.size());

        // The tab at position i must describe the fragment at position i in fragmentList, since
        // the adapter and the listener map positions one to one. If the lists differ in length,
        // some tabs have no page, or some pages have no tab.
        for (int i = 0; i < tabItemArr.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(tabItemArr.get(i).getMenuName()));
        }
        mViewPager.setOffscreenPageLimit(-1);
        // The adapter uses the child fragment manager, so the pages are tied to this fragment's
        // own lifetime. getItem returns the prebuilt instance stored in the list instead of
        // creating a new one.
        mViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                Fragment fragment = fragmentList.get(position);
                return fragment;
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }
        });
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.setTabIndicatorFullWidth(false);

        TabSelInit();
        initTabSelListener();
    }


    /**
     * The custom view is set up only once per tab, on its first call, and the text is copied from
     * the tab title at that point. Later calls only switch the text style between selected and
     * unselected.
     */
    private void updateTabItemLayout(TabLayout.Tab mtab) {
        View customView = mtab.getCustomView();

        if (customView == null) {
            mtab.setCustomView(R.layout.layout_tab_text_air_quality);

            customView = mtab.getCustomView();
            TextView tv = customView.findViewById(R.id.tv_tab_air_quality);

            tv.setText(mtab.getText());
        }

        if (mtab.getPosition() == tabLayout.getSelectedTabPosition()) {
            TextView tvTab = customView.findViewById(R.id.tv_tab_air_quality);
            tvTab.setTextAppearance(getActivity(), R.style.TabLayoutTextSelected);

        } else {
            TextView tvTab = mtab.getCustomView().findViewById(R.id.tv_tab_air_quality);
            tvTab.setTextAppearance(getActivity(), R.style.TabLayoutTextUnSelected);
        }

    }

    /**
     * Holds -1 until TabSelInit runs; from then on it tracks the position most recently selected.
     */
    private int mSelectedTabPosition = -1;

    private void TabSelInit() {
        mSelectedTabPosition = 0;

        // Assumes the module returned at least one tab; with none, getTabAt(0) gives null and
        // select would fail.
        TabLayout.Tab tab = tabLayout.getTabAt(0);
        tab.select();

        mViewPager.setCurrentItem(mSelectedTabPosition);

        // The listener is only added after this method, so selecting tab 0 above does not trigger
        // it. That is why the first tab is styled by hand here. The other tabs get their custom
        // view only once they are first selected or unselected.
        updateTabItemLayout(tab);
    }


    private void initTabSelListener() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tabCategory) {

                LOG("tab 选中的下标： " + tabCategory.getPosition());

                // TabLayout reports -1 for a tab that is not in the layout, so the pager is moved
                // only for a real position. The style is still updated either way.
                if (-1 < tabCategory.getPosition()) {
                    mSelectedTabPosition = tabCategory.getPosition();
                    // Passing false switches the page at once, with no scroll animation through
                    // the pages in between.
                    mViewPager.setCurrentItem(tabCategory.getPosition(), false);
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
    }


    @Override
    protected void pauseClose() {

    }

    @Override
    protected void destroyClose() {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
