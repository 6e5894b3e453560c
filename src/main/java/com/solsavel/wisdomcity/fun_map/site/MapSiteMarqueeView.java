/*
 * Shows a scrolling text line filled from a site-warning network request. Each refreshViewData
 * call creates and attaches a SiteWarningPresenter on first use, then asks it for data. The
 * presenter answers through onNetResponse, which either puts the returned text into the marquee
 * and switches to the success state, or switches to the failure state.
 */
package com.solsavel.wisdomcity.fun_map.site;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.base.view.BaseVBViewCL;
import com.solsavel.wisdomcity.databinding.ViewTextMarqueeBinding;
import com.solsavel.wisdomcity.fun_map.net.SiteWarningPresenter;
import com.solsavel.wisdomcity.fun_map.view.pollutant.SitePollutantSelListener;
import com.solsavel.wisdomcity.net.OnNetView;

import belvedor.libztframework.utils.StringUtils;

public class MapSiteMarqueeView extends BaseVBViewCL<SiteWarningPresenter, ViewTextMarqueeBinding> implements OnNetView<String> {

    SitePollutantSelListener listener;

    public MapSiteMarqueeView(@NonNull Context context) {
        super(context, R.layout.view_text_marquee);
    }

    public MapSiteMarqueeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, R.layout.view_text_marquee);
    }

    @Override
    public void bindView() {
        // Inflated layout is bound here; the binding field must be set before onNetResponse writes
        // to viewTvMarquee.
        binding = ViewTextMarqueeBinding.bind(rootView);
    }

    /**
     * Stores the pollutant selection callback for later use by the caller.
     */
    public void bindListener(SitePollutantSelListener listener) {
        this.listener = listener;
    }

    @Override
    public void initView() {
        this.TAG = this.getClass().getSimpleName();
    }

    @Override
    public void onResumeview() {

    }

    @Override
    public void refreshViewData() {
        super.refreshViewData();
        // The presenter is built only once, so repeated refreshes reuse it and attach this view a
        // single time before requesting data.
        if(mPre == null){
            mPre = new SiteWarningPresenter();
            mPre.attachView(this);
        }
        mPre.getNetData();
    }

    @Override
    public void onNetResponse(boolean state, String msg) {
        // Both a successful state and a non-empty message are needed; a success with an empty
        // string is treated the same as a failed request.
        if(state && !StringUtils.isEmpty(msg)){
            bindDataSuc();
            binding.viewTvMarquee.setText(msg);
        }else {
            bindDataFail();
        }
    }

    @Override
    public void onPauseView() {

    }

    @Override
    public void onDestoryView() {
        LOG( "onDestoryView" );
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
