/*
 * Runs the shared title-bar check on home tab 05 with the operation fragment and its refresh
 * layout.
 */
package com.solsavel.wisdomcity.fun_operation;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.fun_pol_sou.PolSouTestBase;

import org.junit.Test;

public class OperationTabTest extends PolSouTestBase {

    @Test
    public void titleBarChoicesReachTheOperationTab() {
        titleBarTab(R.id.lin_home_tab05, OperationFragment.class, R.id.smartrefresh_operation);
    }
}
