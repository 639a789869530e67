/*
 * Runs a network optimization screen for one Wi-Fi network. start() packs the IWifiInfo and
 * optional gradient colors into the launch intent, and initView() reads them back, binds the Wi-Fi
 * to the view model and sets up the list. The view model's dataItem list feeds NetworkOptAdapter,
 * whose item animations also start the background gradient. When the adapter reports that they are
 * done, TransitionAnimRunnable animates the progress view and content away, shows a grade and sets
 * the activity result. After the result fade-in ends and one more second passes,
 * toResultActivity() records the use and opens KOptResultActivity.
 */
package com.zalsarix.server.ctselves.function.networkopt

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import androidx.recyclerview.widget.DefaultItemAnimator
import app.function.FunctionType
import app.netutil.WifiStateHolder
import app.report.gone
import app.report.visible
import com.lbe.matrix.ActivityUtils
import com.zalsarix.server.ctselves.App
import com.zalsarix.server.ctselves.R
import com.zalsarix.server.ctselves.common.base.BaseBackActivity
import com.zalsarix.server.ctselves.databinding.AppActivityNetworkOptimizationBinding
import com.zalsarix.server.ctselves.function.network.IWifiInfo
import com.zalsarix.server.ctselves.function.result.KOptResultActivity
import animation.AnimationListenerAdapter
import com.zalsarix.server.ctselves.utils.tracker.EventTracker
import app.record.OptRecordManager
import ui.gradient.GradientBackground

class NetworkOptimizationActivity : BaseBackActivity<NetworkOptimizationViewModel, AppActivityNetworkOptimizationBinding>() {
    companion object {
        /**
         * Duration in ms of each transition animation: the lottie move and fade, the content slide
         * and the result fade-in.
         */
        private const val ANIM_TRANSITIONS_TIME = 500L
        private const val OPT_TIME_OFFSET = 800L
        /**
         * The flag and the two colors are written together by start(), and only when both colors
         * are non-null.
         */
        private const val KEY_OPEN_COLOR_ANIM = "open_color_anim"
        private const val KEY_START_COLOR = "color_start"
        private const val KEY_END_COLOR = "color_end"

        private const val KEY_WIFI = "bundle_key_wifi"

        /**
         * @param activity 启动的 activity
         * @param info wifi 信息
         * @param requestCode 用于返回 activity 的type
         * @param startColorArg 开始颜色,为空表示不开启动画
         * @param endColorArg 结束颜色,为空表示不开启动画
         */
        fun start(
            activity: Activity,
            info: IWifiInfo,
            requestCode: Int,
            startColorArg: Int? = Color.parseColor("#FFF43334"),
            endColorArg: Int? = Color.parseColor("#FFFFA679"),
        ) {
            val intent = Intent(activity, NetworkOptimizationActivity::class.java)
            intent.putExtra(KEY_WIFI, info)
            // Passing null for either color leaves all three extras out, so parseBundle reads the
            // flag as false and never sets gradient colors.
            if (startColorArg != null && endColorArg != null) {
                intent.putExtra(KEY_OPEN_COLOR_ANIM, true)
                intent.putExtra(KEY_START_COLOR, startColorArg)
                intent.putExtra(KEY_END_COLOR, endColorArg)
            }
            // The caller gets the grade extras from setResultIntent under this requestCode.
            activity.startActivityForResult(intent, requestCode)
        }
    }


    /**
     * 背景的颜色动画
     *
     */
    private val mOptBgAnimatorHelper = GradientBackground()
    /**
     * Main-thread handler shared with the adapter; onDestroy removes every callback on it,
     * including the delayed jump to the result page.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Built on first use, either when the adapter callback posts it or when onDestroy calls
     * cancelAll; its endCall waits 1000 ms and then calls toResultActivity, unless
     * ActivityUtils.ଷ(this) is false.
     */
    private val mTransitionAnimRunnable by lazy {
        TransitionAnimRunnable(binding, viewModel, this) {
            if (!ActivityUtils.ଷ(this)) {
                return@TransitionAnimRunnable
            }
            mHandler.postDelayed({
                toResultActivity()
            }, 1000)
        }
    }

    /**
     * The callback posts the transition instead of running it inline, so it runs on a later
     * main-loop pass; it does nothing when ActivityUtils.ଷ(this) is false.
     */
    private val mAdapter: NetworkOptAdapter = NetworkOptAdapter({
        if (!ActivityUtils.ଷ(this)) {
            return@NetworkOptAdapter
        }
        mHandler.post(mTransitionAnimRunnable) // 全部动画结束，进行页面跳转
    }, mHandler = mHandler, OPT_TIME_OFFSET)

    private fun initData() {
        viewModel.getOptItem(this)
    }

    private fun initObserver() {
        // Each new list replaces the adapter data and sets the gradient factor from the item
        // count, e.g. 6 items give setInterpolatorFactor(6).
        viewModel.dataItem.observe(this) {
            mAdapter.setNewData(it)
            mOptBgAnimatorHelper.setInterpolatorFactor(it.size)
        }
    }

    private fun initRecyclerView() {
        val recyclerView = binding.recyclerView
        recyclerView.adapter = mAdapter
        val defaultItemAnimator = recyclerView.itemAnimator as DefaultItemAnimator
        // Change animations are off, so item updates redraw in place without the default
        // cross-fade.
        defaultItemAnimator.supportsChangeAnimations = false

        // 最后一个出现时，背景颜色开始变化
        mAdapter.setItemAnimStartCall { position, total ->
            if (mAdapter.itemCount - 1 == position) {
                mOptBgAnimatorHelper.startAnimation(total)
            }
        }
    }

    private fun parseBundle() {
        // The !! requires the KEY_WIFI extra; start() always adds it, so a launch without it
        // throws here.
        val wifi = intent.getParcelableExtra<IWifiInfo>(KEY_WIFI)!!
        viewModel.bindWifiInfo(wifi)
        if (intent.getBooleanExtra(KEY_OPEN_COLOR_ANIM, false)) {
            // White is only a fallback, since start() writes both colors whenever it writes the
            // flag.
            mOptBgAnimatorHelper.setGradientColors(intent.getIntExtra(KEY_START_COLOR, Color.WHITE),
                intent.getIntExtra(KEY_END_COLOR, Color.WHITE))
        }
    }


    internal fun toResultActivity() {
        // 显示广告的时候 不允许进入结果页
        if (isLoadingAd()) {
            return
        }
        changeToFinishFlag()
        // Both reads of mGrade need it to hold a value by now; the !! throws otherwise.
        val bean = KNetworkOptResultProvider(viewModel.mGrade.value!!)
        // The grade is saved under the SSID of the current connection as WifiManager reports it,
        // not under the IWifiInfo passed in.
        val ssid = WifiStateHolder.getInstance().getWifiManager().connectionInfo.ssid
        OptRecordManager.saveGrade(ssid, viewModel.mGrade.value!!)
        OptRecordManager.recordUse(FunctionType.SOLVE_RISK)
        OptRecordManager.recordUseTime(FunctionType.SOLVE_RISK, System.currentTimeMillis())
        KOptResultActivity.start(this, bean)
        finish()
    }

    override fun getBackEventConfig(): BaseBackActivity.BackEventConfig {
        return object : BaseBackActivity.BackEventConfig {
            override fun getSource(): String = "network_optimize_page"
        }
    }

    override fun getBindLayout(): Int = R.layout.app_activity_network_optimization

    override fun getViewModelClass(): Class<NetworkOptimizationViewModel> = NetworkOptimizationViewModel::class.java

    override fun initView() {
        // parseBundle runs first, so the colors are set before isEnabled() decides whether to
        // apply the background.
        parseBundle()
        if (mOptBgAnimatorHelper.isEnabled()) {
            mOptBgAnimatorHelper.applyBackground(binding.root)
        }

        initRecyclerView()
        initObserver()
        initData()
        binding.groupOpt.visible()
        changeToUnFinishFlag()
        EventTracker.getInstance(App.getApp()).trackEvent("event_network_optimize_page_show")
    }


    override fun onDestroy() {
        super.onDestroy()
        // Cancels the adapter rotation, marks the transition cancelled so the lottie listener
        // ignores late end events, then drops posted runnables such as the delayed
        // toResultActivity.
        mAdapter.mRotateAnim.cancel()
        mTransitionAnimRunnable.cancelAll()
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun getBackAdName(): String {
        return "network_optimize_after_standalone"
    }

    /**
     * The lottie view and the content animate out together. When the lottie set ends, the grade is
     * shown and flResult fades in, and the end of that fade calls endCall.
     */
    class TransitionAnimRunnable(
        private val binding: AppActivityNetworkOptimizationBinding,
        private val vm: NetworkOptimizationViewModel,
        private val activity: NetworkOptimizationActivity,
        private val endCall: () -> Unit,
    ) : Runnable {
        private var contentAnim: Animation? = null
        private var alphaAnim: Animation? = null
        private var lottieAnim: Animation? = null
        private var resultShown = false

        /**
         * Set by cancelAll and checked only in the lottie listener; the alpha listener calls
         * endCall without checking it.
         */
        private var cancelled = false

        private val listener = object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                if (cancelled) {
                    return
                }
                resultShown = true
                binding.groupOpt.gone()
                binding.groupResult.visible()
                // The text comes from randomGrade(), while the result intent reads vm.mGrade.
                binding.tvResultGrade.text = vm.randomGrade().toString()
                prepareAlphaAnim()
                // The result is set before the activity finishes, so the caller's requestCode gets
                // RESULT_OK with the new grade, as the safety check returns it.
                setResultIntent()
                binding.flResult.startAnimation(alphaAnim)
            }

            private fun setResultIntent() {
                val intent = Intent()
                // The caller must match these literal keys exactly.
                intent.putExtra("key_result_gradle", vm.mGrade.value!!)
                intent.putExtra("key_gradle_reset_source", "value_from_network_opt")
                activity.setResult(Activity.RESULT_OK, intent)
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        }

        /**
         * Both animations read the current view geometry, so they are built when the runnable
         * runs, not when it is created.
         */
        override fun run() {
            // 准备 进度信息 的动画
            prepareLottieAnim()
            // 准备 内容布局 的动画
            prepareContentAnim()
            binding.lottie.startAnimation(lottieAnim)
            binding.flContent.startAnimation(contentAnim)
        }


        fun cancelAll() {
            cancelled = true
            alphaAnim?.cancel()
            lottieAnim?.cancel()
            contentAnim?.cancel()
        }

        /**
         * 向下移动
         */
        private fun prepareContentAnim() {

            val contentView = binding.flContent
            // Slides the content down by its own height, e.g. a 400 px tall flContent moves 400 px
            // over 500 ms.
            val translateAnimation = TranslateAnimation(0f, 0f, 0f, contentView.height.toFloat())
            translateAnimation.duration = ANIM_TRANSITIONS_TIME
            this.contentAnim = translateAnimation
        }

        /**
         * 移动到结果位置
         */
        private fun prepareLottieAnim() {
            val lottieView = binding.lottie
            val resultLocation = binding.flResult
            val resultY = resultLocation.top + resultLocation.height / 2
            // Aligns the lottie center with the flResult center: result top 600 and height 200
            // with lottie top 300 and height 100 give y = 700 - 300 - 50 = 350.
            val y = resultY - lottieView.top - lottieView.height / 2
            val anim = TranslateAnimation(0f, 0f, 0f, y.toFloat())
            val fadeOut = AlphaAnimation(1f, 0.0f)
            // With shareInterpolator true, the LinearInterpolator set below drives both the move
            // and the fade, and the set's duration applies to both.
            val animationSet = AnimationSet(true)
            animationSet.addAnimation(anim)
            animationSet.addAnimation(fadeOut)
            animationSet.duration = ANIM_TRANSITIONS_TIME
            // Only this set gets the listener, so the switch to the result view follows the lottie
            // animation rather than the content slide; both last ANIM_TRANSITIONS_TIME.
            animationSet.setAnimationListener(listener)
            animationSet.interpolator = LinearInterpolator()
            this.lottieAnim = animationSet
        }

        private fun prepareAlphaAnim() {
            // Built only after the result group is visible; wrapping endCall in
            // AnimationEndListener makes the end of the fade trigger the delayed move to the
            // result page.
            alphaAnim = AlphaAnimation(0f, 1.0f)
            alphaAnim?.duration = ANIM_TRANSITIONS_TIME
            alphaAnim?.setAnimationListener(AnimationEndListener(endCall))
        }

        /**
         * Adapts a plain lambda to an animation listener and forwards only the end event.
         */
        class AnimationEndListener(private val endCall: () -> Unit) : AnimationListenerAdapter() {
            override fun onAnimationEnd(animation: Animation?) {
                endCall()
            }
        }
    }


}
