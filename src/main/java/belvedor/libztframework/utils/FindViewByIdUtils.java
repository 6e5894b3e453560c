/*
 * Lazily created singleton whose generic lookup spares callers a cast when finding child views.
 */
package belvedor.libztframework.utils;

import android.view.View;

public class FindViewByIdUtils {
    static FindViewByIdUtils instance;

    public static FindViewByIdUtils getInstance() {
        synchronized (FindViewByIdUtils.class) {
            if (instance == null) {
                instance = new FindViewByIdUtils();
            }
        }
        return instance;
    }

    public <T> T findViewById(View view, int id) {
        // The cast is unchecked, so a wrong target type fails with ClassCastException where the
        // result is assigned.
        return (T) view.findViewById(id);
    }

}
