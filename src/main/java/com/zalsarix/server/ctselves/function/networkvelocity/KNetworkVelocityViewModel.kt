/*
 * Runs a three-step network speed check (ping, then download, then upload) on an IO coroutine and
 * publishes each step's progress and result through LiveData for a view to observe. startCheck
 * drives the steps in order. Each step's blocking helper returns a number, and zero marks failure.
 * The first failure clears the shown results, sets the bottom state, raises the error dialog and
 * stops the check. Download and upload URLs come from stored preferences, with built-in fallbacks.
 * The view model also listens for Wi-Fi state and cancels a running check when Wi-Fi is switched
 * off.
 */
package com.zalsarix.server.ctselves.function.networkvelocity

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalsarix.server.ctselves.utils.log.DebugLog
import com.zalsarix.server.ctselves.function.network.NetworkType as NetworkState
import app.netutil.WifiStateListener
import app.netutil.WifiStateHolder
import com.zalsarix.server.ctselves.utils.prefs.PreferenceHolder
import app.report.ByteUnits
import app.report.HttpClientHolder
import app.report.runSafely
import com.zalsarix.server.ctselves.App
import com.zalsarix.server.ctselves.R
import com.zalsarix.server.ctselves.common.base.BaseAdViewModel
import com.zalsarix.server.ctselves.function.network.WifiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.internal.closeQuietly
import okio.BufferedSink
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.min
import kotlin.random.Random

class KNetworkVelocityViewModel : BaseAdViewModel(), WifiStateListener {

    /**
     * Kept so onStateChanged can cancel the running check; each startCheck call overwrites it
     * without cancelling an earlier job.
     */
    private var mCurrentCheckJob: Job? = null
    /**
     * Holds a string resource id that startCheck switches per step: scanning, downloading, then
     * uploading.
     */
    val mLoadingDes = MutableLiveData<Int>(R.string.scan_ing)
    val mLoadingVisibility = MutableLiveData<Int>(View.GONE)

    val mPingResult = MutableLiveData<ResultItemNode>()
    val mDownloadResult = MutableLiveData<ResultItemNode>()
    val mUploadResult = MutableLiveData<ResultItemNode>()


    val mNetworkState = MutableLiveData<NetworkState>()
    val mBottomState = MutableLiveData<Boolean>()
    val mShowErrorDialog = MutableLiveData<Boolean>()

    /**
     * Registered here and unregistered in onCleared, so the holder drops this listener once the
     * view model is cleared.
     */
    init {
        WifiStateHolder.getInstance().register(this)
    }

    private fun getDownloadUrl():String {
        val instance = PreferenceHolder.get(App.instance())
        // Random.nextInt(0, size) picks an index in [0, size), so each stored URL is equally
        // likely; a single entry is used directly.
        var array = instance.prefs.getStringArray(URL_LIST, arrayOf(""))
        var backUrl = instance.prefs.getString(BACKUP_URL, "")
        val downloadUrl = if (array.isNotEmpty()) {
            // The stored list defaults to a single empty string. An empty entry, or an empty list
            // with no backup URL, falls through to the built-in URL below.
            if (array.size == 1) array[0] else array[Random.nextInt(0,array.size)]
        } else {
            backUrl
        }
        // TextUtils.isEmpty treats null like an empty string, so a null backup value also reaches
        // the built-in URL; the trailing !! only asserts a non-null String for the return type.
        return if(TextUtils.isEmpty(downloadUrl)) {
            "https://cdn.vendor.example/app/wifispeedtest"
        } else {
            downloadUrl
        }!!
    }


    /**
     * Streams the download body into a reusable 8 KB buffer, counts the bytes, and turns the count
     * and the elapsed time into megabytes per second. If the call fails and no bytes arrive, total
     * stays 0 and the result is 0, which startCheck treats as failure.
     */
    private fun getDownloadValue():Float {
        val downloadUrl = getDownloadUrl()
        var readCount = 0
        var buff = ByteArray(8192)
        var inputStream: InputStream? = null
        var total = 0L
        val start = System.currentTimeMillis()
        val request = Request.Builder().tag("download").url(downloadUrl)
            .get().build()
        val httpClient = HttpClientHolder.getClient()
        val call = httpClient.newCall(request)
        runSafely({ val response = call.execute()
            inputStream = response.body?.byteStream()
            try {
                while (inputStream != null) {
                    // Caps the measurement at 30 seconds so a large file or a slow link cannot
                    // keep the check running indefinitely.
                    if ((System.currentTimeMillis() - start) > 30 * 1000) {
                        break
                    }
                    readCount = inputStream!!.read(buff)
                    // read returns -1 at the end of the stream, which ends the loop.
                    if (readCount > 0) {
                        total += readCount
                    } else {
                        break
                    }
                }
            } finally {
                response.closeQuietly()
            }
        })

        val end = System.currentTimeMillis()
        val downloadSpendMegabytes = ByteUnits.bytesToMegabytes(total)
        // Megabytes per millisecond times 1000 gives MB/s; for example, 60 MB in 12000 ms gives
        // 1000*60/12000 = 5. Locale.US keeps the decimal point a dot, so toFloat can parse the
        // formatted text.
        val downloadSpeed = DecimalFormat("0.#", DecimalFormatSymbols(Locale.US)).format(1000 * downloadSpendMegabytes / (end - start))
        return downloadSpeed.toFloat()
    }

    /**
     * The request body itself does the timing. Executing the call makes OkHttp invoke writeTo,
     * which records the start time and the bytes written. Only then can getAverageSpeed be read.
     */
    private fun getUploadAverage():Float {
        val uploadUrl = getUploadUrl()
        DebugLog.log("upload::start")
        val uploadRequestBody = UploadRequestBody()
        val request = Request.Builder().url(uploadUrl).tag("upload")
            .post(uploadRequestBody).build()

        val httpClient = HttpClientHolder.getClient()
        val call = httpClient.newCall(request)
        runSafely({
            DebugLog.log("upload::execute")
            val response = call.execute()
            DebugLog.log("upload::closeQuietly")
            response.body?.closeQuietly()
        }, {
            // The second lambda logs the throwable it is given and prints its stack trace.
            DebugLog.log("upload::error::" + it.message)
            it.printStackTrace()
        })

        DebugLog.log("upload::getAverage")
        // Must come after execute, because startTime and bytesRead are set only while writeTo
        // runs.
        return uploadRequestBody.getAverageSpeed()
    }

    private fun getUploadUrl(): String {
        val instance = PreferenceHolder.get(App.instance())
        var uploadUrl = instance.prefs.getString(UPLOAD_URL, "") as String
        if(TextUtils.isEmpty(uploadUrl)) {
            uploadUrl = "https://cmapi.vendor.example/wifi/upload"
        }
        return uploadUrl
    }

    /**
     * Runs the system ping binary, gathers its output into one string, and returns the round-trip
     * time of the first reply in milliseconds. It returns 0 when there is no reply time or an
     * IOException occurs.
     */
    private fun pingTask():Float {
        val runtime = Runtime.getRuntime()
        var proc: Process? = null
        var bufferReader: BufferedReader? = null
        val ping = StringBuilder()
        try {
            val ip = "www.baidu.com"
            // -c 3 sends three echo requests; only the first "time=" in the combined output is
            // read.
            proc = runtime.exec("/system/bin/ping -c 3 $ip")
            bufferReader = BufferedReader(InputStreamReader(proc.inputStream))
            var line = bufferReader!!.readLine()
            while (line != null) {
                ping.append(
                    """
                $line
                """.trimIndent()
                )
                line = bufferReader.readLine()
            }
            line = ping.toString()
            if (line.contains("time=")) {
                val temp = line.indexOf("time=")
                // Takes the four characters after "time="; for example, "time=23.4 ms" yields
                // "23.4", which parses to 23.4f.
                line = line.substring(temp + 5, temp + 9)
                return line.toFloat()
            }
        } catch (ioe: IOException) {
            ioe.printStackTrace()
        } finally {
            try {
                if (bufferReader != null) {
                    bufferReader.close()
                }
            } catch (eo: Exception) {
                eo.printStackTrace()
            }
        }
        return 0f
    }

    private fun showErrorDialog() {
        mShowErrorDialog.postValue(true)
    }


    override fun onCleared() {
        isDestroy = true
        WifiStateHolder.getInstance().unregister(this)
        super.onCleared()
    }

    var isDestroy = false

    /**
     * Only DISABLED is handled. It cancels the running check, posts state 0 for all three results,
     * and posts the NONE network state.
     */
    override fun onStateChanged(state: WifiState) {
        if (state == WifiState.DISABLED) {
            mCurrentCheckJob?.cancel()
            mPingResult.postValue(ResultItemNode(0))
            mDownloadResult.postValue(ResultItemNode(0))
            mUploadResult.postValue(ResultItemNode(0))
            mNetworkState.postValue(NetworkState.NONE)
        }
    }

    // state: 0 = cleared, 1 = measuring, 2 = finished
    data class ResultItemNode(var state: Int, var value: Float? = null)

    /**
     * Each step posts a fresh node at state 1 and runs its blocking helper. It then sets that same
     * node to state 2 with the value and posts it again. finish runs only after all three steps
     * return non-zero values.
     */
    fun startCheck(finish: () -> Unit) {
        mCurrentCheckJob = viewModelScope.launch(Dispatchers.IO) {
            val pingResult = ResultItemNode(1)
            mLoadingDes.postValue(R.string.scan_ing)
            mLoadingVisibility.postValue(View.VISIBLE)
            mPingResult.postValue(pingResult)
            val pingValue = pingTask()
            // Wi-Fi going off cancels the job while a step blocks; its result then goes nowhere.
            ensureActive()
            pingResult.state = 2
            pingResult.value = pingValue
            // A zero result means the step failed. Every result shown so far is reset to state 0,
            // the loading view is hidden, and the bottom state and error dialog are raised before
            // the coroutine returns.
            if (pingValue == 0f) {
                mLoadingVisibility.postValue(View.GONE)
                mPingResult.postValue(ResultItemNode(0))
                mBottomState.postValue(true)
                showErrorDialog()
                return@launch
            } else {
                mPingResult.postValue(pingResult)
            }


            val downloadResult = ResultItemNode(1)
            mLoadingDes.postValue(R.string.download_ing)
            mDownloadResult.postValue(downloadResult)
            val downloadValue = getDownloadValue()
            ensureActive()
            downloadResult.value = downloadValue
            downloadResult.state = 2
            if (downloadValue == 0f) {
                mLoadingVisibility.postValue(View.GONE)
                mPingResult.postValue(ResultItemNode(0))
                mDownloadResult.postValue(ResultItemNode(0))
                mBottomState.postValue(true)
                showErrorDialog()
                return@launch
            } else {
                mDownloadResult.postValue(downloadResult)
            }

            mLoadingDes.postValue(R.string.upload_ing)
            val uploadResult = ResultItemNode(1)
            mUploadResult.postValue(uploadResult)
            val uploadAverage = getUploadAverage()
            ensureActive()
            uploadResult.value = uploadAverage
            uploadResult.state = 2
            if (uploadAverage == 0f) {
                mLoadingVisibility.postValue(View.GONE)
                mPingResult.postValue(ResultItemNode(0))
                mDownloadResult.postValue(ResultItemNode(0))
                mUploadResult.postValue(ResultItemNode(0))
                mBottomState.postValue(true)
                showErrorDialog()
            } else {
                mUploadResult.postValue(uploadResult)
                // finish is called on the main dispatcher because it runs caller code, possibly UI
                // code, while this coroutine runs on IO.
                withContext(Dispatchers.Main) {
                    finish()
                }
            }
        }
    }

    /**
     * Inner class, so each instance belongs to this view model. It tracks its own write start time
     * and byte count for getAverageSpeed.
     */
    inner class UploadRequestBody(): RequestBody() {
        private var startTime: Long = 0
        private var bytesRead = 0L

        override fun contentType() = "multipart/form-data".toMediaType()

        // Writes zero-filled chunks until the declared length is reached or 10 seconds have passed
        override fun writeTo(sink: BufferedSink) {
            DebugLog.log("upload::writeTo::start")
            startTime = System.currentTimeMillis()
            val totalBytes = contentLength()
            val data = ByteArray(8192)
            // Starting at the full buffer size guarantees the first chunk is written.
            var readCount = data.size
            while (readCount > 0) {
                if ((System.currentTimeMillis() - startTime) > 10 * 1000) {
                    break
                }
                sink.write(data, 0, readCount)
                bytesRead += readCount
                // Writes the lesser of 8192 and the bytes still owed; with 500 MiB declared, that
                // is 64,000 full chunks, and readCount reaches 0 once bytesRead equals the
                // declared length.
                readCount = min(data.size.toLong(), (totalBytes - bytesRead)).toInt()
                DebugLog.log("upload::writeTo::while::${readCount}")
            }
            DebugLog.log("upload::writeTo::average")
        }

        override fun contentLength(): Long {
            // 1024*1024*500 = 524,288,000 bytes, declared up front as the body length.
            return 1024 * 1024 * 500L
        }

        fun getAverageSpeed():Float{
            val currentTimeMillis = System.currentTimeMillis()
            val uploadSpendMegabytes =
                ByteUnits.bytesToMegabytes(bytesRead)
            // Measures from the writeTo start to the moment of this call, using the same MB-per-ms
            // times 1000 formula as the download step.
            val uploadSpeed = DecimalFormat("0.#", DecimalFormatSymbols(Locale.US)).format(1000 * uploadSpendMegabytes / (currentTimeMillis - startTime))
            return uploadSpeed.toFloat()
        }
    }

    companion object {
        /**
         * Preference keys read by getDownloadUrl and getUploadUrl.
         */
        const val URL_LIST = "key_download_list"
        const val BACKUP_URL = "key_backup_download_url"
        const val UPLOAD_URL = "key_upload_url"

        const val PAGE_DEFAULT = "page_default"
    }
}
