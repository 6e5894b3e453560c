/*
 * Checks the admin's 涉气源 map page against the server's source list. openSourceMap logs in, opens
 * the page, waits until a marker exists for every source name, and returns the sources keyed by
 * name, so a marker's title finds its JSON. The tests compare marker icons and snippets, search
 * results and the camera move, the warning marquee text, and a key enterprise's info window with
 * what the server answers.
 */
package com.solsavel.wisdomcity.fun_map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Marker;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.fun_map.enterprise_info.MapEnterpriseSourceActivity;
import com.solsavel.wisdomcity.main.home.HomeActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** The pollution-source map (map tab, page 涉气源) of an administrative user. */
public class MapGasSourceTest extends MapTestBase {
    /**
     * Indexed by a source's type. The prefix plus the source's state names the drawable whose
     * colour the marker's icon must have.
     */
    static final String[] ICONS = {null, "mar_ken_", "mar_oen_", "mar_con_", "mar_res_"};

    HomeActivity home;
    TextureMapView map;

    /** The server's sources by name. */
    private Map<String, JsonObject> sources() {
        // LinkedHashMap keeps the server's order, and named builds the expected result order from
        // it. If two sources share a name, the later one replaces the earlier.
        Map<String, JsonObject> sources = new LinkedHashMap<>();
        for (JsonElement source : ask("/a/app/map/source/getEpMarkerList").getAsJsonArray()) {
            sources.put(source.getAsJsonObject().get("name").getAsString(), source.getAsJsonObject());
        }
        return sources;
    }

    private Map<String, JsonObject> openSourceMap() {
        home = login("admin", "Admin@123");
        map = openMap(home, "涉气源", R.id.map_pol_source);
        Map<String, JsonObject> sources = sources();
        waitForMarkers(map, sources.keySet());
        return sources;
    }

    @Test
    public void sourceMapShowsTheSourcesColouredByTheirStateWithTheirLegend() {
        Map<String, JsonObject> sources = openSourceMap();
        for (Marker marker : markers(map)) {
            JsonObject source = sources.get(marker.getTitle());
            assertEquals(marker.getTitle(), drawableColour(ICONS[source.get("type").getAsInt()] + source.get("state").getAsString()), iconColour(marker));
            assertEquals(source.get("industry").getAsString(), marker.getSnippet());
        }
        home.findViewById(R.id.view_pmsou_info_hint).findViewById(R.id.iv_map_info_hint).performClick();
        // The legend opens as a separate window. Its centre image must come from
        // R.drawable.iv_map_gas.
        waitFor("the legend", () -> topWindow() != home.getWindow().getDecorView() && byId(topWindow(), R.id.iv_map_center_point) != null);
        ImageView legend = byId(topWindow(), R.id.iv_map_center_point);
        assertEquals(R.drawable.iv_map_gas, shadowOf(legend.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void searchFiltersTheLoadedSourcesByNameAndOpensTheChosenOne() {
        Map<String, JsonObject> sources = openSourceMap();
        View search = home.findViewById(R.id.view_source_map_search);
        EditText box = search.findViewById(R.id.et_map_site_search);
        RecyclerView results = search.findViewById(R.id.recycler_map_site_search);
        search.findViewById(R.id.iv_map_site_search_vis).performClick();
        box.setText("城区");
        search.findViewById(R.id.iv_map_site_search_vis).performClick();
        waitFor("the sources named 城区", () -> rows(results).equals(named(sources, "城区")));

        box.setText("工地");
        // Both Enter down and Enter up are sent, so this second search is run from the keyboard.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        List<String> sites = named(sources, "工地");
        waitFor("the construction sites", () -> results.isShown() && rows(results).equals(sites));

        // Index 1 exists because named asserts more than one match.
        JsonObject chosen = sources.get(sites.get(1));
        tap(results, sites.get(1));
        // The info window text is the name, three spaces, then the industry.
        waitFor("the chosen source's info window", () -> (sites.get(1) + "   " + chosen.get("industry").getAsString()).equals(infoWindow(map)));
        waitForMarkers(map, sources.keySet());
        CameraPosition camera = map.getMap().getCameraPosition();
        // Zoom must be exactly 17. The camera target must be within 1e-4 degrees of the source's
        // lat and lon.
        assertEquals(17, camera.zoom, 0);
        assertEquals(chosen.get("lat").getAsDouble(), camera.target.latitude, 1e-4);
        assertEquals(chosen.get("lon").getAsDouble(), camera.target.longitude, 1e-4);
    }

    private static List<String> named(Map<String, JsonObject> sources, String part) {
        List<String> names = new ArrayList<>();
        sources.keySet().stream().filter(name -> name.contains(part)).forEach(names::add);
        // Requiring two or more matches makes the filter's order matter and lets the search test
        // pick index 1.
        assertTrue(names.size() > 1);
        return names;
    }

    @Test
    public void warningMarqueeNamesTheSourcesOverTheirLimits() {
        mapItem("sources", "CS001").addProperty("dust", 600);
        mapItem("sources", "EP004").getAsJsonObject("base").addProperty("so2", 80);
        openSourceMap();
        JsonArray warnings = ask("/a/app/map/source/getEpConcUpMsg").getAsJsonArray();
        View marquee = home.findViewById(R.id.view_pmsou_warn);
        StringBuilder expected = new StringBuilder();
        for (JsonElement warning : warnings) {
            JsonObject w = warning.getAsJsonObject();
            // Each warning adds two spaces and its name, then " 施工扬尘超标" for type "3" or " 排放超标"
            // for any other type. One type-3 warning named X gives "  X 施工扬尘超标".
            expected.append("  ").append(w.get("name").getAsString()).append(w.get("type").getAsString().equals("3") ? " 施工扬尘超标" : " 排放超标");
        }
        assertTrue(expected.toString(), expected.toString().contains("施工扬尘超标") && expected.toString().contains("排放超标"));
        TextView text = marquee.findViewById(R.id.view_tv_marquee);
        waitFor("the warnings " + expected, () -> marquee.isShown() && text.getText().toString().equals(expected.toString()));
    }

    @Test
    public void infoWindowOfAKeyEnterpriseOpensItsDetail() {
        String name = "晋城市东方热电有限公司", industry = openSourceMap().get(name).get("industry").getAsString();
        markerView(map, name).performClick();
        waitFor("the info window", () -> (name + "   " + industry).equals(infoWindow(map)));
        View window = map.getChildAt(map.getChildCount() - 1);
        // The arrow is shown in this key enterprise's info window, and clicking the window must
        // open its detail with code EP002.
        assertTrue(window.findViewById(R.id.iv_map_info_window_arrow).isShown());
        window.performClick();
        assertEquals("EP002", nextActivity(MapEnterpriseSourceActivity.class).getIntent().getStringExtra("Key_Ep_code"));
    }
}
