/*
 * Home-screen card that shows up to seven days of the air quality forecast plus an entry that
 * opens a popup of per-day primary pollutants. refreshViewData lazily creates a
 * WeekPollutantFocNetPresenter, attaches this card and requests data. onNetResponse binds the day
 * rows or shows the failure state. onPollutantFormat stores the pollutant lines that showPop later
 * hands to the popup. The last three rows start collapsed and are toggled by the load-more and
 * pack-up icons through switchView.
 */
package com.solsavel.wisdomcity.fun_air_quality.forecast.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.base.view.BaseVBViewCL;
import com.solsavel.wisdomcity.databinding.ViewCardWeekPollutantBinding;
import com.solsavel.wisdomcity.fun_air_quality.forecast.bean.FirstPolData;
import com.solsavel.wisdomcity.fun_air_quality.forecast.bean.WeekPollutantBean;
import com.solsavel.wisdomcity.fun_air_quality.forecast.net.WeekPollutantFocNetPresenter;
import com.solsavel.wisdomcity.fun_air_quality.forecast.view.popup.PopForecastWeekFirstPollutant;
import com.solsavel.wisdomcity.fun_air_quality.forecast.view.popup.net.ForecastWeekFirPolView;

import belvedor.libztframework.utils.LayoutUtil;
import belvedor.libztframework.utils.file.ListUtils;

import java.util.List;

public class CardWeekPollutantViewCL extends BaseVBViewCL<WeekPollutantFocNetPresenter, ViewCardWeekPollutantBinding> implements ForecastWeekFirPolView<WeekPollutantBean>, View.OnClickListener{

    /**
     * Last non-empty pollutant list from the presenter; it is read by showPop and stays null until
     * the first non-empty result.
     */
    List<FirstPolData> mDatas;
    /**
     * Created on the first popup tap and kept for later taps.
     */
    PopForecastWeekFirstPollutant mPopup;

    public CardWeekPollutantViewCL(Context context) {
        super(context, R.layout.view_card_week_pollutant);

    }

    public CardWeekPollutantViewCL(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.view_card_week_pollutant);

    }

    @Override
    public void bindView() {
        binding=ViewCardWeekPollutantBinding.bind(rootView);
    }

    @Override
    public void initView() {
        TAG=getClass().getSimpleName();

        binding.tvWekpollutantTitle.setText("空气质量预报");
        //默认加载更多按钮是不可见的 数据加载成功才显示 扩大是不可见的
        binding.ivWekpolLoadmore.setVisibility(View.GONE);
        // Pack-up starts hidden because nothing is expanded yet.
        binding.ivWekpolPackUp.setVisibility(View.GONE);



        binding.ivWekpolLoadmore.setOnClickListener(this);
        binding.ivWekpolPackUp.setOnClickListener(this);

        // Tapping the first-pollutant text opens the popup, which needs mDatas to be set.
        binding.tvWekpolFirpol.setOnClickListener(view->{
            showPop();
        });

    }

    @Override
    public void onResumeview() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_wekpol_loadmore:
                switchView(true);
                break;
            case R.id.iv_wekpol_pack_up:
                switchView(false);
                break;
        }
    }

    /**
     * true expands and false collapses. Expanding shows only the rows whose isLoadDataSuc reports
     * true, so rows that got no day stay hidden. Collapsing hides all three and brings back the
     * load-more icon.
     */
    private void switchView(boolean result){
        if (result){
            binding.ivWekpolLoadmore.setVisibility(View.GONE);
            binding.ivWekpolPackUp.setVisibility(View.VISIBLE);
            if (binding.viewWekpolConHor02.isLoadDataSuc()){
                binding.viewWekpolConHor02.setVisibility(View.VISIBLE);
            }
            if (binding.viewWekpolConHor03.isLoadDataSuc()){
                binding.viewWekpolConHor03.setVisibility(View.VISIBLE);
            }
            if (binding.viewWekpolConHor04.isLoadDataSuc()){
                binding.viewWekpolConHor04.setVisibility(View.VISIBLE);
            }
        }else {
            binding.ivWekpolLoadmore.setVisibility(View.VISIBLE);
            binding.ivWekpolPackUp.setVisibility(View.GONE);
            binding.viewWekpolConHor02.setVisibility(View.GONE);
            binding.viewWekpolConHor03.setVisibility(View.GONE);
            binding.viewWekpolConHor04.setVisibility(View.GONE);
        }
    }

    @Override
    public void refreshViewData() {
        super.refreshViewData();
        // The presenter is created and attached once; later refreshes reuse it.
        if (mPre==null){
            mPre=new WeekPollutantFocNetPresenter();
            mPre.attachView(this);
        }
        mPre.getNetData();
    }

    @Override
    public void onNetResponse(boolean result, WeekPollutantBean bean) {
        if (result){
            bindDataSuc();
            bindData(bean);
        }else {
            bindDataFail();
        }
    }

    @Override
    public void onPollutantFormat(List<FirstPolData> datas) {
        // Failure paths pass null, which hides the entry. An earlier non-empty list stays in
        // mDatas because it is replaced only here, with a non-empty list.
        if (ListUtils.isEmpty(datas)){
            binding.tvWekpolFirpol.setVisibility(View.GONE);
        }else {
            mDatas=datas;
            binding.tvWekpolFirpol.setVisibility(View.VISIBLE);

        }
    }


    public void bindData(WeekPollutantBean bean){
        if (bean==null){
            LOGE("null 数据");
            return;
        }
        // Rows are filled by list position: 0 today, 1 tomorrow, 2 the day after, 3 to 6 the four
        // further rows. Days past the seventh are ignored. With five days, rows through
        // viewWekpolConHor02 are bound and load-more is shown, while Hor03 and Hor04 keep whatever
        // they held before.
        int index=bean.getData().size();
        if (index>0){
            binding.viewWekpolConToday .bindData(bean.getData().get(0),0);

        }
        if (index>1){
            binding.viewWekpolConTomorrow.bindData(bean.getData().get(1),1);

        }
        if (index>2){
            binding.viewWekpolConAfterTomrrow.bindData(bean.getData().get(2),2);

        }
        if (index>3){
            binding.viewWekpolConHor01.bindData(bean.getData().get(3),3);

        }
        // Load-more appears only when a fifth day exists, since that is the first collapsible row.
        if (index>4){
            binding.viewWekpolConHor02.bindData(bean.getData().get(4),4);
            binding.ivWekpolLoadmore.setVisibility(View.VISIBLE);

        }else {
            binding.ivWekpolLoadmore.setVisibility(View.GONE);
        }
        if (index>5){
            binding.viewWekpolConHor03.bindData(bean.getData().get(5),5);

        }
        if (index>6){
            binding.viewWekpolConHor04.bindData(bean.getData().get(6),6);

        }

        //默认折叠
        binding.viewWekpolConHor02.setVisibility(View.GONE);
        binding.viewWekpolConHor03.setVisibility(View.GONE);
        binding.viewWekpolConHor04.setVisibility(View.GONE);

        // Each bind resets the card to its collapsed state, so pack-up is hidden again.
        binding.ivWekpolPackUp.setVisibility(View.GONE);

    }

    private void showPop(){
        // Taps before the pollutant list has arrived do nothing.
        if (mDatas ==null){
            LOGE("null datas");
            return;
        }
        // The popup is created on the first tap and refilled on every tap. Later taps reuse the
        // same instance. The height is computed through getWidgetHeight(976).
        if (mPopup==null){
            mPopup=new PopForecastWeekFirstPollutant(getContext(),ViewGroup.LayoutParams.WRAP_CONTENT, LayoutUtil.getInstance().getWidgetHeight(976));

        }
        // The popup is refilled on each tap, so it reflects the latest stored list.
        mPopup.bindDatas(mDatas);
        mPopup.showPopupWindow(binding.tvWekpolFirpol);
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
        // Only logs; the presenter is not detached here.
        LOG("onDestoryView");
    }
}
