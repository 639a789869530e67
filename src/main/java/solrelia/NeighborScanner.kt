/*
 * Finds devices on the local subnet in two passes. First it sends a NetBIOS name query to every
 * host address derived from the local IP and mask. Then it polls the `ip neighbor` table until the
 * output stops changing and turns its lines into DevInfo records. start cancels any earlier run
 * and launches two concurrent coroutines. One lists the subnet's host addresses for scanStart; the
 * other runs the probe pass, waits a second, runs the table pass and reports scanOver with the
 * collected devices. The device and host lists belong to the instance, so both coroutines and
 * later runs share them.
 */
package solrelia

import android.system.ErrnoException
import android.system.Os
import android.util.Log
import app.report.NetworkUtils
import com.zalsarix.server.ctselves.App
import com.zalsarix.server.ctselves.function.networkdefense.wifi_defense.engine.model.DevInfo
import com.zalsarix.server.ctselves.utils.shell.ShellUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import model.MacInfo
import netbios.NetBiosHelper
import wifi.vendor.MacVendorHelper
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.NetworkInterface
import kotlin.coroutines.coroutineContext

class NeighborScanner {

    /**
     * Receives scanStart, one scanOne per newly seen device, and scanOver; with a null listener
     * results are still collected but not reported.
     */
    var listener: ScanListener? = null

    /**
     * Jobs of the current run, kept so cancelJobs and the next start can stop them.
     */
    private var overJob: Job? = null
    private var startJob: Job? = null

    init {
        NetBiosHelper.setContext(App.app)
        // Failures of the interface lookup are only printed, so constructing the scanner does not
        // fail because of it.
        try {
            NetworkInterface.getByInetAddress(NetBiosHelper.localAddress())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends one query datagram and returns without reading a reply, and every failure, including
     * an unresolvable address, is swallowed. Sending to a LAN address makes the kernel resolve it,
     * so live hosts can show up in the neighbor table read later.
     */
    private fun sendNbQuery(addr: String) {
        Log.d("mars", "udp enter")
        var sock: DatagramSocket? = null
        try {
            sock = DatagramSocket()
            val ip = InetAddress.getByName(addr)
            val buf = NetBiosHelper.queryPacket
            // 137 is the NetBIOS name service port
            val packet = DatagramPacket(buf, buf.size, ip, 137)
            sock.soTimeout = 200
            sock.send(packet)
        } catch (e: Exception) {
        } finally {
            try {
                sock?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Devices reported so far; nothing here clears them between runs.
     */
    private val devices = mutableListOf<DevInfo>()
    private val probedHosts = mutableListOf<String>()
    private val neighborHosts = mutableListOf<String>()

    private fun parseNeighbor(neighbor: String): DevInfo? {
        val neighborInfos = neighbor.split(Regex("\\s+"))
        if (neighborInfos.size > 4) {
            try {
                val ip = neighborInfos[0]
                val mac = neighborInfos[4]
                val state = neighborInfos[5]
                if (mac != "00:00:00:00:00:00" && NetworkUtils.isIpv4Address(ip)) {
                    val formMac = NetBiosHelper.formatMac(mac)
                    // An unknown vendor falls back to a MacInfo with vendor Unknown, and the
                    // DevInfo keeps the MAC as printed while only the lookup uses the formatted
                    // form.
                    val info = MacVendorHelper.getMacInfo(formMac) ?: MacInfo(
                        formMac,
                        "Unknown",
                        MacInfo.defaultValue()
                    )
                    return DevInfo(mac, ip, info.vendor, info.macType)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return null
    }

    /**
     * Appends the listed tool directories to the process PATH so the shell can find `ip`. A
     * directory is skipped when its text already appears anywhere in PATH.
     */
    private fun extendPath() {
        val paths = arrayOf(
            "/oem/bin",
            "/sbin",
            "/product/bin",
            "/vgc/bin",
            "/apex/com.android.runtime/bin",
            "/system/bin",
            "/system/xbin",
            "/odm/bin",
            "/vendor/bin",
            "/vendor/xbin"
        )
        val path = StringBuilder(Os.getenv("PATH"))
        for (p in paths) {
            if (!path.contains(p)) {
                path.append(":").append(p)
            }
        }
        try {
            Os.setenv("PATH", path.toString(), true)
        } catch (ex: ErrnoException) {
            ex.printStackTrace()
        }
    }

    private suspend fun scanSubnet() {
        try {
            var addr = NetBiosHelper.localIpInt() and NetBiosHelper.maskInt()
            val hostCount = NetBiosHelper.hostCount()
            for (i in 1..hostCount) {
                // A cancelled scan (cancelJobs, or a new start) sends no more probes.
                if (!coroutineContext.isActive) return
                addr = NetBiosHelper.nextHost(addr)
                if (addr != -1) {
                    val ip = NetBiosHelper.hostToString(addr)
                    var probe = false
                    // The address is queried whether or not it was probed before; the list only
                    // records it once.
                    probedHosts.forEach {
                        if (it == ip) {
                            probe = true
                        }
                    }
                    if (!probe) {
                        probedHosts.add(ip)
                    }
                    try {
                        sendNbQuery(ip)
                    } catch (e: Exception) {
                        return
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private suspend fun scanByCommand() {
        try {
            extendPath()
            // Reads the table once a second and counts consecutive identical reads. With outputs
            // A, A, A, A the counter reaches 1, 2, 3, so the fourth read is parsed. Output that
            // keeps changing keeps the loop running until the job is cancelled.
            var same = 0
            var result: String? = ""
            while (true) {
                val thisResult = ShellUtils.Sh.run("ip neighbor").toString()
                val finish = result.equals(thisResult)
                result = thisResult
                // parse once the neighbor table has stayed the same for several reads
                if (finish) {
                    same++
                    if (same > 2) {
                        val neighbors = result.split("\n")
                        neighbors.forEach {
                            Log.d("mars", "split is $it")
                            parseNeighbor(it)?.let { info ->
                                var exists = false
                                // Duplicates are judged by DevInfo equality, so only entries not
                                // seen before reach scanOne.
                                devices.forEach {
                                    if (info == it) {
                                        exists = true
                                        return@forEach
                                    }
                                }
                                if (!exists) {
                                    devices.add(info)
                                    listener?.scanOne(info)
                                    Log.d("mars", "task add one $info")
                                }
                            }
                        }
                        break
                    }
                } else {
                    same = 0
                    result = thisResult
                }
                delay(1000)
            }
        } catch (e: CancellationException) {
            // A cancelled scan ends here, so it reports no scanOver.
            throw e
        } catch (e: Throwable) {
            // Any other failure, including a failed shell run, is printed, and the caller still
            // reports scanOver.
            e.printStackTrace()
        }
    }

    fun start() {
        // Cancelling first stops a previous run. The two launches below then run concurrently, so
        // scanStart is not ordered against the probe and table passes.
        cancelJobs()
        val scanScope = GlobalScope
        // Lists the subnet addresses on the IO dispatcher, adding each only once. The list goes to
        // scanStart even if enumeration threw part way.
        startJob = scanScope.launch(Dispatchers.IO) {
            try {
                var addr = NetBiosHelper.localIpInt() and NetBiosHelper.maskInt()
                Log.d("mars", "hostcount is ${NetBiosHelper.hostCount()}")
                val hostCount = NetBiosHelper.hostCount()
                for (i in 1..hostCount) {
                    addr = NetBiosHelper.nextHost(addr)
                    if (addr != -1) {
                        val ip = NetBiosHelper.hostToString(addr)
                        var probe = false
                        neighborHosts.forEach {
                            if (it == ip) {
                                probe = true
                            }
                        }
                        if (!probe) {
                            neighborHosts.add(ip)
                        }
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            listener?.scanStart(neighborHosts)
        }
        // scanOver fires only when both passes return normally; a cancellation during either pass
        // or the delay skips it.
        overJob = scanScope.launch {
            scanSubnet()
            delay(1000)
            scanByCommand()
            listener?.scanOver(devices)
        }
    }

    /**
     * Cancellation takes effect when the scan loops check it between probes and at each delay, so
     * a send already in progress completes.
     */
    fun cancelJobs() {
        overJob?.cancel()
        startJob?.cancel()
    }

}
