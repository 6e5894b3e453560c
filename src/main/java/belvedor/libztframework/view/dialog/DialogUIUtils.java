/*
 * Builds a loading dialog in code: a rounded panel holding a progress spinner and, when a message
 * is given, a text below or beside it. showLoading creates the dialog without showing it.
 * LoadingBuilder.show displays it and returns the Dialog, so the caller can dismiss or show it
 * again later.
 */
package belvedor.libztframework.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import belvedor.libztframework.utils.DeviceDensityUtils;

/**
 * Loading dialog: a spinner with an optional message.
 */
public class DialogUIUtils {

    public static LoadingBuilder showLoading(Context context, CharSequence msg, boolean isVertical, boolean cancelable,
                                             boolean outsideTouchable, boolean isWhiteBg) {
        return new LoadingBuilder(context, msg, isVertical, cancelable, outsideTouchable, isWhiteBg);
    }

    public static class LoadingBuilder {
        private final Dialog dialog;

        LoadingBuilder(Context context, CharSequence msg, boolean isVertical, boolean cancelable,
                       boolean outsideTouchable, boolean isWhiteBg) {
            // One 16 dp unit sets the layout sizes: at density 3 it gives 48 px of padding, a 24
            // px corner radius and 24 px of padding around the text.
            int padding = DeviceDensityUtils.dip2px(context, 16);
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(isVertical ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
            layout.setGravity(Gravity.CENTER);
            layout.setPadding(padding, padding, padding, padding);
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(padding / 2f);
            // 0xCC000000 is black at alpha 204 of 255; the text colour below is chosen to contrast
            // with each background.
            background.setColor(isWhiteBg ? Color.WHITE : 0xCC000000);
            layout.setBackground(background);
            layout.addView(new ProgressBar(context));
            // TextUtils.isEmpty treats null and empty alike, so either one leaves only the
            // spinner.
            if (!TextUtils.isEmpty(msg)) {
                TextView textView = new TextView(context);
                textView.setText(msg);
                textView.setTextColor(isWhiteBg ? 0xFF333333 : Color.WHITE);
                textView.setPadding(padding / 2, padding / 2, padding / 2, padding / 2);
                layout.addView(textView);
            }
            dialog = new Dialog(context);
            // Android requires window features to be requested before setContentView.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(layout);
            Window window = dialog.getWindow();
            if (window != null) {
                // Clears the default window background so only the rounded panel shows.
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(outsideTouchable);
        }

        public Dialog show() {
            dialog.show();
            return dialog;
        }
    }
}
