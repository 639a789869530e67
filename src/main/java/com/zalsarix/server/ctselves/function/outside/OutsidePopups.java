/*
 * Registers itself with AdsControllerBridge as the popup config provider, fragment factory and
 * event listener, next to a HybridPopupProviderImpl. The controller asks it for the lock-screen
 * fragment config by type and for dialog fragments built by OutsideDialogFragment, and reports
 * shown and closed popups, which are tracked with their popup type. Apart from the context it
 * holds no state.
 */
package com.zalsarix.server.ctselves.function.outside;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lbe.uniads.AdError;
import com.zalsarix.server.ctselves.function.locker.ScreenLocker2TopFragment;
import com.zalsarix.server.ctselves.function.locker.ScreenLockerFragment;
import com.zalsarix.server.ctselves.function.locker.ScreenLockerNewFragment;
import com.zalsarix.server.ctselves.utils.tracker.EventTracker;

import java.util.Map;

import solmedex.AdsControllerBridge;
import solmedex.FragmentFactory;
import solmedex.PopupConfigProvider;
import solmedex.PopupEventListener;

/**
 * The app's side of the outside ad controller: the lock-screen page for a style (1 the new page,
 * 2 the top page, else the first page), the install/uninstall dialog for a module, and its popup
 * events (logged as event_popup_show / event_popup_close).
 */
public final class OutsidePopups implements PopupConfigProvider, FragmentFactory, PopupEventListener {
    private final Context context;

    /**
     * Private, so instances come only from register.
     */
    private OutsidePopups(Context context) {
        this.context = context;
    }

    /** Registers the popup providers with the controller. */
    public static void register(Context context) {
        // A single instance serves all three interfaces it implements.
        OutsidePopups popups = new OutsidePopups(context);
        AdsControllerBridge.registerPopupProvider(new HybridPopupProviderImpl(context));
        AdsControllerBridge.registerPopupConfigProvider(popups);
        AdsControllerBridge.registerFragmentFactory(popups);
        AdsControllerBridge.registerEventListener(popups);
    }

    @Override
    public FragmentConfig createConfig(boolean grantedBattery, boolean grantedNotification, int type) {
        FragmentConfig config = new FragmentConfig();
        // type 1 gives ScreenLockerNewFragment, type 2 gives ScreenLocker2TopFragment, and any
        // other value, such as 0 or 3, gives ScreenLockerFragment.
        config.fragmentClass = type == 1 ? ScreenLockerNewFragment.class
                : type == 2 ? ScreenLocker2TopFragment.class : ScreenLockerFragment.class;
        // The tag is the fragment's simple class name, so each lock-screen style gets its own tag.
        config.tag = config.fragmentClass.getSimpleName();
        config.args = new Bundle();
        return config;
    }

    @Override
    public Fragment createFragment(Context context, String className, int type, Bundle bundle, View view) {
        // A missing package name reads as "" rather than null; the bundle itself must not be null.
        return OutsideDialogFragment.Companion.newInstance(type, bundle.getString(OutsideDialogFragment.EXTRA_PKGNAME, ""), view);
    }

    @Override
    public void onPopupShown(AdError placement, int popupType, int count, Map<String, Integer> meta) {
        // Only popupType is tracked; count and meta are not logged.
        EventTracker.getInstance(context).track("event_popup_show", "type", String.valueOf(popupType));
    }

    @Override
    public void onPopupClosed(AdError placement, int popupType, int count, Map<String, Integer> meta) {
        EventTracker.getInstance(context).track("event_popup_close", "type", String.valueOf(popupType));
    }
}
