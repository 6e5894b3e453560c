/*
 * Shows toasts through the application context kept by LibApplicationData, so no activity is
 * needed.
 */
package belvedor.libztframework.utils;

import android.widget.Toast;

import belvedor.libztframework.context.LibApplicationData;

public class ToastUtils {

    /**
     * Short toast on the application context.
     */
    public static void showToast(String msg) {
        Toast.makeText(LibApplicationData.context, msg, Toast.LENGTH_SHORT).show();
    }
}
