package com.solsavel.wisdomcity.fun_map;

import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.Marker;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.ServerTestBase;
import com.solsavel.wisdomcity.login.LoginActivity;
import com.solsavel.wisdomcity.main.home.HomeActivity;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** Login through the app's login screen, the home screen's map tab, and looking at the map, its markers and pop-ups. */
@Config(shadows = TextKeepingCanvas.class)
public abstract class MapTestBase extends ServerTestBase {

    /** The server's values follow the clock by the hour: no test starts in the last two minutes of an hour. */
    @Before
    public void keepClearOfTheHourTurn() throws InterruptedException {
        long untilTurn = 3_600_000 - System.currentTimeMillis() % 3_600_000;
        if (untilTurn < 120_000) {
            Thread.sleep(untilTurn + 2000);
        }
    }

    /** Logs in through LoginActivity (typing, sliding, tapping) and returns the home screen it starts. */
    protected HomeActivity login(String account, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_login_account)).setText(account);
        ((EditText) login.findViewById(R.id.et_login_psw)).setText(password);
        View slider = login.findViewById(R.id.sv_login_slider);
        waitFor("the slider laid out", () -> slider.getWidth() > 0);
        float y = slider.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, slider.getWidth() / 2f, y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, slider.getWidth(), y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now + 150, MotionEvent.ACTION_UP, slider.getWidth(), y, 0));
        login.findViewById(R.id.bt_affirm_login).performClick();
        return nextActivity(HomeActivity.class);
    }

    /** Opens the home screen's map tab (tab 03) and in it the page of this tab text; returns the page's map once it shows markers. */
    protected static TextureMapView openMap(HomeActivity home, String page, int mapId) {
        home.findViewById(R.id.lin_home_tab03).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        tap(home.getWindow().getDecorView(), page);
        waitFor(page + "'s markers", () -> home.findViewById(mapId) != null && !markers(home.findViewById(mapId)).isEmpty());
        return home.findViewById(mapId);
    }

    /** An item of the server's map data (a site by siteCode, a source by code), to change for this test. */
    protected JsonObject mapItem(String list, String code) {
        for (JsonElement item : backend.data("map").getAsJsonArray(list)) {
            JsonObject object = item.getAsJsonObject();
            if (code.equals(object.has("code") ? object.get("code").getAsString() : object.get("siteCode").getAsString())) {
                return object;
            }
        }
        throw new AssertionError("no " + code + " in " + list);
    }

    /** The markers the map shows now. */
    protected static List<Marker> markers(TextureMapView map) {
        shadowOf(Looper.getMainLooper()).idle();
        List<Marker> list = new ArrayList<>();
        for (int i = 0; i < map.getChildCount(); i++) {
            if (map.getChildAt(i).getTag() instanceof Marker) {
                list.add((Marker) map.getChildAt(i).getTag());
            }
        }
        return list;
    }

    protected static List<String> titles(TextureMapView map) {
        List<String> list = new ArrayList<>();
        for (Marker marker : markers(map)) {
            list.add(marker.getTitle());
        }
        return list;
    }

    /** The marker view with this title. */
    protected static View markerView(TextureMapView map, String title) {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < map.getChildCount(); i++) {
            if (map.getChildAt(i).getTag() instanceof Marker && title.equals(((Marker) map.getChildAt(i).getTag()).getTitle())) {
                return map.getChildAt(i);
            }
        }
        throw new AssertionError("no marker " + title + " in " + titles(map));
    }

    /** The value drawn into a marker's icon. */
    protected static String iconText(Marker marker) {
        String description = shadowOf(marker.getOptions().getIcon().getBitmap()).getDescription();
        int at = description.lastIndexOf("text:");
        return at < 0 ? null : description.substring(at + 5, description.indexOf(';', at));
    }

    /** The colour of a marker's icon (its upper middle, clear of the value). */
    protected static int iconColour(Marker marker) {
        Bitmap icon = marker.getOptions().getIcon().getBitmap();
        return icon.getPixel(icon.getWidth() / 2, icon.getHeight() / 4);
    }

    /** The colour of the drawable of that name at the same spot. */
    protected static int drawableColour(String name) {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        Bitmap image = BitmapFactory.decodeResource(resources, resources.getIdentifier(name, "drawable", RuntimeEnvironment.getApplication().getPackageName()));
        return image.getPixel(image.getWidth() / 2, image.getHeight() / 4);
    }

    /** The text a tile with this label shows beside it (value and unit): the other text of the label's smallest enclosing group. */
    protected static String tile(View root, String label) {
        View tile = textView(root, label);
        while (texts(tile).size() < 2) {
            tile = (View) tile.getParent();
        }
        for (TextView text : texts(tile)) {
            if (!text.getText().toString().equals(label)) {
                return text.getText().toString();
            }
        }
        return null;
    }

    /** The shown TextViews under root, in layout order. */
    protected static List<TextView> texts(View root) {
        List<TextView> list = new ArrayList<>();
        if (root instanceof TextView && root.isShown()) {
            list.add((TextView) root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                list.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return list;
    }

    /** The rows a list shows, each as its cells' texts joined by "|". */
    protected static List<String> rows(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder row = new StringBuilder();
            for (TextView cell : texts(list.getChildAt(i))) {
                row.append(row.length() == 0 ? "" : "|").append(cell.getText());
            }
            rows.add(row.toString());
        }
        return rows;
    }

    /**
     * The playback frame hoursBack hours before the newest hour (yyyyMMddHH): the day and hour the app asks for
     * (midnight counts as hour 24 of the day before) and the player's label.
     */
    protected static String[] frame(String newest, int hoursBack) {
        LocalDateTime time = LocalDateTime.parse(newest, DateTimeFormatter.ofPattern("yyyyMMddHH")).minusHours(hoursBack);
        LocalDateTime day = time.getHour() == 0 ? time.minusHours(1) : time;
        String hour = time.getHour() == 0 ? "24" : time.format(DateTimeFormatter.ofPattern("HH"));
        return new String[]{day.format(DateTimeFormatter.BASIC_ISO_DATE), hour, day.format(DateTimeFormatter.ofPattern("yyyy.MM.dd")) + "\n" + hour + ":00"};
    }

    /** The view of that id under root, searched child by child (a pop-up's decor answers findViewById with null). */
    @SuppressWarnings("unchecked")
    protected static <T extends View> T byId(View root, int id) {
        if (root.getId() == id) {
            return (T) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = byId(((ViewGroup) root).getChildAt(i), id);
                if (found != null) {
                    return (T) found;
                }
            }
        }
        return null;
    }

    /** The first shown view of the type under root. */
    protected static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root) && root.isShown()) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown TextView whose text is exactly text, under root (null when none). */
    protected static TextView textView(View root, String text) {
        return texts(root).stream().filter(view -> view.getText().toString().equals(text)).findFirst().orElse(null);
    }

    /** The root view of the newest window: a pop-up's when one shows. */
    @SuppressWarnings("unchecked")
    protected static View topWindow() {
        shadowOf(Looper.getMainLooper()).idle();
        List<View> windows = (List<View>) ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        return windows.get(windows.size() - 1);
    }

    /** Taps the text in the newest window once it shows there (a pop-up opening). */
    protected static void tapText(String text) {
        waitFor(text + " in the top window", () -> textView(topWindow(), text) != null);
        tap(topWindow(), text);
    }

    /** Lets the main looper's clock run for millis, the io threads answering meanwhile. */
    protected static void settle(long millis) {
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Like waitFor, for what takes longer on the main looper's clock (up to maxMillis of it), in steps of 200 ms a 20 ms sleep apart. */
    protected static void waitLong(String what, java.util.function.BooleanSupplier condition, long maxMillis) {
        for (long t = 0; t <= maxMillis; t += 200) {
            if (condition.getAsBoolean()) {
                return;
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** Waits until the map shows exactly the markers of these titles. */
    protected static void waitForMarkers(TextureMapView map, java.util.Collection<String> titles) {
        List<String> expected = new ArrayList<>(titles);
        java.util.Collections.sort(expected);
        waitFor("the markers " + expected, () -> {
            List<String> shown = titles(map);
            java.util.Collections.sort(shown);
            return shown.equals(expected);
        });
    }

    /** The text of the info window the map shows (null when none). */
    protected static String infoWindow(TextureMapView map) {
        shadowOf(Looper.getMainLooper()).idle();
        View last = map.getChildCount() == 0 ? null : map.getChildAt(map.getChildCount() - 1);
        if (last == null || last.getTag() instanceof Marker) {
            return null;
        }
        return texts(last).get(0).getText().toString();
    }

    /** Taps the text under root with a finger: a touch down and up near its left end, through its window. */
    protected static void tap(View root, String text) {
        TextView view = textView(root, text);
        if (view == null) {
            throw new AssertionError("no text " + text);
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + Math.min(view.getWidth() / 2f, 10), y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
