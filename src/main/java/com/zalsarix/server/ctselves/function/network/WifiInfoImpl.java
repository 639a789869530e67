/*
 * Holds one Wi-Fi network's fields as a mutable bean that the setters fill and IWifiInfo readers
 * consume, and carries it through an Intent as a Parcelable. writeToParcel and the private Parcel
 * constructor move the eleven fields in the same fixed order, with the three booleans as 0/1 ints,
 * so a new field must go into both at the same position. equals and hashCode cover every field,
 * including the password and the connected flag, so two objects for the same network stop being
 * equal once either of those changes.
 */
package com.zalsarix.server.ctselves.function.network;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * The IWifiInfo built by the Wi-Fi controller from a scan result, a saved configuration and the
 * current connection.
 */
public final class WifiInfoImpl implements IWifiInfo {
    private String ssid;
    private String name;
    private String bssid;
    private String securityType;
    private String encryptionDes;
    private String ipAddress;
    /**
     * The password has a setter but no getter here; it still travels in the parcel and counts in
     * equals and hashCode.
     */
    private String password;
    private int level;
    private boolean connected;
    private boolean saved;
    private boolean encrypted;

    /**
     * Every field starts as null, 0 or false until its setter runs.
     */
    public WifiInfoImpl() {
    }

    /**
     * A Parcel carries no field names, so this must read in exactly the order writeToParcel
     * writes; one swapped read would shift every later value, for example the name landing in
     * ssid.
     */
    private WifiInfoImpl(Parcel in) {
        ssid = in.readString();
        name = in.readString();
        bssid = in.readString();
        securityType = in.readString();
        encryptionDes = in.readString();
        ipAddress = in.readString();
        password = in.readString();
        level = in.readInt();
        // Any nonzero int reads back as true; writeToParcel only ever writes 1 or 0.
        connected = in.readInt() != 0;
        saved = in.readInt() != 0;
        encrypted = in.readInt() != 0;
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild the object, for example when
     * getParcelableExtra reads the network out of an Intent.
     */
    public static final Parcelable.Creator<WifiInfoImpl> CREATOR = new Parcelable.Creator<WifiInfoImpl>() {
        @Override
        public WifiInfoImpl createFromParcel(Parcel in) {
            return new WifiInfoImpl(in);
        }

        @Override
        public WifiInfoImpl[] newArray(int size) {
            return new WifiInfoImpl[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ssid);
        dest.writeString(name);
        dest.writeString(bssid);
        dest.writeString(securityType);
        dest.writeString(encryptionDes);
        dest.writeString(ipAddress);
        dest.writeString(password);
        dest.writeInt(level);
        dest.writeInt(connected ? 1 : 0);
        dest.writeInt(saved ? 1 : 0);
        dest.writeInt(encrypted ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    @Override
    public String name() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String bssid() {
        return bssid;
    }

    /**
     * address() and bssid() return the same field, so setBssid sets both.
     */
    @Override
    public String address() {
        return bssid;
    }

    public void setBssid(String bssid) {
        this.bssid = bssid;
    }

    @Override
    public String getSecurityType() {
        return securityType;
    }

    public void setSecurityType(String securityType) {
        this.securityType = securityType;
    }

    @Override
    public String encryptionDes() {
        return encryptionDes;
    }

    public void setEncryptionDes(String encryptionDes) {
        this.encryptionDes = encryptionDes;
    }

    @Override
    public String ip() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public int level() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    public boolean isConnected() {
        return connected;
    }

    /**
     * Because equals and hashCode include this flag, flipping it changes both results for an
     * object that is already stored in a list or set.
     */
    @Override
    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    @Override
    public boolean isSaved() {
        return saved;
    }

    public void setSaved(boolean saved) {
        this.saved = saved;
    }

    @Override
    public boolean isEncrypted() {
        return encrypted;
    }

    public void setEncrypted(boolean encrypted) {
        this.encrypted = encrypted;
    }

    /**
     * The instanceof check means another IWifiInfo implementation is never equal, even with
     * identical values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WifiInfoImpl)) {
            return false;
        }
        WifiInfoImpl other = (WifiInfoImpl) o;
        return level == other.level && connected == other.connected && saved == other.saved
                && encrypted == other.encrypted && Objects.equals(ssid, other.ssid)
                && Objects.equals(name, other.name) && Objects.equals(bssid, other.bssid)
                && Objects.equals(securityType, other.securityType)
                && Objects.equals(encryptionDes, other.encryptionDes)
                && Objects.equals(ipAddress, other.ipAddress) && Objects.equals(password, other.password);
    }

    @Override
    public int hashCode() {
        return Objects.hash(ssid, name, bssid, securityType, encryptionDes, ipAddress, password, level,
                connected, saved, encrypted);
    }

    @Override
    public String toString() {
        // bssid, ip and password are left out of this text.
        return "WifiInfoImpl{" + ssid + ", level=" + level + ", connected=" + connected + ", saved=" + saved
                + ", encrypted=" + encrypted + "}";
    }
}
