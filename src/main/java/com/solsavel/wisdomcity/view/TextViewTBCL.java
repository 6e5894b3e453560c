/*
 * Compound view from item_textview_tb that shows a title with an optional trailing unit at a
 * relative size, plus a hint line. bindView binds the layout, and initView then takes the two
 * TextViews from that binding and applies a bundled font to the title. bindData saves its four
 * arguments and renders them. onResumeview re-renders the saved values, so the view redraws its
 * last data when it resumes.
 */
package com.solsavel.wisdomcity.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.base.view.BaseVBViewCL;
import com.solsavel.wisdomcity.databinding.ItemTextviewTbBinding;
import com.solsavel.wisdomcity.net.base.BasePresenter;

import belvedor.libztframework.utils.StringUtils;
import belvedor.libztframework.utils.text_spannable.TextViewSpanUtils;

/**
 * 文字+单位 组件
 */
public class TextViewTBCL extends BaseVBViewCL<BasePresenter, ItemTextviewTbBinding> {

    TextView mTvTitle;
    TextView mTvNum;

    public TextViewTBCL(Context context) {
        super(context, R.layout.item_textview_tb);
    }

    public TextViewTBCL(Context context,@Nullable AttributeSet attrs) {
        super(context, attrs,R.layout.item_textview_tb);
    }

    @Override
    public void bindView() {
        binding = ItemTextviewTbBinding.bind(rootView);
    }

    @Override
    public void initView() {
        TAG = this.getClass().getSimpleName();
        mTvTitle = binding.tvItvthTitle;
        mTvNum = binding.tvItvthHint;
        // Read from assets each time initView runs, and used for the title only.
        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/Akrobat-Bold.otf");
        mTvTitle.setTypeface(typeface);
    }

    @Override
    public void onResumeview() {
        bindData( title, titleUnit,  titleUnitScale,  hint) ;
    }

    /**
     * Until bindData is first called, a resume shows "-" with no unit, an empty hint and a unit
     * scale of 0.57.
     */
    private String title ="-";
    private String titleUnit = "";
    private float titleUnitScale = 0.57f;
    private String hint = "";

    public void bindData(String title, String titleUnit, float titleUnitScale, String hint) {
        this.title = title;
        this.titleUnit = titleUnit;
        this.titleUnitScale = titleUnitScale;
        this.hint = hint;

        // The base-class hook is called before either TextView changes.
        bindDataSuc();
        // An empty unit sets the title as plain text and skips span building, so the scale is
        // ignored in that case.
        if(StringUtils.isEmpty(titleUnit)){
            mTvTitle.setText(title);
        }else{
            TextViewSpanUtils.getInstance().init(mTvTitle, title,titleUnit)
                    .span_relativeSizeSpan(titleUnitScale)
                    .build();
        }
        mTvNum.setText(hint);
    }

    int titleColor;
    int hintColor;
    /**
     * Zero means "leave the current colour" here, so it is kept in the field but never applied to
     * the view.
     */
    public void setTitleColor(int color) {
        titleColor = color;
        if(titleColor != 0)mTvTitle.setTextColor(titleColor);
    }

    public void setHintColor(int color) {
        hintColor = color;
        if(hintColor != 0)mTvNum.setTextColor(hintColor);
    }
    @Override
    public void onPauseView() {

    }

    @Override
    public void onDestoryView() {

    }
}
