package belvedor.libztframework.view.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Placeholder for layouts whose bindings nothing uses.
 */
public class WheelView extends View {

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
