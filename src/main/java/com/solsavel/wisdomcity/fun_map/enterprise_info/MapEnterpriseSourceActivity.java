/*
 * A screen that shows one enterprise, identified by an epCode carried in the launching Intent.
 * initBundle reads the code. initHead styles the status bar and title, passes the code to three
 * child views, creates the presenter and wires pull-to-refresh. initLogic and refresh use
 * mPresenter, so they depend on initHead having run first. Results come back through the OnNetView
 * callbacks: onNetResponse stops the refresh spinner, puts the enterprise name in the title and
 * fills the info and today views. The five child views observe the activity lifecycle between
 * bindLifecycle and unBindLifecycle.
 */
package com.solsavel.wisdomcity.fun_map.enterprise_info;

import android.content.Context;
import android.content.Intent;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.base.BaseVBFragmentActivity;
import com.solsavel.wisdomcity.databinding.ActivityMapEntSourceBinding;
import com.solsavel.wisdomcity.fun_map.enterprise_info.bean.EnterpriseInfoBean;
import com.solsavel.wisdomcity.fun_map.enterprise_info.net.EnterpriseInfoNetPresenter;
import com.solsavel.wisdomcity.net.OnNetView;

import belvedor.libztframework.utils.StatusBarUtils;
import belvedor.libztframework.utils.ToastUtils;
import belvedor.libztframework.utils.net.NetManagerUtile;

public class MapEnterpriseSourceActivity extends BaseVBFragmentActivity<ActivityMapEntSourceBinding> implements OnNetView<EnterpriseInfoBean> {

    private static final String Key_Ep_Code = "Key_Ep_code";

    /**
     * Set again in initBundle. getStringExtra returns null when the extra is absent, so epCode can
     * end up null despite this "" default.
     */
    String epCode = "";

    /**
     * Any exception from startActivity is printed and not rethrown, so the caller carries on as if
     * nothing happened.
     */
    public static void start(Context context, String epCode) {
        try {
            context.startActivity(getIntent(context, epCode));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This static two-argument getIntent is an overload. Inside the instance methods, getIntent()
     * still means the Activity's own launching Intent.
     */
    public static Intent getIntent(Context context, String epCode) {
        Intent intent = new Intent(context, MapEnterpriseSourceActivity.class);
        intent.putExtra(Key_Ep_Code, epCode);
        return intent;
    }

    @Override
    protected ActivityMapEntSourceBinding getViewBinding() {
        return ActivityMapEntSourceBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initBundle() {
        super.initBundle();
        // Runs before initHead uses epCode, so the child views and the first request receive the
        // code from the Intent.
        epCode = getIntent().getStringExtra(Key_Ep_Code);
    }

    @Override
    protected void initHead() {
        StatusBarUtils.init(this)
                .setColor(getResources().getColor(R.color.title_back_color_gradient_blue, null))
                .setDrakStyle(true)
                .bind();

        initTitleView(((ActivityMapEntSourceBinding) binding).title);
        titleView.setBackgroundColor(getColor(R.color.title_back_color_gradient_blue));
        // The right title button currently only writes a log line.
        titleView.setRightBtnViewDrawable(getResources().getDrawable(R.drawable.bt_ent_procedures, null), () -> {
            LOG("前往环保手续 ");
        });

        ((ActivityMapEntSourceBinding) binding).viewEntsouOutletState.setEpCode(epCode);
        ((ActivityMapEntSourceBinding) binding).viewEntsouOutletLasthour.setEpCode(epCode);
        ((ActivityMapEntSourceBinding) binding).viewEntsouElectricLasthour.setEpCode(epCode);

        // The presenter reports back to this activity through the OnNetView callbacks below.
        mPresenter = new EnterpriseInfoNetPresenter();
        mPresenter.attachView(this);

        initSmartRefreshaLayout();
    }

    @Override
    protected void bindLifecycle() {
        // Each view added here is removed again in unBindLifecycle. A new child view needs adding
        // in both places.
        getLifecycle().addObserver(((ActivityMapEntSourceBinding) binding).viewEntsouEntinfo);
        getLifecycle().addObserver(((ActivityMapEntSourceBinding) binding).viewEntsouToday);
        getLifecycle().addObserver(((ActivityMapEntSourceBinding) binding).viewEntsouOutletState);
        getLifecycle().addObserver(((ActivityMapEntSourceBinding) binding).viewEntsouOutletLasthour);
        getLifecycle().addObserver(((ActivityMapEntSourceBinding) binding).viewEntsouElectricLasthour);
    }

    @Override
    protected void unBindLifecycle() {
        getLifecycle().removeObserver(((ActivityMapEntSourceBinding) binding).viewEntsouEntinfo);
        getLifecycle().removeObserver(((ActivityMapEntSourceBinding) binding).viewEntsouToday);
        getLifecycle().removeObserver(((ActivityMapEntSourceBinding) binding).viewEntsouOutletState);
        getLifecycle().removeObserver(((ActivityMapEntSourceBinding) binding).viewEntsouOutletLasthour);
        getLifecycle().removeObserver(((ActivityMapEntSourceBinding) binding).viewEntsouElectricLasthour);
    }

    private void initSmartRefreshaLayout() {
        ((ActivityMapEntSourceBinding) binding).smartrefreshMapWarning.setEnableLoadMore(false);
        ((ActivityMapEntSourceBinding) binding).smartrefreshMapWarning.setOnRefreshListener(refreshLayout -> {
            refresh();
        });
    }

    private void refresh() {
        // When offline, a toast is shown and the refresh is ended at once; without finisLoad the
        // pull-down spinner would stay visible.
        if (!NetManagerUtile.isNetConnect()) {
            ToastUtils.showToast("" + getResources().getString(R.string.netstate_error));
            finisLoad();
            return;
        }

        // Reloads the enterprise info and tells the three views holding the epCode to reload. The
        // info and today views are refreshed only through onNetResponse.
        mPresenter.getEnterpriseInfo(epCode);
        ((ActivityMapEntSourceBinding) binding).viewEntsouOutletState.refreshViewData();
        ((ActivityMapEntSourceBinding) binding).viewEntsouOutletLasthour.refreshViewData();
        ((ActivityMapEntSourceBinding) binding).viewEntsouElectricLasthour.refreshViewData();
    }

    private void finisLoad() {
        // finishLoadMore is called too, although load-more is disabled, so both indicators end up
        // closed.
        if (((ActivityMapEntSourceBinding) binding).smartrefreshMapWarning != null) {
            ((ActivityMapEntSourceBinding) binding).smartrefreshMapWarning.finishRefresh();
            ((ActivityMapEntSourceBinding) binding).smartrefreshMapWarning.finishLoadMore();
        }
    }

    @Override
    protected void pauseClose() {

    }

    @Override
    protected void destroyClose() {

    }

    @Override
    protected void initLogic() {
        // The first load. Later loads come only from pull-to-refresh.
        mPresenter.getEnterpriseInfo(epCode);
    }

    EnterpriseInfoNetPresenter mPresenter;

    @Override
    public void loadingShow() {
        setLoading(true);
    }

    @Override
    public void loadingDissmis() {
        // Also ends the refresh, so a pull-down ends when the presenter hides its loading state,
        // not only when a response arrives.
        setLoading(false);
        finisLoad();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void loginOut() {

    }

    @Override
    public void onNetResponse(boolean state, EnterpriseInfoBean data) {
        // Runs for both success and failure, so the spinner never stays open after a response.
        finisLoad();
        if (state) {
            // On success, data.getData() is used without a null check for the title and both child
            // views.
            setTittle(data.getData().getEpName());

            ((ActivityMapEntSourceBinding) binding).viewEntsouEntinfo.bindData(data.getData().getAreaName(),data.getData().getIndustry());
            ((ActivityMapEntSourceBinding) binding).viewEntsouToday.bindData(data.getData());

        } else {
            // On failure only an error is logged; the title and child views keep their previous
            // content.
            LOGE("获取企业信息失败");
        }
    }
}
