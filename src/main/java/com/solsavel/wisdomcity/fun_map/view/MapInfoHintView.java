/*
 * Shows an info icon that, when tapped, opens a small hint popup anchored to it. The popup is
 * created on the first tap and reused afterwards, and an optional image resource set through
 * bindSrc is applied each time it is shown. Destroying the view releases the popup if one was
 * made.
 */
package com.solsavel.wisdomcity.fun_map.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.base.view.BaseVBViewCL;
import com.solsavel.wisdomcity.databinding.ViewMapInfoHintBinding;
import com.solsavel.wisdomcity.fun_map.net.PolMapSiteSearchPresenter;
import com.solsavel.wisdomcity.fun_map.view.pollutant.SitePollutantSelListener;
import com.solsavel.wisdomcity.fun_map.view.popup.PopMapSiteHint;

import razerdp.basepopup.BasePopupWindow;

public class MapInfoHintView extends BaseVBViewCL<PolMapSiteSearchPresenter, ViewMapInfoHintBinding> {

    PopMapSiteHint mPopup;
    SitePollutantSelListener listener;

    /**
     * Zero means no image was chosen, so the popup keeps its layout's own image.
     */
    private int drawableId = 0;

    public MapInfoHintView(@NonNull Context context) {
        super(context, R.layout.view_map_info_hint);
    }

    public MapInfoHintView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, R.layout.view_map_info_hint);
    }

    @Override
    public void bindView() {
        binding = ViewMapInfoHintBinding.bind(rootView);
    }

    /**
     * Stored only; nothing in this class calls it.
     */
    public void bindListener(SitePollutantSelListener listener) {
        this.listener = listener;
    }

    @Override
    public void initView() {
        this.TAG = this.getClass().getSimpleName();

        // The view is made visible as soon as it is set up.
        showView();

        binding.ivMapInfoHint.setOnClickListener(v -> showPop());
    }

    @Override
    public void onResumeview() {

    }

    public void bindSrc(int drawable) {
        drawableId = drawable;
    }

    private void showPop() {
        // Popup settings are applied only at creation, so later taps reuse the same position,
        // gravity and transparent background.
        if(mPopup == null){
            mPopup = new PopMapSiteHint(mContext, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mPopup.setPopupGravityMode(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE, BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR);
            mPopup.setPopupGravity(Gravity.TOP | Gravity.RIGHT);
            mPopup.setBackgroundColor(mContext.getColor(R.color.transparency));
        }

        mPopup.showPopupWindow(binding.ivMapInfoHint);

        // The image is set after showing, each time, so a resource given by bindSrc after the
        // first tap still takes effect.
        if(drawableId != 0) mPopup.setSrc(drawableId);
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
