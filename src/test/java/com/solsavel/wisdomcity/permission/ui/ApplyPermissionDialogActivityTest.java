/*
 * Runs the permission-guide activity once for each of its two closing buttons. Each pass builds a
 * fresh activity, checks that the guide text names the app, checks that the dialog window is wider
 * than half the screen, then taps that button and expects the activity to finish.
 */
package com.solsavel.wisdomcity.permission.ui;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.solsavel.wisdomcity.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApplyPermissionDialogActivityTest {

    @Test
    public void guideNamesTheAppAndEitherButtonClosesIt() {
        for (int button : new int[]{R.id.bt_dialog_appluy_permission, R.id.cl_close_main}) {
            // A new activity is built on every pass because the previous pass's click has already
            // finished the old one.
            ApplyPermissionDialogActivity guide = Robolectric.buildActivity(ApplyPermissionDialogActivity.class).setup().get();
            String text = ((TextView) guide.findViewById(R.id.tv_dialog_appluy_permission)).getText().toString();
            assertTrue(text, text.contains("找到[" + guide.getString(R.string.app_name) + "]开启权限"));
            int width = guide.getWindow().getDecorView().getWidth(), screen = guide.getResources().getDisplayMetrics().widthPixels;
            assertTrue("dialog " + width + " px of " + screen, width > screen / 2);
            guide.findViewById(button).performClick();
            assertTrue(guide.isFinishing());
        }
    }
}
