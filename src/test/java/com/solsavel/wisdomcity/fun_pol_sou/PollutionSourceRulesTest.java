/*
 * Checks three rules of the pollution-source tab (tab 02): each pie chart is gated by its own menu
 * permission, a choice made during a load is the one kept, and a failed load leaves every card
 * empty. Each test opens the tab through openTab. It then compares the drawn cards from screen
 * with the text that expected builds from the server's answers for the same date and pollutant.
 */
package com.solsavel.wisdomcity.fun_pol_sou;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonPrimitive;
import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.databinding.FragmentAirPollutionSourceBinding;

import org.junit.Test;

public class PollutionSourceRulesTest extends PolSouTestBase {

    private FragmentAirPollutionSourceBinding openTab() {
        loginHome();
        return FragmentAirPollutionSourceBinding.bind(tab(R.id.lin_home_tab02, AirPollutionSourceFragment.class).getView());
    }

    /** Each pie chart shows only with its own menu (app-ts-x-s, app-ts-x-i), whatever the area card's. */
    @Test
    public void pieChartsFollowTheirOwnPermissions() {
        // This is the first account's menu list in the backend data; removing a code here
        // withholds that menu at the next login.
        JsonArray menus = backend.data("core").getAsJsonArray("accounts").get(0).getAsJsonObject().getAsJsonArray("appMenus");
        String[][] cases = {{"app-ts-x-s", "source"}, {"app-ts-x-i", "industry"}};
        for (String[] withheld : cases) {
            menus.remove(new JsonPrimitive(withheld[0]));
            FragmentAirPollutionSourceBinding tab = openTab();
            // The line of the withheld card is rewritten to "source []" or "industry []", since a
            // hidden card draws nothing; (?m) makes ^ and $ match per line.
            String expected = expected(now("yyyyMMdd"), "so2", false).replaceAll("(?m)^" + withheld[1] + " .*$", withheld[1] + " []");
            waitFor("cards without " + withheld[1], () -> screen(tab).equals(expected));
            assertFalse(withheld[1], ("source".equals(withheld[1]) ? tab.viewPieChart : tab.viewPieChartIndustry).isShown());
            // The menu is restored so the next case withholds only its own code.
            menus.add(withheld[0]);
        }
    }

    /** A time or pollutant chosen while the cards are still loading is the one they end up showing. */
    @Test
    public void choiceMadeDuringALoadIsKept() {
        FragmentAirPollutionSourceBinding tab = openTab();
        waitForShares(tab, now("yyyyMMdd"), "so2", false);
        // Both picks happen while holding the backend's lock, and the check afterwards expects the
        // last choices (year and no2), not any earlier load.
        synchronized (backend) {
            pick(tab.viewTitle, R.id.ll_pst_type, "NO₂");
            pick(tab.viewTitle, R.id.ll_pst_time, "本年");
        }
        waitForShares(tab, now("yyyy"), "no2", false);
    }

    /** A load that fails shows the empty state, not the shares of the previous choice. */
    @Test
    public void failedLoadLeavesNoOldShares() {
        FragmentAirPollutionSourceBinding tab = openTab();
        waitForShares(tab, now("yyyyMMdd"), "so2", false);
        // Stopping the server makes the CO load that the next pick starts fail.
        backend.stop();
        pick(tab.viewTitle, R.id.ll_pst_type, "CO");
        // All four cards must be empty, so no SO₂ rows or slices from the previous load remain.
        waitFor("empty cards", () -> screen(tab).equals("area []\nsource []\nindustry []\nenterprise []"));
        String empty = home.getString(R.string.request_empty);
        assertTrue(shows(tab.viewArea, empty) && shows(tab.viewPieChart, empty) && shows(tab.viewPieChartIndustry, empty));
    }
}
