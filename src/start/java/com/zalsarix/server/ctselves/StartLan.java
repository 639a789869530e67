package com.zalsarix.server.ctselves;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;

import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.nio.ByteBuffer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command's LAN, for the device scan. Step lan:ADDR/PREFIX gives the Wi-Fi connection
 * that address and netmask (WifiInfo and DhcpInfo), e.g. 10.213.0.1/24: the subnet the scan walks.
 */
final class StartLan {
    private StartLan() {
    }

    static void apply(String command) throws Exception {
        String[] part = command.split("/");
        InetAddress address = InetAddress.getByName(part[0]);
        int prefix = Integer.parseInt(part[1]);
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi.getConnectionInfo()).setInetAddress(address);
        // Android reports both with the first octet in the lowest byte.
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.ipAddress = Integer.reverseBytes(ByteBuffer.wrap(address.getAddress()).getInt());
        dhcp.netmask = Integer.reverseBytes(prefix == 0 ? 0 : -1 << (32 - prefix));
        shadowOf(wifi).setDhcpInfo(dhcp);
        System.out.println("(lan) " + command);
    }
}
