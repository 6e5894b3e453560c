/*
 * Shows the currently chosen site level on a card. For non-enterprise users, tapping the card
 * opens a popup anchored to the card's bottom-right side to pick a level. The pick updates the
 * card label and is passed on to the listener bound through bindListener. Enterprise users see a
 * fixed enterprise-level label and get no click handler.
 */
package com.solsavel.wisdomcity.fun_map.view.site;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.WindowManager;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.base.view.BaseVBViewCL;
import com.solsavel.wisdomcity.constant.UserInfoConstantKt;
import com.solsavel.wisdomcity.databinding.ViewMapSiteSelBinding;
import com.solsavel.wisdomcity.fun_map.map.MapDrawControl;
import com.solsavel.wisdomcity.fun_map.net.PolMapSiteSearchPresenter;
import com.solsavel.wisdomcity.fun_map.view.popup.PopMapSiteSel;

import razerdp.basepopup.BasePopupWindow;

/**
 * 站点筛选按钮
 */
public class MapSiteSelView extends BaseVBViewCL<PolMapSiteSearchPresenter, ViewMapSiteSelBinding> {

    /**
     * Optional and may stay null. The popup callback reads this field at the moment of each pick,
     * so a listener bound after the popup was built still gets later picks.
     */
    SiteLevelSelListener listener;

    public void bindListener(SiteLevelSelListener listener) {
        this.listener = listener;
    }

    PopMapSiteSel mPopup;

    public MapSiteSelView(Context context) {
        super(context, R.layout.view_map_site_sel);
    }

    public MapSiteSelView(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.view_map_site_sel);
    }

    @Override
    public void bindView() {
        binding = ViewMapSiteSelBinding.bind(rootView);
    }

    @Override
    public void initView() {
        TAG = getClass().getSimpleName();
        showView();
        // Enterprise-type users get no click listener, so the popup can never open for them and
        // the label stays on the enterprise level.
        if (!UserInfoConstantKt.isEnterPriseType()) {
            binding.cardviewMapSiteSel.setOnClickListener(v -> {
                showPop();
            });

            binding.tvMapsSel.setText(MapDrawControl.SiteLevel.levelAll.getName());
        } else {
            binding.tvMapsSel.setText(MapDrawControl.SiteLevel.levelEnt.getName());
        }


    }


    @Override
    public void onResumeview() {

    }


    private void showPop() {
        // The popup is built on the first tap and reused afterwards, so its gravity, background
        // and callback are set only once; later taps only show it again.
        if (mPopup == null) {
            mPopup = new PopMapSiteSel(mContext, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

            // Places the popup relative to the card and aligns it to the card's side; with the
            // next line it opens below the card, flush with its right edge.
            mPopup.setPopupGravityMode(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE);
            mPopup.setPopupGravity(Gravity.BOTTOM | Gravity.RIGHT);
            mPopup.setBackgroundColor(mContext.getColor(R.color.transparency));
            mPopup.bindListener(new SiteLevelSelListener<MapDrawControl.SiteLevel>() {
                @Override
                public void onItemSelect(MapDrawControl.SiteLevel siteLevel) {
                    // The label is updated before forwarding, so it shows the latest pick even
                    // when no listener is bound.
                    binding.tvMapsSel.setText(siteLevel.getName());
                    if (listener != null) {
                        listener.onItemSelect(siteLevel);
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
        LOG("onDestoryView");
    }

}
