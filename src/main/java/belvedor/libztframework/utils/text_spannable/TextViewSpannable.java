/*
 * Applies the values of a SpannableTextEntity to a TextView through TextViewSpanUtils: init with
 * the view and text, then optional color, size and style spans, then build. One shared instance
 * holds an optional application context that is used to resolve color resources.
 */
package belvedor.libztframework.utils.text_spannable;

import android.content.Context;
import android.widget.TextView;

import belvedor.libztframework.utils.StringUtils;

public class TextViewSpannable {

    /**
     * Created eagerly, so every caller shares it and shares the mContext set by initContext.
     */
    static final TextViewSpannable mTextViewSpanUtils = new TextViewSpannable();
    Context mContext;

    public static TextViewSpannable getInstance() {
        return mTextViewSpanUtils;
    }

    public TextViewSpannable initContext(Context context) {
        // Keeps the application context, so the shared instance does not hold on to an Activity;
        // null clears it.
        this.mContext = context != null ? context.getApplicationContext() : null;
        return this;
    }

    /**
     * Returns false without touching the view when the view, the entity or its text is missing;
     * otherwise applies the spans and returns true.
     */
    public boolean loadData(TextView textView, SpannableTextEntity spannableTextEntity) {

        if (textView == null || spannableTextEntity == null || StringUtils.isEmpty(spannableTextEntity.getData())) {
            return false;
        }

        TextViewSpanUtils.getInstance().init(textView, spannableTextEntity.getData())
                .newLine(spannableTextEntity.isNewLine());

        // The color is resolved through mContext, or the view's own context when initContext was never called.
        if (spannableTextEntity.getColor() >= 0) {
            TextViewSpanUtils.getInstance().span_foregroundColorSpan((mContext != null ? mContext : textView.getContext()).getResources().getColor(spannableTextEntity.getColor()));
        }

        // Exact float comparison: only a scale of exactly 1 skips the size span.
        if (1 != spannableTextEntity.getScaleNum()) {
            TextViewSpanUtils.getInstance().span_relativeSizeSpan(spannableTextEntity.getScaleNum());
        }

        if (spannableTextEntity.getStyle() > 0) {
            TextViewSpanUtils.getInstance().span_StyleSpan(spannableTextEntity.getStyle());
        }

        // Runs after every span call, once the chosen spans are all added.
        TextViewSpanUtils.getInstance().build();

        return true;
    }
}
