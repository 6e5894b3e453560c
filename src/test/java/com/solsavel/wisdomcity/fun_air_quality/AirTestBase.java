package com.solsavel.wisdomcity.fun_air_quality;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.ServerTestBase;
import com.solsavel.wisdomcity.constant.UserInfoConstantKt;
import com.solsavel.wisdomcity.main.home.HomeActivity;
import com.solsavel.wisdomcity.net.NetState;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** The air-quality tab after a login through the app's presenter, the server's own answers, and what views show or draw. */
public abstract class AirTestBase extends ServerTestBase {

    protected static final List<String> GRADES = List.of("优", "良", "轻度污染", "中度污染", "重度污染", "严重污染");
    protected static final Map<String, String> POLLUTANTS = Map.of("aqi", "AQI", "so2", "SO₂", "no2", "NO₂", "co", "CO", "o3", "O₃",
            "pm2_5", "PM2.5", "pm10", "PM10");

    protected HomeActivity home;

    /** Logs in through the app's presenter (the home screen is built by restartHome). */
    protected void loginAs(String account, String password) {
        assertEquals("login of " + account, NetState.RESPONSE_SUC, loginThroughPresenter(account, password));
    }

    /** A new home screen, as the app builds it on its next start. */
    protected HomeActivity restartHome() {
        return home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** The air tab's strip titles. */
    protected List<String> airTabs() {
        TabLayout tabs = home.findViewById(R.id.tabLayout_airquality);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        return titles;
    }

    /** Taps the air tab titled title and returns its page once shown. */
    protected <T extends Fragment> T airPage(String title, Class<T> type) {
        TabLayout tabs = home.findViewById(R.id.tabLayout_airquality);
        tabs.getTabAt(airTabs().indexOf(title)).view.performClick();
        return shownFragment(home, type);
    }

    /** A question to the server, answered once now (before the screen asks). */
    protected final class Answer {
        final String path;
        final String[] keyValues;
        final JsonElement before;

        Answer(String path, String... keyValues) {
            this.path = path;
            this.keyValues = keyValues;
            before = ask(path, keyValues);
        }
    }

    /**
     * Waits until the screen shows what the server answered (before the screen asked, or now when the clock moved on to the
     * next hour meanwhile), asserts it and returns that answer.
     */
    protected <T> JsonElement agree(String what, Answer answer, Function<JsonElement, T> expected, Supplier<T> actual) {
        JsonElement[] found = {answer.before};
        try {
            waitFor(what, () -> expected.apply(found[0] = answer.before).equals(actual.get())
                    || expected.apply(found[0] = ask(answer.path, answer.keyValues)).equals(actual.get()));
        } catch (AssertionError timedOut) {
            found[0] = answer.before;
        }
        assertEquals(what, expected.apply(found[0]), actual.get());
        return found[0];
    }

    /** Waits until actual equals expected, and asserts it (showing both when they never agree). */
    protected static <T> void waitForEqual(String what, T expected, Supplier<T> actual) {
        try {
            waitFor(what, () -> expected.equals(actual.get()));
        } catch (AssertionError timedOut) {
            assertEquals(what, expected, actual.get());
        }
    }

    /** The city's entry in the server's air data (changes apply to later answers). */
    protected JsonObject airCity() {
        for (JsonElement city : backend.data("air").getAsJsonArray("cities")) {
            if (city.getAsJsonObject().get("areaCode").getAsString().equals(UserInfoConstantKt.getAreaCodeInfo())) {
                return city.getAsJsonObject();
            }
        }
        throw new AssertionError("no city " + UserInfoConstantKt.getAreaCodeInfo());
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The texts shown under root, in layout order. */
    protected static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The root of the window opened last (a pop-up), or null when only the activity's is up. */
    protected View topWindow() {
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(home.getWindowManager())).getViews();
        View top = windows.get(windows.size() - 1);
        return top == home.getWindow().getDecorView() ? null : top;
    }
}
