/*
 * Popup holding a single image whose resource can be swapped through setSrc. Its binding comes
 * from the popup's inflated view in bindView.
 */
package com.solsavel.wisdomcity.fun_map.view.popup;

import android.content.Context;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.base.view.BasePopupVBViewCL;
import com.solsavel.wisdomcity.databinding.ViewPopMapInfoHintBinding;

public class PopMapSiteHint extends BasePopupVBViewCL<ViewPopMapInfoHintBinding> {

    public PopMapSiteHint(Context context, int width, int height) {
        super(context, width, height, R.layout.view_pop_map_info_hint);
    }

    /**
     * Writes straight to the bound image view, so binding must be set before this is called;
     * returns this to allow chained calls.
     */
    public PopMapSiteHint setSrc(int resSrc) {
        binding.ivMapCenterPoint.setImageResource(resSrc);
        return this;
    }

    @Override
    public void bindView() {
        binding = ViewPopMapInfoHintBinding.bind(mPopView);
    }

    @Override
    public void initView() {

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
