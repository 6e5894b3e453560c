/*
 * Single-method callback that receives the View on which a span was clicked.
 */
package belvedor.libztframework.utils.text_spannable;

import android.view.View;

public interface SpanTextClickListener {
    void onSpanClick(View v);
}
