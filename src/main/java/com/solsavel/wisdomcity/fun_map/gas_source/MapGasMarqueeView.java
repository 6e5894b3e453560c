/*
 * Shows a scrolling line of gas warning text fetched from the network. Each refreshViewData call
 * creates and attaches a GasWarningPresenter on first use, then asks it for data. The presenter
 * reports back through onNetResponse, which puts a non-empty string into the marquee text view or
 * switches the view to its failure state.
 */
package com.solsavel.wisdomcity.fun_map.gas_source;

import android.content.Context;
import android.util.AttributeSet;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.base.view.BaseVBViewCL;
import com.solsavel.wisdomcity.databinding.ViewTextMarqueeBinding;
import com.solsavel.wisdomcity.fun_map.net.GasWarningPresenter;
import com.solsavel.wisdomcity.fun_map.view.pollutant.SitePollutantSelListener;
import com.solsavel.wisdomcity.net.OnNetView;

import belvedor.libztframework.utils.StringUtils;

public class MapGasMarqueeView
        extends BaseVBViewCL<GasWarningPresenter, ViewTextMarqueeBinding>
        implements OnNetView<String> {
    SitePollutantSelListener  listener;
    /**
     * Both constructors inflate the same marquee layout; the one taking an AttributeSet is the one
     * Android calls when the view is declared in XML.
     */
    public MapGasMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.view_text_marquee);
    }

    public MapGasMarqueeView(Context context) {
        super(context, R.layout.view_text_marquee);
    }

    @Override
    public void bindView() {
        // onNetResponse writes to binding.viewTvMarquee, so it depends on this binding having been
        // created from the inflated root.
        binding = ViewTextMarqueeBinding.bind(rootView);
    }

    public void bindListener(SitePollutantSelListener listener) {
        this.listener = listener;
    }

    @Override
    public void initView() {
        // The tag comes from the runtime class, so a subclass logs under its own name.
        TAG = this.getClass().getSimpleName();
    }

    @Override
    public void refreshViewData() {
        super.refreshViewData();
        // The presenter is created and attached only once; later refreshes reuse it and just issue
        // a new request.
        if (mPre == null) {
            mPre = new GasWarningPresenter();
            mPre.attachView(this);
        }
        // The result arrives later through onNetResponse, not as a return value.
        mPre.getNetData();
    }

    @Override
    public void loadingShow() {

    }
    @Override
    public void loadingDissmis() {
        
    }
    @Override
    public void onResumeview() {

    }

    @Override
    public void onPauseView() {

    }

    @Override
    public void onDestoryView() {
        LOG("onDestoryView");
    }

    @Override
    public void loginOut() {

    }

    @Override
    public void onNetResponse(boolean isSuc, String data) {
        // A successful call that returns a null or empty string is treated as a failure, so the
        // success state is entered only with text to show.
        if (isSuc && !StringUtils.isEmpty(data)) {
            bindDataSuc();
            binding.viewTvMarquee.setText(data);
        } else {
            bindDataFail();
        }
    }
}
