/*
 * Inflates the air-history layout under a pull-to-refresh container with load-more turned off.
 * refresh runs on first logic init and on each pull: when offline it shows a network error toast,
 * and in both cases it ends the refresh and load-more animations. Pop-list selections are only
 * logged, and the lifecycle hooks do nothing.
 */
package com.solsavel.wisdomcity.fun_map;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.base.BaseVBFragment;
import com.solsavel.wisdomcity.constant.enumdata.PollutantEnum;
import com.solsavel.wisdomcity.databinding.FragmentAirHisBinding;
import com.solsavel.wisdomcity.fun_pol_sou.view.adapter.data.PopListData;
import com.solsavel.wisdomcity.view.popupwindow.OnPopListSelListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import belvedor.libztframework.utils.LOGUtils;
import belvedor.libztframework.utils.ToastUtils;
import belvedor.libztframework.utils.net.NetManagerUtile;
import belvedor.libztframework.utils.time.CalendarDay;

public class MapSoilFragment extends BaseVBFragment implements OnPopListSelListener {
    /**
     * Today's date formatted as yyyyMMdd, fixed when the fragment is created.
     */
    private String dateSer = CalendarDay.getInstance().getToday("yyyyMMdd");
    /**
     * Defaults to the AQI server code.
     */
    private String pollutantSer = PollutantEnum.AQI.getSerMsg();
    FragmentAirHisBinding mBinding;

    public MapSoilFragment() {
        super(R.layout.fragment_air_his);
    }

    /**
     * Factory; the string is stored under the "data" argument key.
     */
    public static MapSoilFragment getInstance(String datas) {
        Bundle bundle = new Bundle();
        bundle.putString("data", datas);
        MapSoilFragment fragment = new MapSoilFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View bindView(LayoutInflater inflater, ViewGroup container) {
        mBinding = FragmentAirHisBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    SmartRefreshLayout srl_home;

    @Override
    protected void initHead() {
        // srl_home must be assigned before initSmartRefreshaLayout, which dereferences it.
        srl_home = mBinding.smartrefreshOperation;
        initSmartRefreshaLayout();
    }

    @Override
    public void onPopListSel(int type, PopListData dataBean) {
        LOG("type" + type + " " + dataBean.getTitle() + " msg  : " + dataBean.getSerMsg());
        // Type 1001 is a time change and 1002 a pollutant change; both only log, and other codes
        // fall through untouched.
        switch (type) {
            case 1001:
                LOG("切换时间");
                break;
            case 1002:
                LOG("切换污染物类型");
                break;
        }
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

    private void initSmartRefreshaLayout() {
        // With load-more off, pulling down is the only gesture that reaches refresh.
        srl_home.setEnableLoadMore(false);
        srl_home.setOnRefreshListener(refreshLayout -> refresh());
    }

    private void refresh() {
        // Both branches end the refresh and load-more animations, and the offline branch shows the
        // error toast first; the null checks let refresh run before srl_home is assigned.
        if (!NetManagerUtile.isNetConnect()) {
            ToastUtils.showToast("" + getContext().getResources().getString(R.string.netstate_error));
            if (srl_home != null) {
                srl_home.finishRefresh();
                srl_home.finishLoadMore();
            }
        } else {
            if (srl_home != null) {
                srl_home.finishRefresh();
                srl_home.finishLoadMore();
            }
        }
    }

    @Override
    protected void pauseClose() {
        LOGUtils.LOG("life_cycle", "pauseClose");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected void destroyClose() {

    }
}
