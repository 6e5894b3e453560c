/*
 * Walks the app screen by screen the way the device host would, saving a picture of each. It
 * starts from the package's launch intent and builds the activity through resume. It lets the
 * paused main looper and the app's io threads run for three seconds, then writes the window and
 * one extra file per dialog showing over that activity. It then takes the next started intent that
 * names a component, so the walk ends at the first screen that starts no further activity. The
 * saved counter numbers every file of the run in the order written.
 */
package com.solsavel.wisdomcity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command: {@code mvn -B test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false}.
 * With the stand-in server running and the app pointed at it (ServerTestBase), it does the host's part only:
 * starts the manifest's launcher activity, runs the main looper, creates each activity the app starts, and saves
 * target/screens/NN-Activity.png for each screen and NN-Activity-Dialog.png where a dialog shows on top.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher extends ServerTestBase {

    /**
     * Relative to the working directory; launch empties it first so pictures from an earlier run
     * cannot mix with the new numbering.
     */
    private static final File SCREENS = new File("target/screens");
    /**
     * One counter for screens and dialogs alike, so a screen with one dialog yields 01-Screen then
     * 02-Screen-Dialog, and the next screen starts at 03.
     */
    private int saved;

    @Test
    public void launch() throws Exception {
        SCREENS.mkdirs();
        for (File old : SCREENS.listFiles()) {
            old.delete();
        }
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (intent != null) {
            // The class is loaded from the intent's component name, so only explicit intents can
            // reach here; setup() drives the activity through create, start, resume and visible
            // before the picture is taken.
            Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            // The activity's first requests are answered during this run; a screen whose data
            // takes longer is captured half filled.
            run(Duration.ofSeconds(3));
            save(screen);
            // Intents the new screen started are read only after its picture, so its own start-up
            // requests have had their three seconds first.
            intent = nextStarted();
        }
    }

    /** Runs the main looper for that long while the app's io threads answer. */
    private static void run(Duration time) throws InterruptedException {
        // Sixty rounds for three seconds; each moves the looper clock 50 ms but sleeps only 15 ms
        // of real time, so posted delays run ahead of the wall clock while io threads still get
        // real time to answer.
        for (long ms = 0; ms < time.toMillis(); ms += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(15);
        }
    }

    private static Intent nextStarted() {
        Intent intent;
        // Started intents without a component are drained and dropped; null means no explicit
        // activity start is left.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null) {
                return intent;
            }
        }
        return null;
    }

    private void save(Activity screen) throws IOException {
        View decor = screen.getWindow().getDecorView();
        // Sized from the decor view as laid out by setup; the same canvas is reused below, so
        // dialogs are drawn over the screen already in the bitmap.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        String name = String.format("%02d-%s", ++saved, screen.getClass().getSimpleName());
        write(bitmap, name);
        // Each matching dialog is drawn over what the bitmap already holds, so a second dialog's
        // file also shows the first one beneath it.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Dialogs of earlier activities stay in the shown list; unwrapping the dialog's
            // context to its activity keeps only those over this screen.
            if (dialog.isShowing() && activityOf(dialog.getContext()) == screen) {
                drawOnTop(canvas, dialog);
                write(bitmap, String.format("%02d-%s-%s", ++saved, screen.getClass().getSimpleName(), nameOf(screen, dialog)));
            }
        }
    }

    /** The dialog's window where the host puts it: dimmed backdrop, then the window at its gravity. */
    private static void drawOnTop(Canvas canvas, Dialog dialog) {
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
            // dimAmount runs from 0 to 1 and becomes the alpha of a black fill over the whole
            // screen; for example 0.6 gives round(153.0) = 153.
            canvas.drawColor(Color.argb(Math.round(params.dimAmount * 255), 0, 0, 0));
        }
        View window = dialog.getWindow().getDecorView();
        Rect place = new Rect();
        // Places the window's measured size inside the full canvas by its gravity; for example
        // CENTER with a 300x200 window on a 1080x1920 canvas gives left 390 and top 860.
        Gravity.apply(params.gravity, window.getWidth(), window.getHeight(), new Rect(0, 0, canvas.getWidth(), canvas.getHeight()), place);
        // Saving and restoring the canvas keeps this translation from shifting the next dialog.
        canvas.save();
        canvas.translate(place.left, place.top);
        window.draw(canvas);
        canvas.restore();
    }

    private static String nameOf(Activity screen, Dialog dialog) {
        // A dialog owned by a DialogFragment is named after that fragment; any other dialog falls
        // back to its own class name.
        if (screen instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
                if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() == dialog) {
                    return fragment.getClass().getSimpleName();
                }
            }
        }
        return dialog.getClass().getSimpleName();
    }

    private static Activity activityOf(Context context) {
        // Unwraps ContextWrapper layers until an Activity is met; a chain that ends elsewhere,
        // such as the application, gives null and the dialog is not matched.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    private static void write(Bitmap bitmap, String name) throws IOException {
        File file = new File(SCREENS, name + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file.getPath());
    }
}
