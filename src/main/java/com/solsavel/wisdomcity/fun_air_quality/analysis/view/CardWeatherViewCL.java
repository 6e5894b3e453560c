/*
 * Fetches and shows the current weather. refreshViewData lazily creates a WeatherNetPresenter,
 * attaches this view and requests data; the presenter answers through onWeather with a success
 * flag and a CityWeatherBean. bindData writes temperature, humidity, wind speed and a wind
 * direction name into four bold-font text views, passing "-" as the placeholder for each. It then
 * adds a smaller unit span to the first three when their raw value is present. A null bean or null
 * data section sets all four views to "-".
 */
package com.solsavel.wisdomcity.fun_air_quality.analysis.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.base.view.BaseVBViewCL;
import com.solsavel.wisdomcity.databinding.ViewCardWeatherBinding;
import com.solsavel.wisdomcity.fun_air_quality.analysis.bean.CityWeatherBean;
import com.solsavel.wisdomcity.fun_air_quality.analysis.view.net.WeatherNetPresenter;
import com.solsavel.wisdomcity.fun_air_quality.analysis.view.net.WeatherNetView;
import com.solsavel.wisdomcity.fun_air_quality.constant.WindDirection;

import belvedor.libztframework.utils.StringUtils;
import belvedor.libztframework.utils.WidgetSetting;
import belvedor.libztframework.utils.text_spannable.TextViewSpanUtils;

public class CardWeatherViewCL extends BaseVBViewCL<WeatherNetPresenter, ViewCardWeatherBinding> implements WeatherNetView<CityWeatherBean> {

    TextView tv_wea_con_01;
    TextView tv_wea_con_02;
    TextView tv_wea_con_03;
    TextView tv_wea_con_04;

    public CardWeatherViewCL(Context context) {
        super(context, R.layout.view_card_weather);
    }

    public CardWeatherViewCL(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.view_card_weather);
    }

    @Override
    public void bindView() {
        binding = ViewCardWeatherBinding.bind(rootView);
    }

    @Override
    public void initView() {
        TAG = this.getClass().getSimpleName();
        tv_wea_con_01 = binding.tvWeaCon01;
        tv_wea_con_02 = binding.tvWeaCon02;
        tv_wea_con_03 = binding.tvWeaCon03;
        tv_wea_con_04 = binding.tvWeaCon04;
        binding.tvWeatherTitle.setText("天气状况");

        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(),
                "fonts/Akrobat-Bold.otf");
        tv_wea_con_01.setTypeface(typeface);
        tv_wea_con_02.setTypeface(typeface);
        tv_wea_con_03.setTypeface(typeface);
        tv_wea_con_04.setTypeface(typeface);
    }

    @Override
    public void onResumeview() {

    }

    @Override
    public void refreshViewData() {
        super.refreshViewData();
        // The presenter is created only on the first refresh; later refreshes reuse the same
        // attached presenter.
        if (mPre == null) {
            mPre = new WeatherNetPresenter();
            mPre.attachView(this);
        }
        mPre.getNetData();
    }

    @Override
    public void onWeather(boolean s, CityWeatherBean data) {
        // A failed response skips bindData entirely and calls bindDataFail, so the four texts keep
        // what was shown before.
        if (s) {
            bindData(data);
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

    @SuppressLint("SetTextI18n")
    public void bindData(CityWeatherBean bean) {
        // Both the bean and its data section are checked, because every field below is read
        // through getData().
        if (bean == null || bean.getData() == null) {
            bindDataFail();
            LOGE(" 暂无数据 ");
            tv_wea_con_01.setText("-");
            tv_wea_con_02.setText("-");
            tv_wea_con_03.setText("-");
            tv_wea_con_04.setText("-");
            return;
        }
        bindDataSuc();
        //温度
        WidgetSetting.setViewText(tv_wea_con_01,
                bean.getData().getTemperature(),
                "-");
        //湿度
        WidgetSetting.setViewText(tv_wea_con_02,
                bean.getData().getHumidity(),
                "-");
        //风速
        WidgetSetting.setViewText(tv_wea_con_03,
                bean.getData().getWindSpeed(),
                "-");
        // WindDirection first turns the raw direction value into display text, and "-" is passed
        // as the placeholder for that result.
        WidgetSetting.setViewText(tv_wea_con_04,
                WindDirection.INSTANCE.getWinDirection(bean.getData().getWindDirection()),
                "-");

        //温度
        if (!StringUtils.isEmpty(bean.getData().getTemperature())) {
            TextViewSpanUtils.getInstance()
                    .init(tv_wea_con_01,
                            mContext.getResources().getString(R.string.temperature))
                    .span_relativeSizeSpan(0.67f)
                    .build();
        }

        //湿度
        if (!StringUtils.isEmpty(bean.getData().getHumidity())) {
            // Humidity uses a literal "%", whereas temperature and wind speed take their unit text
            // from string resources.
            TextViewSpanUtils.getInstance()
                    .init(tv_wea_con_02, "%")
                    .span_relativeSizeSpan(0.67f)
                    .build();
        }

        //风速
        if (!StringUtils.isEmpty(bean.getData().getWindSpeed())) {
            // Wind direction gets no span at all, since it is shown as text.
            TextViewSpanUtils.getInstance()
                    .init(tv_wea_con_03,
                            mContext.getResources().getString(R.string.wind_speed))
                    .span_relativeSizeSpan(0.67f)
                    .build();
        }

    }


    @Override
    public void onPauseView() {

    }

    @Override
    public void onDestoryView() {
        LOG("onDestoryView");
    }
}
