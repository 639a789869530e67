package com.zalsarix.server.ctselves;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDisplay;

import java.util.List;

/**
 * The start command's step text:ID=VALUE: types VALUE into the field ID (of the shown dialog, else the
 * screen); step screen:H makes the screen H dp high for the screens started after it.
 */
final class StartText {
    private StartText() {
    }

    /** Performs the step if it is one of these; false otherwise. */
    static boolean perform(String step, Activity activity) {
        if (step.startsWith("screen:") && activity != null) {
            RuntimeEnvironment.setQualifiers("+h" + step.substring(7) + "dp");
            Shadows.shadowOf(ShadowDisplay.getDefaultDisplay()).setHeight(
                    Integer.parseInt(step.substring(7)) * activity.getResources().getDisplayMetrics().densityDpi / 160);
            return true;
        }
        if (!step.startsWith("text:") || activity == null) {
            return false;
        }
        String name = step.substring(5, step.indexOf('='));
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        View field = null;
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0 && field == null; i--) {
            if (shown.get(i).isShowing() && shown.get(i).getWindow() != null) {
                field = shown.get(i).getWindow().getDecorView().findViewById(id);
            }
        }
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
