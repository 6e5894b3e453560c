/*
 * Tests the admin's site map page. Each test first calls openSiteMap, which sets the shared fields
 * home, map and newest that the other helpers read. The expected markers come from the server's
 * site list for a frame's day and hour, keyed by siteName across the groups gk, sk, xz and qy.
 * waitForValues then matches each marker's icon text to the site's value for a pollutant key.
 */
package com.solsavel.wisdomcity.fun_map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Marker;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.main.home.HomeActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** The site map (map tab, page 站点) of an administrative user. */
public class MapSiteTest extends MapTestBase {
    /**
     * DATE answers the newest hour; LIST answers the sites of a day and hour, grouped by GROUPS'
     * keys.
     */
    static final String DATE = "/a/app/map/air/getSiteMarkerDate", LIST = "/a/app/map/air/getSiteMarkerList";
    /**
     * TYPE_NAMES is indexed by a site's siteType, the number that selects the snippet and the info
     * window's type name.
     */
    static final String[] GROUPS = {"gk", "sk", "xz", "qy"}, TYPE_NAMES = {"国控", "省控", "乡镇", "重点企业"};

    /**
     * Null until openSiteMap runs; every test must call it first.
     */
    HomeActivity home;
    TextureMapView map;
    String newest;

    private void openSiteMap() {
        home = login("admin", "Admin@123");
        map = openMap(home, "站点", R.id.map_site);
        newest = ask(DATE).getAsString();
    }

    /** The server's sites at the frame, by name: of the groups given, or of all. */
    private Map<String, JsonObject> sites(String[] frame, String... groups) {
        // frame[0] and frame[1] are the day and hour from frame(); the hour 00 is asked as hour
        // "24" of the day before.
        JsonObject data = ask(LIST, "day", frame[0], "hour", frame[1]).getAsJsonObject();
        Map<String, JsonObject> sites = new LinkedHashMap<>();
        // No groups means all four. A name found again in a later group replaces the earlier
        // site's value but keeps its first position.
        for (String group : groups.length == 0 ? GROUPS : groups) {
            for (JsonElement site : data.getAsJsonArray(group)) {
                sites.put(site.getAsJsonObject().get("siteName").getAsString(), site.getAsJsonObject());
            }
        }
        return sites;
    }

    /** Waits until every marker shows the site's value of the pollutant key. */
    private void waitForValues(Map<String, JsonObject> sites, String pollutant) {
        // The marker titles are matched first, so sites.get below finds a site for every marker.
        waitForMarkers(map, sites.keySet());
        waitFor(pollutant + " in the icons", () -> markers(map).stream()
                .allMatch(marker -> sites.get(marker.getTitle()).get(pollutant).getAsString().equals(iconText(marker))));
    }

    private String label() {
        return ((TextView) home.findViewById(R.id.tv_mdt)).getText().toString();
    }

    @Test
    public void siteMapShowsTheNewestHoursSitesColouredByTheirLevel() {
        openSiteMap();
        String[] now = frame(newest, 0);
        Map<String, JsonObject> sites = sites(now);
        waitForValues(sites, "aqi");
        for (Marker marker : markers(map)) {
            JsonObject site = sites.get(marker.getTitle());
            // The icon's colour must equal the colour of drawable iv_map_bubble plus the site's
            // grade, sampled at the same point.
            assertEquals(marker.getTitle(), drawableColour("iv_map_bubble" + site.get("grade").getAsString()), iconColour(marker));
            assertEquals(TYPE_NAMES[site.get("siteType").getAsInt()], marker.getSnippet());
        }
        assertEquals(now[2], label());
    }

    @Test
    public void playbackStepsHourByHourFrom72HoursBackAndPauses() {
        openSiteMap();
        ImageView play = home.findViewById(R.id.iv_mdt_player);
        play.performClick();
        // Checks the first two frames, 71 and 70 hours back.
        for (int back = 71; back >= 70; back--) {
            String[] frame = frame(newest, back);
            waitFor("the frame " + frame[2], () -> label().equals(frame[2]));
            waitForValues(sites(frame), "aqi");
            // Integer progress: 71 back gives 1 × 100 / 72 = 1, and 70 back gives 200 / 72 = 2.
            assertEquals((72 - back) * 100 / 72, ((ProgressBar) home.findViewById(R.id.pb_mdt)).getProgress());
            assertTrue(play.isSelected());
        }
        play.performClick();
        String paused = label();
        // Four seconds of looper time without a new label confirm the pause.
        settle(4000);
        assertEquals(paused, label());
        assertFalse(play.isSelected());
    }

    @Test
    public void levelAndPollutantChoicesRedrawTheMarkers() {
        openSiteMap();
        String[] now = frame(newest, 0);
        View levelCard = home.findViewById(R.id.view_site_sel);
        // Each row holds the menu text to tap, the label the card then shows, and the server group
        // it must limit the markers to.
        String[][] levels = {{"国控站点", "国控", "gk"}, {"省控站点", "省控", "sk"}, {"乡镇站点", "乡镇", "xz"}, {"重点企业", "重点企业", "qy"}};
        for (String[] level : levels) {
            levelCard.findViewById(R.id.cardview_map_site_sel).performClick();
            tapText(level[0]);
            waitForMarkers(map, sites(now, level[2]).keySet());
            assertEquals(level[1], ((TextView) levelCard.findViewById(R.id.tv_maps_sel)).getText().toString());
        }
        levelCard.findViewById(R.id.cardview_map_site_sel).performClick();
        // Choosing all restores the four groups, checked by their aqi values.
        tapText("全部站点");
        waitForValues(sites(now), "aqi");

        View pollutantCard = home.findViewById(R.id.view_pollutant_sel);
        pollutantCard.findViewById(R.id.cardview_map_site_sel).performClick();
        tapText("PM10");
        // The pollutant choice redraws the same markers with each site's pm10 value.
        waitForValues(sites(now), "pm10");
        assertEquals("PM10", ((TextView) pollutantCard.findViewById(R.id.tv_maps_sel)).getText().toString());
    }

    @Test
    public void searchListsTheSitesFoundAndOpensTheChosenOne() {
        openSiteMap();
        String[] now = frame(newest, 0);
        View search = home.findViewById(R.id.view_site_map_search);
        // The search icon is tapped before and after typing the text.
        search.findViewById(R.id.iv_map_site_search_vis).performClick();
        ((EditText) search.findViewById(R.id.et_map_site_search)).setText("监测站");
        search.findViewById(R.id.iv_map_site_search_vis).performClick();
        // The server is asked with the same name filter, so the expected results run over GROUPS
        // in order.
        JsonObject found = ask(LIST, "day", now[0], "hour", now[1], "siteName", "监测站").getAsJsonObject();
        List<String> names = new ArrayList<>();
        for (String group : GROUPS) {
            found.getAsJsonArray(group).forEach(site -> names.add(site.getAsJsonObject().get("siteName").getAsString()));
        }
        // At least two results are needed because the second one is chosen.
        assertTrue(names.size() > 1);
        RecyclerView results = search.findViewById(R.id.recycler_map_site_search);
        // rows joins cells by "|", so equality also means each row shows the name as its only
        // text.
        waitFor("the sites found " + names, () -> rows(results).equals(names));

        JsonObject chosen = sites(now).get(names.get(1));
        tap(results, names.get(1));
        // The info window reads the name, three spaces, then the type name.
        waitFor("the chosen site's info window", () -> (names.get(1) + "   " + TYPE_NAMES[chosen.get("siteType").getAsInt()]).equals(infoWindow(map)));
        waitForMarkers(map, sites(now).keySet());
        CameraPosition camera = map.getMap().getCameraPosition();
        // The camera must zoom to exactly 15 and centre on the site's lat and lon within 1e-4
        // degrees.
        assertEquals(15, camera.zoom, 0);
        assertEquals(chosen.get("lat").getAsDouble(), camera.target.latitude, 1e-4);
        assertEquals(chosen.get("lon").getAsDouble(), camera.target.longitude, 1e-4);
    }

    @Test
    public void legendPopupShowsTheSiteLegend() {
        openSiteMap();
        home.findViewById(R.id.view_map_info_hint).findViewById(R.id.iv_map_info_hint).performClick();
        waitFor("the legend", () -> topWindow() != home.getWindow().getDecorView() && byId(topWindow(), R.id.iv_map_center_point) != null);
        ImageView legend = byId(topWindow(), R.id.iv_map_center_point);
        // The pop-up's image must have been created from the resource iv_map_site_legend.
        assertEquals(R.drawable.iv_map_site_legend, shadowOf(legend.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void warningMarqueeNamesTheReadingsOverTheLimit() {
        mapItem("sites", "S004").addProperty("factor", 6);
        openSiteMap();
        JsonArray warnings = ask("/a/app/map/air/getSiteConcUpMsg").getAsJsonArray();
        assertFalse(warnings.isEmpty());
        View marquee = home.findViewById(R.id.view_map_warn);
        TextView text = marquee.findViewById(R.id.view_tv_marquee);
        // split drops a trailing empty piece, so two warnings each ending in 已超标 give two pieces.
        waitFor("the warnings", () -> marquee.isShown() && text.getText().toString().split("已超标").length == warnings.size());
        for (JsonElement warning : warnings) {
            JsonObject w = warning.getAsJsonObject();
            // Each warning must appear as siteName, pollutant, 浓度 and conc, separated by single
            // spaces.
            assertTrue(text.getText().toString(), text.getText().toString().contains(
                    w.get("siteName").getAsString() + " " + w.get("pollutant").getAsString() + " 浓度 " + w.get("conc").getAsString()));
        }
    }
}
