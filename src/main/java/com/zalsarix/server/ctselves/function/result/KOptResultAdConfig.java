/*
 * Exposes four string keys per result screen, any of which may be null. SimpleAdConfig is the only
 * implementation shown: an immutable holder that can travel in a Parcel and compares by all four
 * fields. AdConfigs, reachable as KOptResultAdConfig.Companion, keeps one Kotlin lazy per feature
 * whose initializer is a provider singleton, so a feature's config is built on its first getter
 * call and the same object is returned afterwards.
 */
package com.zalsarix.server.ctselves.function.result;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public interface KOptResultAdConfig extends Parcelable {

    /**
     * An interface field, so Companion is the same object AdConfigs assigns to INSTANCE first in
     * its static block.
     */
    AdConfigs Companion = AdConfigs.INSTANCE;

    String getFunctionBottomName();

    String getEnterFullName();

    String getBackIntercept();

    String getFunctionTopName();

    final class SimpleAdConfig implements KOptResultAdConfig {

        /**
         * Android reads a Parcelable back through this public static field, so it must stay public
         * and keep this name.
         */
        public static final Parcelable.Creator<KOptResultAdConfig.SimpleAdConfig> CREATOR = new SimpleAdConfigCreator();

        public final String enterFullName;
        public final String functionTopName;
        public final String functionBottomName;
        public final String backIntercept;
        
        /**
         * Any argument may be null; EmptyConfigProvider and NetworkDevicesConfigProvider pass
         * nulls.
         */
        public SimpleAdConfig(String enterFullName, String functionTopName, String functionBottomName, String backIntercept) {
            this.enterFullName = enterFullName;
            this.functionTopName = functionTopName;
            this.functionBottomName = functionBottomName;
            this.backIntercept = backIntercept;
        }

        
        /**
         * Returns the same field as getBackIntercept.
         */
        public final String getBackInterceptValue() {
            return this.backIntercept;
        }

        @Override
        public String getFunctionBottomName() {
            return this.functionBottomName;
        }

        @Override
        public String getEnterFullName() {
            return this.enterFullName;
        }

        @Override
        public String getBackIntercept() {
            return this.backIntercept;
        }

        @Override
        public String getFunctionTopName() {
            return functionTopName;
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so no content flags are reported.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // Parcel strings carry no field names, so this order must match the reads in
            // createFromParcel; swapping two writes would silently swap those fields after a round
            // trip. Null strings survive the round trip.
            out.writeString(enterFullName);
            out.writeString(functionTopName);
            out.writeString(functionBottomName);
            out.writeString(backIntercept);
        }

        private static final class SimpleAdConfigCreator implements Parcelable.Creator<SimpleAdConfig> {

            @Override
            public final SimpleAdConfig[] newArray(int size) {
                return new SimpleAdConfig[size];
            }

            @Override
            public final SimpleAdConfig createFromParcel(Parcel parcel) {
                // Java evaluates arguments left to right, so the four reads consume values in
                // write order and land in the matching constructor parameters.
                return new SimpleAdConfig(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            }
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof SimpleAdConfig)) return false;
            SimpleAdConfig simpleAdConfig = (SimpleAdConfig) other;
            // Intrinsics.areEqual treats two nulls as equal, so two all-null configs compare
            // equal.
            if (!Intrinsics.areEqual(enterFullName, simpleAdConfig.enterFullName)) return false;
            if (!Intrinsics.areEqual(functionTopName, simpleAdConfig.functionTopName)) return false;
            if (!Intrinsics.areEqual(functionBottomName, simpleAdConfig.functionBottomName))
                return false;
            if (!Intrinsics.areEqual(backIntercept, simpleAdConfig.backIntercept)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the fields with multiplier 31 and counts null as 0; for the all-null config
            // each step is 31*0+0, so the hash is 0. Because equals uses the same four fields,
            // equal configs get equal hashes.
            int result = enterFullName == null ? 0 : enterFullName.hashCode();
            result = 31 * result + (functionTopName == null ? 0 : functionTopName.hashCode());
            result = 31 * result + (functionBottomName == null ? 0 : functionBottomName.hashCode());
            result = 31 * result + (backIntercept == null ? 0 : backIntercept.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "SimpleAdConfig(enterFullName=" + enterFullName +
                    ", functionTopName=" + functionTopName +
                    ", functionBottomName=" + functionBottomName +
                    ", backIntercept=" + backIntercept + ")";
        }
    }


    /**
     * Holds one lazy config per feature; each getter forwards to its delegate.
     */
    final class AdConfigs {

        public static final AdConfigs INSTANCE;

        /**
         * Each Lazy calls its provider's invoke on the first getValue and caches the result;
         * LazyKt.lazy with only an initializer is synchronized, so concurrent first calls still
         * build one instance.
         */
        public static final Lazy<SimpleAdConfig> emptyConfigDelegate;
        public static final Lazy<SimpleAdConfig> antivirusConfigDelegate;
        public static final Lazy<SimpleAdConfig> securityConfigDelegate;
        public static final Lazy<SimpleAdConfig> trashCleanConfigDelegate;
        public static final Lazy<SimpleAdConfig> networkOptimizeConfigDelegate;
        public static final Lazy<SimpleAdConfig> speedTestConfigDelegate;
        public static final Lazy<SimpleAdConfig> networkDevicesConfigDelegate;
        public static final Lazy<SimpleAdConfig> networkMonitorConfigDelegate;
        public static final Lazy<SimpleAdConfig> speedUpConfigDelegate;

        public final SimpleAdConfig getSpeedTestConfig() {
            return speedTestConfigDelegate.getValue();
        }

        public final SimpleAdConfig getSecurityConfig() {
            return securityConfigDelegate.getValue();
        }

        public final SimpleAdConfig getNetworkMonitorConfig() {
            return networkMonitorConfigDelegate.getValue();
        }

        public final SimpleAdConfig getSpeedUpConfig() {
            return speedUpConfigDelegate.getValue();
        }

        public final SimpleAdConfig getNetworkDevicesConfig() {
            return networkDevicesConfigDelegate.getValue();
        }

        public final SimpleAdConfig getTrashCleanConfig() {
            return trashCleanConfigDelegate.getValue();
        }

        public final SimpleAdConfig getNetworkOptimizeConfig() {
            return networkOptimizeConfigDelegate.getValue();
        }

        public final SimpleAdConfig getAntivirusConfig() {
            return antivirusConfigDelegate.getValue();
        }

        static {
            AdConfigs configs = new AdConfigs();
            INSTANCE = configs;
            // Only the Lazy wrappers are created here; no provider runs until its getter is
            // called.
            emptyConfigDelegate = LazyKt.lazy(EmptyConfigProvider.INSTANCE);
            antivirusConfigDelegate = LazyKt.lazy(AntivirusConfigProvider.INSTANCE);
            securityConfigDelegate = LazyKt.lazy(SecurityExamineConfigProvider.INSTANCE);
            trashCleanConfigDelegate = LazyKt.lazy(TrashCleanConfigProvider.INSTANCE);
            networkOptimizeConfigDelegate = LazyKt.lazy(NetworkOptimizeConfigProvider.INSTANCE);
            speedTestConfigDelegate = LazyKt.lazy(SpeedTestConfigProvider.INSTANCE);
            networkDevicesConfigDelegate = LazyKt.lazy(NetworkDevicesConfigProvider.INSTANCE);
            networkMonitorConfigDelegate = LazyKt.lazy(NetworkMonitorConfigProvider.INSTANCE);
            speedUpConfigDelegate = LazyKt.lazy(SpeedUpConfigProvider.INSTANCE);
        }
    }
}
