/*
 * Shows yesterday's organized-emission exceedance card with SO2, NOx and particulate tiles.
 * refreshViewData lazily creates a YetOrganizedExcNetPresenter, attaches itself, and requests
 * data. That presenter replies with either (true, bean) or (false, null). On success, bindData
 * shows each pollutant's count and wires the tile taps to YetOrganizedExceedActivity with index 0,
 * 1 or 2 in tile order. Because the tap listeners are set in bindData, the tiles do nothing until
 * the first successful response.
 */
package com.solsavel.wisdomcity.fun_map.gas_source.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.base.view.BaseVBViewCL;
import com.solsavel.wisdomcity.constant.enumdata.PollutantEnum;
import com.solsavel.wisdomcity.databinding.ViewCardMwYesorgExceedBinding;
import com.solsavel.wisdomcity.fun_map.gas_source.bean.YestORgExceedBean;
import com.solsavel.wisdomcity.fun_map.gas_source.net.YetOrganizedExcNetPresenter;
import com.solsavel.wisdomcity.fun_map.gas_source.warning_act.YetOrganizedExceedActivity;
import com.solsavel.wisdomcity.net.OnNetView;

public class YesterdayORgExceedViewCL extends BaseVBViewCL<YetOrganizedExcNetPresenter, ViewCardMwYesorgExceedBinding>
        implements OnNetView<YestORgExceedBean> {

    public YesterdayORgExceedViewCL(Context context) {
        super(context, R.layout.view_card_mw_yesorg_exceed);

    }

    public YesterdayORgExceedViewCL(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, R.layout.view_card_mw_yesorg_exceed);

    }

    @Override
    public void bindView() {
        binding = ViewCardMwYesorgExceedBinding.bind(rootView);
    }

    @Override
    public void initView() {
        TAG = getClass().getSimpleName();
        showView();
        binding.tvAirkpigodTitle.setText("昨日有组织在线监控超标");
    }

    @Override
    public void onResumeview() {

    }

    @Override
    public void refreshViewData() {
        super.refreshViewData();
        // Created on the first refresh only; later calls reuse it, and its in-flight guard ignores
        // a refresh made while a request is pending.
        if (null == mPre) {
            mPre = new YetOrganizedExcNetPresenter();
            mPre.attachView(this);
        }
        mPre.getNetData();
    }


    @Override
    public void onNetResponse(boolean state, YestORgExceedBean bean) {
        // The presenter sends a non-null bean whenever state is true, so only missing data routes
        // a successful response to bindDataFail.
        if (state && null != bean.getData()) {
            bindDataSuc();
            bindData(bean);
        } else {
            bindDataFail();
        }
    }

    /**
     * 显示数据到区域
     *
     * @param bean
     */
    public void bindData(YestORgExceedBean bean) {

        bindDataSuc();
        YestORgExceedBean.DataBean mData = bean.getData();
        // Each count is the size of its list, or "-" when the list is null; for example, an empty
        // SO2 list shows "0".
        String valStrSo2 = "" + (null == mData.getSo2() ? "-" : mData.getSo2().size());
        String valStrNox = "" + (null == mData.getNox() ? "-" : mData.getNox().size());
        String valStrTsp = "" + (null == mData.getTsp() ? "-" : mData.getTsp().size());

        // The SO2 label comes from PollutantEnum, while the NOx and particulate labels are
        // literals.
        binding.viewTbwarnPol.bindData(valStrSo2, " 家", 0.57F, PollutantEnum.SO2.getMsg());
        binding.viewTbwarnGas.bindData(valStrNox, " 家", 0.57F, "NOx");
        binding.viewTbwarnTsp.bindData(valStrTsp, " 家", 0.57F, "颗粒物");


        // Listeners are set again on every bind, which replaces the previous ones rather than
        // stacking them; taps are ignored while mActivity is null.
        binding.viewTbwarnPol.setOnClickListener(view -> {
            if (null != mActivity) {
                // Indexes 0, 1 and 2 match the SO2, NOx and particulate tiles in order, telling
                // the activity which pollutant list to open.
                YetOrganizedExceedActivity.start(mActivity, 0);
            }
        });

        binding.viewTbwarnGas.setOnClickListener(view -> {
            if (null != mActivity) {
                YetOrganizedExceedActivity.start(mActivity, 1);
            }
        });

        binding.viewTbwarnTsp.setOnClickListener(view -> {
            if (null != mActivity) {
                YetOrganizedExceedActivity.start(mActivity, 2);
            }
        });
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
