/*
 * Shows a history screen of three proportion views with pull-to-refresh. The binding made in
 * bindView feeds the other hooks: initHead wires the refresh layout, and bindLifecycle hands the
 * host activity to each view. Both the first load from initLogic and each pull run refresh, which
 * checks the network, then asks each view to reload and closes the refresh indicator.
 */
package com.solsavel.wisdomcity.fun_air_quality;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.base.BaseVBFragment;
import com.solsavel.wisdomcity.constant.enumdata.PollutantEnum;
import com.solsavel.wisdomcity.databinding.FragmentAirHisBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import belvedor.libztframework.utils.LOGUtils;
import belvedor.libztframework.utils.ToastUtils;
import belvedor.libztframework.utils.net.NetManagerUtile;
import belvedor.libztframework.utils.time.CalendarDay;

public class AirHisFragment extends BaseVBFragment  {



    FragmentAirHisBinding mBinding;

    public static AirHisFragment getInstance(){
        return new AirHisFragment();
    }

    public AirHisFragment() {
        super(R.layout.fragment_air_his);
    }

    @Override
    public View bindView(LayoutInflater inflater, ViewGroup container) {
        // The binding is kept in a field because initHead, the lifecycle hooks and refresh all
        // reach the views through it, so they depend on this method having run first.
        mBinding = FragmentAirHisBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }


    @Override
    protected void initHead() {
        // The layout is copied into srl_home so that refresh can check it for null and close the
        // indicator on both of its paths.
        srl_home = mBinding.smartrefreshOperation;
        initSmartRefreshaLayout();
    }

    @Override
    protected void bindLifecycle() {
        getLifecycle().addObserver(mBinding.viewLevelProportion);


        mBinding.viewLevelProportion.bindActivity(getActivity());
        mBinding.viewPollutantProportion.bindActivity(getActivity());
        mBinding.viewCompProportion.bindActivity(getActivity());
    }

    @Override
    protected void unBindLifecycle() {
        getLifecycle().removeObserver(mBinding.viewLevelProportion);
        getLifecycle().removeObserver(mBinding.viewPollutantProportion);
        getLifecycle().removeObserver(mBinding.viewCompProportion);
    }

    @Override
    protected void initLogic() {

        refresh();
    }



    SmartRefreshLayout srl_home;
    private void initSmartRefreshaLayout() {
        // Only pull-down refresh is offered; the finishLoadMore calls in refresh have no visible
        // effect while load-more is off.
        srl_home.setEnableLoadMore(false);
        srl_home.setOnRefreshListener(refreshLayout -> {
            refresh();
        });
    }
    private String dateSer = CalendarDay.getInstance().getToday("yyyyMMdd");
    private String pollutantSer = PollutantEnum.AQI.getSerMsg();

    private void refresh() {

        // When offline, nothing is reloaded, and the indicator is closed here so that a pull does
        // not leave the spinner running.
        if (!NetManagerUtile.isNetConnect()) {
            ToastUtils.showToast(getContext().getResources().getString(R.string.netstate_error));
            if (srl_home != null) {
                srl_home.finishRefresh();
                srl_home.finishLoadMore();
            }
            return;
        }


        // Each view reloads on its own, so the fragment does not wait for any data and closes the
        // indicator straight after these three calls.
        mBinding.viewLevelProportion.refreshViewData();

        mBinding.viewPollutantProportion.refreshViewData();

        mBinding.viewCompProportion.refreshViewData();


        if (srl_home != null) {
            srl_home.finishRefresh();
            srl_home.finishLoadMore();
        }
    }


    @Override
    protected void pauseClose() {
        LOGUtils.LOG("life_cycle", "pauseClose");
    }

    @Override
    protected void destroyClose() {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
