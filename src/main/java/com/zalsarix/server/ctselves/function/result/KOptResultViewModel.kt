package com.zalsarix.server.ctselves.function.result

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalsarix.server.ctselves.common.base.BaseAdViewModel
import kotlinx.coroutines.launch

class KOptResultViewModel : BaseAdViewModel() {

    /**
     * 推荐项
     */
    val mRecommend: MutableLiveData<List<KOptResultItem>> = MutableLiveData()

    /**
     * Candidates are visited in mTotalInfoItem insertion order, so earlier entries win once six
     * are taken. Types with no cool-down check count as not cooling down.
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
            // postValue delivers on the main thread whatever dispatcher runs this block.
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
        // A true check result hides this item.
        if (cdState) {
            return
        }
        // Caps the list at MAX_SHOW_COUNT entries.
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
         * linkedMapOf keeps insertion order, which fixes the display order. The maps are
         * companion-level, so they are built once and shared by every instance.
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
                2131231039,
                2131820622,
                2131820616,
                ResultType.VIRUS_KILLING
            )
            mTotalInfoItem[ResultType.CLEAN_GARBAGE] = KOptResultItem(
                2131231040,
                2131820618,
                2131820612,
                ResultType.CLEAN_GARBAGE
            )
            mTotalInfoItem[ResultType.TRAFFIC_STATE] = KOptResultItem(
                2131231037,
                2131820620,
                2131820614,
                ResultType.TRAFFIC_STATE
            )
            mTotalInfoItem[ResultType.WIFI_DEFENSE] = KOptResultItem(
                2131231036,
                2131820619,
                2131820613,
                ResultType.WIFI_DEFENSE
            )
            mTotalInfoItem[ResultType.NETWORK_VELOCITY] = KOptResultItem(
                2131231042,
                2131820623,
                2131820617,
                ResultType.NETWORK_VELOCITY
            )
            mTotalInfoItem[ResultType.HARDWARE] = KOptResultItem(
                2131231038,
                2131820621,
                2131820615,
                ResultType.HARDWARE
            )
        }
    }
}
