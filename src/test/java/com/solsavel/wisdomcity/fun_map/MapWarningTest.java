/*
 * Drives the warning statistics screen reached from the pollution-source map, and checks its tiles
 * and the four exceedance list screens against what the test server returns for the same paths.
 * Each test first calls openWarnings, which sets up the screen and stores it and its root view in
 * fields that the helpers read. openList climbs from a label to the nearest clickable ancestor and
 * taps it. expectedRows turns server JSON into numbered "n|field|…" strings, and waitForRows polls
 * the list until its rows equal them, in order.
 */
package com.solsavel.wisdomcity.fun_map;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.fun_map.gas_source.warning_act.MapWraningActivity;
import com.solsavel.wisdomcity.fun_map.gas_source.warning_act.MonitorDustActivity;
import com.solsavel.wisdomcity.fun_map.gas_source.warning_act.MonitorRestaurantActivity;
import com.solsavel.wisdomcity.fun_map.gas_source.warning_act.YetOrganizedExceedActivity;
import com.solsavel.wisdomcity.fun_map.gas_source.warning_act.YetUnOrganizedExceedActivity;
import com.solsavel.wisdomcity.main.home.HomeActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The warning statistics screen (预警统计 on the pollution-source map) and the four exceedance lists it opens. */
public class MapWarningTest extends MapTestBase {
    /**
     * The tests ask the server for these same paths themselves, so expected values come from the
     * data the screens load.
     */
    static final String ORGANIZED = "/a/app/map/source/getOrganizeExceed", DUST = "/a/app/map/source/getDustExceed",
            MEAL = "/a/app/map/source/getMealExceed";

    /**
     * Set by openWarnings and null before it runs, so every test calls openWarnings first.
     */
    MapWraningActivity warnings;
    View root;

    private void openWarnings() {
        // Sets dust to 200 on source item CS002 before login, so the value is already in the
        // server data when the map and warning screens load it.
        mapItem("sources", "CS002").addProperty("dust", 200);
        HomeActivity home = login("admin", "Admin@123");
        openMap(home, "涉气源", R.id.map_pol_source);
        // Tapping the map's warning card starts MapWraningActivity, which nextActivity then
        // returns.
        home.findViewById(R.id.cardview_pmsou_center_warn).performClick();
        warnings = nextActivity(MapWraningActivity.class);
        root = warnings.getWindow().getDecorView();
    }

    /** Taps the tile with this label on the warning screen and returns the list screen it opens. */
    private <T extends Activity> View openList(String label, Class<T> type) {
        View tile = textView(root, label);
        // The label text is usually not clickable itself, so the walk goes up parents until it
        // reaches the view holding the tile's click listener; the loop relies on such an ancestor
        // existing.
        while (!tile.hasOnClickListeners()) {
            tile = (View) tile.getParent();
        }
        tile.performClick();
        return nextActivity(type).getWindow().getDecorView();
    }

    /** The rows the list screen should show: number, then the fields of each item. */
    private static List<String> expectedRows(JsonArray items, String... fields) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            // Rows are numbered from 1 to match the list's serial column; two items give "1|…" and
            // "2|…".
            StringBuilder row = new StringBuilder().append(i + 1);
            for (String field : fields) {
                // Each field is read as a string, so an item lacking one of the named fields
                // throws instead of producing a row.
                row.append('|').append(items.get(i).getAsJsonObject().get(field).getAsString());
            }
            rows.add(row.toString());
        }
        return rows;
    }

    private static void waitForRows(View list, List<String> expected) {
        RecyclerView rows = list.findViewById(R.id.recycler_yetorgexc);
        // The rows are compared as an ordered list, so both order and count must match the
        // server's array.
        waitFor("the rows " + expected, () -> rows(rows).equals(expected));
    }

    private static String count(JsonElement list) {
        // An array of 3 exceedances gives "3 家", the text the count tiles show.
        return list.getAsJsonArray().size() + " 家";
    }

    @Test
    public void warningStatisticsCountTheExceedancesOfEachSourceKind() {
        openWarnings();
        JsonObject organized = ask(ORGANIZED).getAsJsonObject(), dust = ask(DUST).getAsJsonObject(), meal = ask(MEAL).getAsJsonObject();
        JsonElement unorganized = ask("/a/app/map/source/getNoOrganizeExceed");
        View restaurants = root.findViewById(R.id.view_monitor_ret);
        // The restaurant card's "颗粒物超标" tile is waited for as well as the four cards being shown,
        // because that tile can fill in after its card appears.
        waitFor("the four cards", () -> root.findViewById(R.id.view_yest_exceed).isShown() && root.findViewById(R.id.view_yest_unorg_exceed).isShown()
                && root.findViewById(R.id.view_monitor_dust).isShown() && restaurants.isShown() && textView(restaurants, "颗粒物超标") != null);
        assertEquals("预警统计", ((TextView) byId(root.findViewById(R.id.title), R.id.tv_tiv_left)).getText().toString());
        View exceed = root.findViewById(R.id.view_yest_exceed);
        assertEquals(count(organized.get("so2")), tile(exceed, "SO₂"));
        assertEquals(count(organized.get("nox")), tile(exceed, "NOx"));
        assertEquals(count(organized.get("tsp")), tile(exceed, "颗粒物"));
        assertEquals(count(unorganized), tile(root.findViewById(R.id.view_yest_unorg_exceed), "TSP"));
        View sites = root.findViewById(R.id.view_monitor_dust);
        // The site totals are the server's own numbers, not array sizes, with " 家" appended.
        assertEquals(dust.get("total").getAsString() + " 家", tile(sites, "施工工地"));
        assertEquals(dust.get("monitor").getAsString() + " 家", tile(sites, "在线监控"));
        assertEquals(dust.get("monitorNormal").getAsString() + " 家", tile(sites, "正常运行监控"));
        assertEquals(count(dust.get("list")), tile(sites, "PM10超标"));
        // The purifier tile is compared without the " 家" unit that the other tiles carry.
        assertEquals(meal.get("total").getAsString(), tile(restaurants, "油烟净化设备"));
        assertEquals(meal.get("monitor").getAsString() + " 家", tile(restaurants, "在线监控设备"));
        assertEquals(count(meal.get("smoke")), tile(restaurants, "油烟超标"));
        assertEquals(count(meal.get("tsp")), tile(restaurants, "颗粒物超标"));
    }

    @Test
    public void organizedExceedListShowsThePollutantTappedAndFollowsItsTabs() {
        openWarnings();
        waitFor("the organized card", () -> textView(root, "NOx") != null);
        // Tapping the NOx tile must open the list already on NOx, before any tab is touched.
        View list = openList("NOx", YetOrganizedExceedActivity.class);
        JsonObject organized = ask(ORGANIZED).getAsJsonObject();
        waitForRows(list, expectedRows(organized.getAsJsonArray("nox"), "name", "conc", "time"));
        // The unit label follows the pollutant: NOx shows mg/m³, while SO₂ (tab 0) shows μg/m³.
        assertEquals("(mg/m³)", ((TextView) list.findViewById(R.id.tv_yetorgexc_unit)).getText().toString());
        assertEquals("序号|企业名称|浓度|时间", String.join("|", texts(list.findViewById(R.id.view_title)).stream().map(t -> t.getText()).toList()));
        TabLayout tabs = list.findViewById(R.id.tabLayout_yetorgexc);
        // Tab 0 loads the so2 rows and tab 2 the tsp rows, so tab order is SO₂, NOx, particulates.
        tabs.getTabAt(0).view.performClick();
        waitForRows(list, expectedRows(organized.getAsJsonArray("so2"), "name", "conc", "time"));
        assertEquals("(μg/m³)", ((TextView) list.findViewById(R.id.tv_yetorgexc_unit)).getText().toString());
        tabs.getTabAt(2).view.performClick();
        waitForRows(list, expectedRows(organized.getAsJsonArray("tsp"), "name", "conc", "time"));
    }

    @Test
    public void unorganizedExceedListShowsYesterdaysHighestReadings() {
        openWarnings();
        waitFor("the unorganized card", () -> root.findViewById(R.id.view_yest_unorg_exceed).isShown());
        // The unorganized card is clickable itself, so it is tapped directly instead of through
        // openList.
        root.findViewById(R.id.view_yest_unorg_exceed).performClick();
        View list = nextActivity(YetUnOrganizedExceedActivity.class).getWindow().getDecorView();
        waitForRows(list, expectedRows(ask("/a/app/map/source/getNoOrganizeExceed").getAsJsonArray(), "name", "conc", "time"));
    }

    @Test
    public void dustExceedListShowsTheSitesOverThePm10Limit() {
        openWarnings();
        waitFor("the dust card", () -> textView(root, "PM10超标") != null);
        View list = openList("PM10超标", MonitorDustActivity.class);
        waitForRows(list, expectedRows(ask(DUST).getAsJsonObject().getAsJsonArray("list"), "name", "conc", "time"));
    }

    @Test
    public void restaurantListShowsTheTileTappedAndFollowsItsTabs() {
        openWarnings();
        waitFor("the restaurant card", () -> textView(root, "颗粒物超标") != null);
        View list = openList("颗粒物超标", MonitorRestaurantActivity.class);
        JsonObject meal = ask(MEAL).getAsJsonObject();
        // Restaurant rows carry name and num only, with no time column.
        waitForRows(list, expectedRows(meal.getAsJsonArray("tsp"), "name", "num"));
        ((TabLayout) list.findViewById(R.id.tabLayout_yetorgexc)).getTabAt(0).view.performClick();
        // Tab 0 switches the restaurant list from the particulate rows to the smoke rows.
        waitForRows(list, expectedRows(meal.getAsJsonArray("smoke"), "name", "num"));
    }
}
