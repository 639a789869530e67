package com.zalsarix.server.ctselves;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.lbe.uniads.UniAdsManager;
import com.zalsarix.server.ctselves.utils.prefs.PreferenceHolder;
import com.zalsarix.server.ctselves.utils.receiver.AliveReportReceiver;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.process.AdsConfigManager;
import app.process.AppState;
import app.process.EventLogger;
import app.process.ForegroundTracker;
import app.process.PreferenceStorageFactory;
import app.process.SplashGate;
import app.receiver.HomeKeyReceiver;
import app.verifymode.ModeConfig;

/**
 * The application: holds the process-wide instance and starts the app's parts.
 */
public class App extends Application {
    public static final Companion Companion = new Companion();
    public static final Companion companion = Companion;
    /** Kotlin callers read the instance as App.app. */
    public static App app;
    /** Regions where the consent dialog must offer both agree and disagree. */
    public static Boolean isRestrictedRegion = "CN".equals(Locale.getDefault().getCountry());

    private String channel;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        // The default preference pages, as the remote configuration would first deliver them.
        PreferenceHolder.getInstance(this).seed(PreferenceStorageFactory.INSTANCE.buildPreferenceStorage(true));
        ModeConfig.instance.startModeCheck();
        UniAdsManager.getInstance().setEventSink(new EventLogger());
        // Back from more than 30 s in the background, the splash shows again.
        ForegroundTracker tracker = ForegroundTracker.Companion.getInstance();
        registerActivityLifecycleCallbacks(tracker.getLifecycleCallbacks());
        tracker.getState().observeForever(snapshot -> {
            if (snapshot.getState() == AppState.BACKGROUND) {
                SplashGate.companion.getInstance().markBackgroundTime();
            } else if (snapshot.getState() == AppState.FOREGROUND) {
                SplashGate.companion.getInstance().maybeShowSplash(snapshot.getActivities());
            }
        });
        HomeKeyReceiver.companion.register();
        // The alive report goes out once, ten minutes after the first start.
        AliveReportReceiver.Companion.scheduleAlarm(this, TimeUnit.MINUTES.toMillis(10));
        com.zalsarix.server.ctselves.function.outside.OutsidePopups.register(this);
        wifi.vendor.MacVendorHelper.INSTANCE.loadMacData();
    }

    public static App getInstance() {
        return app;
    }

    public static App instance() {
        return app;
    }

    public static App getApp() {
        return app;
    }

    public static Context getContext() {
        return app;
    }

    /** The distribution channel, from the manifest's meta-data "CHANNEL". */
    public static String getChannel() {
        if (app.channel == null) {
            String value = null;
            try {
                ApplicationInfo info = app.getPackageManager().getApplicationInfo(app.getPackageName(),
                        PackageManager.GET_META_DATA);
                Bundle metaData = info.metaData;
                value = metaData != null ? metaData.getString("CHANNEL") : null;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            app.channel = value != null ? value : "";
        }
        return app.channel;
    }

    /** Starts the ad SDK and hands it the stored ad configuration. */
    public void initAds() {
        UniAdsManager.getInstance().initialize();
        AdsConfigManager.INSTANCE.applyAdsConfig();
    }

    /** Starts the services that may only run once the policy is accepted. */
    public void startPolicyServices() {
        ModeConfig.instance.initServices();
        ModeConfig.instance.refreshPolicy();
    }

    /** No crash-reporting service is part of this build, so there is nothing to start. */
    public void initBuglyIfNeeded() {
    }

    public static final class Companion {
        private Companion() {
        }

        public App getApp() {
            return app;
        }

        public App getInstance() {
            return app;
        }

        public Context getContext() {
            return app;
        }

        public Application getApplication() {
            return app;
        }

        public String getChannel() {
            return App.getChannel();
        }

        /** The app holds no purchase code: every user is unpaid. */
        public boolean isPremium() {
            return false;
        }
    }
}
