// Stand-in for the outside ad controller (com.global.ads), which can't be had. It keeps what the
// app registers through solmedex.AdsControllerBridge and, on the events it stands for, asks the
// app's providers what to show and shows it in its own plain host activity (AdsHostActivity):
// screen on / user present -> the PopupConfigProvider's lock-screen page; a package added or
// removed -> the FragmentFactory's install (module 4) or uninstall (module 2) dialog; a popup
// request -> the HybridPopupProvider's collapsible popup. No ads, no scheduling: each event shows
// its popup at once, and the PopupEventListener hears each show and close.
package com.global.ads.internal;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lbe.uniads.AdError;

import java.util.HashMap;
import java.util.Map;

import solmedex.CollapsibleAdView;
import solmedex.FragmentFactory;
import solmedex.HybridPopupProvider;
import solmedex.PopupConfigProvider;
import solmedex.PopupEventListener;

public final class GlobalAdsControllerClient {
    /** Popup types told to the PopupEventListener. */
    public static final int TYPE_LOCK_SCREEN = 1;
    public static final int TYPE_OUTSIDE_DIALOG = 2;
    public static final int TYPE_HYBRID_POPUP = 3;

    private static HybridPopupProvider hybridPopupProvider;
    private static PopupConfigProvider popupConfigProvider;
    private static FragmentFactory fragmentFactory;
    private static PopupEventListener popupEventListener;
    /** What the next host activity shows: a Fragment or a CollapsibleAdView class. */
    static Object pending;
    static int pendingType;
    private static final Map<Integer, Integer> shownCounts = new HashMap<>();

    private GlobalAdsControllerClient() {
    }

    public static void registerHybridPopupProvider(HybridPopupProvider provider) {
        hybridPopupProvider = provider;
    }

    public static void registerPopupConfigProvider(PopupConfigProvider provider) {
        popupConfigProvider = provider;
    }

    public static void registerFragmentFactory(FragmentFactory factory) {
        fragmentFactory = factory;
    }

    public static void registerPopupEventListener(PopupEventListener listener) {
        popupEventListener = listener;
    }

    /** Screen on or user present: the lock-screen page of the given style. */
    public static void onScreenOn(Context context, int style) throws Exception {
        if (popupConfigProvider == null) {
            return;
        }
        PowerManager power = context.getSystemService(PowerManager.class);
        boolean battery = power.isIgnoringBatteryOptimizations(context.getPackageName());
        boolean notification = context.getSystemService(NotificationManager.class).areNotificationsEnabled();
        PopupConfigProvider.FragmentConfig config = popupConfigProvider.createConfig(battery, notification, style);
        if (config == null || config.fragmentClass == null) {
            return;
        }
        Fragment fragment = config.fragmentClass.getDeclaredConstructor().newInstance();
        fragment.setArguments(config.args);
        show(context, fragment, TYPE_LOCK_SCREEN);
    }

    /** A package added (install dialog) or removed (uninstall dialog). */
    public static void onPackageChanged(Context context, String packageName, boolean added) {
        if (fragmentFactory == null) {
            return;
        }
        Bundle args = new Bundle();
        args.putString("pkgname", packageName);
        // No ad is loaded: the ad view is an empty one.
        Fragment fragment = fragmentFactory.createFragment(context,
                added ? Intent.ACTION_PACKAGE_ADDED : Intent.ACTION_PACKAGE_REMOVED, added ? 4 : 2, args, new View(context));
        if (fragment != null) {
            show(context, fragment, TYPE_OUTSIDE_DIALOG);
        }
    }

    /** A popup request: shows the popup the provider chose, then has it choose and preload the next. */
    public static void onPopupRequest(Context context) {
        if (hybridPopupProvider == null) {
            return;
        }
        Class<? extends CollapsibleAdView> popup = hybridPopupProvider.createHybridPopup(
                new AdError.Placement(), new AdError.Options(), "hybrid_popup");
        hybridPopupProvider.preloadHybridPopup();
        if (popup != null) {
            show(context, popup, TYPE_HYBRID_POPUP);
        }
    }

    private static void show(Context context, Object what, int type) {
        pending = what;
        pendingType = type;
        context.startActivity(new Intent(context, AdsHostActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    static void shown(int type, boolean closed) {
        if (popupEventListener == null) {
            return;
        }
        if (closed) {
            popupEventListener.onPopupClosed(null, type, shownCounts.getOrDefault(type, 0), new HashMap<>());
        } else {
            shownCounts.merge(type, 1, Integer::sum);
            popupEventListener.onPopupShown(null, type, shownCounts.get(type), new HashMap<>());
        }
    }
}
