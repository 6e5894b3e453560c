/*
 * Card listing each area's share of the pollution-source contribution, with a city/area toggle.
 * updateData creates the presenter on first use and requests data for a date and pollutant. The
 * response lands in onNetResponse, is stored in netBean and is rendered by updateView. The radio
 * group only picks which list of the stored response to show, so switching makes no new request. A
 * missing or empty list shows the empty state, and a failed request shows the fail state.
 */
package com.solsavel.wisdomcity.fun_pol_sou.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.mtjsoft.www.shapeview.ShapeRadioButton;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.base.view.BaseVBViewCL;
import com.solsavel.wisdomcity.databinding.ViewCardPolsAreaBinding;
import com.solsavel.wisdomcity.fun_air_quality.analysis.bean.CityControlBean;
import com.solsavel.wisdomcity.fun_pol_sou.view.adapter.PollutionSourceAreaAdapter;
import com.solsavel.wisdomcity.fun_pol_sou.view.bean.PollutionSourceAreaBean;
import com.solsavel.wisdomcity.fun_pol_sou.view.net.AreaPollutionSNetPresenter;
import com.solsavel.wisdomcity.net.DataFormatNetBaseView;

import belvedor.libztframework.utils.file.ListUtils;

import java.util.List;

public class CardPolSouAreaView extends BaseVBViewCL<AreaPollutionSNetPresenter, ViewCardPolsAreaBinding> implements DataFormatNetBaseView<PollutionSourceAreaBean, CityControlBean> {

    RadioGroup mRadioGroup;
    ShapeRadioButton mRbCity;
    ShapeRadioButton mRbArea;
    RecyclerView mRecyView;
    private PollutionSourceAreaBean netBean;

    public CardPolSouAreaView(Context context) {
        super(context, R.layout.view_card_pols_area);
    }

    public CardPolSouAreaView(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.view_card_pols_area);
    }


    @Override
    public void bindView() {
        binding = ViewCardPolsAreaBinding.bind(rootView);
    }

    @Override
    public void initView() {
        TAG = getClass().getSimpleName();
        // The card title is fixed text and does not depend on the response.
        binding.tvPosaTitle.setText("区域贡献占比");

        mRadioGroup = binding.rgPosa;
        mRbCity = binding.rbPosaCity;
        mRbArea = binding.rbPosaArea;
        mRecyView = binding.recyclerPosa;

        initErrorView(binding.viewError);
        bindContentGroup(mRecyView);

        initRecyclerView();
        /**设置数据状态**/
        mRbCity.setChecked(true);
        // The listener is attached after setChecked(true), so that initial check does not fire
        // updateView before any data exists.
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                // A switch only changes dataState and re-renders from the cached netBean; no
                // network request is made.
                switch (id) {
                    case R.id.rb_posa_city:
                        LOG("month ");
                        dataState = DATA_STATE_CITY;
                        updateView();
                        break;
                    case R.id.rb_posa_area:
                        LOG("year ");
                        dataState = DATA_STATE_AREA;
                        updateView();
                        break;
                }
            }
        });
    }

    @Override
    public void onResumeview() {

    }

    /**
     * Request-independent codes for which list is shown. dataState starts on the city code,
     * matching the button checked in initView.
     */
    private final int DATA_STATE_CITY = 1001;
    private final int DATA_STATE_AREA = 1002;

    private int dataState = DATA_STATE_CITY;


    public void updateData(String date, String poll) {
        // The presenter is created and attached on the first call and reused by later calls.
        if (mPre == null) {
            mPre = new AreaPollutionSNetPresenter();
            mPre.attachView(this);
        }
        // Only the date and pollutant go to the request; the toggle state is applied later, in
        // updateView.
        mPre.getAreaPollSou(date, poll);
        super.refreshViewData();
    }

    @Override
    public void loadingShow() {

    }

    @Override
    public void loadingDissmis() {

    }

    @Override
    public void onNetResponse(boolean state, PollutionSourceAreaBean data) {
        // On failure netBean keeps the previous response, so switching the toggle afterwards
        // re-renders that older data.
        if (state) {
            netBean = data;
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
        // No data loaded yet (e.g. tab switched before the response arrived)
        if (netBean == null || netBean.getData() == null) {
            errEmpty();
            return;
        }
        List<PollutionSourceAreaBean.DataBean.CityBean> datas;
        // The city button shows getOutCity() and the area button shows getInCity(). For example,
        // with area checked and an empty inCity list, the empty state is shown even if outCity has
        // entries.
        if (dataState == DATA_STATE_CITY) {
            datas = netBean.getData().getOutCity();
        } else {
            datas = netBean.getData().getInCity();
        }

        if (ListUtils.isEmpty(datas)) {
            errEmpty();
            return;
        }

        // The success state is set before the adapter receives the list.
        bindDataSuc();
        mAdapter.setDatas(datas);
    }


    @Override
    public void onPauseView() {

    }

    @Override
    public void onDestoryView() {

    }


    PollutionSourceAreaAdapter mAdapter;

    /**
     * 初始化线性排行
     */
    private void initRecyclerView() {
        // A vertical list with one row per area entry.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyView.setLayoutManager(manager);
        mAdapter = new PollutionSourceAreaAdapter(mContext);
        mRecyView.setAdapter(mAdapter);
    }

}
