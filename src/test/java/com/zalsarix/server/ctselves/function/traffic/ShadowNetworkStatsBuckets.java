package com.zalsarix.server.ctselves.function.traffic;

import android.app.usage.NetworkStats;
import android.app.usage.NetworkStatsManager;
import android.content.Context;
import android.net.INetworkStatsService;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * Robolectric has no NetworkStatsManager of its own: this shadow answers querySummaryForDevice
 * from buckets a run puts in (network type, start, end, bytes). A query sums the buckets that lie
 * inside its time range.
 */
@Implements(NetworkStatsManager.class)
public class ShadowNetworkStatsBuckets {
    private static final List<long[]> BUCKETS = new ArrayList<>();

    /** Robolectric publishes no "netstats" service; this publishes one so getSystemService answers. */
    public static void publishService() {
        ShadowServiceManager.addBinderService(Context.NETWORK_STATS_SERVICE, INetworkStatsService.class,
                ReflectionHelpers.createNullProxy(INetworkStatsService.class));
    }

    public static void addBucket(int networkType, long start, long end, long rxBytes, long txBytes) {
        BUCKETS.add(new long[]{networkType, start, end, rxBytes, txBytes});
    }

    @Resetter
    public static void reset() {
        BUCKETS.clear();
    }

    @Implementation
    protected NetworkStats.Bucket querySummaryForDevice(int networkType, String subscriberId, long startTime, long endTime) {
        long rx = 0;
        long tx = 0;
        for (long[] b : BUCKETS) {
            if (b[0] == networkType && b[1] >= startTime && b[2] <= endTime) {
                rx += b[3];
                tx += b[4];
            }
        }
        NetworkStats.Bucket bucket = new NetworkStats.Bucket();
        ReflectionHelpers.setField(bucket, "mBeginTimeStamp", startTime);
        ReflectionHelpers.setField(bucket, "mEndTimeStamp", endTime);
        ReflectionHelpers.setField(bucket, "mRxBytes", rx);
        ReflectionHelpers.setField(bucket, "mTxBytes", tx);
        return bucket;
    }
}
