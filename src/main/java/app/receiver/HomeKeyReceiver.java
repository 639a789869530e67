/*
 * Listens for the close-system-dialogs broadcast and a fullscreen-state broadcast. It reports
 * "home" or "recent" as the location of an "event_background" event. One receiver is kept in a
 * static field: Companion.register creates and registers it only when that field is null, and
 * unregister unregisters it and clears the field. As a result, repeated register calls register
 * nothing new until unregister runs.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.zalsarix.server.ctselves.App;

import kotlin.text.StringsKt;

import com.zalsarix.server.ctselves.utils.tracker.EventTracker;

/**
 * 监听Home键和最近任务键，上报后台事件
 */
public final class HomeKeyReceiver extends BroadcastReceiver {

    public static HomeKeyReceiver instance;

    public static final void setInstance(HomeKeyReceiver receiver) {
        instance = receiver;
    }

    public static final HomeKeyReceiver getInstance() {
        return instance;
    }


    public final void reportEvent(String location) {
        // Logs through the tracker obtained from the application context, never through the
        // context passed to onReceive.
        EventTracker.getInstance(App.Companion.getContext()).logEvent("event_background", "location", location);

    }


    public static final class Companion {

        public final void unregister() {
            if (getInstance() != null) {
                try {
                    // Any exception, such as one thrown for a receiver that is not registered, is
                    // swallowed, and the field is still cleared afterwards.
                    App.Companion.getContext().unregisterReceiver(HomeKeyReceiver.getInstance());
                } catch (Exception e) {

                }

                setInstance(null);
            }
        }


        public final void register() {
            if (getInstance() == null) {
                setInstance(new HomeKeyReceiver());
                try {
                    IntentFilter intentFilter = new IntentFilter();
                    intentFilter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
                    intentFilter.addAction("com.miui.fullscreen_state_change");
                    // The priority only affects order among receivers of ordered broadcasts.
                    intentFilter.setPriority(999);
                    // From API 33 a receiver of other apps' broadcasts must say it is exported.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                        App.Companion.getContext().registerReceiver(HomeKeyReceiver.getInstance(), intentFilter, Context.RECEIVER_EXPORTED);
                    } else {
                        App.Companion.getContext().registerReceiver(HomeKeyReceiver.getInstance(), intentFilter);
                    }
                } catch (Exception e) {

                }
            }

        }

        public Companion() {
        }

    }

    /**
     * The shared entry point callers use for register and unregister.
     */
    public static final HomeKeyReceiver.Companion companion = new HomeKeyReceiver.Companion();

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        String state;
        String channel;
        if ("com.miui.fullscreen_state_change".equals(action)) {
            state = intent.getStringExtra("state");
            channel = intent.getStringExtra("channel");
            // Both checks ignore case and accept null, so a state of "TOHOME" with channel
            // "Gesture" still reports "home". Any other state or channel reports nothing.
            if (StringsKt.equals("toHome", state, true)) {
                if (StringsKt.equals("gesture", channel, true)) {
                    this.reportEvent("home");
                    return;
                }
            }
        } else if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(action)) {
            String reason = intent.getStringExtra("reason");
            if (reason != null) {
                // Unlike the fullscreen branch, the reason must match exactly. For example,
                // "recentapps" reports "recent", while a null or other reason is ignored.
                if (reason.equals("homekey")) {
                    this.reportEvent("home");
                } else {
                    if (reason.equals("recentapps")) {
                        this.reportEvent("recent");
                    }

                }
            }
        }
    }

}
