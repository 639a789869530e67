/*
 * Reads the IWifiInfo passed in by start, hands it to KNetworkDetailViewModel and then mirrors the
 * view model's LiveData: data fills a plain text list, bottomState drives the tvBottom button, and
 * cdState together with the connection flag decides the unchecked header. The button's idle,
 * password-error and linked states are wired to connect, ask for the password and disconnect.
 * onResume runs checkInCd again so the header reflects a safety check finished on the other
 * screen.
 */
package com.zalsarix.server.ctselves.function.networkdetail

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.report.NetworkUtils
import app.report.gone
import app.report.visible
import com.zalsarix.server.ctselves.R
import com.zalsarix.server.ctselves.common.base.BaseActivity
import com.zalsarix.server.ctselves.databinding.AppActivityNetworkDetailBinding
import com.zalsarix.server.ctselves.function.network.IWifiInfo
import com.zalsarix.server.ctselves.function.networkdetail.KNetworkDetailBottomBtn.Companion.STATE_IDLE
import com.zalsarix.server.ctselves.function.networkdetail.KNetworkDetailBottomBtn.Companion.STATE_LINKED
import com.zalsarix.server.ctselves.function.networkdetail.KNetworkDetailBottomBtn.Companion.STATE_PASSWORD_ERROR
import com.zalsarix.server.ctselves.function.safetyopt.KSafetyOptActivity

/**
 * One Wi-Fi network: its name, signal, encryption (and for the connected one its link speed, IP
 * and MAC), with the bottom button that connects (open or saved network, or after asking the
 * password), shows linking / linked / wrong password, and disconnects.
 */
class KNetworkDetailActivity : BaseActivity<KNetworkDetailViewModel, AppActivityNetworkDetailBinding>() {

    companion object {
        private const val KEY_WIFI_INFO = "key_wifi_info"
        private const val SOURCE = "network_detail"

        /**
         * The network goes in as a Parcelable extra, which works because IWifiInfo extends
         * Parcelable; initView reads it back under the same key.
         */
        fun start(activity: Activity, info: IWifiInfo) {
            val intent = Intent(activity, KNetworkDetailActivity::class.java)
            intent.putExtra(KEY_WIFI_INFO, info)
            activity.startActivity(intent)
        }
    }

    private val mInfoAdapter = InfoAdapter()

    override fun getBindLayout(): Int = R.layout.app_activity_network_detail

    override fun getViewModelClass(): Class<KNetworkDetailViewModel> = KNetworkDetailViewModel::class.java

    override fun initView() {
        @Suppress("DEPRECATION")
        val info = intent.getParcelableExtra<IWifiInfo>(KEY_WIFI_INFO)
        // With no network there is nothing to show, so the screen closes and returns before the
        // view model is touched.
        if (info == null) {
            finish()
            return
        }
        viewModel.bindWifiInfo(info)

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = mInfoAdapter
        // Registers one action per button state: idle connects, password error asks for the
        // password again, and linked disconnects.
        binding.tvBottom.bindCallback(STATE_IDLE) { connect() }
        binding.tvBottom.bindCallback(STATE_PASSWORD_ERROR) { askPassword() }
        binding.tvBottom.bindCallback(STATE_LINKED) { viewModel.disConnection() }
        binding.tvCheck.setOnClickListener {
            // From Kotlin, KSafetyOptActivity.Companion names the Java nested class, not its static
            // field; the launcher is stateless, so a new one does the same.
            viewModel.currWifiInfo?.let { KSafetyOptActivity.Companion().start(this, it, SOURCE) }
        }

        viewModel.data.observe(this) { mInfoAdapter.setData(it) }
        // The header is recomputed on every bottom-state change as well as on cdState changes,
        // because it reads both the connection flag and cdState.
        viewModel.bottomState.observe(this) {
            binding.tvBottom.changeState(it)
            updateErrorHeader()
        }
        viewModel.cdState.observe(this) { updateErrorHeader() }

        // These loads start only after the observers above are attached, and their results come
        // back through that LiveData.
        viewModel.checkBottomState()
        viewModel.checkInCd()
        viewModel.loadData()
    }

    override fun onResume() {
        super.onResume()
        // Back from the safety check: the network may be checked now.
        viewModel.checkInCd()
    }

    /** The unchecked-network header, for the connected network not checked lately. */
    private fun updateErrorHeader() {
        // The header shows only for a connected network whose cdState is not true; a cdState that
        // is still null counts as unchecked, so the header can show until checkInCd posts a value.
        if (viewModel.currWifiInfo?.isConnected() == true && viewModel.cdState.value != true) {
            binding.tvErrorDes.setText(R.string.network_detail_unchecked)
            binding.llErrorHeader.visible()
        } else {
            binding.llErrorHeader.gone()
        }
    }

    private fun connect() {
        // The order of the branches matters: an open network connects at once even if it is saved,
        // an encrypted saved network reconnects without a password, and only an encrypted unsaved
        // one asks for the password.
        when {
            !viewModel.isEncryption() -> viewModel.connection()
            viewModel.isSaved() -> viewModel.connectionSavedWifi()
            else -> askPassword()
        }
    }

    private fun askPassword() {
        // The dialog's callback passes the typed password straight to the view model to connect.
        KWifiInputPasswordDialog(viewModel.wifiName(), SOURCE) { password ->
            viewModel.connectionByPassword(password)
        }.show(this)
    }

    /** The info rows, one text line each. */
    private class InfoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * setData replaces the whole list at once and notifyDataSetChanged redraws every row.
         */
        private var rows: List<String> = emptyList()

        fun setData(data: List<String>) {
            rows = data
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = rows.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val text = TextView(parent.context)
            // The dp value is turned into pixels once, and the vertical padding is half of it by
            // integer division, for example 42 px on the sides and 21 px above and below.
            val padding = NetworkUtils.dpToPx(parent.context, 16)
            text.setPadding(padding, padding / 2, padding, padding / 2)
            text.textSize = 15F
            // In Kotlin 0xFF333333 exceeds Int.MAX_VALUE and is a Long literal, so toInt() is
            // needed to get the ARGB color int.
            text.setTextColor(0xFF333333.toInt())
            text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // The row needs no fields beyond itemView, so an anonymous ViewHolder is enough;
            // onBindViewHolder casts itemView back to a TextView.
            return object : RecyclerView.ViewHolder(text) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = rows[position]
        }
    }
}
