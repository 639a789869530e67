package com.zalsarix.server.ctselves;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDisplay;

/**
 * The start command's step text:ID=VALUE: types VALUE into the field ID (of the screen's shown dialog, else
 * the screen); step screen:H makes the screen H dp high for the screens started after it.
 */
final class StartText {
    private StartText() {
    }

    /** Performs the step if it is one of these; false otherwise. */
    static boolean perform(String step, Activity activity, Dialog dialog) {
        if (step.startsWith("screen:") && activity != null) {
            RuntimeEnvironment.setQualifiers("+h" + step.substring(7) + "dp");
            Shadows.shadowOf(ShadowDisplay.getDefaultDisplay()).setHeight(
                    Integer.parseInt(step.substring(7)) * activity.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
            return true;
        }
        if (!step.startsWith("text:") || activity == null) {
            return false;
        }
        String name = step.substring(5, step.indexOf('='));
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        View field = dialog != null && dialog.getWindow() != null ? dialog.getWindow().getDecorView().findViewById(id) : null;
        if (field == null) {
            field = activity.getWindow().getDecorView().findViewById(id);
        }
        if (field instanceof TextView) {
            ((TextView) field).setText(step.substring(step.indexOf('=') + 1));
        } else {
            System.out.println("(no text field with id '" + name + "' on this screen)");
        }
        return true;
    }
}
