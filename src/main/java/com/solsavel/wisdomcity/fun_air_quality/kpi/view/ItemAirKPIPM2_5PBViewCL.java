/*
 * Shows a PM2.5 progress bar with both primary and secondary progress, a value with its unit in a
 * custom font, and a hint. bindData keeps its latest arguments in fields, which hold "-1" for data
 * and "-" for the unit until the first call.
 */
package com.solsavel.wisdomcity.fun_air_quality.kpi.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.base.view.BaseVBViewCL;
import com.solsavel.wisdomcity.databinding.ItemVerpbAirPm25Binding;
import com.solsavel.wisdomcity.net.base.BasePresenter;

import belvedor.libztframework.utils.text_spannable.TextViewSpanUtils;

/**
 * PM2.5 进度条
 */
public class ItemAirKPIPM2_5PBViewCL
        extends BaseVBViewCL<BasePresenter, ItemVerpbAirPm25Binding>  {

    ProgressBar mPBView;
    TextView mTvDay;
    TextView mTvHint;

    private int pb = 0;
    private int secondPb = 0;
    private String data = "-1";
    private String unit = "-";
    private String hint = "";

    public ItemAirKPIPM2_5PBViewCL(Context context) {
        super(context,R.layout.item_verpb_air_pm2_5);
    }

    public ItemAirKPIPM2_5PBViewCL(Context context, AttributeSet attrs) {
        super(context, attrs,R.layout.item_verpb_air_pm2_5);
    }

    @Override
    public void bindView() {
        binding = ItemVerpbAirPm25Binding.bind(rootView);
    }

    @Override
    public void initView() {
        TAG = this.getClass().getSimpleName();
        // initView must run before bindData, because bindData works through these cached views.
        mPBView = binding.pbAirkpipm25;
        mTvDay = binding.tvPbAirkpipm25Day;
        mTvHint = binding.tvPbAirkpipm25Hint;

        Typeface typeFace =Typeface.createFromAsset(mContext.getAssets(),"fonts/Akrobat-Bold.otf");
        mTvDay.setTypeface(typeFace);
    }

    @Override
    public void onResumeview() {

    }


    /**
     * data must be non-null, because it is compared with equals before any other check.
     */
    public void bindData(int pb,int secondPb,String data,String unit,String hint) {
        bindDataSuc();
        this.pb = pb;
        this.secondPb = secondPb;
        this.data = data;
        this.unit = unit;
        this.hint = hint;

        // "-" 显示为 0，"-1" 表示无数据
        String mData;
        // For example, data "-" shows "0", "-1" shows "-", and "35" shows "35". Each is followed
        // by a space and the unit, built with a 0.42 relative-size span.
        if (data.equals("-"))
            mData = "0";
        else if (data.equals("-1"))
            mData = "-";
        else
            mData = data;

        mPBView.setProgress(pb);
        // Secondary progress is set independently of pb, so callers decide how the two bars
        // relate.
        mPBView.setSecondaryProgress(secondPb);

        TextViewSpanUtils.getInstance()
                .init(mTvDay,""+mData," "+unit)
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
