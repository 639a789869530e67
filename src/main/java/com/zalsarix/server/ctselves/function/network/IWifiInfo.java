package com.zalsarix.server.ctselves.function.network;

import android.os.Parcelable;

/**
 * One Wi-Fi network as the screens see it: from the scan results, the saved configurations and
 * the current connection. getSsid() is the system's quoted form ("\"Home\""), name() the plain
 * name. Implementations have value equality (lists are de-duplicated with contains).
 */
public interface IWifiInfo extends Parcelable {

    String getSsid();

    String name();

    /** Signal strength in dBm (negative). */
    int level();

    boolean isConnected();

    void setConnected(boolean connected);

    boolean isSaved();

    boolean isEncrypted();

    /** Short encryption name (WEP, WPA, WPA2, WPA3), or null for an open network. */
    String encryptionDes();

    /** The scan's capability text, e.g. "[WPA2-PSK-CCMP][ESS]". */
    String getSecurityType();

    String ip();

    String bssid();

    /** The access point's address (its BSSID). */
    String address();
}
