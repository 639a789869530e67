package com.zalsarix.server.ctselves.function.networkdefense

import com.zalsarix.server.ctselves.R
import com.zalsarix.server.ctselves.common.base.BaseActivity
import com.zalsarix.server.ctselves.common.base.BaseAdViewModel
import com.zalsarix.server.ctselves.databinding.AppActivityHowToSafeNetworkBinding

/** The tips page of the LAN device scan: how to keep others off the Wi-Fi (two steps). */
class KNetworkDefenseTipActivity :
  BaseActivity<BaseAdViewModel, AppActivityHowToSafeNetworkBinding>() {

  override fun getViewModelClass(): Class<BaseAdViewModel> = BaseAdViewModel::class.java

  override fun getBindLayout(): Int = R.layout.app_activity_how_to_safe_network

  override fun initView() {
  }
}
