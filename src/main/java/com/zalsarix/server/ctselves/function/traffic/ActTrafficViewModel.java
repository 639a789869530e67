/*
 * Collects mobile and Wi-Fi traffic totals for the current month and for today from the shared
 * NetworkStatsHelper, and formats them into a TrafficInfo for the traffic page. init hands the
 * system network-stats service to that helper, and updateState later reads its totals. If the
 * service lookup returns null, init posts 1 to closeNotify instead, and the observing activity
 * finishes on any posted value. The permission check is passed straight to the helper.
 */
package com.zalsarix.server.ctselves.function.traffic;

import android.app.usage.NetworkStatsManager;

import androidx.lifecycle.MutableLiveData;

import com.zalsarix.server.ctselves.App;
import com.zalsarix.server.ctselves.common.base.BaseAdViewModel;
import com.zalsarix.server.ctselves.function.traffic.model.TrafficInfo;

import app.netstats.NetworkStatsHelper;
import app.netstats.TrafficFormatter;

@androidx.annotation.RequiresApi(value = 23)
public final class ActTrafficViewModel extends BaseAdViewModel {
    /**
     * Only the arrival of a value matters: the activity finishes on whatever Integer is posted.
     */
    private MutableLiveData<Integer> closeNotify = new MutableLiveData<>();
    /**
     * Null until updateState first runs; each call replaces it with a new object rather than
     * editing the old one.
     */
    private TrafficInfo trafficInfo;
    
    public ActTrafficViewModel() {
        super();
    }
    
    public final MutableLiveData<Integer> getCloseNotify() {
        return closeNotify;
    }
    
    public final void setCloseNotify(MutableLiveData<Integer> closeNotify) {
        this.closeNotify = closeNotify;
    }
    
    public final TrafficInfo getTrafficInfo() {
        return trafficInfo;
    }
    
    public final void setTrafficInfo(TrafficInfo trafficInfo) {
        this.trafficInfo = trafficInfo;
    }
    
    public final boolean checkTrafficPermission() {
        return NetworkStatsHelper.INSTANCE.hasUsageStatsPermission();
    }
    
    public final void init() {
        App.Companion companion = App.Companion;
        // Looked up by service name; a null result means the page has no stats source and must
        // close.
        Object systemService = companion.getContext().getSystemService("netstats");
        if (systemService != null) {
            NetworkStatsHelper.INSTANCE.init(companion.getApp(), (NetworkStatsManager) systemService);
        } else {
            // Without the stats service the page cannot work, so ask it to close
            closeNotify.setValue(1);
        }
    }
    
    public final void updateState() {
        // The new object is assigned to the field only after all four values are set.
        TrafficInfo info = new TrafficInfo();
        NetworkStatsHelper helper = NetworkStatsHelper.INSTANCE;
        long mobileMonthBytes = helper.getMonthTotalBytes();
        // Of the four queries, only today's mobile total takes a Context.
        long mobileDayBytes = helper.getTodayTotalBytes(App.Companion.getContext());
        TrafficFormatter formatter = TrafficFormatter.INSTANCE;
        // Every size is formatted with the same second argument, so all four strings share one
        // style.
        info.setMobileMonth(formatter.format(mobileMonthBytes, true));
        info.setMobileDay(formatter.format(mobileDayBytes, true));
        long wifiMonthBytes = helper.getMonthWifiBytes();
        long wifiDayBytes = helper.getTodayWifiBytes();
        info.setWifiMonth(formatter.format(wifiMonthBytes, true));
        info.setWifiDay(formatter.format(wifiDayBytes, true));
        trafficInfo = info;
    }
}
