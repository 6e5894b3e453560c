/*
 * Both constructors end in the two-argument one, which sets single-line marquee mode with an
 * unlimited repeat count.
 */
package belvedor.libztframework.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Single-line text view whose text scrolls without needing focus.
 */
public class MTextViewMarquee extends TextView {

    public MTextViewMarquee(Context context) {
        this(context, null);
    }

    public MTextViewMarquee(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 repeats the scroll forever.
        setMarqueeRepeatLimit(-1);
    }

    @Override
    public boolean isFocused() {
        // Reporting focus at all times lets TextView start and keep its marquee without real
        // focus.
        return true;
    }
}
