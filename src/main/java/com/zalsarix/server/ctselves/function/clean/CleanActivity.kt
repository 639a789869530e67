package com.zalsarix.server.ctselves.function.clean

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zalsarix.server.ctselves.R
import com.zalsarix.server.ctselves.common.base.BaseActivity
import com.zalsarix.server.ctselves.databinding.ActivityCleanBinding
import com.zalsarix.server.ctselves.function.clean.fragment.ScanFragment
import com.zalsarix.server.ctselves.function.clean.viewmodel.CleanViewModel
import local.net.app.core.feature.clean.BackHelper

/**
 * Garbage clean: hosts the scan, the review of what was found and the cleaning, one fragment at a
 * time; they share this activity's CleanViewModel. Back (system or title bar) goes through
 * BackHelper.
 */
class CleanActivity : BaseActivity<CleanViewModel, ActivityCleanBinding>() {

    private val backHelper by lazy { BackHelper(this) }

    override fun getBindLayout(): Int = R.layout.activity_clean

    override fun getViewModelClass(): Class<CleanViewModel> = CleanViewModel::class.java

    override fun initView() {
        binding.viewTitle.setTitle(getString(R.string.function_garbage_clean))
        binding.viewTitle.setOnBackCallBack {
            backHelper.back()
        }
        showCurrentFragment(ScanFragment())
    }

    @Deprecated("Back goes through BackHelper")
    override fun onBackPressed() {
        backHelper.back()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model outlives a configuration change; its scan threads are freed only at the end.
        if (!isChangingConfigurations) {
            viewModel.clearData()
        }
    }

    fun showCurrentFragment(fragment: Fragment) {
        if (isFinishing) {
            return
        }
        if (fragment.arguments == null) {
            fragment.arguments = Bundle()
        }
        supportFragmentManager.beginTransaction()
            .replace(binding.flContainer.id, fragment)
            .commitAllowingStateLoss()
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, CleanActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        fun launch(context: Context) {
            start(context)
        }
    }
}
