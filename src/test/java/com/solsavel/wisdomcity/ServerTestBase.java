/*
 * Test base that starts a Backend before each test and publishes its address in the
 * wisdomcity.server system property, then clears the property and stops the backend after the
 * test. The main looper is paused, so nothing posted runs unless a test drives it. Almost every
 * helper here does that through waitFor, which alternates running the looper with short real
 * sleeps so answers from the app's io threads reach the main thread. nextActivity, shownFragment,
 * shows and drawn read what the app puts on screen. loginThroughPresenter and ask talk to the
 * backend, ask reusing the token and area code left by a login.
 */
package com.solsavel.wisdomcity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solsavel.wisdomcity.constant.TokenConstantKt;
import com.solsavel.wisdomcity.constant.UserInfoConstantKt;
import com.solsavel.wisdomcity.login.bean.LoginBean;
import com.solsavel.wisdomcity.login.net.LoginNetPresenter;
import com.solsavel.wisdomcity.login.net.LoginNetView;
import com.solsavel.wisdomcity.net.NetState;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import stubserver.Backend;

/** Starts the stand-in backend for each test and points the app's HTTP client at it. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class ServerTestBase {

    /**
     * Assigned by startServer before each test and stopped by stopServer after it; subclasses add
     * routes to it.
     */
    protected Backend backend;

    @Before
    public void startServer() throws Exception {
        backend = Backend.start(0);
        System.setProperty("wisdomcity.server", backend.address());
    }

    @After
    public void stopServer() {
        // The property is cleared before the backend stops, so nothing later in the run can pick
        // up the address of a closed server.
        System.clearProperty("wisdomcity.server");
        backend.stop();
    }

    /** Runs the main looper until the condition holds, giving the io threads time to answer. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        // At most 400 rounds, each moving the looper 50 ms and sleeping 10 ms real time, so a wait
        // gives up after about 4 s of sleeping (20 s of looper time) plus the time spent checking.
        for (int i = 0; i < 400; i++) {
            // idle() first runs only what is already due, so an answer already posted satisfies
            // the condition without moving the clock.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** The next activity the app started, built and brought up by the host. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T nextActivity(Class<T> type) {
        // A one-element array lets the lambda hand the matching intent out to the code after the
        // wait.
        Intent[] found = new Intent[1];
        waitFor(type.getSimpleName() + " to start", () -> {
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Intents for other activities are consumed and dropped while searching, and each
            // started intent met here must name a component.
            while (intent != null && !type.getName().equals(intent.getComponent().getClassName())) {
                intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            found[0] = intent;
            return intent != null;
        });
        // The intent found is passed on, so the activity sees the extras the app put in it.
        return Robolectric.buildActivity(type, found[0]).setup().get();
    }

    /** True when some TextView under root shows text containing part. */
    protected static boolean shows(View root, String part) {
        // isShown() also needs every ancestor visible, so text in a hidden panel does not count;
        // the search is depth-first and stops at the first match.
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().contains(part)) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), part)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Logs in through the app's login presenter; returns the state it reported. */
    protected static NetState loginThroughPresenter(String account, String password) {
        // Both result callbacks store the state, and the loading callbacks are left empty, so only
        // the answer ends the wait.
        NetState[] state = new NetState[1];
        LoginNetPresenter presenter = new LoginNetPresenter();
        presenter.attachView(new LoginNetView<LoginBean>() {
            public void onLogin(boolean isSuc, NetState netState) { state[0] = netState; }
            public void onLoginFailed(LoginBean data, NetState netState) { state[0] = netState; }
            public void loadingShow() { }
            public void loadingDissmis() { }
            public void loginOut() { }
        });
        presenter.login(account, password);
        // Whichever of onLogin or onLoginFailed fires first ends the wait; the reported state is
        // returned without checking which one it was.
        waitFor("login answer", () -> state[0] != null);
        return state[0];
    }

    /** The data the server answers the logged-in user for path, given the user's areaCode and the key, value pairs. */
    protected JsonElement ask(String path, String... keyValues) {
        // The body always carries areaCode first, then the pairs in order; keyValues needs an even
        // count, since an odd one reads past the end. For example, ask("/p", "type", "month")
        // posts areaCode and type=month.
        JsonObject body = new JsonObject();
        body.addProperty("areaCode", UserInfoConstantKt.getAreaCodeInfo());
        for (int i = 0; i < keyValues.length; i += 2) {
            body.addProperty(keyValues[i], keyValues[i + 1]);
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(backend.address() + path).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("token", TokenConstantKt.getToken());
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            // HttpURLConnection throws IOException on an HTTP error status, which the catch below
            // turns into an AssertionError.
            JsonObject answer = JsonParser.parseString(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            // getAsString turns a numeric code 200 into "200" as well, so a number or a string
            // code both pass.
            if (!"200".equals(answer.get("code").getAsString())) {
                throw new AssertionError(path + " answered " + answer);
            }
            return answer.get("data");
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits until a fragment of that type is resumed in the activity, or in a fragment's pages, with its view shown, and returns it. */
    protected static <T extends Fragment> T shownFragment(FragmentActivity activity, Class<T> type) {
        Object[] found = new Object[1];
        waitFor(type.getSimpleName(), () -> {
            // The list grows while it is walked: each fragment's children are appended after it,
            // so the loop reaches grandchildren and deeper, breadth-first.
            List<Fragment> fragments = new ArrayList<>(activity.getSupportFragmentManager().getFragments());
            for (int i = 0; i < fragments.size(); i++) {
                fragments.addAll(fragments.get(i).getChildFragmentManager().getFragments());
            }
            // Matching does not stop early, so when several fragments qualify the last one in that
            // order is returned.
            for (Fragment fragment : fragments) {
                if (type.isInstance(fragment) && fragment.isResumed() && fragment.getView() != null && fragment.getView().isShown()) {
                    found[0] = fragment;
                }
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /** The texts a view draws within its height (none when it has no height). */
    protected static List<String> drawn(View view) {
        List<String> texts = new ArrayList<>();
        // Bitmap.createBitmap rejects a zero width or height, hence at least 1x1. Only the
        // drawText(String, float, float, Paint) overload is recorded; text drawn through other
        // overloads is not collected.
        view.draw(new Canvas(Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                // y is the text baseline, so labels whose baseline lies above the top or below the
                // bottom are dropped; with zero height no y passes, which gives the empty list.
                if (y > 0 && y <= view.getHeight()) {
                    texts.add(text);
                }
            }
        });
        return texts;
    }
}
