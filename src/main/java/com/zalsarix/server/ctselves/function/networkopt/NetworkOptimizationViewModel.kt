package com.zalsarix.server.ctselves.function.networkopt

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.zalsarix.server.ctselves.R
import com.zalsarix.server.ctselves.common.base.BaseAdViewModel
import com.zalsarix.server.ctselves.function.network.IWifiInfo
import ui.gradient.GradientItem

/**
 * The network being optimized, the rows its optimization runs through and the grade it ends with.
 */
class NetworkOptimizationViewModel : BaseAdViewModel() {
    val dataItem = MutableLiveData<MutableList<GradientItem>>()
    val mGrade = MutableLiveData<Int>()
    lateinit var wifiInfo: IWifiInfo

    fun bindWifiInfo(info: IWifiInfo) {
        wifiInfo = info
    }

    fun getOptItem(activity: Activity) {
        dataItem.value = activity.resources.getStringArray(R.array.app_network_opt_item)
            .mapTo(ArrayList()) { GradientItem(it) }
    }

    /**
     * Gives the optimized network a new grade, keeps it in mGrade and returns it.
     */
    fun randomGrade(): Int {
        val grade = GRADE_RANGE.random()
        mGrade.value = grade
        return grade
    }

    companion object {
        private val GRADE_RANGE = IntRange(90, 99)
    }
}
