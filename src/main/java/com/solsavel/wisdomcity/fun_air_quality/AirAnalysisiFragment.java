/*
 * Shows the current air-quality analysis screen. It inflates FragmentAirqAnalysisBinding, creates
 * an AirAnalysisNetPresenter in initHead, and registers it with eight section views as lifecycle
 * observers. initLogic asks the presenter for analysis data. The result comes back through
 * onAirAnalysis, which fills the hour and day views and stops the pull-to-refresh animation. A
 * pull reruns that request and tells the other six views to reload their own data. initHead and
 * bindLifecycle dereference mBinding, and bindLifecycle registers mPresenter, so bindView must run
 * first and initHead before bindLifecycle.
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
import com.solsavel.wisdomcity.databinding.FragmentAirqAnalysisBinding;
import com.solsavel.wisdomcity.fun_air_quality.analysis.bean.AirQualityAnalysisBean;
import com.solsavel.wisdomcity.fun_air_quality.analysis.bean.CityWeatherBean;
import com.solsavel.wisdomcity.fun_air_quality.analysis.net.AirAnalysisNetPresenter;
import com.solsavel.wisdomcity.fun_air_quality.analysis.net.AirAnalysisNetView;
import com.solsavel.wisdomcity.fun_air_quality.constant.cache.NetCacheConstantKt;

import belvedor.libztframework.utils.LOGUtils;
import belvedor.libztframework.utils.ToastUtils;
import belvedor.libztframework.utils.net.NetManagerUtile;

/**
 * @description: 空气质量 - 当前
 */
public class AirAnalysisiFragment extends BaseVBFragment implements AirAnalysisNetView<AirQualityAnalysisBean, CityWeatherBean, CityWeatherBean> {

    /**
     * Set in bindView; later methods dereference it without a null check.
     */
    FragmentAirqAnalysisBinding mBinding;

    /**
     * Created in initHead and set to null in destroyClose; refresh recreates it if a pull arrives
     * after that.
     */
    AirAnalysisNetPresenter mPresenter;

    /**
     * Stores datas under the "data" key of the arguments Bundle.
     */
    public static Fragment getInstance(String datas) {
        Bundle bundle = new Bundle();
        bundle.putString("data", datas);
        AirAnalysisiFragment selectorFragment = new AirAnalysisiFragment();
        selectorFragment.setArguments(bundle);
        return selectorFragment;
    }

    public AirAnalysisiFragment() {
        super(R.layout.fragment_airq_analysis);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        LOGTime("onAttach : ");
        try {
            getArguments();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View bindView(LayoutInflater inflater, ViewGroup container) {
        // Inflated with attachToParent false and returned as the root, leaving attachment to the
        // caller.
        mBinding = FragmentAirqAnalysisBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initHead() {
        LOGTime("initHead : ");
        // Created here so that bindLifecycle can register it as an observer; attachView makes this
        // fragment the target of its callbacks.
        mPresenter = new AirAnalysisNetPresenter();
        mPresenter.attachView(this);
        initSmartRefreshaLayout();
    }

    @Override
    protected void bindLifecycle() {
        LOGTime("bindLifecycle : ");
        // Each observer added here is removed in unBindLifecycle. The two lists must stay in step,
        // or a view stays registered with the lifecycle.
        getLifecycle().addObserver(mPresenter);
        getLifecycle().addObserver(mBinding.viewAirqCurCurrent);
        getLifecycle().addObserver(mBinding.viewAirqCurToday);
        getLifecycle().addObserver(mBinding.viewAirqWeather);
        getLifecycle().addObserver(mBinding.viewAirqCityRank);
        getLifecycle().addObserver(mBinding.viewAirqCityCopontrol);
        getLifecycle().addObserver(mBinding.viewAirqCityPollutant);
        getLifecycle().addObserver(mBinding.viewAirqSitePollutant);
        getLifecycle().addObserver(mBinding.viewAirqAreaPollutant);
        // Each section view receives its own entry from AirModuleManager.INSTANCE, one entry per
        // view.
        mBinding.viewAirqCurCurrent.bindFunction(
                AirModuleManager.INSTANCE.getAqa_ans_real()
        );
        mBinding.viewAirqCurToday.bindFunction(
                AirModuleManager.INSTANCE.getAqa_ans_cumulative()
        );
        mBinding.viewAirqWeather.bindFunction(
                AirModuleManager.INSTANCE.getAqa_ans_weather()
        );
        mBinding.viewAirqCityRank.bindFunction(
                AirModuleManager.INSTANCE.getAqa_ans_rank()
        );
        mBinding.viewAirqCityCopontrol.bindFunction(
                AirModuleManager.INSTANCE.getAqa_ans_cityControl()
        );
        mBinding.viewAirqCityPollutant.bindFunction(
                AirModuleManager.INSTANCE.getAqa_ans_cityPol()
        );
        mBinding.viewAirqSitePollutant.bindFunction(
                AirModuleManager.INSTANCE.getAqa_ans_countryPol()
        );
        mBinding.viewAirqAreaPollutant.bindFunction(
                AirModuleManager.INSTANCE.getAqa_ans_areaPol()
        );
    }

    @Override
    protected void unBindLifecycle() {
        LOGTime("unBindLifecycle : ");
        getLifecycle().removeObserver(mPresenter);
        getLifecycle().removeObserver(mBinding.viewAirqCurCurrent);
        getLifecycle().removeObserver(mBinding.viewAirqCurToday);
        getLifecycle().removeObserver(mBinding.viewAirqWeather);
        getLifecycle().removeObserver(mBinding.viewAirqCityRank);
        getLifecycle().removeObserver(mBinding.viewAirqCityCopontrol);
        getLifecycle().removeObserver(mBinding.viewAirqCityPollutant);
        getLifecycle().removeObserver(mBinding.viewAirqSitePollutant);
        getLifecycle().removeObserver(mBinding.viewAirqAreaPollutant);
    }

    @Override
    protected void initLogic() {
        LOGTime("initLogic : ");
        // This request's result reaches only the hour and day views, through onAirAnalysis.
        mPresenter.getAirQualityAnalysis();
    }

    @Override
    public void onResume() {
        super.onResume();
        LOGTime("onResume : ");
    }

    @Override
    protected void pauseClose() {
        LOGTime("pauseClose : ");
    }

    @Override
    protected void destroyClose() {
        LOGTime("destroyClose : ");
        // The null check makes a repeated call harmless, and refresh rebuilds the presenter when
        // it finds null.
        if (mPresenter != null) {
            mPresenter.detachView();
            mPresenter = null;
        }
    }

    private void initSmartRefreshaLayout() {
        // Only pull-down refresh is enabled; there is no load-more.
        mBinding.smartrefreshAirCurent.setEnableLoadMore(false);
        mBinding.smartrefreshAirCurent.setOnRefreshListener((refreshLayout) -> {
            refresh();
        });
    }

    private void loadCacheData() {
        try {
            AirQualityAnalysisBean tmp = NetCacheConstantKt.getCacheAirAnalysis();
            if (tmp != null) {
                mBinding.viewAirqCurCurrent.bindData(tmp.getData().getHourAnalysis());
                mBinding.viewAirqCurToday.bindData(tmp.getData().getDayAnalysis());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void refresh() {
        // When offline, a toast is shown and both animations are stopped right away, because no
        // presenter callback will arrive to stop them.
        if (!NetManagerUtile.isNetConnect()) {
            ToastUtils.showToast("" + getContext().getResources().getString(R.string.netstate_error));
            if (mBinding.smartrefreshAirCurent != null) {
                mBinding.smartrefreshAirCurent.finishRefresh();
                mBinding.smartrefreshAirCurent.finishLoadMore();
            }
            return;
        }
        if (mPresenter == null) {
            mPresenter = new AirAnalysisNetPresenter();
            mPresenter.attachView(this);
        }
        // The refresh animation is stopped later, by finishLoad in onAirAnalysis, not here.
        mPresenter.getAirQualityAnalysis();
        mBinding.viewAirqWeather.refreshViewData();
        mBinding.viewAirqCityRank.refreshViewData();
        mBinding.viewAirqCityCopontrol.refreshViewData();
        mBinding.viewAirqCityPollutant.refreshViewData();
        mBinding.viewAirqSitePollutant.refreshViewData();
        mBinding.viewAirqAreaPollutant.refreshViewData();
    }

    @Override
    public void loadingShow() {

    }

    @Override
    public void loadingDissmis() {

    }

    @Override
    public void onAirAnalysis(boolean state, AirQualityAnalysisBean data) {
        // The indicator stops whether or not the request succeeded.
        finishLoad();
        if (state && data != null) {
            mBinding.viewAirqCurCurrent.bindData(data.getData().getHourAnalysis());
            mBinding.viewAirqCurToday.bindData(data.getData().getDayAnalysis());
        } else {
            LOGUtils.LOGE(" 数据异常 ");
            // On failure or null data, both views are passed null instead of keeping their
            // previous input; each view decides how to show null.
            mBinding.viewAirqCurCurrent.bindData(null);
            mBinding.viewAirqCurToday.bindData(null);
        }
    }

    @Override
    public void loginOut() {

    }

    /**
     * These are the same two calls as in the offline branch of refresh, guarded in the same way.
     */
    private void finishLoad() {
        if (mBinding.smartrefreshAirCurent != null) {
            mBinding.smartrefreshAirCurent.finishRefresh();
            mBinding.smartrefreshAirCurent.finishLoadMore();
        }
    }
}
