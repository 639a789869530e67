/*
 * Tests PermissionsActivity by starting it the way a caller would, for a result with request code
 * 7, and then building it from the captured intent. The shadow application decides which
 * permissions count as granted, and deny() answers the activity's request as if the system dialog
 * had refused. The tests check which permissions are requested, the result code set on finish, and
 * the app settings screen offered when the second-dialog flag is on.
 */
package com.zalsarix.server.ctselves.function.permission;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import com.zalsarix.server.ctselves.utils.PermissionsUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PermissionsActivityTest {
    private static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    private static final String PHONE = Manifest.permission.READ_PHONE_STATE;

    /** Starts the screen the way a caller does, for a result, and returns it. */
    private static PermissionsActivity open(boolean secondDialog, String... permissions) {
        // A plain Activity acts as the caller, so its shadow can capture the intent started for
        // result.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        PermissionsActivity.startActivityForResult(caller, secondDialog, 7, permissions);
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        return Robolectric.buildActivity(PermissionsActivity.class, started.intent).setup().get();
    }

    /**
     * Answers PERMISSION_DENIED for every permission in the last request. The results array is
     * sized to match the permissions asked, and request code 0 is passed.
     */
    private static void deny(PermissionsActivity activity) {
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        int[] results = new int[asked.length];
        java.util.Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(0, asked, results);
    }

    @Test
    public void asksOnlyForDeniedPermissionsAndAnswersGrantedWhenNoneIsLeft() {
        Application app = RuntimeEnvironment.getApplication();
        // STORAGE is already granted, so PHONE is the only one left to ask for.
        shadowOf(app).grantPermissions(STORAGE);
        PermissionsActivity activity = open(false, STORAGE, PHONE);
        assertArrayEquals(new String[]{PHONE}, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        // PermissionsUtil records what was asked: PHONE was just requested and STORAGE never was.
        assertTrue(PermissionsUtil.INSTANCE.hasRequestedBefore(Collections.singletonList(PHONE)));
        assertFalse(PermissionsUtil.INSTANCE.hasRequestedBefore(Collections.singletonList(STORAGE)));

        // Grants stay on the shadow application for the rest of the test, so the second open finds
        // nothing left to ask.
        shadowOf(app).grantPermissions(PHONE);
        PermissionsActivity again = open(false, STORAGE, PHONE);
        // A null last request means no dialog was raised; the activity finishes at once with
        // PERMISSIONS_GRANTED.
        assertNull(shadowOf(again).getLastRequestedPermission());
        assertTrue(again.isFinishing());
        assertEquals(PermissionsActivity.PERMISSIONS_GRANTED, shadowOf(again).getResultCode());
    }

    @Test
    public void refusalAnswersDeniedOrOffersTheAppSettings() {
        // With secondDialog false, a refusal finishes straight away with PERMISSIONS_DENIED.
        PermissionsActivity plain = open(false, PHONE);
        deny(plain);
        assertTrue(plain.isFinishing());
        assertEquals(PermissionsActivity.PERMISSIONS_DENIED, shadowOf(plain).getResultCode());

        // With secondDialog true, a refusal keeps the activity open and shows an AlertDialog
        // instead.
        PermissionsActivity withDialog = open(true, PHONE);
        deny(withDialog);
        assertFalse(withDialog.isFinishing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the click posted before the result and the started intent are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(withDialog.isFinishing());
        assertEquals(PermissionsActivity.PERMISSIONS_SETTING, shadowOf(withDialog).getResultCode());
        Intent settings = shadowOf(withDialog).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings intent targets this app through a package: URI built from its own package
        // name.
        assertEquals("package:" + withDialog.getPackageName(), settings.getDataString());
    }
}
