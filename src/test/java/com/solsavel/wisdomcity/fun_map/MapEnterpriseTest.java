/*
 * Opens the enterprise detail screen and checks it against the server. openDetail logs in as
 * admin, opens the 涉气源 map page, taps the named marker and then its info window, and keeps the new
 * activity in detail and its decor view in root. Each of the four tests then asks the server for
 * the same data the screen loads and waits until the screen's views match it. chart and points
 * turn a LineChartView's internal lists and the server's hourly JSON into matching "label=value"
 * strings, so the two compare with equals; outlets does the same for a page of the outlet-state
 * pager.
 */
package com.solsavel.wisdomcity.fun_map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;


import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.amap.api.maps.TextureMapView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.fun_map.enterprise_info.MapEnterpriseSourceActivity;
import com.solsavel.wisdomcity.main.home.HomeActivity;
import com.solsavel.wisdomcity.view.charts.airquality.LineChartView;
import com.solsavel.wisdomcity.view.charts.airquality.bean.ChartBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

/** The enterprise detail screen, opened from a key enterprise's info window on the pollution-source map. */
public class MapEnterpriseTest extends MapTestBase {
    /**
     * The tests query the server with EP while openDetail() opens NAME on the map, so both must
     * name the same enterprise.
     */
    static final String EP = "EP001", NAME = "泽州县华远化工有限公司";

    /**
     * Set by openDetail. Every test calls it first, so these stay null until then.
     */
    MapEnterpriseSourceActivity detail;
    View root;

    private void openDetail() {
        openDetail(NAME);
    }

    private void openDetail(String name) {
        HomeActivity home = login("admin", "Admin@123");
        TextureMapView map = openMap(home, "涉气源", R.id.map_pol_source);
        // markerView needs the marker to exist, so the test waits until the map has drawn a marker
        // titled name.
        waitFor("the enterprise's marker", () -> titles(map).contains(name));
        markerView(map, name).performClick();
        waitFor("the info window", () -> infoWindow(map) != null);
        // The info window is taken to be the map's last child. Clicking it starts the detail
        // activity that nextActivity returns.
        map.getChildAt(map.getChildCount() - 1).performClick();
        detail = nextActivity(MapEnterpriseSourceActivity.class);
        root = detail.getWindow().getDecorView();
    }

    /** What a line chart shows: "x label=value" per point. */
    private static List<String> chart(LineChartView chart) {
        List<String> points = new ArrayList<>();
        // Reads the chart's private fields dataList and strList by reflection, so renaming them in
        // LineChartView breaks this helper. strList needs at least as many entries as dataList,
        // and only the first ChartBean of each point is used.
        List<List<ChartBean>> data = ReflectionHelpers.getField(chart, "dataList");
        List<String> labels = ReflectionHelpers.getField(chart, "strList");
        for (int i = 0; i < data.size(); i++) {
            points.add(labels.get(i) + "=" + data.get(i).get(0).getNum());
        }
        return points;
    }

    /** The same from the server's hours: dayHour yyyyMMddHH shown as HH:00, with the value of key. */
    private static List<String> points(JsonElement hours, String key) {
        List<String> points = new ArrayList<>();
        for (JsonElement hour : hours.getAsJsonArray()) {
            String dayHour = hour.getAsJsonObject().get("dayHour").getAsString();
            // substring(8) keeps the two hour digits of yyyyMMddHH, so hour 15 becomes "15:00".
            // Parsing through Float makes "12" and "12.0" both read "12.0".
            points.add(dayHour.substring(8) + ":00=" + Float.parseFloat(hour.getAsJsonObject().get(key).getAsString()));
        }
        return points;
    }

    @Test
    public void detailShowsTheEnterpriseAndTodaysEmissionsAndRefreshes() {
        openDetail();
        // Asked after the screen opened, so the answer is what the screen should have loaded.
        JsonObject info = ask("/a/app/map/source/getEpDetail", "epCode", EP).getAsJsonObject();
        View today = root.findViewById(R.id.view_entsou_today);
        // Waits for both the name and the today section, because the tiles read next live in that
        // section.
        waitFor("the enterprise", () -> shows(root, info.get("epName").getAsString()) && today.isShown());
        View about = root.findViewById(R.id.view_entsou_entinfo);
        assertEquals(info.get("areaName").getAsString(), tile(about, "所属区县"));
        assertEquals(info.get("industry").getAsString(), tile(about, "所属行业"));
        // Each pair is a tile label on screen and the JSON key of its value. The label also serves
        // as the assertion message.
        String[][] rows = {{"SO₂", "so2"}, {"NOx", "no2"}, {"PM", "tsp"}, {"CO", "co"}, {"NH₃", "nh3"}, {"VOCs", "vocs"}, {"CO₂", "co2"}, {"NMHC", "nmhc"}};
        for (String[] row : rows) {
            assertEquals(row[0], info.get(row[1]).getAsString() + "kg/d", tile(today, row[0]));
        }
        SmartRefreshLayout refresh = root.findViewById(R.id.smartrefresh_map_warning);
        // autoRefresh starts a pull-to-refresh from code. The state goes back to None once the
        // reload ends, and the SO₂ tile must then still match the server.
        refresh.autoRefresh();
        waitFor("the refresh to end", () -> refresh.getState() == RefreshState.None);
        assertEquals(info.get("so2").getAsString() + "kg/d", tile(today, "SO₂"));
    }

    @Test
    public void outletStatePagesShowFiveOutletsEach() {
        openDetail("晋城市东方热电有限公司");
        JsonArray states = ask("/a//app/map/source/getEpDrainState", "epCode", "EP002").getAsJsonArray();
        // More than five states make sure at least two pages are checked.
        assertTrue(states.size() > 5);
        View card = root.findViewById(R.id.view_entsou_outlet_state);
        ViewPager2 pages = card.findViewById(R.id.viewpag_outlet_state);
        TextView indicator = card.findViewById(R.id.tv_outlet_state_indicator);
        // Pages hold five outlets each. With 7 states, page 0 expects items 0–4 with indicator
        // "1", and page 1 expects items 5–6 with indicator "2".
        for (int page = 0; page * 5 < states.size(); page++) {
            List<String> expected = new ArrayList<>();
            for (int i = page * 5; i < Math.min(states.size(), page * 5 + 5); i++) {
                expected.add(states.get(i).getAsJsonObject().get("name").getAsString() + "|" + states.get(i).getAsJsonObject().get("hour").getAsString());
            }
            // An effectively final copy of page, so the lambda can read it.
            int shown = page;
            pages.setCurrentItem(page);
            waitFor("page " + (page + 1) + ": " + expected, () -> indicator.isShown() && indicator.getText().toString().equals(String.valueOf(shown + 1))
                    && outlets(pages, shown).equals(expected));
        }
    }

    /** The outlets a page of the state pager lists: "name|hour" (the row number left out). */
    private static List<String> outlets(ViewPager2 pages, int page) {
        // ViewPager2 keeps its pages in an internal RecyclerView at child 0. A page that is not
        // yet bound has no holder, and the empty list returned then keeps waitFor polling.
        RecyclerView.ViewHolder holder = ((RecyclerView) pages.getChildAt(0)).findViewHolderForAdapterPosition(page);
        List<String> outlets = new ArrayList<>();
        if (holder != null) {
            for (String row : rows(byId(holder.itemView, R.id.recycler_ivp_outlet_state))) {
                // Each row has its row number before the first '|'. Dropping it leaves
                // "name|hour", the form the test builds from the server.
                outlets.add(row.substring(row.indexOf('|') + 1));
            }
        }
        return outlets;
    }

    @Test
    public void outletChartFollowsTheTabAndTheOutletPicked() {
        openDetail();
        JsonArray outlets = ask("/a/app/map/source/getEpDrainList", "epCode", EP).getAsJsonArray();
        View card = root.findViewById(R.id.view_entsou_outlet_lasthour);
        LineChartView chart = card.findViewById(R.id.chart_outlet_last_hour);
        TextView picked = card.findViewById(R.id.tv_sel);
        String first = outlets.get(0).getAsJsonObject().get("code").getAsString();
        // With no pick made, the first outlet is selected and the chart shows the so2 key.
        waitFor("the first outlet's SO₂", () -> chart(chart).equals(points(ask("/a/app/map/source/getEpDrainPollutant", "drainCode", first), "so2")));
        assertEquals(outlets.get(0).getAsJsonObject().get("name").getAsString(), picked.getText().toString());

        TabLayout tabs = card.findViewById(R.id.tabLayout_outlet_last_hour);
        tabs.getTabAt(1).view.performClick();
        // Tab index 1 switches the same outlet's chart to the server's nox key.
        waitFor("the first outlet's NOx", () -> chart(chart).equals(points(ask("/a/app/map/source/getEpDrainPollutant", "drainCode", first), "nox")));

        JsonObject second = outlets.get(1).getAsJsonObject();
        // Tapping the picked name opens the choice, and tapText picks the second outlet, which
        // needs at least two outlets.
        picked.performClick();
        tapText(second.get("name").getAsString());
        waitFor("the second outlet's NOx", () -> chart(chart).equals(points(ask("/a/app/map/source/getEpDrainPollutant", "drainCode", second.get("code").getAsString()), "nox")));
        assertEquals(second.get("name").getAsString(), picked.getText().toString());
    }

    @Test
    public void electricityChartFollowsTheMeterPicked() {
        openDetail();
        JsonArray meters = ask("/a/app/map/source/getEpElectricList", "epCode", EP).getAsJsonArray();
        View card = root.findViewById(R.id.view_entsou_electric_lasthour);
        LineChartView chart = card.findViewById(R.id.chart_electric_last_hour);
        TextView picked = card.findViewById(R.id.tv_sel);
        // Checks the default first meter, then picks the second, so the server must list at least
        // two meters.
        for (int i = 0; i < 2; i++) {
            JsonObject meter = meters.get(i).getAsJsonObject();
            if (i > 0) {
                picked.performClick();
                tapText(meter.get("name").getAsString());
            }
            // Asks the server again on each poll, so the expected points follow the server's
            // latest answer.
            waitFor(meter + "'s hours", () -> chart(chart).equals(points(ask("/a/app/map/source/getEpElectricData", "electricCode", meter.get("code").getAsString()), "value")));
            assertEquals(meter.get("name").getAsString(), picked.getText().toString());
            assertEquals("(kw/h)", ((TextView) card.findViewById(R.id.tv_electric_last_hour_unit)).getText().toString());
        }
    }
}
