/*
 * Shows an air ranking screen with pull-to-refresh and takes selections from a popup list. The
 * binding from bindView gives initHead the refresh layout, and the first load from initLogic and
 * each pull both run refresh. refresh checks the network and then only closes the refresh
 * indicator, while onPopListSel only logs which kind of selection was made.
 */
package com.solsavel.wisdomcity.fun_air_quality;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.base.BaseVBFragment;
import com.solsavel.wisdomcity.constant.enumdata.PollutantEnum;
import com.solsavel.wisdomcity.databinding.FragmentAirRankBinding;
import com.solsavel.wisdomcity.fun_pol_sou.view.adapter.data.PopListData;
import com.solsavel.wisdomcity.view.popupwindow.OnPopListSelListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import belvedor.libztframework.utils.LOGUtils;
import belvedor.libztframework.utils.ToastUtils;
import belvedor.libztframework.utils.net.NetManagerUtile;
import belvedor.libztframework.utils.time.CalendarDay;

public class AirRankFragment extends BaseVBFragment implements OnPopListSelListener {





    FragmentAirRankBinding mBinding;

    public static AirRankFragment getInstance(){
        return new AirRankFragment();
    }

    public AirRankFragment() {
        super(R.layout.fragment_air_rank);
    }

    @Override
    public View bindView(LayoutInflater inflater, ViewGroup container) {
        mBinding = FragmentAirRankBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }


    @Override
    protected void initHead() {


        srl_home = mBinding.smartrefreshOperation;
        initSmartRefreshaLayout();
    }

    @Override
    public void onPopListSel(int type, PopListData dataBean) {
        // getTitle is called on dataBean without a null check, so callers must always pass a bean.
        LOG("type" + type + " " + dataBean.getTitle() + " msg  : " + dataBean.getSerMsg());

        // Type codes that match neither case fall through without any effect.
        switch (type) {
            case 1001: {
                //时间
                LOG("切换时间");
            }
            break;
            case 1002: {
                //污染物 类型
                LOG("切换污染物类型");
            }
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



    SmartRefreshLayout srl_home;
    private void initSmartRefreshaLayout() {
        // Load-more is turned off, so this screen only refreshes by pulling down.
        srl_home.setEnableLoadMore(false);
        srl_home.setOnRefreshListener(refreshLayout -> {



            refresh();
        });
    }
    /**
     * Both fields are set when the fragment is created. The date is today's date as eight digits
     * in year, month, day order, and the pollutant starts at the AQI service code.
     */
    private String dateSer = CalendarDay.getInstance().getToday("yyyyMMdd");
    private String pollutantSer = PollutantEnum.AQI.getSerMsg();

    private void refresh() {

        // When offline, the user sees the network-error toast and the indicator is closed, so the
        // spinner does not keep running.
        if (!NetManagerUtile.isNetConnect()) {
            ToastUtils.showToast(getContext().getResources().getString(R.string.netstate_error));
            if (srl_home != null) {
                srl_home.finishRefresh();
                srl_home.finishLoadMore();
            }
            return;
        }






        // When online, the indicator is closed straight away because no request is made here.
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
