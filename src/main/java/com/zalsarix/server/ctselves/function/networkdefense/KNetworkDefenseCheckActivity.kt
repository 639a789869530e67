package com.zalsarix.server.ctselves.function.networkdefense

import android.content.Context
import android.content.Intent
import com.zalsarix.server.ctselves.R
import com.zalsarix.server.ctselves.common.base.BaseActivity
import com.zalsarix.server.ctselves.common.base.BaseAdViewModel
import com.zalsarix.server.ctselves.databinding.AppActivityNetworkDefenseCheckBinding

/** The LAN device scan screen: runs the scan, then shows KNetworkDefenseResultActivity. */
class KNetworkDefenseCheckActivity :
  BaseActivity<BaseAdViewModel, AppActivityNetworkDefenseCheckBinding>() {

  override fun getViewModelClass(): Class<BaseAdViewModel> = BaseAdViewModel::class.java

  override fun getBindLayout(): Int = R.layout.app_activity_network_defense_check

  override fun initView() {
  }

  companion object {
    @JvmStatic
    fun start(context: Context) {
      context.startActivity(Intent(context, KNetworkDefenseCheckActivity::class.java))
    }
  }
}
