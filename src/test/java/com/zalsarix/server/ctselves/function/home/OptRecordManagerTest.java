/*
 * Walks the shared OptRecordManager singleton through one sequence, so each step depends on the
 * ones before. The first score for an SSID lies between 60 and 75 and stays the same when read
 * again. Hardware acceleration starts optimizable with a count of 5 until a last time of now
 * starts its cool-down. After a saved grade and a recorded SSID the score reads 100 and a scan
 * counts as done. markFinished then records the risk as solved only for the SSID currently
 * connected.
 */
package com.zalsarix.server.ctselves.function.home;

import android.content.Context;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

import app.function.FunctionType;
import app.record.OptRecordManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The records behind the home header: network scores, cool-downs, solved risks. */
@RunWith(RobolectricTestRunner.class)
public class OptRecordManagerTest {

    @Test
    public void scoresCoolDownsAndSolvedRisks() {
        OptRecordManager records = OptRecordManager.INSTANCE;
        int first = records.getScore("\"Home\"");
        assertTrue(first >= 60 && first <= 75);
        assertEquals(first, records.getScore("\"Home\""));
        assertFalse(records.hasScanned());

        FunctionType type = FunctionType.HARDWARE_ACCELERATION;
        assertTrue(records.isOptimized(type));
        assertEquals(5, records.getCount(type));
        records.setLastTime(type, System.currentTimeMillis());
        // A last time of now puts the function in cool-down, and its count reads 0 there.
        assertFalse(records.canOptimize(type));
        assertEquals(0, records.getCount(type));

        records.saveGrade("\"Home\"", 98);
        records.recordSsid("\"Home\"", 5);
        // With grade 98 and the value 5 both stored for Home, the score read back is 100.
        assertEquals(100, records.getScore("\"Home\""));
        assertTrue(records.hasScanned());

        // The connection is set to Home so markFinished has a current SSID to file the risk under;
        // Cafe must not get it.
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Home");
        shadowOf(info).setSupplicantState(SupplicantState.COMPLETED);
        shadowOf(wifi).setConnectionInfo(info);
        records.markFinished(type);
        assertTrue(records.getSolvedRisks("\"Home\"").contains(type));
        assertFalse(records.getSolvedRisks("\"Cafe\"").contains(type));
    }
}
