/*
 * Helpers for the login and account tests: typeLogin fills in a new login screen, drags the slider
 * and presses login, and login then waits for the home screen. dialog and started poll with
 * waitFor until the fragment or intent they need appears. Each keeps its find in a one-element
 * array so the lambda can set it.
 */
package com.solsavel.wisdomcity.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.ServerTestBase;
import com.solsavel.wisdomcity.main.home.HomeActivity;

import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Login through the login screen, and the waits the start and account screens need. */
public abstract class AccountTestBase extends ServerTestBase {

    /** Types account and password on a new login screen, slides the bar and presses the button. */
    protected static LoginActivity typeLogin(String account, String password) {
        // The steps run in a fixed order: both fields, then the slider, then the button, since the
        // button is pressed only after the slide.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_login_account, account);
        type(login, R.id.et_login_psw, password);
        slide(login.findViewById(R.id.sv_login_slider));
        login.findViewById(R.id.bt_affirm_login).performClick();
        return login;
    }

    protected static HomeActivity login(String account, String password) {
        typeLogin(account, password);
        // nextActivity waits until the login's result has started the home screen.
        return nextActivity(HomeActivity.class);
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Drags the slider's thumb from its left end to its right end and lets go. */
    protected static void slide(View slider) {
        long time = SystemClock.uptimeMillis();
        float y = slider.getHeight() / 2f;
        // For a width of 300 the thumb goes down at x=1 and moves to 150 and 300; min(i, 2) makes
        // the fourth event, the release, reuse x=300.
        float[] xs = {1, slider.getWidth() / 2f, slider.getWidth()};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            // Events are stamped 100 ms apart from one down time, forming a single gesture.
            slider.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 100L, actions[i], xs[Math.min(i, 2)], y, 0));
        }
    }

    /** The dialog fragment of that type once its dialog shows. */
    @SuppressWarnings("unchecked")
    protected static <T extends DialogFragment> T dialog(FragmentActivity activity, Class<T> type) {
        Object[] found = new Object[1];
        waitFor(type.getSimpleName(), () -> {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                // A fragment counts only once its dialog exists and is showing, not merely when it
                // has been added.
                if (type.isInstance(fragment) && ((DialogFragment) fragment).getDialog() != null
                        && ((DialogFragment) fragment).getDialog().isShowing()) {
                    found[0] = fragment;
                    return true;
                }
            }
            return false;
        });
        return (T) found[0];
    }

    /** The next started intent that matches, skipping others. */
    protected static Intent started(String what, Predicate<Intent> match) {
        Intent[] found = new Intent[1];
        waitFor(what, () -> {
            Intent intent;
            // The started intents are drained in order; ones that do not match are consumed and
            // lost, so later calls cannot see them.
            while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (match.test(intent)) {
                    found[0] = intent;
                    return true;
                }
            }
            return false;
        });
        // After the wait succeeds this holds the first matching intent.
        return found[0];
    }
}
