/*
 * Builds the recommendation list for a result page. loadData walks a static, insertion-ordered
 * table of six items and asks each type's predicate whether to hold that item back. It drops the
 * item matching the provider's own type and stops adding at six before posting the list to
 * mRecommend. The companion's init fills both tables once, on first use of the companion, before
 * loadData can read them.
 */
package com.zalsarix.server.ctselves.function.result

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalsarix.server.ctselves.R
import com.zalsarix.server.ctselves.common.base.BaseAdViewModel
import kotlinx.coroutines.launch

class KOptResultViewModel : BaseAdViewModel() {

    /**
     * 推荐项
     */
    val mRecommend: MutableLiveData<List<KOptResultItem>> = MutableLiveData()

    /**
     * Types with no entry in mCdCheck (TRAFFIC_STATE, WIFI_DEFENSE, NETWORK_VELOCITY) get false
     * and are never held back. For example, provider type CLEAN_GARBAGE with every predicate false
     * yields VIRUS_KILLING, TRAFFIC_STATE, WIFI_DEFENSE, NETWORK_VELOCITY and HARDWARE.
     */
    fun loadData(provider: KOptResultProvider) {
        viewModelScope.launch {
            val recommends = arrayListOf<KOptResultItem>()
            mTotalInfoItem.forEach {
                checkAndAdd(
                    provider, recommends,
                    it.value, mCdCheck[it.key]?.invoke() ?: false
                )
            }
            // postValue delivers the list asynchronously, and an empty list is still posted when
            // every item is filtered out.
            mRecommend.postValue(recommends)
        }
    }

    /**
     * 检查且添加到推荐项
     */
    private fun checkAndAdd(
        provider: KOptResultProvider,
        recommends: MutableList<KOptResultItem>,
        item: KOptResultItem,
        cdState: Boolean
    ) {
        // A true predicate result skips the item before the cap or type checks run.
        if (cdState) {
            return
        }
        // The table has six entries and the cap is six, so this stops an item only if every
        // earlier entry passed the other checks.
        if (recommends.size >= MAX_SHOW_COUNT) {
            return
        }

        // 推荐项内容与当前结果页类型内容冲突不展示

        if (provider.type() == item.type) {
            return
        }
        recommends.add(item)
    }

    companion object {

        private const val MAX_SHOW_COUNT = 6

        /**
         * Linked maps keep insertion order, and that order sets the order in which recommendations
         * appear.
         */
        private val mTotalInfoItem = linkedMapOf<ResultType, KOptResultItem>()
        private val mCdCheck = linkedMapOf<ResultType, () -> Boolean>()

        init {
            initTotalInfo()
            initCdCheck()
        }

        private fun initCdCheck() {
            mCdCheck[ResultType.HARDWARE] = HardwareAccelerationCheck
            mCdCheck[ResultType.VIRUS_KILLING] = VirusKillingCheck
            mCdCheck[ResultType.CLEAN_GARBAGE] = GarbageCleanCheck
        }

        private fun initTotalInfo() {
            mTotalInfoItem[ResultType.VIRUS_KILLING] = KOptResultItem(
                R.drawable.result_icon_virus,
                R.string.result_title_virus,
                R.string.result_desc_virus,
                ResultType.VIRUS_KILLING
            )
            mTotalInfoItem[ResultType.CLEAN_GARBAGE] = KOptResultItem(
                R.drawable.result_icon_clean,
                R.string.result_title_clean,
                R.string.result_desc_clean,
                ResultType.CLEAN_GARBAGE
            )
            mTotalInfoItem[ResultType.TRAFFIC_STATE] = KOptResultItem(
                R.drawable.result_icon_traffic,
                R.string.result_title_traffic,
                R.string.result_desc_traffic,
                ResultType.TRAFFIC_STATE
            )
            mTotalInfoItem[ResultType.WIFI_DEFENSE] = KOptResultItem(
                R.drawable.result_icon_wifi_defense,
                R.string.result_title_wifi_defense,
                R.string.result_desc_wifi_defense,
                ResultType.WIFI_DEFENSE
            )
            mTotalInfoItem[ResultType.NETWORK_VELOCITY] = KOptResultItem(
                R.drawable.result_icon_velocity,
                R.string.result_title_velocity,
                R.string.result_desc_velocity,
                ResultType.NETWORK_VELOCITY
            )
            mTotalInfoItem[ResultType.HARDWARE] = KOptResultItem(
                R.drawable.result_icon_hardware,
                R.string.result_title_hardware,
                R.string.result_desc_hardware,
                ResultType.HARDWARE
            )
        }
    }
}
