/*
 * Air pollution source page. The title view reports date and pollutant selections, which are kept
 * as service strings. Four card views receive both values on every refresh: area, source pie,
 * industry pie and enterprise. In bindLifecycle each card is registered as a lifecycle observer
 * and given its module setting, and unBindLifecycle removes them again. refresh runs from
 * initLogic, on pull-to-refresh, and whenever a selection changes a value. When offline it shows a
 * toast and skips the card updates.
 */
package com.solsavel.wisdomcity.fun_pol_sou;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.base.BaseVBFragment;
import com.solsavel.wisdomcity.constant.enumdata.PollutantEnum;
import com.solsavel.wisdomcity.constant.module_manager.PolSourceModulesManager;
import com.solsavel.wisdomcity.databinding.FragmentAirPollutionSourceBinding;
import com.solsavel.wisdomcity.fun_pol_sou.view.adapter.data.PopListData;
import com.solsavel.wisdomcity.view.popupwindow.OnPopListSelListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import belvedor.libztframework.utils.LOGUtils;
import belvedor.libztframework.utils.ToastUtils;
import belvedor.libztframework.utils.net.NetManagerUtile;
import belvedor.libztframework.utils.time.CalendarDay;

/**
 * 大气污染源
 */
public class AirPollutionSourceFragment extends BaseVBFragment implements OnPopListSelListener {

    /**
     * Initial values: today's date as yyyyMMdd and SO2's service message. The first refresh sends
     * exactly these to every card.
     */
    private String dateSer = CalendarDay.getInstance().getToday("yyyyMMdd");
    private String pollutantSer = PollutantEnum.SO2.getSerMsg();


    public static AirPollutionSourceFragment getInstance() {
        return new AirPollutionSourceFragment();
    }

    FragmentAirPollutionSourceBinding mBinding;

    public AirPollutionSourceFragment() {
        super(R.layout.fragment_air_pollution_source);
    }


    @Override
    public View bindView(LayoutInflater inflater, ViewGroup container) {
        mBinding = FragmentAirPollutionSourceBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    SmartRefreshLayout srl_home;


    @Override
    protected void initHead() {
        srl_home = mBinding.smartrefreshPollutionSource;

        initSmartRefreshaLayout();
    }

    @Override
    public void onPopListSel(int type, PopListData dataBean) {

        // Type 1001 replaces the date and type 1002 replaces the pollutant; any other type is
        // ignored.
        switch (type) {
            case 1001:
            {
                String newSerMsg = dataBean.getSerMsg();
                // Reselecting the current value returns early, with no refresh and no requests.
                // getSerMsg() must not return null, since equals is called on it.
                if (newSerMsg.equals(dateSer)) {
                    return;
                }
                // The field is updated before refresh, so the cards get the new date together with
                // the unchanged pollutant.
                this.dateSer = dataBean.getSerMsg();
                refresh();
            }
            break;
            case 1002:
            {
                String newSerPol = dataBean.getSerMsg();
                if (newSerPol.equals(pollutantSer)) {
                    return;
                }
                this.pollutantSer = dataBean.getSerMsg();
                refresh();
            }
            break;
        }
    }


    @Override
    protected void bindLifecycle() {

        // Each of the title view and the four cards observes the fragment lifecycle;
        // unBindLifecycle removes the same five.
        getLifecycle().addObserver(mBinding.viewTitle);
        getLifecycle().addObserver(mBinding.viewArea);
        getLifecycle().addObserver(mBinding.viewPieChart);
        getLifecycle().addObserver(mBinding.viewPieChartIndustry);
        getLifecycle().addObserver(mBinding.viewEnterprise);
        // Each card uses its own module setting.
        mBinding.viewArea.bindFunction(PolSourceModulesManager.INSTANCE.getPso_page_area());
        mBinding.viewPieChart.bindFunction(PolSourceModulesManager.INSTANCE.getPso_page_source());
        mBinding.viewPieChartIndustry.bindFunction(PolSourceModulesManager.INSTANCE.getPso_page_industry());
        mBinding.viewEnterprise.bindFunction(PolSourceModulesManager.INSTANCE.getPso_page_enterprise());
        // Set last, once the observers and module settings are in place.
        mBinding.viewTitle.setOnPopListSelListener(this);
    }

    @Override
    protected void unBindLifecycle() {

        // The listener is removed first, so title selections stop reaching this fragment before
        // the cards are unregistered.
        mBinding.viewTitle.setOnPopListSelListener(null);
        getLifecycle().removeObserver(mBinding.viewTitle);
        getLifecycle().removeObserver(mBinding.viewArea);
        getLifecycle().removeObserver(mBinding.viewPieChart);
        getLifecycle().removeObserver(mBinding.viewPieChartIndustry);
        getLifecycle().removeObserver(mBinding.viewEnterprise);
    }

    @Override
    protected void initLogic() {
        // The first load uses the default date and pollutant.
        refresh();
    }

    private void initSmartRefreshaLayout() {
        /** 不可上啦加载 **/
        srl_home.setEnableLoadMore(false);
        // A pull resends the current date and pollutant without changing them.
        srl_home.setOnRefreshListener(refreshLayout -> {
            refresh();
        });
    }

    /**
     * 刷新
     */
    private void refresh() {
        LOG("refresh ");
        // Offline: show a toast, end the indicator, and return before any card update.
        if (!NetManagerUtile.isNetConnect()) {
            ToastUtils.showToast("" + getContext().getResources().getString(R.string.netstate_error));
            if (srl_home != null) {
                srl_home.finishRefresh();
                srl_home.finishLoadMore();
            }
            return;
        }

        // Every card gets the same date and pollutant pair, and each one starts its own request
        // through its own presenter.
        mBinding.viewArea.updateData(dateSer, pollutantSer);
        mBinding.viewEnterprise.updateData(dateSer, pollutantSer);
        mBinding.viewPieChart.updateData(dateSer, pollutantSer);
        mBinding.viewPieChartIndustry.updateData(dateSer, pollutantSer);

        // The indicator ends as soon as the four updateData calls return, without waiting for any
        // card's onNetResponse.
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
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected void destroyClose() {

    }

}
