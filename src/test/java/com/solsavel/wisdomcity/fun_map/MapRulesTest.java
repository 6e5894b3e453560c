/*
 * Checks rules shared by the map pages by logging in through the real login screen, opening a map
 * page with the MapTestBase helpers, and comparing what the views show with answers fetched from
 * the test server through ask. Each test builds its own HomeActivity. The warning test edits the
 * backend's map data before login, so the app loads the changed values. The helpers here read the
 * tab titles, gather names from a server JSON list, and tap a marker's info window to see whether
 * a new activity was started.
 */
package com.solsavel.wisdomcity.fun_map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.Marker;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.fun_map.enterprise_info.MapEnterpriseSourceActivity;
import com.solsavel.wisdomcity.main.home.HomeActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Rules the map jobs rest on: the menus' pages, the enterprise user's restrictions, which sources open a detail, empty warnings, the playback's course. */
public class MapRulesTest extends MapTestBase {

    /**
     * Reads the page tabs' titles in tab order, so a test can compare them as one list; a tab
     * without text would throw here.
     */
    private static List<String> tabs(HomeActivity home) {
        TabLayout tabs = home.findViewById(R.id.tabLayout_polmap);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            names.add(tabs.getTabAt(i).getText().toString());
        }
        return names;
    }

    /** The names of the server's sources (site groups or source types) the user may see. */
    private List<String> names(JsonElement list, String key) {
        List<String> names = new ArrayList<>();
        // Each element must be a JSON object with key as a string member; an element lacking the
        // key throws rather than being skipped.
        list.getAsJsonArray().forEach(item -> names.add(item.getAsJsonObject().get(key).getAsString()));
        return names;
    }

    /** Taps the marker's info window; answers whether that started another screen. */
    private static boolean infoWindowOpensAScreen(TextureMapView map, String title) {
        markerView(map, title).performClick();
        // Clicking the marker adds its info window as the map's last child; waiting until its
        // first text starts with the title makes sure the next click hits that window and not a
        // marker.
        waitFor(title + "'s info window", () -> infoWindow(map) != null && infoWindow(map).startsWith(title));
        map.getChildAt(map.getChildCount() - 1).performClick();
        // Runs the click handlers posted to the main looper before the started activity is looked
        // for.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // peek leaves the started intent queued, so once one call answers true every later call in
        // the same test answers true too; the tests therefore check the false cases first.
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
    }

    @Test
    public void waterAndSoilPagesOnlyEndTheirPullToRefresh() {
        HomeActivity home = login("admin", "Admin@123");
        openMap(home, "站点", R.id.map_site);
        assertEquals(List.of("站点", "涉气源", "水环境", "土壤环境"), tabs(home));
        for (String page : new String[]{"水环境", "土壤环境"}) {
            tap(home.findViewById(R.id.tabLayout_polmap), page);
            // find returns only shown views, so this waits for the refresh layout of the page just
            // selected.
            waitFor(page, () -> find(home.getWindow().getDecorView(), SmartRefreshLayout.class) != null);
            SmartRefreshLayout refresh = find(home.getWindow().getDecorView(), SmartRefreshLayout.class);
            refresh.autoRefresh();
            waitFor(page + "'s refresh to end", () -> refresh.getState() == RefreshState.None);
            for (int card : new int[]{R.id.view_level_proportion, R.id.view_pollutant_proportion, R.id.view_comp_proportion}) {
                // mPre is read by reflection because it is a field of the card, not something the
                // view shows.
                assertNull(ReflectionHelpers.getField(refresh.findViewById(card), "mPre"));
            }
        }
    }

    @Test
    public void enterpriseUserSeesOnlyItsOwnSitesAndOpensOnlyItsOwnEnterprise() {
        HomeActivity home = login("qiye01", "Qiye@123");
        TextureMapView sites = openMap(home, "站点", R.id.map_site);
        // The enterprise account gets only the first two pages.
        assertEquals(List.of("站点", "涉气源"), tabs(home));
        // Without a day and hour the server answers the current frame; only its qy group is
        // expected on the map.
        JsonObject now = ask("/a/app/map/air/getSiteMarkerList").getAsJsonObject();
        waitForMarkers(sites, names(now.get("qy"), "siteName"));
        View level = home.findViewById(R.id.view_site_sel);
        assertEquals("重点企业", ((TextView) level.findViewById(R.id.tv_maps_sel)).getText().toString());
        level.findViewById(R.id.cardview_map_site_sel).performClick();
        // Clicking the level card opens no pop-up: the top window stays the activity's own decor.
        assertEquals(home.getWindow().getDecorView(), topWindow());
        assertFalse(home.findViewById(R.id.view_map_warn).isShown());

        tap(home.findViewById(R.id.tabLayout_polmap), "涉气源");
        waitFor("the source map", () -> home.findViewById(R.id.map_pol_source) != null && !markers(home.findViewById(R.id.map_pol_source)).isEmpty());
        TextureMapView sources = home.findViewById(R.id.map_pol_source);
        List<String> enterprises = new ArrayList<>();
        ask("/a/app/map/source/getEpMarkerList").getAsJsonArray().forEach(source -> {
            // Only sources of type "1" or "2" are expected as markers for this account; any other
            // source must be absent.
            if (List.of("1", "2").contains(source.getAsJsonObject().get("type").getAsString())) {
                enterprises.add(source.getAsJsonObject().get("name").getAsString());
            }
        });
        waitForMarkers(sources, enterprises);
        assertFalse(home.findViewById(R.id.cardview_pmsou_center_warn).isShown());
        assertFalse(home.findViewById(R.id.view_pmsou_warn).isShown());
        // Of the two enterprise markers, only the second one's info window starts a screen, and
        // that screen's intent carries the code EP001.
        assertFalse(infoWindowOpensAScreen(sources, "晋城市东方热电有限公司"));
        assertTrue(infoWindowOpensAScreen(sources, "泽州县华远化工有限公司"));
        MapEnterpriseSourceActivity detail = nextActivity(MapEnterpriseSourceActivity.class);
        assertEquals("EP001", detail.getIntent().getStringExtra("Key_Ep_code"));
        // The detail must show that same enterprise's name, not another's.
        waitFor("its own detail", () -> shows(detail.getWindow().getDecorView(), "泽州县华远化工有限公司"));
    }

    @Test
    public void onlyAKeyEnterprisesInfoWindowOpensADetail() {
        HomeActivity home = login("admin", "Admin@123");
        TextureMapView map = openMap(home, "涉气源", R.id.map_pol_source);
        waitForMarkers(map, names(ask("/a/app/map/source/getEpMarkerList"), "name"));
        for (String other : new String[]{"阳城县金石水泥有限公司", "城区凤台东街改造工地", "城区太行饭庄"}) {
            // None of these three sources opens a screen, and their info windows hide the arrow
            // icon.
            assertFalse(other, infoWindowOpensAScreen(map, other));
            assertFalse(map.getChildAt(map.getChildCount() - 1).findViewById(R.id.iv_map_info_window_arrow).isShown());
        }
        // Checked last, because a started intent stays queued and would make the false checks
        // above fail.
        assertTrue(infoWindowOpensAScreen(map, "高平市宏达钢铁有限公司"));
    }

    @Test
    public void warningMarqueesHideWhenNothingIsOverItsLimit() {
        // Every site's factor is lowered and every source is set offline before login, so the
        // server reports no reading over a limit.
        backend.data("map").getAsJsonArray("sites").forEach(site -> site.getAsJsonObject().addProperty("factor", 0.1));
        backend.data("map").getAsJsonArray("sources").forEach(source -> source.getAsJsonObject().addProperty("online", false));
        HomeActivity home = login("admin", "Admin@123");
        openMap(home, "站点", R.id.map_site);
        assertTrue(ask("/a/app/map/air/getSiteConcUpMsg").getAsJsonArray().isEmpty());
        // The marquee must be GONE rather than merely invisible, so it frees its space.
        waitFor("the site marquee hidden", () -> home.findViewById(R.id.view_map_warn).getVisibility() == View.GONE);
        openMap(home, "涉气源", R.id.map_pol_source);
        assertTrue(ask("/a/app/map/source/getEpConcUpMsg").getAsJsonArray().isEmpty());
        waitFor("the source marquee hidden", () -> home.findViewById(R.id.view_pmsou_warn).getVisibility() == View.GONE);
    }

    @Test
    public void playbackPausesOnAMarkerTapAndStopsAtTheNewestHourThenRestarts() {
        HomeActivity home = login("admin", "Admin@123");
        TextureMapView map = openMap(home, "站点", R.id.map_site);
        // The newest hour comes as yyyyMMddHH, the form frame parses.
        String newest = ask("/a/app/map/air/getSiteMarkerDate").getAsString();
        ImageView play = home.findViewById(R.id.iv_mdt_player);
        TextView label = home.findViewById(R.id.tv_mdt);
        ProgressBar progress = home.findViewById(R.id.pb_mdt);
        play.performClick();
        List<Marker> shown = new ArrayList<>();
        // Playback starts 71 hours back; addAll returns true only when markers were added, so the
        // wait also needs markers and records them once the label matches.
        waitFor("the first frame", () -> label.getText().toString().equals(frame(newest, 71)[2]) && shown.addAll(markers(map)));
        // findViewWithTag finds the marker's view by its Marker tag.
        map.findViewWithTag(shown.get(0)).performClick();
        assertFalse(play.isSelected());
        String paused = label.getText().toString();
        // Three seconds of looper time with an unchanged label show that the playback is paused.
        settle(3000);
        assertEquals(paused, label.getText().toString());

        play.performClick();
        // All 72 frames may take up to 600000 ms of looper time to reach the newest hour.
        waitLong("the newest hour", () -> label.getText().toString().equals(frame(newest, 0)[2]), 600_000);
        assertEquals(100, progress.getProgress());
        assertFalse(play.isSelected());
        settle(3000);
        assertEquals(frame(newest, 0)[2], label.getText().toString());

        // Tapping again after the end restarts at 71 hours back rather than staying on the newest
        // hour.
        play.performClick();
        waitFor("the playback restarted", () -> label.getText().toString().equals(frame(newest, 71)[2]));
    }
}
