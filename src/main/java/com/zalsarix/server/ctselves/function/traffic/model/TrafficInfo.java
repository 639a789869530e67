/*
 * Holds four traffic amounts as display strings (mobile and Wi-Fi, each per month and per day) and
 * carries them across Android Parcels. The no-argument constructor routes through the mask
 * constructor, so every field starts as "0MB". After that, the public fields and setters can
 * change any value, including to null. writeToParcel and the Parcel constructor must keep the same
 * field order: mobileMonth, mobileDay, wifiMonth, wifiDay. equals, hashCode and toString all cover
 * the four fields and accept nulls.
 */
package com.zalsarix.server.ctselves.function.traffic.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TrafficInfo implements Parcelable {
    /**
     * Android looks up this static field by name to rebuild instances from a Parcel; the null
     * passed in only picks the marker constructor.
     */
    public static final ParcelCreator CREATOR = new ParcelCreator(null);
    public String mobileMonth;
    public String mobileDay;
    public String wifiMonth;
    public String wifiDay;

    public final void setMobileDay(String mobileDay) {
        this.mobileDay = mobileDay;
    }

    public final void setMobileMonth(String mobileMonth) {
        this.mobileMonth = mobileMonth;
    }

    public final void setWifiDay(String wifiDay) {
        this.wifiDay = wifiDay;
    }

    public final void setWifiMonth(String wifiMonth) {
        this.wifiMonth = wifiMonth;
    }

    public TrafficInfo(String mobileMonth, String mobileDay, String wifiMonth, String wifiDay) {
        this.mobileMonth = mobileMonth;
        this.mobileDay = mobileDay;
        this.wifiMonth = wifiMonth;
        this.wifiDay = wifiDay;
    }

    /**
     * The marker is never read; it only gives this constructor a signature distinct from the
     * four-string one.
     */
    public TrafficInfo(String mobileMonth, String mobileDay, String wifiMonth, String wifiDay, int mask, DefaultConstructorMarker marker) {
        // Each bit of mask swaps its argument for "0MB": 1 is mobileMonth, 2 mobileDay, 4 wifiMonth,
        // 8 wifiDay. For example, mask = 5 defaults mobileMonth and wifiMonth and keeps the other
        // two.
        this((mask & 1) != 0 ? "0MB" : mobileMonth, (mask & 2) != 0 ? "0MB" : mobileDay, (mask & 4) != 0 ? "0MB" : wifiMonth, (mask & 8) != 0 ? "0MB" : wifiDay);
    }

    /** Every value defaults to "0MB". */
    public TrafficInfo() {
        // 15 is 1|2|4|8, so all four null arguments are replaced by "0MB".
        this(null, null, null, null, 15, null);
    }

    public final String getMobileDay() {
        return this.mobileDay;
    }

    public final String getMobileMonth() {
        return this.mobileMonth;
    }

    public final String getWifiDay() {
        return this.wifiDay;
    }

    public final String getWifiMonth() {
        return this.wifiMonth;
    }

    public static final class ParcelCreator implements Parcelable.Creator<TrafficInfo> {
        public ParcelCreator() {
        }

        public ParcelCreator(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @Override
        public TrafficInfo createFromParcel(Parcel parcel) {
            // Throws before anything is read if the parcel is null.
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new TrafficInfo(parcel);
        }

        @Override
        public TrafficInfo[] newArray(int i) {
            // Every slot of the new array is null until filled.
            return new TrafficInfo[i];
        }
    }

    @Override
    public int describeContents() {
        // 0 declares that no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Writes in the same order the Parcel constructor reads back; reordering either side would
        // swap values between fields.
        parcel.writeString(this.mobileMonth);
        parcel.writeString(this.mobileDay);
        parcel.writeString(this.wifiMonth);
        parcel.writeString(this.wifiDay);
    }

    public TrafficInfo(Parcel parcel) {
        // Java evaluates arguments left to right, so the four reads fill the fields in written
        // order; a null written out comes back as null, not "0MB".
        this(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
    }

    @Override
    public String toString() {
        return "TrafficInfo(mobileMonth=" + this.mobileMonth + ", mobileDay=" + this.mobileDay + ", wifiMonth=" + this.wifiMonth + ", wifiDay=" + this.wifiDay + ')';
    }

    @Override
    public int hashCode() {
        String str = this.mobileMonth;
        int i = 0;
        // Folds the fields with multiplier 31, counting null as 0; with all four fields null the
        // result is 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.mobileDay;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.wifiMonth;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.wifiDay;
        if (str4 != null) {
            i = str4.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrafficInfo)) {
            return false;
        }
        TrafficInfo trafficInfo = (TrafficInfo) obj;
        // Intrinsics.areEqual treats two nulls as equal, matching hashCode's null handling.
        if (!Intrinsics.areEqual(this.mobileMonth, trafficInfo.mobileMonth)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mobileDay, trafficInfo.mobileDay)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wifiMonth, trafficInfo.wifiMonth)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wifiDay, trafficInfo.wifiDay)) {
            return false;
        }
        return true;
    }
}
