/*
 * Shows a set of air-quality target cards that all draw from one network result. initHead creates
 * and attaches the presenter, which bindLifecycle then registers with the view lifecycle alongside
 * most cards, and each card is given its function entry from AirModuleManager. refresh, run on
 * first load and on every pull, checks the network and asks the presenter for data. The result
 * comes back through onNetResponse, which closes the refresh indicator and hands the same bean to
 * all five cards.
 */
package com.solsavel.wisdomcity.fun_air_quality;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.base.BaseVBFragment;
import com.solsavel.wisdomcity.constant.module_manager.AirModuleManager;
import com.solsavel.wisdomcity.databinding.FragmentAirqKpiBinding;
import com.solsavel.wisdomcity.fun_air_quality.kpi.bean.AirKPIBean;
import com.solsavel.wisdomcity.fun_air_quality.kpi.net.AirKPINetPresenter;
import com.solsavel.wisdomcity.net.OnNetView;

import belvedor.libztframework.utils.LOGUtils;
import belvedor.libztframework.utils.ToastUtils;
import belvedor.libztframework.utils.net.NetManagerUtile;

public class AirKPIFragment extends BaseVBFragment implements OnNetView<AirKPIBean> {
    FragmentAirqKpiBinding mBinding;

    AirKPINetPresenter mPresenter;

    /**
     * Stores the given string under the key "data" in the arguments bundle; a null string is
     * stored as it is.
     */
    public static Fragment getInstance(String datas) {
        Bundle bundle = new Bundle();
        bundle.putString("data", datas);
        AirKPIFragment myFragment = new AirKPIFragment();
        myFragment.setArguments(bundle);
        return myFragment;
    }


    public AirKPIFragment() {
        super(R.layout.fragment_airq_kpi);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The returned bundle is not kept, so the stored "data" string is not read here.
            getArguments();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View bindView(LayoutInflater inflater, ViewGroup container) {
        mBinding = FragmentAirqKpiBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }


    @Override
    protected void initHead() {

        // The presenter must be created and attached here, before bindLifecycle registers it as an
        // observer and before refresh calls getNetData; otherwise mPresenter would still be null
        // at those points.
        mPresenter = new AirKPINetPresenter();
        mPresenter.attachView(this);

        initSmartRefreshaLayout();
    }

    @Override
    protected void bindLifecycle() {
        getLifecycle().addObserver(mPresenter);
        getLifecycle().addObserver(mBinding.viewAirqKpiGood);
        getLifecycle().addObserver(mBinding.viewAirqPm25);
        getLifecycle().addObserver(mBinding.viewAirqO3);
        getLifecycle().addObserver(mBinding.viewAirqAutumnWinterPre);


        // Each card gets its own entry from the AirModuleManager singleton, which fixes what that
        // card shows from the shared bean.
        mBinding.viewAirqKpiGood.bindFunction(AirModuleManager.INSTANCE.getAqa_kpi_godDay());
        mBinding.viewAirqHeavilyPollutant.bindFunction(AirModuleManager.INSTANCE.getAqa_kpi_hevPolDay());
        mBinding.viewAirqPm25.bindFunction(AirModuleManager.INSTANCE.getAqa_kpi_yearPm2_5());
        mBinding.viewAirqO3.bindFunction(AirModuleManager.INSTANCE.getAqa_kpi_summerO3());
        mBinding.viewAirqAutumnWinterPre.bindFunction(AirModuleManager.INSTANCE.getAqa_kpi_autWinPer());


    }

    @Override
    protected void unBindLifecycle() {
        getLifecycle().removeObserver(mPresenter);
        getLifecycle().removeObserver(mBinding.viewAirqKpiGood);
        getLifecycle().removeObserver(mBinding.viewAirqPm25);
        getLifecycle().removeObserver(mBinding.viewAirqO3);
        getLifecycle().removeObserver(mBinding.viewAirqAutumnWinterPre);
    }

    @Override
    protected void initLogic() {

        refresh();
    }


    private void initSmartRefreshaLayout() {
        mBinding.smartrefreshAirCurent.setEnableLoadMore(false);
        mBinding.smartrefreshAirCurent.setOnRefreshListener(refreshLayout -> {

            refresh();
        });
    }


    private void refresh() {

        // When offline, no request is sent, so onNetResponse will not run; the indicator is
        // therefore closed here, or the spinner would keep running.
        if (!NetManagerUtile.isNetConnect()) {
            ToastUtils.showToast(getContext().getResources().getString(R.string.netstate_error));
            if (mBinding.smartrefreshAirCurent != null) {
                mBinding.smartrefreshAirCurent.finishRefresh();
                mBinding.smartrefreshAirCurent.finishLoadMore();
            }
            return;
        }

        // The request runs without blocking; its result arrives later in onNetResponse, which
        // closes the refresh.
        mPresenter.getNetData();

    }


    @Override
    public void onNetResponse(boolean success, AirKPIBean data) {
        // The indicator is closed before the result is checked, so a failed or empty response
        // still stops the spinner.
        if (mBinding.smartrefreshAirCurent != null) {
            mBinding.smartrefreshAirCurent.finishRefresh();
        }

        // When the call fails or returns no bean, the cards are left as they were, still showing
        // the last good data if there was any.
        if (!success || data == null) {
            LOGUtils.LOGE(" 数据异常 ");
            return;
        }

        // The same bean instance goes to every card, and each card picks out its own figures from
        // it.
        mBinding.viewAirqKpiGood.bindData(data);
        mBinding.viewAirqHeavilyPollutant.bindData(data);
        mBinding.viewAirqPm25.bindData(data);
        mBinding.viewAirqO3.bindData(data);
        mBinding.viewAirqAutumnWinterPre.bindData(data);

    }


    /**
     * These callbacks from OnNetView are empty, so no loading dialog is shown and a logout signal
     * is ignored.
     */
    @Override
    public void loadingShow() {

    }

    @Override
    public void loadingDissmis() {

    }

    @Override
    public void loginOut() {

    }

    @Override
    protected void pauseClose() {
    }

    @Override
    protected void destroyClose() {
    }
}
