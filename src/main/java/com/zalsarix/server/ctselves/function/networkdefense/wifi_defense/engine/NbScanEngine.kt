/*
 * Runs one NeighborScanner at a time behind a lazily created shared instance. Call setListener
 * before restartScan, because the listener is copied only when a new scanner is created.
 */
package com.zalsarix.server.ctselves.function.networkdefense.wifi_defense.engine

import solrelia.NeighborScanner
import solrelia.ScanListener

class NbScanEngine{

    private var task : NeighborScanner? = null
    private var listener : ScanListener? = null

    fun setListener(listener: ScanListener) {
        this.listener = listener
    }
    companion object{
        private val instanceLazy by lazy(LazyThreadSafetyMode.SYNCHRONIZED){NbScanEngine()}
        fun getInstance() = instanceLazy
    }


    fun restartScan(){
        // The previous scanner's jobs are cancelled before a fresh one replaces it.
        task?.cancelJobs()
        task = NeighborScanner()
        task?.listener = listener
        task?.start()
    }
    fun stopScan(){
        task?.cancelJobs()
    }
}
