package com.solsavel.wisdomcity.fun_pol_sou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.ServerTestBase;
import com.solsavel.wisdomcity.databinding.FragmentAirPollutionSourceBinding;
import com.solsavel.wisdomcity.main.home.HomeActivity;
import com.solsavel.wisdomcity.net.NetState;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** Home screen after a login through the app's presenter, the title bar's pop-ups, and the server's own answers. */
public abstract class PolSouTestBase extends ServerTestBase {

    protected HomeActivity home;

    /** Logs admin (all menus) in through the app's login presenter and opens the home screen. */
    protected void loginHome() {
        assertEquals("login", NetState.RESPONSE_SUC, loginThroughPresenter("admin", "Admin@123"));
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** Clicks a bottom tab of the home screen and returns its fragment once its view is up. */
    protected <T extends Fragment> T tab(int tabId, Class<T> type) {
        home.findViewById(tabId).performClick();
        return shownFragment(home, type);
    }

    /**
     * Tab 04 or 05 as their code has them: the title bar's choices show in it and reach the fragment's listener
     * (which only logs them), a pull ends at once, and offline a pull tells so.
     */
    protected void titleBarTab(int tabId, Class<? extends Fragment> type, int refreshId) {
        loginHome();
        View tab = tab(tabId, type).getView();
        View title = tab.findViewById(R.id.view_title);
        assertTrue(shows(title, now("yyyy.MM.dd")) && shows(title, "SO₂"));
        pick(title, R.id.ll_pst_time, "本月");
        pick(title, R.id.ll_pst_type, "PM10");
        assertTrue(shows(title, "本月") && shows(title, "PM10"));
        assertTrue(logged("type1001 本月 msg  : " + now("yyyyMM")) && logged("type1002 PM10 msg  : pm10"));

        SmartRefreshLayout refresh = tab.findViewById(refreshId);
        assertTrue(refresh.autoRefresh());
        assertEquals(RefreshState.None, refresh.getState());
        shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertTrue(refresh.autoRefresh());
        assertEquals(RefreshState.None, refresh.getState());
        assertEquals(home.getString(R.string.netstate_error), ShadowToast.getTextOfLatestToast());
    }

    private static boolean logged(String part) {
        return ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains(part));
    }

    /** Opens the title bar's pop-up under header and taps the row showing text, scrolling the list to it. */
    protected void pick(View title, int header, String text) {
        title.findViewById(header).performClick();
        View[] row = new View[1];
        waitFor("pop-up row " + text, () -> {
            List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(home.getWindowManager())).getViews();
            RecyclerView popup = windows.get(windows.size() - 1).findViewById(R.id.recycler_pop_list);
            if (popup != null && (row[0] = find(popup, text)) == null) {
                popup.scrollBy(0, popup.getHeight() / 2);
            }
            return row[0] != null && row[0].getWidth() > 0 && row[0].getHeight() > 0;
        });
        long now = SystemClock.uptimeMillis();
        row[0].dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        row[0].dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    private static View find(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The server's data for the pollution-source path, asked with the app's token and area like the app asks. */
    protected JsonElement askSource(String path, String date, String pollutant) {
        return ask("/a/app/aqa/source/" + path, "date", date, "pullutant", pollutant);
    }

    protected static String now(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }

    /** The pollution-source tab's four cards as they show, one line each. */
    protected static String screen(FragmentAirPollutionSourceBinding tab) {
        return "area " + rows(tab.viewArea.findViewById(R.id.recycler_posa)) + "\nsource " + pie(tab.viewPieChart)
                + "\nindustry " + pie(tab.viewPieChartIndustry) + "\nenterprise " + rows(tab.viewEnterprise.findViewById(R.id.recycler_posent));
    }

    private static List<String> pie(View card) {
        List<String> texts = drawn(card.findViewById(R.id.view_pols_source_pie));
        texts.addAll(drawn(card.findViewById(R.id.view_lable_source_pie)));
        return texts;
    }

    /** The four cards as they should show the server's shares for the date and pollutant (the area card on 城市 or 区县). */
    protected String expected(String date, String pollutant, boolean inCity) {
        JsonObject area = askSource("getCityPercent", date, pollutant).getAsJsonObject();
        return "area " + table("城市|贡献占比", area.getAsJsonArray(inCity ? "inCity" : "outCity"), "name", "value")
                + "\nsource " + pie(askSource("getSourcePercent", date, pollutant).getAsJsonArray())
                + "\nindustry " + pie(askSource("getIndustryPercent", date, pollutant).getAsJsonArray())
                + "\nenterprise " + table("排名|企业|贡献占比", askSource("getEnterprisePercent", date, pollutant).getAsJsonArray(), "sn", "name", "value");
    }

    private static List<String> table(String header, JsonArray data, String... keys) {
        List<String> rows = new ArrayList<>(List.of(header));
        for (JsonElement item : data) {
            StringBuilder row = new StringBuilder();
            for (String key : keys) {
                row.append(row.length() == 0 ? "" : "|").append(item.getAsJsonObject().get(key).getAsString());
            }
            rows.add(row + " %");
        }
        return rows;
    }

    /** Slice labels (share of the total, for slices of at least 12°) followed by the legend's names. */
    private static List<String> pie(JsonArray data) {
        float sum = 0;
        for (JsonElement item : data) {
            sum += Math.max(0, item.getAsJsonObject().get("value").getAsFloat());
        }
        List<String> tags = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (JsonElement item : data) {
            float value = item.getAsJsonObject().get("value").getAsFloat();
            if (value > 0) {
                float sweep = 360f * value / sum;
                if (sweep >= 12) {
                    tags.add(new DecimalFormat("0.0").format(sweep * 100 / 360) + "%");
                }
                names.add(item.getAsJsonObject().get("name").getAsString());
            }
        }
        tags.addAll(names);
        return tags;
    }

    /** Waits until the tab's cards show the server's shares for the date and pollutant. */
    protected void waitForShares(FragmentAirPollutionSourceBinding tab, String date, String pollutant, boolean inCity) {
        String expected = expected(date, pollutant, inCity);
        try {
            waitFor("shares for " + date + " " + pollutant, () -> screen(tab).equals(expected));
        } catch (AssertionError timeout) {
            assertEquals(expected, screen(tab));
            throw timeout;
        }
    }

    /** The texts a view draws while shown. */
    protected static List<String> drawn(View view) {
        return view.isShown() ? ServerTestBase.drawn(view) : new ArrayList<>();
    }

    /** The rows a list shows, each row's texts joined by "|". */
    protected static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        if (!list.isShown()) {
            return rows;
        }
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder row = new StringBuilder();
            texts(list.getChildAt(i), row);
            rows.add(row.toString());
        }
        return rows;
    }

    private static void texts(View view, StringBuilder row) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            row.append(row.length() == 0 ? "" : "|").append(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), row);
            }
        }
    }
}
