/*
 * Shows the report screen as a view-binding fragment with a pull-to-refresh container and a title
 * view that reports pop-list picks back through onPopListSel. The base fragment drives the flow:
 * bindView inflates the binding, initHead wires the refresh layout, bindLifecycle hooks the title
 * view to this fragment's lifecycle and listener, and initLogic runs a first refresh. Each
 * refresh, whether it is the first one or a pull, checks the network and then closes the refresh
 * indicator.
 */
package com.solsavel.wisdomcity.fun_report;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.base.BaseVBFragment;
import com.solsavel.wisdomcity.constant.enumdata.PollutantEnum;
import com.solsavel.wisdomcity.databinding.FragmentFunReportBinding;
import com.solsavel.wisdomcity.fun_pol_sou.view.adapter.data.PopListData;
import com.solsavel.wisdomcity.view.popupwindow.OnPopListSelListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import belvedor.libztframework.utils.LOGUtils;
import belvedor.libztframework.utils.ToastUtils;
import belvedor.libztframework.utils.net.NetManagerUtile;
import belvedor.libztframework.utils.time.CalendarDay;

public class ReportFragment extends BaseVBFragment implements OnPopListSelListener {
    FragmentFunReportBinding mBinding;
    SmartRefreshLayout srl_home;
    /**
     * Today's date as an eight-digit yyyyMMdd string, taken once when the fragment is built.
     */
    private String dateSer = CalendarDay.getInstance().getToday("yyyyMMdd");
    /**
     * Starts at the service code of the AQI entry in PollutantEnum.
     */
    private String pollutantSer = PollutantEnum.AQI.getSerMsg();
    public static ReportFragment getInstance() {
        ReportFragment fragment = new ReportFragment();
        return fragment;
    }

    public ReportFragment() {
        super(R.layout.fragment_fun_report);
    }

    @Override
    public View bindView(LayoutInflater inflater, ViewGroup container) {
        mBinding = FragmentFunReportBinding.inflate(inflater,container,false);
        return mBinding.getRoot();
    }

    @Override
    protected void initHead() {
        // srl_home must be set before initSmartRefreshaLayout uses it; refresh checks it for null
        // in case it runs earlier.
        srl_home = mBinding.smartrefreshReport;
        initSmartRefreshaLayout();
    }

    @Override
    protected void bindLifecycle() {
        // Registers the title view as a lifecycle observer and pick listener; unBindLifecycle
        // undoes both steps in reverse order.
        getLifecycle().addObserver(mBinding.viewTitle);
        mBinding.viewTitle.setOnPopListSelListener(this);
    }

    @Override
    protected void unBindLifecycle() {
        mBinding.viewTitle.setOnPopListSelListener(null);
        getLifecycle().removeObserver(mBinding.viewTitle);
    }

    @Override
    protected void initLogic() {
        refresh();
    }

    @Override
    public void onPopListSel(int type, PopListData dataBean) {
        LOG("type" + type + " " + dataBean.getTitle() + " msg  : " + dataBean.getSerMsg());
        // Only types 1001 and 1002 have a case, and both just log a time switch or a pollutant
        // switch; any other type gets only the first log line.
        switch (type){
            case 1001 :
                LOG("切换时间");
                break;
            case 1002:
                LOG("切换污染物类型");
                break;
        }
    }

    private void initSmartRefreshaLayout() {
        // Only pull-down refresh is used, so load-more is switched off.
        srl_home.setEnableLoadMore(false);
        srl_home.setOnRefreshListener(refreshLayout -> {

            refresh();
        });

    }

    private void refresh() {
        // With no network, shows the network error string and still closes the refresh and
        // load-more indicators, so the pull animation does not hang.
        if(!NetManagerUtile.isNetConnect()){
            ToastUtils.showToast("" + getContext().getResources().getString(R.string.netstate_error));
            if (srl_home != null){
                srl_home.finishRefresh();
                srl_home.finishLoadMore();
            }
            return;
        }

        // When the network is up, the indicators are closed straight away.
        if (srl_home != null){
            srl_home.finishRefresh();
            srl_home.finishLoadMore();
        }
    }

    //    ======================== 生命周期 处理 =============================================================================================

    /**
     * 暂停时关闭事件
     */
    @Override
    protected void pauseClose() {
        LOGUtils.LOG("life_cycle", "pauseClose");
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * 销毁时关闭事件
     */
    @Override
    protected void destroyClose() {

    }

}
