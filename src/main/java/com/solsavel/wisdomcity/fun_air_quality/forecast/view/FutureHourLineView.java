/*
 * Shows a 48-hour forecast chart, an optional warning banner with a popup, and a tab strip that
 * picks temperature, humidity or wind. refreshViewData creates the presenter on first use and asks
 * it for network data. onNetResponse keeps a successful bean, shows or hides the warning, and then
 * asks the presenter to format the data for the selected tab. onDatatFormat takes the formatted
 * result and fills in the unit label and the chart. Switching tabs formats the stored bean again
 * without a new request. The popup is built once, and when it closes it passes the time of the
 * warning it last showed to updateFutureWarnTime.
 */
package com.solsavel.wisdomcity.fun_air_quality.forecast.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.google.android.material.tabs.TabLayout;
import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.base.view.BaseVBViewCL;
import com.solsavel.wisdomcity.constant.AirQualityConstantKt;
import com.solsavel.wisdomcity.constant.enumdata.FutureEnum;
import com.solsavel.wisdomcity.databinding.ViewFuture48HourBinding;
import com.solsavel.wisdomcity.fun_air_quality.forecast.bean.ForecastFutureBean;
import com.solsavel.wisdomcity.fun_air_quality.forecast.data.FutureFormatChartData;
import com.solsavel.wisdomcity.fun_air_quality.forecast.net.ForecastFutureNetPresenter;
import com.solsavel.wisdomcity.fun_air_quality.forecast.view.popup.PopAirQWarnView;
import com.solsavel.wisdomcity.net.DataFormatNetBaseView;
import com.solsavel.wisdomcity.view.charts.airquality.Line2YmarkChartView;

import belvedor.libztframework.utils.DeviceDensityUtils;
import belvedor.libztframework.utils.LOGUtils;
import belvedor.libztframework.utils.StringUtils;

import razerdp.basepopup.BasePopupWindow;

public class FutureHourLineView extends BaseVBViewCL<ForecastFutureNetPresenter, ViewFuture48HourBinding> implements DataFormatNetBaseView<ForecastFutureBean, FutureFormatChartData> {


    /**
     * 预警
     */
    Group mWarnGroup;
    /**
     * 选择 卡片
     */
    TabLayout tabLayout;
    /**
     * 组件
     */
    Line2YmarkChartView mChartView;
    /**
     * 预警
     */
    PopAirQWarnView mPopup;

    /**
     * Last successful response. Tab switches and warning clicks reuse it instead of making a new
     * request.
     */
    private ForecastFutureBean netBean;

    /**
     * Time of the warning most recently handed to the popup. The dismiss listener is created only
     * once, so it reads this field to get the current value rather than a value captured when the
     * listener was made.
     */
    private String mPopTime;

    public FutureHourLineView(Context context) {
        super(context, R.layout.view_future_48_hour);
    }

    public FutureHourLineView(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.view_future_48_hour);
    }

    @Override
    public void bindView() {
        binding = ViewFuture48HourBinding.bind(rootView);
    }

    @Override
    public void initView() {
        TAG = this.getClass().getName();

        mWarnGroup = binding.groupAirffWarn;

        tabLayout = binding.tabLayoutAirff;

        mChartView = binding.chartLineAirff;

        binding.tvAirffTitle.setText("未来48小时AQI与气象");

        initTabLayout();

        initChartView();

    }

    @Override
    public void onResumeview() {

    }

    @Override
    public void onPauseView() {

    }

    @Override
    public void refreshViewData() {
        super.refreshViewData();

        // The presenter is created and attached on the first refresh only. Later refreshes reuse
        // it and just request data again.
        if (mPre == null) {
            mPre = new ForecastFutureNetPresenter();
            mPre.attachView(this);
        }

        mPre.getNetData();
    }

    @Override
    public void onNetResponse(boolean state, ForecastFutureBean data) {
        if (state) {
            netBean = data;
            bindDataSuc();
            // A non-empty message means there is a warning. Otherwise both the group and the red
            // point are hidden, so a warning left over from an earlier response goes away.
            if (!StringUtils.isEmpty(data.getData().getMsg())) {
                loadWarn();
            } else {
                mWarnGroup.setVisibility(View.GONE);
                binding.ivAirffWarnPoint.setVisibility(View.GONE);
            }
            // Formatting runs for whichever tab is selected when the response arrives.
            updateData();
        } else {
            bindDataFail();
        }
    }

    private void loadWarn() {
        mWarnGroup.setVisibility(View.VISIBLE);
        binding.tvAirffWarn.setText(netBean.getData().getMsg());
        // The red point appears only when isShowFutureWarnPoint accepts the warning's dayHour. A
        // click on either the text or the icon hides it again.
        if (AirQualityConstantKt.isShowFutureWarnPoint(netBean.getData().getDayHour())) {
            binding.ivAirffWarnPoint.setVisibility(View.VISIBLE);
        } else {
            binding.ivAirffWarnPoint.setVisibility(View.GONE);
        }
        // Both listeners read netBean when clicked, and loadWarn sets them again on each response,
        // so they always open the most recent warning.
        binding.tvAirffWarn.setOnClickListener(view -> {
            LOG("click ivAirffWarn");
            binding.ivAirffWarnPoint.setVisibility(View.GONE);
            showPop(netBean.getData().getMsg(), netBean.getData().getDayHour());
        });
        //预警
        binding.ivAirffWarn.setOnClickListener(view -> {
            LOG("click ivAirffWarn");
            binding.ivAirffWarnPoint.setVisibility(View.GONE);
            showPop(netBean.getData().getMsg(), netBean.getData().getDayHour());
        });
    }

    private void updateData() {
        mPre.formatData(getFutureEnumForTab(), netBean);
    }

    @Override
    public void onDatatFormat(boolean state, FutureFormatChartData entity) {
        if (entity != null) {
            //单位
            if (entity.getPollutant() == FutureEnum.AQI) {
                binding.tvAirffUnit.setText("");
            } else {
                binding.tvAirffUnit.setText(String.format(mContext.getString(R.string.format_unit), entity.getPollutant().getUnit()));
            }
            // This turns off the loading state that initChartView turned on. A null entity leaves
            // the chart still loading.
            mChartView.setLoading(false);
            mChartView.setData(entity.getDataListLeft(), entity.getDataListRight(), entity.getStrXList());
        }
    }

    @Override
    public void onDestoryView() {

    }

    /**
     * 选项卡
     */
    private void initTabLayout() {
        //添加TAB选项卡
        tabLayout.addTab(tabLayout.newTab().setText("温度"));
        tabLayout.addTab(tabLayout.newTab().setText("湿度"));
        tabLayout.addTab(tabLayout.newTab().setText("风速风向"));
        // The first tab is selected before initTabListener adds the listener, so this selection
        // does not call updateData. The loop that follows runs after the selection, so tab 0
        // starts with its dot visible.
        tabLayout.getTabAt(0).select();
        //设置指示器
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            updateTabItemLayout(tabLayout.getTabAt(i));
        }
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        //自适应布局
        tabLayout.setTabIndicatorFullWidth(false);
        initTabListener();
    }

    /**
     * Inflates item_tablayout_point into a tab only the first time and copies the tab's text into
     * it. After that it only toggles the dot: VISIBLE for the selected tab, INVISIBLE otherwise,
     * which keeps the dot's space so the label does not shift.
     */
    private void updateTabItemLayout(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        if (customView == null) {
            tab.setCustomView(R.layout.item_tablayout_point);
            customView = tab.getCustomView();
            TextView textView = (TextView) customView.findViewById(R.id.tv_item_tab_point);
            textView.setText(tab.getText().toString());
        }
        //获取点点控件
        if (tab.getPosition() == tabLayout.getSelectedTabPosition()) {
            customView.findViewById(R.id.iv_item_tab_point).setVisibility(View.VISIBLE);
        } else {
            customView.findViewById(R.id.iv_item_tab_point).setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 选项卡
     */
    private void initTabListener() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Refreshes the new tab's dot and formats the stored data for the new pollutant.
                updateTabItemLayout(tab);
                updateData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Needed because updateTabItemLayout touches only the tab passed to it, so the old
                // tab's dot must be hidden here.
                updateTabItemLayout(tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * 初始化 组件
     */
    private void initChartView() {
        mChartView.setDebug(false);
        mChartView.setCloseAnim(true);
        //LOADING
        mChartView.setLoading(true);
        mChartView.setBarItemSpace(DeviceDensityUtils.dip2px(mContext, 10.0F));
        //自定义X轴
        mChartView.setXInterval(5);
        //设置是否显示最后一条数据
        mChartView.setShowEnd(false);
        mChartView.setBarColor(new int[]{Color.parseColor("#466BCF"), Color.parseColor("#FFD470")});
    }

    /**
     * Maps the selected position to a FutureEnum: 0 is temperature, 1 is humidity and 2 is wind.
     * Any other value, including -1 when TabLayout has no selection, falls back to temperature.
     */
    private FutureEnum getFutureEnumForTab() {
        //获取指示器
        FutureEnum enumNow;
        switch (tabLayout.getSelectedTabPosition()) {
            case 0:
                enumNow = FutureEnum.TEMPERATURE;
                break;
            case 1:
                enumNow = FutureEnum.HUMIDITY;
                break;
            case 2:
                enumNow = FutureEnum.WIND;
                break;
            default:
                enumNow = FutureEnum.TEMPERATURE;
                break;
        }
        return enumNow;
    }

    private void showPop(String msg, String time) {
        // The popup is built once and reused. It opens below whatever anchor is passed to
        // showPopupWindow, here the warning icon.
        if (mPopup == null) {
            mPopup = new PopAirQWarnView(mContext, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mPopup.setPopupGravityMode(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR);
            mPopup.setPopupGravity(Gravity.BOTTOM);
            mPopup.setBackgroundColor(mContext.getColor(R.color.transparency));
            mPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    LOG("pop dismiss");
                    // Records the time of the warning that was just closed.
                    AirQualityConstantKt.updateFutureWarnTime(mPopTime);
                }
            });
        }
        // Set before showing, so the shared dismiss listener records this warning's time.
        mPopTime = time;
        mPopup.setText(msg);
        mPopup.showPopupWindow(binding.ivAirffWarn);
    }

    @Override
    protected void LOG(String data) {
        LOGUtils.LOG(" CardAirAndRealiew :  " + data);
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
}
