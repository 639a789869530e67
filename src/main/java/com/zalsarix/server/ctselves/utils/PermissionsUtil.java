/*
 * Provides helpers for runtime permissions, the splash privacy-policy flag, and turning HTML into
 * styled link text. Each permission name gets its own boolean in CommonPrefs:
 * markPermissionsRequested sets it and hasRequestedBefore reads it. The two permanently-denied
 * checks therefore return true only after a request was recorded. The policy flag lives in the
 * "splash" PrefsStore, and shouldShowPolicy copies a legacy SharedPreferences value into it on
 * first use. toClickableText parses HTML and passes each URLSpan to setLinkClickable for
 * restyling.
 */
package com.zalsarix.server.ctselves.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.app.Application;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.lbe.policy.impl.DeviceProperties;
import com.zalsarix.server.ctselves.App;
import com.zalsarix.server.ctselves.R;

import java.util.Iterator;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

import app.report.CommonPrefs;

import kotlin.collections.CollectionsKt;

import com.zalsarix.server.ctselves.utils.prefs.PrefsStore;
import com.zalsarix.server.ctselves.utils.prefs.PreferenceHolder;

public final class PermissionsUtil {

    /**
     * Shared instance, which the static toClickableTextWithDefaults receives explicitly as its
     * first argument.
     */
    public static final PermissionsUtil INSTANCE = new PermissionsUtil();

    // Applies the default link color and underline flag when the corresponding mask bits are set.
    public static CharSequence toClickableTextWithDefaults(PermissionsUtil permissionsUtil, String html, int colorRes, boolean underline, int defaultMask, Object unused) {
        // For example, mask 6 gives the blue color and no underline, while mask 0 keeps the
        // caller's values; the last parameter is ignored.
        if ((defaultMask & 2) != 0) {
            colorRes = R.color.common_blue_color;
        }
        if ((defaultMask & 4) != 0) {
            underline = false;
        }
        return permissionsUtil.toClickableText(html, colorRes, underline);
    }

    public final boolean isStrictDevice() {
        return DeviceProperties.strictDevice(App.Companion.getApplication());
    }

    public final boolean somePermissionsPermanentlyDenied(Activity activity, List<String> list) {
        // EasyPermissions alone also treats a never-requested permission as permanently denied,
        // since no rationale is shown before the first request; the recorded-request check filters
        // those out.
        return EasyPermissions.somePermissionPermanentlyDenied(activity, list) && hasRequestedBefore(list);
    }

    public final boolean permissionPermanentlyDenied(Activity activity, String permission) {
        return EasyPermissions.permissionPermanentlyDenied(activity, permission) && hasRequestedBefore(CollectionsKt.listOf(new String[]{permission}));
    }

    public final boolean hasPhoneStatePermission() {
        // Below API 23 permissions are granted at install time, so the check is skipped and the
        // result is true.
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }
        return ContextCompat.checkSelfPermission(App.Companion.getApplication(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
    }

    public final boolean hasStoragePermission() {
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }
        return ContextCompat.checkSelfPermission(App.Companion.getApplication(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    // True if any of the given permissions has been requested before.
    public final boolean hasRequestedBefore(List<String> list) {
        // Keys are the permission strings themselves, and an empty list yields false.
        Iterator<String> it = list.iterator();
        while (it.hasNext()) {
            if (CommonPrefs.accessor.getBoolean(it.next(), false)) {
                return true;
            }
        }
        return false;
    }

    public final void markPolicyShown() {
        // Written to PrefsStore rather than raw SharedPreferences, because shouldShowPolicy reads
        // PrefsStore first once the key exists.
        PrefsStore prefsStore = PreferenceHolder.from(App.Companion.getApplication()).getPreferences("splash");
        prefsStore.edit().putBoolean("has_shown_policy", true).apply();
    }

    public final void markPermissionsRequested(List<String> list) {
        Iterator<String> it = list.iterator();
        while (it.hasNext()) {
            CommonPrefs.accessor.putBoolean(it.next(), true);
        }
    }

    public final CharSequence toClickableText(String html, @ColorRes int colorRes, boolean underline) {
        Spanned fromHtml = Html.fromHtml(html);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(fromHtml);
        // The builder copies the parsed text, so this length covers the whole builder when
        // collecting spans.
        int length = fromHtml.length();
        for (URLSpan uRLSpan : spannableStringBuilder.getSpans(0, length, URLSpan.class)) {
            setLinkClickable(spannableStringBuilder, uRLSpan, colorRes, underline);
        }
        return spannableStringBuilder;
    }

    public final void markFirstPermissionAsked(Context context) {
        // This flag stays in plain SharedPreferences and is not part of the PrefsStore migration
        // used for the policy flag.
        SharedPreferences sharedPreferences = context.getSharedPreferences("splash", Context.MODE_PRIVATE);
        sharedPreferences.edit().putBoolean("is_first_permission_asked", true).apply();
    }

    public final boolean isFirstPermissionAsked(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("splash", Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("is_first_permission_asked", false);
    }

    // Replaces the span with one that draws in the given color and underline style.
    public final void setLinkClickable(SpannableStringBuilder spannableStringBuilder, URLSpan uRLSpan, @ColorRes final int colorRes, final boolean underline) {
        // Start, end and flags are copied so the new span covers the same characters with the same
        // inclusive or exclusive behaviour.
        int spanStart = spannableStringBuilder.getSpanStart(uRLSpan);
        int spanEnd = spannableStringBuilder.getSpanEnd(uRLSpan);
        int spanFlags = spannableStringBuilder.getSpanFlags(uRLSpan);
        spannableStringBuilder.setSpan(new URLSpan(uRLSpan.getURL()) {

            @Override
            public void onClick(View view) {
                super.onClick(view);
            }

            @Override
            public void updateDrawState(TextPaint textPaint) {
                super.updateDrawState(textPaint);
                Application application = App.Companion.getApplication();
                // With no application set, only the default styling from super.updateDrawState
                // applies.
                if (application != null) {
                    textPaint.setColor(application.getResources().getColor(colorRes));
                    textPaint.setUnderlineText(underline);
                }
            }
        }, spanStart, spanEnd, spanFlags);
    }

    // Migrates the flag from the legacy SharedPreferences into the preference store on first access.
    public final boolean shouldShowPolicy(Context context) {
        PrefsStore prefsStore = PreferenceHolder.from(context).getPreferences("splash");
        // Once the key exists in PrefsStore, that value decides and the legacy preferences are no
        // longer read.
        if (prefsStore.contains("has_shown_policy")) {
            // Shown only while the flag is false and the app targets API 23 or higher.
            return (!prefsStore.getBoolean("has_shown_policy", false)) && context.getApplicationInfo().targetSdkVersion >= 23;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("splash", Context.MODE_PRIVATE);
        boolean shown = sharedPreferences.getBoolean("has_shown_policy", false);
        boolean showPolicy = !shown && context.getApplicationInfo().targetSdkVersion >= 23;
        // Stores whether the policy was shown, not the result, so later calls take the branch
        // above; for example, a missing legacy value stores false and returns true on targets of
        // 23 or higher.
        prefsStore.edit().putBoolean("has_shown_policy", shown).apply();
        return showPolicy;
    }
}
