/*
 * Runs the shared title-bar check on home tab 04 with the report fragment and its refresh layout.
 */
package com.solsavel.wisdomcity.fun_report;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.fun_pol_sou.PolSouTestBase;

import org.junit.Test;

public class ReportTabTest extends PolSouTestBase {

    @Test
    public void titleBarChoicesReachTheReportTab() {
        titleBarTab(R.id.lin_home_tab04, ReportFragment.class, R.id.smartrefresh_report);
    }
}
