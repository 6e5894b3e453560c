/*
 * Shows a dust-source monitoring summary card. It uses four tiles: site total, monitored, normally
 * running, and PM10 exceedances. refreshViewData creates and attaches a MonitorDustNetPresenter on
 * first use and requests data on every call. onNetResponse then either binds the bean or marks the
 * card failed. Tapping the PM10 tile opens MonitorDustActivity.
 */
package com.solsavel.wisdomcity.fun_map.gas_source.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.base.view.BaseVBViewCL;
import com.solsavel.wisdomcity.databinding.ViewCardMwMonitorDustBinding;
import com.solsavel.wisdomcity.fun_map.gas_source.bean.MonitorDustBean;
import com.solsavel.wisdomcity.fun_map.gas_source.net.MonitorDustNetPresenter;
import com.solsavel.wisdomcity.fun_map.gas_source.warning_act.MonitorDustActivity;
import com.solsavel.wisdomcity.net.OnPageingNetView;

public class MonitorDustViewCL extends BaseVBViewCL<MonitorDustNetPresenter, ViewCardMwMonitorDustBinding>
        implements OnPageingNetView<MonitorDustBean> {


    public MonitorDustViewCL(Context context) {
        super(context, R.layout.view_card_mw_monitor_dust);
    }

    public MonitorDustViewCL(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, R.layout.view_card_mw_monitor_dust);
    }

    @Override
    public void bindView() {
        binding = ViewCardMwMonitorDustBinding.bind(rootView);
    }

    @Override
    public void initView() {
        TAG = getClass().getSimpleName();
        showView();
        binding.tvMapWarnMonitordustTitle.setText("扬尘源在线监控");
        // The listener is set once at init, so the PM10 tile opens the detail screen even before
        // any data has loaded.
        binding.viewMapwmdustPm10.setOnClickListener(v -> MonitorDustActivity.start(mContext));
    }

    @Override
    public void onResumeview() {
    }

    @Override
    public void refreshViewData() {
        super.refreshViewData();
        // The presenter is created and attached only on the first refresh; later refreshes reuse
        // it and just request again.
        if (null == mPre) {
            mPre = new MonitorDustNetPresenter();
            mPre.attachView(this);
        }
        mPre.getNetData();
    }

    @Override
    public void onNetResponse(boolean state, MonitorDustBean bean) {
        // A successful state whose bean has null data is treated as a failure, so bindData never
        // receives missing data.
        if (state && null != bean.getData()) {
            bindDataSuc();
            bindData(bean);
        } else {
            bindDataFail();
        }
    }

    @Override
    public void onLoadMore(boolean state, MonitorDustBean bean) {

    }

    /**
     * 协议数据显示
     *
     * @param bean
     */
    public void bindData(MonitorDustBean bean) {
        bindDataSuc();
        MonitorDustBean.DataBean mData = bean.getData();
        //pm10超标数
        String pm10Num = "" + (null == mData.getList() ? "-" : mData.getList().size());

        // Each tile receives a value, a unit suffix appended after it, the 0.57 factor, and a
        // label.
        binding.viewMapwmdustCon.bindData(mData.getTotal(), " 家", 0.57f, "施工工地");
        binding.viewMapwmdustInline.bindData(mData.getMonitor(), " 家", 0.57f, "在线监控");
        binding.viewMapwmdustNormal.bindData(mData.getMonitorNormal(), " 家", 0.57f, "正常运行监控");
        binding.viewMapwmdustPm10.bindData(pm10Num, " 家", 0.57f, "PM10超标");

    }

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
    public void onPauseView() {

    }

    @Override
    public void onDestoryView() {

    }
}
