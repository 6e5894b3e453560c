/*
 * Card listing the enterprise contribution ranking. updateData creates the presenter on first use
 * and requests data for a date and pollutant. A successful response with entries sets the success
 * state and hands the list to the adapter. A successful response that is null or empty hides the
 * whole card, and a failed request shows the fail state.
 */
package com.solsavel.wisdomcity.fun_pol_sou.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.base.view.BaseVBViewCL;
import com.solsavel.wisdomcity.databinding.ViewCardPolsEnterpriseBinding;
import com.solsavel.wisdomcity.fun_air_quality.analysis.bean.CityControlBean;
import com.solsavel.wisdomcity.fun_pol_sou.view.adapter.PollutionSourceEnterpriseAdapter;
import com.solsavel.wisdomcity.fun_pol_sou.view.bean.PollSouEnterpriseBean;
import com.solsavel.wisdomcity.fun_pol_sou.view.net.EntPollutionSNetPresenter;
import com.solsavel.wisdomcity.net.DataFormatNetBaseView;

import belvedor.libztframework.utils.file.ListUtils;

public class CardPolSouEnterpriseView extends BaseVBViewCL<EntPollutionSNetPresenter, ViewCardPolsEnterpriseBinding>
        implements DataFormatNetBaseView<PollSouEnterpriseBean, CityControlBean> {

    RecyclerView mRecyView;
    PollutionSourceEnterpriseAdapter mAdapter;
    private PollSouEnterpriseBean netBean;

    public CardPolSouEnterpriseView(Context context) {
        super(context, R.layout.view_card_pols_enterprise);
    }

    public CardPolSouEnterpriseView(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.view_card_pols_enterprise);
    }


    @Override
    public void bindView() {
        binding = ViewCardPolsEnterpriseBinding.bind(rootView);
    }

    @Override
    public void initView() {
        TAG = getClass().getSimpleName();
        // The title is fixed text set once at init.
        binding.tvPosentTitle.setText("企业贡献排名");
        mRecyView = binding.recyclerPosent;

        initRecyclerView();
    }

    @Override
    public void onResumeview() {

    }


    public void updateData(String date, String poll) {
        // The presenter is created and attached on the first call; later calls reuse it.
        if (mPre == null) {
            mPre = new EntPollutionSNetPresenter();
            mPre.attachView(this);
        }
        mPre.getEnterprisePollSou(date, poll);
        super.refreshViewData();
    }

    @Override
    public void loadingShow() {

    }

    @Override
    public void loadingDissmis() {

    }

    @Override
    public void onNetResponse(boolean state, PollSouEnterpriseBean data) {
        if (state) {
            // Stored before the empty check, so updateView can read it afterwards.
            netBean = data;
            // A null or empty result hides the whole card with GONE, rather than showing an empty
            // state inside it as the area card does.
            if (data == null || ListUtils.isEmpty(data.getData())) {
                setVisibility(GONE);
                return;
            }
            bindDataSuc();
            updateView();
        } else {
            bindDataFail();
        }
    }

    @Override
    public void onDatatFormat(boolean state, CityControlBean entity) {

    }

    @Override
    public void loginOut() {

    }

    private void updateView() {
        // Reached only after the non-empty check in onNetResponse, so netBean and its list are
        // non-null here.
        mAdapter.setDatas(netBean.getData());
    }


    @Override
    public void onPauseView() {

    }

    @Override
    public void onDestoryView() {

    }

    /**
     * 初始化线性排行
     */
    private void initRecyclerView() {
        // A vertical list with one row per enterprise entry.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyView.setLayoutManager(manager);
        mAdapter = new PollutionSourceEnterpriseAdapter(mContext);
        mRecyView.setAdapter(mAdapter);
    }

    @Override
    public void refreshViewData() {
        super.refreshViewData();
    }
}
