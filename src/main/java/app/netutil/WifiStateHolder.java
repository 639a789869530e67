package app.netutil;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;

import com.zalsarix.server.ctselves.App;

/**
 * The process-wide holder of the Wi-Fi state: the system's WifiManager and the one Wi-Fi
 * controller (function.network.WifiManager).
 */
public final class WifiStateHolder {
    public static final Companion Companion = new Companion();
    private static WifiStateHolder sInstance;

    /** How often scheduleAlive asks for a fresh scan while Wi-Fi is on. */
    static final long ALIVE_INTERVAL_MS = 60_000L;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mAliveAction = new Runnable() {
        @Override
        public void run() {
            refresh();
            mHandler.postDelayed(this, ALIVE_INTERVAL_MS);
        }
    };

    public static WifiStateHolder getInstance() {
        return Companion.getInstance();
    }

    /** The controller the screens register with. */
    public static WifiController getWifiController() {
        return com.zalsarix.server.ctselves.function.network.WifiManager.Companion.getInstance();
    }

    public WifiManager getWifiManager() {
        return (WifiManager) App.getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    public void register(WifiStateListener listener) {
        getWifiController().addStateListener(listener);
    }

    public void unregister(WifiStateListener listener) {
        getWifiController().removeStateListener(listener);
    }

    /** Asks the system for fresh scan results (when Wi-Fi is on). */
    public void refresh() {
        WifiController controller = getWifiController();
        if (controller.isWifiEnabled()) {
            controller.startScan();
        }
    }

    /**
     * Keeps the network list alive while the app runs: the controller starts following the system
     * now, and a fresh scan is asked for every ALIVE_INTERVAL_MS. Calling it again restarts the
     * schedule.
     */
    public void scheduleAlive() {
        mHandler.removeCallbacks(mAliveAction);
        mAliveAction.run();
    }

    public static final class Companion {
        private Companion() {
        }

        public synchronized WifiStateHolder getInstance() {
            if (sInstance == null) {
                sInstance = new WifiStateHolder();
            }
            return sInstance;
        }
    }
}
