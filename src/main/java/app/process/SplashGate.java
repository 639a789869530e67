/*
 * Decides whether to show the splash screen when the app returns from background.
 * markBackgroundTime records when the app left, and maybeShowSplash consumes that mark when the
 * app comes back, launching SplashActivity if the absence lasted over 30 seconds and the open
 * activities pass isToShowSplash. One shared instance is created lazily under synchronization.
 */
package app.process;

import android.text.TextUtils;
import android.util.Log;

import com.zalsarix.server.ctselves.function.result.KOptResultActivity;
import com.zalsarix.server.ctselves.function.splash.SplashActivity;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class SplashGate {
    /**
     * Zero means no background period is pending.
     */
    public long lastBackgroundTime;

    public SplashGate() {

    }

    public SplashGate(DefaultConstructorMarker marker) {
        this();
    }

    public final void markBackgroundTime() {
        lastBackgroundTime = System.currentTimeMillis();
    }

    /**
     * Must follow a markBackgroundTime call; otherwise the zero mark makes it return without doing
     * anything.
     */
    public final void maybeShowSplash(ArrayList<String> activities) {
        if (activities == null) {
            return;
        }

        if (lastBackgroundTime == 0) {
            return;
        }

        long pastTime = System.currentTimeMillis() - lastBackgroundTime;
        // Clearing the mark before the check means each background period triggers at most one
        // evaluation.
        lastBackgroundTime = 0;
        // Strictly greater: an absence of exactly 30000 ms does not show the splash.
        if (TimeUnit.SECONDS.toMillis(30) < pastTime) {
            if (isToShowSplash(activities)) {
                // every activity name is followed by ';'
                String joined = "";
                // Example: ["a.B", "a.C"] becomes "a.B;a.C;".
                for (int i = 0; i < activities.size(); i++) {
                    joined = joined + activities.get(i) + ";";
                }
                SplashActivity.Companion.launchFromSource(joined);
            }
        }
    }

    /**
     * An empty list gives true, since no activity can reject it.
     */
    public final boolean isToShowSplash(ArrayList<String> activities) {
        // the splash is shown only when every activity is an ordinary page of the app
        boolean ret = true;
        for (String activity : activities) {
            if (StringsKt.startsWith(activity, "com.zalsarix.server.ctselves.function.ads", false)
                    || StringsKt.startsWith(activity, "com.zalsarix.server.ctselves.function.outside", false)
                    || StringsKt.startsWith(activity, "com.zalsarix.server.ctselves.function.extActivity", false)
            ) {
                ret = false;
                break;
            }
            // Activities outside the app's own package, or the splash and result screens
            // themselves, also block the splash.
            if (!StringsKt.startsWith(activity, "com.zalsarix.server.ctselves", false)
                    || TextUtils.equals(activity, SplashActivity.class.getName())
                    || TextUtils.equals(activity, KOptResultActivity.class.getName())
            ) {
                ret = false;
                break;
            }
        }
        Log.d("process_observer", "isToShowSplash activity size is " + activities.size() + " ret is " + ret);
        return ret;

    }

    public static final class SplashGateCompanion {
        public SplashGateCompanion() {
        }

        /**
         * Goes through the lazy holder, so all callers share one instance.
         */
        public final SplashGate getInstance() {
            // The instance is created on first access by InstanceFactory and shared afterwards.
            return (SplashGate) SplashGate.getInstanceHolder().getValue();
        }

        public SplashGateCompanion(DefaultConstructorMarker marker) {
            this();
        }

    }

    /**
     * Factory the lazy holder runs once to create the instance.
     */
    public static final class InstanceFactory extends Lambda<SplashGate> implements Function0<SplashGate> {
        public InstanceFactory() {
            super(0);
        }

        @Override 
        public final SplashGate invoke() {
            return new SplashGate(null);
        }

        public static final InstanceFactory INSTANCE = new InstanceFactory();
    }

    /**
     * SYNCHRONIZED mode makes concurrent first calls agree on a single instance.
     */
    public static final Lazy<SplashGate> instanceHolder = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, InstanceFactory.INSTANCE);
    public static final SplashGateCompanion companion = new SplashGateCompanion(null);

    public static final Lazy getInstanceHolder() {
        return instanceHolder;
    }
}
