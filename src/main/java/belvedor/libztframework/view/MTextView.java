/*
 * TextView subclass with the two standard constructors; setMText passes the text to setText
 * unchanged.
 */
package belvedor.libztframework.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Multi-line text view.
 */
public class MTextView extends TextView {

    public MTextView(Context context) {
        super(context);
    }

    public MTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMText(CharSequence text) {
        setText(text);
    }
}
