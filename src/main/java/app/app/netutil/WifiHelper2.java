package app.netutil;

import android.content.Context;
import android.net.wifi.WifiManager;

import com.zalsarix.server.ctselves.App;

/**
 * The process-wide holder of the Wi-Fi state.
 */
public final class WifiHelper2 {
    public static final Companion Companion = new Companion();
    private static WifiHelper2 sInstance;

    public static WifiHelper2 getInstance() {
        return Companion.getInstance();
    }

    public WifiManager getWifiManager() {
        return (WifiManager) App.getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    /** Asks the system for fresh scan results. */
    public void refresh() {
        getWifiManager().startScan();
    }

    public void scheduleAlive() {
    }

    public static final class Companion {
        private Companion() {
        }

        public synchronized WifiHelper2 getInstance() {
            if (sInstance == null) {
                sInstance = new WifiHelper2();
            }
            return sInstance;
        }
    }
}
