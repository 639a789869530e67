/*
 * Binds each DevInfo into the device row layout, one row per device the scan found.
 */
package com.zalsarix.server.ctselves.function.networkdefense

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsarix.server.ctselves.R
import com.zalsarix.server.ctselves.common.base.KBaseAdAdapter
import com.zalsarix.server.ctselves.function.networkdefense.wifi_defense.engine.model.DevInfo

/** The scan result rows: each device's maker (or its name), IP and MAC. */
class KNetworkDefenseScanResultAdapter : KBaseAdAdapter<DevInfo>() {

  override fun getLayoutId(): Int = R.layout.app_item_network_defense_device

  override fun onBindOther(helper: BaseViewHolder, item: DevInfo) {
    // With a null name the row shows only the vendor; otherwise it shows the vendor followed by
    // the name in parentheses, for example "Acme (printer)".
    helper.setText(R.id.tv_vendor, item.name?.let { "${item.vendor} ($it)" } ?: item.vendor)
    // The IP and the MAC are each placed into a string resource format.
    helper.setText(R.id.tv_ip, context.getString(R.string.app_network_ip_format, item.ip))
    helper.setText(R.id.tv_mac, context.getString(R.string.app_network_mac_format, item.mac))
  }
}
