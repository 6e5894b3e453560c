package belvedor.libztframework.utils.text_spannable;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Chained builder on one shared instance: init, span calls, then build, which sets the text.
 * The spans apply to the last part passed to init.
 * <ul>
 * <li>init(tv, part) appends part to the text the TextView already shows;</li>
 * <li>init(tv, plain, part) replaces the text with plain + part;</li>
 * <li>init(tv, plain, part, true) appends plain + part.</li>
 * </ul>
 */
public class TextViewSpanUtils {

    private static final TextViewSpanUtils instance = new TextViewSpanUtils();

    private TextView textView;
    private CharSequence prefix;
    private String part;
    private boolean newLine;
    private boolean built = true;
    private final List<Object> spans = new ArrayList<>();
    private int highlightColor;
    private String highlight;

    public static TextViewSpanUtils getInstance() {
        return instance;
    }

    public TextViewSpanUtils init(TextView textView, String part) {
        return init(textView, textView.getText(), part);
    }

    public TextViewSpanUtils init(TextView textView, String plain, String part) {
        return init(textView, (CharSequence) plain, part);
    }

    public TextViewSpanUtils init(TextView textView, String plain, String part, boolean append) {
        if (!append) {
            return init(textView, plain, part);
        }
        return init(textView, new SpannableStringBuilder(textView.getText()).append(plain == null ? "" : plain), part);
    }

    private TextViewSpanUtils init(TextView textView, CharSequence prefix, String part) {
        this.textView = textView;
        this.prefix = prefix == null ? "" : prefix;
        this.part = part == null ? "" : part;
        newLine = false;
        built = false;
        spans.clear();
        highlight = null;
        return this;
    }

    /**
     * Starts the spanned part on a new line.
     */
    public TextViewSpanUtils newLine() {
        return newLine(true);
    }

    public TextViewSpanUtils newLine(boolean newLine) {
        this.newLine = newLine;
        return this;
    }

    public TextViewSpanUtils span_foregroundColorSpan(int color) {
        spans.add(new ForegroundColorSpan(color));
        return this;
    }

    public TextViewSpanUtils span_relativeSizeSpan(float proportion) {
        spans.add(new RelativeSizeSpan(proportion));
        return this;
    }

    public TextViewSpanUtils span_StyleSpan(int style) {
        spans.add(new StyleSpan(style));
        return this;
    }

    /**
     * Colours every occurrence of highlight inside the part.
     */
    public TextViewSpanUtils span_ColorSpan_Item(int color, String highlight) {
        this.highlightColor = color;
        this.highlight = highlight;
        return this;
    }

    /**
     * Makes the part clickable in the given colour and sets the text at once (no build needed).
     */
    public TextViewSpanUtils span_click(final int color, final SpanTextClickListener listener) {
        spans.add(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (listener != null) {
                    listener.onSpanClick(widget);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(color);
                ds.setUnderlineText(false);
            }
        });
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        build();
        return this;
    }

    /**
     * Sets the text; a second call before the next init does nothing.
     */
    public void build() {
        if (built || textView == null) {
            return;
        }
        built = true;
        SpannableStringBuilder builder = new SpannableStringBuilder(prefix);
        if (newLine && builder.length() > 0) {
            builder.append("\n");
        }
        int start = builder.length();
        builder.append(part);
        int end = builder.length();
        for (Object span : spans) {
            builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (highlight != null && highlight.length() > 0) {
            int index = part.indexOf(highlight);
            while (index >= 0) {
                builder.setSpan(new ForegroundColorSpan(highlightColor), start + index, start + index + highlight.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                index = part.indexOf(highlight, index + highlight.length());
            }
        }
        textView.setText(builder);
        // The shared instance lets go of the view and its click spans, so no page stays held.
        textView = null;
        spans.clear();
    }
}
