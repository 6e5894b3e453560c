package belvedor.libztframework.utils;

import android.widget.TextView;

public class WidgetSetting {

    /**
     * The value, or def when the value is null or empty.
     */
    public static String filtrationStringbuffer(String value, String def) {
        return StringUtils.isEmpty(value) ? def : value;
    }

    public static void setViewText(TextView view, String value, String def) {
        view.setText(filtrationStringbuffer(value, def));
    }
}
