/*
 * Groups small device and UI checks that each stand alone: picking a local IP address from
 * interfaces that are up and not loopback, validating dotted IPv4 text, converting dp to pixels by
 * screen density, and testing whether an Activity or the active network is usable. The methods
 * share no state, so they may be called in any order. Failures inside the network methods end in
 * an empty string or false rather than an exception.
 */
package app.report

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException
import java.util.LinkedList
import java.util.regex.Pattern

object NetworkUtils {
    /**
     * Returns the first matching address from the reversed list. It returns an empty string when
     * nothing matches or when enumerating the interfaces throws SocketException.
     */
    fun getLocalIpAddress(ipv4: Boolean): String {
        try {
            val interfaces = NetworkInterface.getNetworkInterfaces()
            val addrList = LinkedList<InetAddress>()
            while (interfaces.hasMoreElements()) {
                val iface = interfaces.nextElement()
                if (iface.isUp) {
                    if (iface.isLoopback) {
                        continue
                    }
                    val inetAddresses = iface.inetAddresses
                    while (inetAddresses.hasMoreElements()) {
                        val inetAddress = inetAddresses.nextElement()
                        // addFirst reverses the enumeration order, so the address enumerated last
                        // on the last interface is tested first.
                        addrList.addFirst(inetAddress)
                    }
                }
            }
            for (addr in addrList) {
                if (!addr.isLoopbackAddress) {
                    val ipAddress = addr.hostAddress
                    val isV4 = ipAddress.indexOf(':') < 0 // no colon means an IPv4 address
                    if (ipv4 && isV4) {
                        return ipAddress
                    } else if (!ipv4 && !isV4) {
                        // strip the IPv6 scope id
                        val startIndex = ipAddress.indexOf('%')
                        // For example, fe80::1%wlan0 becomes FE80::1. An address without a percent
                        // sign is only uppercased.
                        return if (startIndex < 0) ipAddress.toUpperCase() else ipAddress.substring(0, startIndex).toUpperCase()
                    }
                }
            }
        } catch (ex: SocketException) {
            ex.printStackTrace()
        }
        return ""
    }

    /**
     * Checks whether the input is a dotted IPv4 address with four segments of 0-255.
     */
    fun isIpv4Address(input: String): Boolean {
        if (input.length < 7 || input.length > 15) {
            return false
        }
        val regexIPPattern = "\\."
        // Kotlin's split keeps trailing empty strings, so 10.20.30. yields four parts with an
        // empty last one, which the empty-segment test below rejects.
        val ipSegs = Regex(regexIPPattern).split(input, 0)
        if (ipSegs.size == 4) {
            var i = 0
            while (i < 4) {
                // The length test is needed because [0-9]* also matches an empty string.
                if (isDigitsOnly(ipSegs[i]) && ipSegs[i].length != 0) {
                    if (ipSegs[i].toInt() > 255 || ipSegs[i].toInt() < 0) {
                        return false
                    }
                    i++
                } else {
                    return false
                }
            }
        } else {
            return false
        }
        return true
    }

    fun isDigitsOnly(str: String): Boolean {
        // The whole string must consist of ASCII digits, and an empty string counts as digits
        // only.
        val p = Pattern.compile("[0-9]*")
        return p.matcher(str).matches()
    }

    /**
     * 根据分辨率将dp转换成px
     */
    fun dpToPx(context: Context, dpValue: Int): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5, plus 0.5 is 28.0, which becomes 28.
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * Activity是否还活着，注意判断的时候是传入getActivity或者getOwnerActivity，而不是fragment
     */
    fun isActivityAlive(activity: Activity?): Boolean {
        // isDestroyed exists only from API 17, so on older versions an Activity that is not
        // finishing counts as alive.
        return if (activity == null) {
            false
        } else if (activity.isFinishing) {
            return false
        } else Build.VERSION.SDK_INT < 17 || !activity.isDestroyed
    }

    @SuppressLint("MissingPermission")
    fun isNetworkConnected(context: Context?): Boolean {
        try {
            if (context != null) {
                val mConnectivityManager = context
                        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // With no active network the info is null and the method falls through to false.
                // Any exception, such as from the cast, also ends in false.
                val mNetworkInfo = mConnectivityManager.activeNetworkInfo
                if (mNetworkInfo != null) {
                    return mNetworkInfo.isConnectedOrConnecting
                }
            }
        } catch (e: Exception) {
        }
        return false
    }
}
