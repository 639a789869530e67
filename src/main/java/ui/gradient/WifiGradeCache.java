package ui.gradient;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalsarix.server.ctselves.function.network.IWifiInfo;
import com.zalsarix.server.ctselves.function.safetyopt.KSafetyOptViewModel;

/**
 * The safety grade of each network (by SSID) and when it was given; a grade younger than
 * KSafetyOptViewModel.CD_TIME keeps the network in its cool-down.
 */
public interface WifiGradeCache {

    default SharedPreferences getSp(Context context) {
        return DefaultImpls.getSp(this, context);
    }

    default String getTimeKey(IWifiInfo info) {
        return DefaultImpls.getTimeKey(this, info);
    }

    default String getGradeKey(IWifiInfo info) {
        return DefaultImpls.getGradeKey(this, info);
    }

    default int getCacheGrade(Context context, IWifiInfo info) {
        return DefaultImpls.getCacheGrade(this, context, info);
    }

    default void updateGrade(Context context, IWifiInfo info, int grade) {
        DefaultImpls.updateGrade(this, context, info, grade);
    }

    default boolean isInCd(Context context, IWifiInfo info) {
        return DefaultImpls.isInCd(this, context, info);
    }

    /**
     * Static helpers that serve as default bodies for the interface methods. Each takes the
     * cache as its first argument.
     */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static SharedPreferences getSp(WifiGradeCache cache, Context context) {
            return context.getSharedPreferences("wifi_grade_cache", Context.MODE_PRIVATE);
        }

        public static String getTimeKey(WifiGradeCache cache, IWifiInfo info) {
            return "time_" + info.getSsid();
        }

        public static String getGradeKey(WifiGradeCache cache, IWifiInfo info) {
            return "grade_" + info.getSsid();
        }

        /** 0 for a network never graded. */
        public static int getCacheGrade(WifiGradeCache cache, Context context, IWifiInfo info) {
            return cache.getSp(context).getInt(cache.getGradeKey(info), 0);
        }

        /** Stores the grade and starts the network's cool-down now. */
        public static void updateGrade(WifiGradeCache cache, Context context, IWifiInfo info, int grade) {
            cache.getSp(context).edit()
                    .putInt(cache.getGradeKey(info), grade)
                    .putLong(cache.getTimeKey(info), System.currentTimeMillis())
                    .apply();
        }

        public static boolean isInCd(WifiGradeCache cache, Context context, IWifiInfo info) {
            long gradedAt = cache.getSp(context).getLong(cache.getTimeKey(info), 0L);
            return System.currentTimeMillis() - gradedAt < KSafetyOptViewModel.CD_TIME;
        }
    }
}
