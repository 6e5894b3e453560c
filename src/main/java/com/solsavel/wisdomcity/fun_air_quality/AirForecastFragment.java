/*
 * Shows the air-quality forecast screen. The fragment inflates FragmentAirqForecastBinding, sets
 * up pull-to-refresh, and registers three forecast views as lifecycle observers, each with its
 * AirModuleManager entry. On initLogic or a pull, it asks each view to reload. There is no
 * presenter: each view loads for itself, and the fragment ends the refresh animation as soon as
 * the reload calls return.
 */
package com.solsavel.wisdomcity.fun_air_quality;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.base.BaseVBFragment;
import com.solsavel.wisdomcity.constant.module_manager.AirModuleManager;
import com.solsavel.wisdomcity.databinding.FragmentAirqForecastBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import belvedor.libztframework.utils.ToastUtils;
import belvedor.libztframework.utils.net.NetManagerUtile;

public class AirForecastFragment extends BaseVBFragment {

    FragmentAirqForecastBinding mBinding;
    /**
     * Alias of mBinding.smartrefreshAirFor, set in initHead; refresh uses it for its finish calls.
     */
    SmartRefreshLayout srl_home;

    public static Fragment getInstance(String datas) {
        Bundle bundle = new Bundle();
        bundle.putString("data", datas);
        AirForecastFragment selectorFragment = new AirForecastFragment();
        selectorFragment.setArguments(bundle);
        return selectorFragment;
    }

    public AirForecastFragment() {
        super(R.layout.fragment_airq_forecast);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            getArguments();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View bindView(LayoutInflater inflater, ViewGroup container) {
        mBinding = FragmentAirqForecastBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initHead() {
        // Must run after bindView, since it reads mBinding.
        srl_home = mBinding.smartrefreshAirFor;
        initSmartRefreshaLayout();
    }

    @Override
    protected void bindLifecycle() {
        // Observers added here are removed one-for-one in unBindLifecycle; keep the two lists in
        // step.
        getLifecycle().addObserver(mBinding.viewAirqfcWeather);
        getLifecycle().addObserver(mBinding.viewAirqfcWeekChange);
        getLifecycle().addObserver(mBinding.viewAirqfcFutuer48hour);
        mBinding.viewAirqfcWeather.bindFunction(
                AirModuleManager.INSTANCE.getAqa_fot_week()
        );
        mBinding.viewAirqfcWeekChange.bindFunction(
                AirModuleManager.INSTANCE.getAqa_fot_weekPol()
        );
        mBinding.viewAirqfcFutuer48hour.bindFunction(
                AirModuleManager.INSTANCE.getAqa_fot_hourAqi()
        );
    }

    @Override
    protected void unBindLifecycle() {
        getLifecycle().removeObserver(mBinding.viewAirqfcWeather);
        getLifecycle().removeObserver(mBinding.viewAirqfcWeekChange);
        getLifecycle().removeObserver(mBinding.viewAirqfcFutuer48hour);
    }

    @Override
    protected void initLogic() {
        // The first load uses the same path as a pull, so it also needs a network connection and
        // otherwise only shows the toast.
        refresh();
    }

    @Override
    protected void pauseClose() {

    }

    @Override
    protected void destroyClose() {

    }

    private void initSmartRefreshaLayout() {
        srl_home.setEnableLoadMore(false);
        srl_home.setOnRefreshListener((refreshLayout) -> {
            refresh();
        });
    }

    private void refresh() {
        // When offline, a toast is shown, both animations are stopped, and no view is asked to
        // reload.
        if (!NetManagerUtile.isNetConnect()) {
            ToastUtils.showToast("" + getContext().getResources().getString(R.string.netstate_error));
            if (srl_home != null) {
                srl_home.finishRefresh();
                srl_home.finishLoadMore();
            }
            return;
        }
        mBinding.viewAirqfcWeather.refreshViewData();
        mBinding.viewAirqfcWeekChange.refreshViewData();
        mBinding.viewAirqfcFutuer48hour.refreshViewData();
        // The animation stops right after the reload calls are issued, not when the views' data
        // arrives, since this fragment gets no completion callback.
        if (srl_home != null) {
            srl_home.finishRefresh();
            srl_home.finishLoadMore();
        }
    }
}
