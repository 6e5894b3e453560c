/*
 * Robolectric test that, with nothing stored in preferences, the app reads as a fresh install:
 * logged out, empty user and token strings, agreement not accepted, no cached push settings or
 * air-analysis data, and the future-warning point reported as shown.
 */
package belvedor.libztframework.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.solsavel.wisdomcity.constant.AirQualityConstantKt;
import com.solsavel.wisdomcity.constant.Constant;
import com.solsavel.wisdomcity.constant.TokenConstantKt;
import com.solsavel.wisdomcity.constant.UserInfoConstantKt;
import com.solsavel.wisdomcity.fun_air_quality.constant.cache.NetCacheConstantKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreferencesUtilsTest {

    @Test
    public void firstStartReadsAsLoggedOutWithEmptyValues() {
        // nothing stored yet: the getters that apply !! to the stored strings
        assertFalse(UserInfoConstantKt.isLogin());
        // Concatenating the getters checks all of them at once; the result is "" only if each
        // returns an empty string, since a null would add the text "null".
        assertEquals("", UserInfoConstantKt.getUserName() + UserInfoConstantKt.getAreaCodeInfo()
                + UserInfoConstantKt.getEpCodeInfo() + UserInfoConstantKt.getPushDeviceId() + TokenConstantKt.getToken());
        assertFalse(Constant.INSTANCE.isAgreeAgreement());
        assertNull(NetCacheConstantKt.getPushSet());
        assertNull(NetCacheConstantKt.getCacheAirAnalysis());
        // On a fresh store the warning-point check for the given hour key returns true.
        assertTrue(AirQualityConstantKt.isShowFutureWarnPoint("2024-06-01 10"));
    }
}
