/*
 * Popup view that inflates the warning layout through the base popup class, binds it in bindView,
 * and shows a message via setText; its lifecycle hooks do nothing.
 */
package com.solsavel.wisdomcity.fun_air_quality.forecast.view.popup;

import android.content.Context;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.base.view.BasePopupVBViewCL;
import com.solsavel.wisdomcity.databinding.PopviewFuture48HourWarnBinding;

public class PopAirQWarnView extends BasePopupVBViewCL<PopviewFuture48HourWarnBinding> {

    public PopAirQWarnView(Context context,int width, int height) {
        super(context,width, height, R.layout.popview_future_48_hour_warn);
    }

    @Override
    public void bindView() {
        binding = PopviewFuture48HourWarnBinding.bind(mPopView);


    }

    @Override
    public void initView() {

    }

    /**
     * binding is assigned only in bindView, so it is null until that has run; setMText is the
     * custom text view's own setter.
     */
    public void setText(String text){
        binding.tvPopFutureWarn.setMText(text);
    }

    @Override
    public void onResumeview() {

    }

    @Override
    public void onPauseView() {

    }

    @Override
    public void onDestoryView() {

    }

}
