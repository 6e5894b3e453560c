/*
 * Shows three city ranking figures (province, 2+26 group, 168 group) as either monthly or yearly
 * values, chosen with a radio group. refreshViewData creates and attaches the presenter on first
 * use and asks it for data. onNetResponse caches the returned bean in netBean and calls
 * updateData, which picks the month or year fields according to dataState. Switching the radio
 * button only changes dataState and redraws from the cached bean, so a switch sends no new
 * request.
 */
package com.solsavel.wisdomcity.fun_air_quality.analysis.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.mtjsoft.www.shapeview.ShapeRadioButton;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.base.view.BaseVBViewCL;
import com.solsavel.wisdomcity.databinding.ViewCardCityRankBinding;
import com.solsavel.wisdomcity.fun_air_quality.analysis.bean.CityRankBean;
import com.solsavel.wisdomcity.fun_air_quality.analysis.view.net.AirCityRankNetPresenter;
import com.solsavel.wisdomcity.net.OnNetView;

public class CardCityRankCL extends BaseVBViewCL<AirCityRankNetPresenter, ViewCardCityRankBinding> implements OnNetView<CityRankBean> {

    RadioGroup rg_city_rank;
    ShapeRadioButton rb_city_rank_month;
    ShapeRadioButton rb_city_rank_year;

    TextView tv_cityr_01;
    TextView tv_cityr_02;
    TextView tv_cityr_03;

    /**
     * Holds the last successful response. It stays null until the first success and is kept when a
     * later request fails.
     */
    private CityRankBean netBean;

    /**
     * These are plain markers for the period being shown. They are only compared for equality, in
     * updateData.
     */
    private final int DATA_STATE_MONTH = 1001;
    private final int DATA_STATE_YEAR = 1002;

    /**
     * Starts on month to match the radio button that initView checks.
     */
    private int dataState = DATA_STATE_MONTH;


    public CardCityRankCL(Context context) {
        super(context, R.layout.view_card_city_rank);
    }

    public CardCityRankCL(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.view_card_city_rank);
    }


    @Override
    public void bindView() {
        binding = ViewCardCityRankBinding.bind(rootView);
    }

    @Override
    public void initView() {
        TAG = this.getClass().getSimpleName();
        binding.tvCityRankTitle.setText("城市排名");
        rg_city_rank = binding.rgCityRank;
        rb_city_rank_month = binding.rbCityRankMonth;
        rb_city_rank_year = binding.rbCityRankYear;
        tv_cityr_01 = binding.tvCityr01;
        tv_cityr_02 = binding.tvCityr02;
        tv_cityr_03 = binding.tvCityr03;

        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(),
                "fonts/Akrobat-Bold.otf");
        tv_cityr_01.setTypeface(typeface);
        tv_cityr_02.setTypeface(typeface);
        tv_cityr_03.setTypeface(typeface);


        binding.tvCityrHint01.setText("省内城市");
        binding.tvCityrHint02.setText("2+26城市");
        binding.tvCityrHint03.setText("168城市");

        // The button is checked before the listener is registered, so this first selection does
        // not call updateData.
        rb_city_rank_month.setChecked(true);
        rg_city_rank.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_city_rank_month:
                        LOG("month ");
                        dataState = DATA_STATE_MONTH;
                        updateData();
                        break;
                    case R.id.rb_city_rank_year:
                        LOG("year ");
                        dataState = DATA_STATE_YEAR;
                        updateData();
                        break;
                }
            }
        });
    }

    @Override
    public void onResumeview() {

    }

    @Override
    public void refreshViewData() {
        super.refreshViewData();
        // The presenter is built and attached only once. Every later refresh reuses it and just
        // sends a new request.
        if (mPre == null) {
            mPre = new AirCityRankNetPresenter();
            mPre.attachView(this);
        }
        mPre.getNetData();
    }

    @Override
    public void onNetResponse(boolean s, CityRankBean data) {
        if (s) {
            netBean = data;
            updateData();
        } else {
            bindDataFail();
        }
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

    private void updateData() {
        // The three texts default to "-". A radio switch before any successful response therefore
        // shows placeholders and calls bindDataFail.
        String provData = "-", city26Data = "-", city168Data = "-";
        if (netBean != null) {
            bindDataSuc();
            provData = (dataState == DATA_STATE_MONTH ? netBean.getData().getMonthProvince() :
                    netBean.getData().getYearProvince());
            city26Data = (dataState == DATA_STATE_MONTH ? netBean.getData().getMonth26() :
                    netBean.getData().getYear26());
            city168Data = (dataState == DATA_STATE_MONTH ? netBean.getData().getMonth168() :
                    netBean.getData().getYear168());
        } else {
            bindDataFail();
        }
        tv_cityr_01.setText(provData);
        tv_cityr_02.setText(city26Data);
        tv_cityr_03.setText(city168Data);
    }

    @Override
    public void onPauseView() {

    }

    @Override
    public void onDestoryView() {

    }
}
