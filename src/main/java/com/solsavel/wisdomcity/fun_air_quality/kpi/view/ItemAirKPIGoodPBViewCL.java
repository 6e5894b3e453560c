/*
 * Shows one vertical progress bar with a day count in a custom bold font and a hint label below
 * it. initView caches the three child views and sets the font, and bindData then sets the
 * progress, the count and the hint in one call.
 */
package com.solsavel.wisdomcity.fun_air_quality.kpi.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.base.view.BaseVBViewCL;
import com.solsavel.wisdomcity.databinding.ItemVerpbAirGoodBinding;
import com.solsavel.wisdomcity.net.base.BasePresenter;

import belvedor.libztframework.utils.WidgetSetting;
import belvedor.libztframework.utils.text_spannable.TextViewSpanUtils;

/**
 * 优良天数 进度条
 */
public class ItemAirKPIGoodPBViewCL
        extends BaseVBViewCL<BasePresenter, ItemVerpbAirGoodBinding>  {

    ProgressBar mPBView;
    TextView mTvDay;
    TextView mTvHint;

    public ItemAirKPIGoodPBViewCL(Context context) {
        super(context,R.layout.item_verpb_air_good);
    }

    public ItemAirKPIGoodPBViewCL(Context context, AttributeSet attrs) {
        super(context, attrs,R.layout.item_verpb_air_good);
    }

    @Override
    public void bindView() {
        binding = ItemVerpbAirGoodBinding.bind(rootView);
    }

    @Override
    public void initView() {
        TAG = this.getClass().getSimpleName();
        // These are cached so bindData can reach them; if bindData ran before initView, these
        // fields would still be null.
        mPBView = binding.pbAirkpigood;
        mTvDay = binding.tvPbAirkpigoodDay;
        mTvHint = binding.tvPbAirkpigoodHint;

        Typeface typeFace =Typeface.createFromAsset(mContext.getAssets(),"fonts/Akrobat-Bold.otf");
        mTvDay.setTypeface(typeFace);
    }

    @Override
    public void onResumeview() {

    }


    public void bindData(int pb,String sum,String hint) {
        bindDataSuc();
        // The count is passed through WidgetSetting.filtrationStringbuffer with "-" before
        // display. It is then followed by a " 天" suffix, built with a 0.42 relative-size span.
        String mSum = WidgetSetting.filtrationStringbuffer(sum,"-");
        // The progress value is passed on as given, with no clamping in this class.
        mPBView.setProgress(pb);
        TextViewSpanUtils.getInstance()
                .init(mTvDay,""+mSum," 天")
                .span_relativeSizeSpan(0.42f)
                .build();
        mTvHint.setText(hint);
    }

    @Override
    public void onPauseView() {

    }

    @Override
    public void onDestoryView() {

    }


}
