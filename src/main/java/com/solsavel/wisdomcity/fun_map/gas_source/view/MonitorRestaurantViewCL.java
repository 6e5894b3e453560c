/*
 * Shows the restaurant cooking-fume monitoring card. It has four tiles: purifier total, online
 * monitors, fume exceedances, and particulate exceedances. refreshViewData lazily creates and
 * attaches a MonitorRestautrantNetPresenter and requests data on each call. onNetResponse binds
 * the data or marks the card failed. The two exceedance tiles open MonitorRestaurantActivity,
 * passing 0 from the tile labelled 油烟超标 and 1 from the tile labelled 颗粒物超标.
 */
package com.solsavel.wisdomcity.fun_map.gas_source.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.base.view.BaseVBViewCL;
import com.solsavel.wisdomcity.databinding.ViewCardMwMonitorRestaurantBinding;
import com.solsavel.wisdomcity.fun_map.gas_source.bean.MonitorRestaurantBean;
import com.solsavel.wisdomcity.fun_map.gas_source.net.MonitorRestautrantNetPresenter;
import com.solsavel.wisdomcity.fun_map.gas_source.warning_act.MonitorRestaurantActivity;
import com.solsavel.wisdomcity.net.OnPageingNetView;

import belvedor.libztframework.utils.WidgetSetting;

public class MonitorRestaurantViewCL extends BaseVBViewCL<MonitorRestautrantNetPresenter, ViewCardMwMonitorRestaurantBinding>
        implements OnPageingNetView<MonitorRestaurantBean> {

    public MonitorRestaurantViewCL(Context context) {
        super(context, R.layout.view_card_mw_monitor_restaurant);
    }

    public MonitorRestaurantViewCL(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, R.layout.view_card_mw_monitor_restaurant);
    }

    @Override
    public void bindView() {
        binding = ViewCardMwMonitorRestaurantBinding.bind(rootView);
    }

    @Override
    public void initView() {
        TAG = getClass().getSimpleName();
        showView();
        binding.tvMapWarnMonitorResTitle.setText("餐饮油烟在线监控");
        // The index passed to getIntent tells the activity which exceedance list was tapped: 0 for
        // this fume tile and 1 for the particulate tile below.
        binding.viewMapwmresExceed.setOnClickListener(v -> {
            // mActivity can be null, and then the tap only logs an error and nothing opens.
            if (null != mActivity) {
                mActivity.startActivity(MonitorRestaurantActivity.getIntent(mActivity, 0));
            } else {
                LOGE("null != mActivity");
            }
        });
        binding.viewMapwmresDustExceed.setOnClickListener(v -> {
            if (null != mActivity) {
                mActivity.startActivity(MonitorRestaurantActivity.getIntent(mActivity, 1));
            } else {
                LOGE("null != mActivity");
            }
        });
    }

    @Override
    public void onResumeview() {
    }

    @Override
    public void refreshViewData() {
        super.refreshViewData();
        /**
         * 第一次为空的时候创建Presenter
         * 之后直接默认执行该方法，重新请求刷新
         */
        if (null == mPre) {
            mPre = new MonitorRestautrantNetPresenter();
            mPre.attachView(this);
        }
        mPre.getNetData();
    }

    @Override
    public void onNetResponse(boolean state, MonitorRestaurantBean bean) {
        // True with null data falls into bindDataFail, so bindData is only reached with data
        // present.
        if (state && null != bean.getData()) {
            bindDataSuc();
            bindData(bean);
        } else {
            bindDataFail();
        }
    }

    @Override
    public void onLoadMore(boolean state, MonitorRestaurantBean bean) {

    }

    /**
     * 绑定返回协议数据
     *
     * @param bean
     */
    public void bindData(MonitorRestaurantBean bean) {
        bindDataSuc();
        MonitorRestaurantBean.DataBean mData = bean.getData();
        //数字转化
        int gasExcNum = mData.getSmoke().size();
        int tspExcNum = mData.getTsp().size();
        // The total and online counts go through WidgetSetting.filtrationStringbuffer with "-" as
        // the second argument before display.
        String numAll = WidgetSetting.filtrationStringbuffer(mData.getTotal(), "-");
        String numInline = WidgetSetting.filtrationStringbuffer(mData.getMonitor(), "-");
        //区域绑定显示

        binding.viewMapwmresNum.bindData(numAll, "", 0.57F, "油烟净化设备");
        binding.viewMapwmresInline.bindData(numInline, " 家", 0.57F, "在线监控设备");
        binding.viewMapwmresExceed.bindData(gasExcNum + "", " 家", 0.57F, "油烟超标");
        binding.viewMapwmresDustExceed.bindData(tspExcNum + "", " 家", 0.57F, "颗粒物超标");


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
