/*
 * Shows a card labelled with the currently chosen pollutant and opens a pollutant list popup when
 * tapped. The label starts as AQI. A choice in the popup first updates the label, then is
 * forwarded to the listener bound through bindListener. The popup is built on first tap, kept for
 * later taps and destroyed with the view.
 */
package com.solsavel.wisdomcity.fun_map.view.pollutant;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.base.view.BaseVBViewCL;
import com.solsavel.wisdomcity.constant.enumdata.PollutantEnum;
import com.solsavel.wisdomcity.databinding.ViewMapSiteSelBinding;
import com.solsavel.wisdomcity.fun_map.net.PolMapSiteSearchPresenter;
import com.solsavel.wisdomcity.fun_map.view.popup.PopMapSitePollutant;

import razerdp.basepopup.BasePopupWindow;

public class MapPollutantSelView extends BaseVBViewCL<PolMapSiteSearchPresenter, ViewMapSiteSelBinding> {

    PopMapSitePollutant mPopup;
    /**
     * Read at selection time, so it may be bound or replaced after the popup exists; null means
     * choices only update the label.
     */
    SitePollutantSelListener listener;

    public MapPollutantSelView(@NonNull Context context) {
        super(context, R.layout.view_map_site_sel);
    }

    public MapPollutantSelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, R.layout.view_map_site_sel);
    }

    @Override
    public void bindView() {
        binding = ViewMapSiteSelBinding.bind(rootView);
    }

    public void bindListener(SitePollutantSelListener listener) {
        this.listener = listener;
    }

    @Override
    public void initView() {
        this.TAG = this.getClass().getSimpleName();

        // The view is made visible as soon as it is set up.
        showView();

        binding.cardviewMapSiteSel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                showPop();
            }
        });

        // AQI is the default shown before any choice is made.
        binding.tvMapsSel.setText(PollutantEnum.AQI.getMsg());
    }

    @Override
    public void onResumeview() {

    }

    private void showPop() {
        // The popup and its inner selection callback are created once, so the anchor settings and
        // callback are not reapplied on later taps.
        if(mPopup == null){
            mPopup = new PopMapSitePollutant(mContext, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mPopup.setPopupGravityMode(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE, BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR);
            // Opens below and to the right of the card.
            mPopup.setPopupGravity(Gravity.BOTTOM | Gravity.RIGHT);
            mPopup.setBackgroundColor(mContext.getColor(R.color.transparency));
            mPopup.bindSitePollutantSelListener(new SitePollutantSelListener() {
                @Override
                public void onPolSel(PollutantEnum poll) {
                    // The label is updated before the outside listener runs, so the card already
                    // shows the new choice when the listener is called.
                    binding.tvMapsSel.setText(poll.getMsg());
                    if(listener != null){
                        listener.onPolSel(poll);
                    }
                }
            });
        }

        mPopup.showPopupWindow(binding.cardviewMapSiteSel);
    }

    @Override
    public void onPauseView() {

    }

    @Override
    public void onDestoryView() {
        LOG( "onDestoryView" );
        // The popup exists only after a first tap, hence the null check.
        if(mPopup != null) mPopup.onDestroy();
    }
}
