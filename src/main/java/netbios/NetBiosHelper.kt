package netbios

import android.annotation.SuppressLint
import android.content.Context
import android.net.wifi.WifiManager
import java.net.InetAddress

/**
 * The NetBIOS side of the neighbour scan: the name query packet, and the Wi-Fi address and netmask
 * with the walk over the hosts of that subnet. Addresses are ints in host order (first octet
 * highest); WifiManager reports them the other way round.
 */
@SuppressLint("StaticFieldLeak")
object NetBiosHelper {
    private var context: Context? = null

    /** NetBIOS node status (NBSTAT) query for the name "*". */
    val queryPacket: ByteArray = ByteArray(12) { if (it == 1 || it == 5) 1 else 0 } +
        byteArrayOf(0x20) + encodeName("*") + byteArrayOf(0x00, 0x00, 0x21, 0x00, 0x01)

    /** First-level encoding of a NetBIOS name: padded to 16 bytes, each nibble as 'A' + nibble. */
    private fun encodeName(name: String): ByteArray {
        val raw = name.toByteArray().copyOf(16)
        val out = ByteArray(32)
        for (i in 0 until 16) {
            out[2 * i] = ('A'.code + ((raw[i].toInt() shr 4) and 0x0F)).toByte()
            out[2 * i + 1] = ('A'.code + (raw[i].toInt() and 0x0F)).toByte()
        }
        return out
    }

    fun setContext(context: Context) {
        this.context = context.applicationContext
    }

    private fun wifi(): WifiManager =
        context!!.getSystemService(Context.WIFI_SERVICE) as WifiManager

    fun localIpInt(): Int = Integer.reverseBytes(wifi().connectionInfo.ipAddress)

    fun maskInt(): Int = Integer.reverseBytes(wifi().dhcpInfo.netmask)

    fun localAddress(): InetAddress = InetAddress.getByName(hostToString(localIpInt()))

    /** The number of host addresses of the subnet (without network and broadcast address). */
    fun hostCount(): Int = maxOf(maskInt().inv() - 1, 0)

    /** The host after addr in the subnet, or -1 when addr was the last one. */
    fun nextHost(addr: Int): Int {
        val network = localIpInt() and maskInt()
        val next = addr + 1
        return if ((next and maskInt()) == network && next != (network or maskInt().inv())) next else -1
    }

    fun hostToString(addr: Int): String =
        "${(addr ushr 24) and 0xFF}.${(addr ushr 16) and 0xFF}.${(addr ushr 8) and 0xFF}.${addr and 0xFF}"

    /** The key of a MAC in vendor.txt: its first three bytes, upper case, without separators. */
    fun formatMac(mac: String): String = mac.replace(":", "").replace("-", "").uppercase().take(6)
}
