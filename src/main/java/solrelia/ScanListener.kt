package solrelia

import com.zalsarix.server.ctselves.function.networkdefense.wifi_defense.engine.model.DevInfo

/** Progress of a LAN neighbour scan (NeighborScanner, through NbScanEngine). */
interface ScanListener {
    fun scanStart(hosts: List<String>)
    fun scanOne(dev: DevInfo)
    fun scanOver(devs: List<DevInfo>)
}
