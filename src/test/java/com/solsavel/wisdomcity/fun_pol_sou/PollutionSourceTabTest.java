/*
 * Checks that tab 02 first shows the server's shares for today and SO₂, and that the area toggle,
 * pollutant and time in the title bar each reload the cards to match the server. It ends by
 * checking the enterprise ranking's order.
 */
package com.solsavel.wisdomcity.fun_pol_sou;

import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.databinding.FragmentAirPollutionSourceBinding;

import java.util.List;

import org.junit.Test;

public class PollutionSourceTabTest extends PolSouTestBase {

    /** Tab 02 shows the server's shares for today and SO₂; the pollutant and the time in the title bar reload every card. */
    @Test
    public void showsSharesForTheChosenTimeAndPollutant() {
        loginHome();
        FragmentAirPollutionSourceBinding tab = FragmentAirPollutionSourceBinding.bind(tab(R.id.lin_home_tab02, AirPollutionSourceFragment.class).getView());
        assertTrue(shows(tab.viewTitle, now("yyyy.MM.dd")) && shows(tab.viewTitle, "SO₂"));
        waitForShares(tab, now("yyyyMMdd"), "so2", false);

        // The area toggle switches the area card from the outCity list to the inCity list.
        tab.viewArea.findViewById(R.id.rb_posa_area).performClick();
        waitForShares(tab, now("yyyyMMdd"), "so2", true);

        pick(tab.viewTitle, R.id.ll_pst_type, "PM2.5");
        // The label "PM2.5" is sent to the server as pullutant "pm2_5".
        waitForShares(tab, now("yyyyMMdd"), "pm2_5", true);
        pick(tab.viewTitle, R.id.ll_pst_time, "本月");
        // Choosing "本月" makes the date a month, e.g. yyyyMM, instead of a day.
        waitForShares(tab, now("yyyyMM"), "pm2_5", true);
        assertTrue(shows(tab.viewTitle, "本月") && shows(tab.viewTitle, "PM2.5"));

        List<String> ranking = rows((RecyclerView) tab.viewEnterprise.findViewById(R.id.recycler_posent));
        assertTrue(ranking.size() > 2);
        for (int i = 1; i < ranking.size(); i++) {
            // Row 0 is the header, so data row i must start with "i|" and share no more than the
            // row above it; size > 2 ensures at least two ranked rows.
            assertTrue(ranking.toString(), ranking.get(i).startsWith(i + "|") && (i == 1 || share(ranking.get(i)) <= share(ranking.get(i - 1))));
        }
    }

    private static double share(String row) {
        // Reads the last column as a number; "1|A|12.5 %" gives 12.5.
        return Double.parseDouble(row.substring(row.lastIndexOf('|') + 1).replace(" %", ""));
    }
}
