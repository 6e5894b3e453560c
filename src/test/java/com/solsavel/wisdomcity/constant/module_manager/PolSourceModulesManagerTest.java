/*
 * Checks the PolSourceModulesManager singleton: initMenus turns a list of menu codes into the open
 * or closed state of each module getter, and logout closes them again.
 */
package com.solsavel.wisdomcity.constant.module_manager;

import static org.junit.Assert.assertEquals;

import com.solsavel.wisdomcity.constant.enumdata.ModuleAuthorityEnum;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PolSourceModulesManagerTest {

    @Test
    public void menusOpenExactlyTheirFunctionsAndLogoutClosesAll() {
        PolSourceModulesManager m = PolSourceModulesManager.INSTANCE;
        // With app-ts-x in the list but not app-ts, getPolSource stays closed while getPso_page
        // opens.
        m.initMenus(Arrays.asList("app-ts-x", "app-ts-x-a", "app-ts-x-e-typo"));
        assertEquals(ModuleAuthorityEnum.CLOSE, m.getPolSource().getOpenState());
        assertEquals(ModuleAuthorityEnum.OPEN, m.getPso_page().getOpenState());
        // A second initMenus replaces the first result rather than adding to it, since getPso_page
        // goes back to closed once app-ts-x is missing.
        m.initMenus(Arrays.asList("app-ts", "app-ts-x-a", "app-ts-x-e-typo"));
        assertEquals(ModuleAuthorityEnum.OPEN, m.getPolSource().getOpenState());
        assertEquals(ModuleAuthorityEnum.CLOSE, m.getPso_page().getOpenState());
        assertEquals(ModuleAuthorityEnum.OPEN, m.getPso_page_area().getOpenState());
        // app-ts-x-e-typo, a code that only begins like the others, leaves getPso_page_enterprise
        // closed.
        assertEquals(ModuleAuthorityEnum.CLOSE, m.getPso_page_enterprise().getOpenState());

        m.logout();
        assertEquals(ModuleAuthorityEnum.CLOSE, m.getPolSource().getOpenState());
        assertEquals(ModuleAuthorityEnum.CLOSE, m.getPso_page_area().getOpenState());
    }
}
