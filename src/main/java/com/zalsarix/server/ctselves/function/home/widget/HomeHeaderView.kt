/*
 * Shows the home header (a score, a Wi-Fi state line, an action button and a function grid) and
 * decides which action the button offers. setWifiState stores the state and sets a fixed action
 * for each state except CONNECTED. For CONNECTED it hands off to checkButActionState, which reads
 * the scan, score and solved-risk records from OptRecordManager for the current SSID. Score
 * changes go through animateScore, which counts the number and fades the header gradient, keeps
 * the button disabled until the set ends, and then runs a callback. Button clicks reach the host
 * through ViewListener only after a Wi-Fi state has been set.
 */
package com.zalsarix.server.ctselves.function.home.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.zalsarix.server.ctselves.R
import com.zalsarix.server.ctselves.databinding.ViewHomeHeaderBinding
import com.zalsarix.server.ctselves.function.network.WifiState
import app.function.FunctionType
import app.function.TopFunctionInfo
import app.netutil.NetworkStatus
import app.netutil.WifiStateHolder
import app.record.OptRecordManager
import app.report.ClickThrottle
import app.report.ViewAnimations
import app.report.gone
import app.report.visible
import common.util.FileSizeUtil
import garbage.clean.GarbageCleanManager
import memory.MemoryInfo
import kotlin.random.Random

class HomeHeaderView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private var listener: ViewListener? = null
    /**
     * Holds the running score animation set so that the next animateScore call can cancel it
     * first.
     */
    private var animatorSet: AnimatorSet? = null
    /**
     * Repeating pulse on the action button; it is cancelled and dropped when the view leaves the
     * window.
     */
    private var pulseAnimator: Animator? = null

    private val binding: ViewHomeHeaderBinding

    /**
     * Null until setWifiState is first called; button clicks are ignored while it is null, and a
     * state equal to this one is skipped.
     */
    private var currentWifiState: WifiState? = null

    /**
     * Action passed to onActionClicked; setWifiState sets it for non-connected states, and
     * checkButActionState sets it while connected.
     */
    private var currentAction = FunctionType.OPEN_WIFI

    /**
     * Score last shown, used as the start value when refreshScore animates from it.
     */
    private var lastScore: Int = 0

    private var argbEvaluator: ArgbEvaluator? = null

    /**
     * Cached once non-zero, so the clean button shows the same size on later calls.
     */
    private var garbageSize: Long = 0L

    /**
     * Actions offered while connected, in priority order: checkButActionState picks the first one
     * that is unsolved and can be optimized; when the solved list is as long as this list,
     * NETWORK_SCORE is shown instead.
     */
    private val actionTypes = listOf(
        FunctionType.SOLVE_RISK,
        FunctionType.HARDWARE_ACCELERATION,
        FunctionType.GARBAGE_CLEANING,
        FunctionType.VIRUS_KILLING,
        FunctionType.NETWORK_SCORE
    )

    /** 0xFF0D6F88 0xFF13AC91 **/
    private var headerGradient = GradientDrawable()

    init {
        val layoutInflater = LayoutInflater.from(context)
        // attachToRoot is true, so the layout's root becomes a child of this FrameLayout.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.view_home_header, this, true)
    }

    /**
     * Restyles the action button for one action; the score hint is hidden first and shown again
     * only for the cleaning, virus and acceleration actions.
     */
    @SuppressLint("LogNotTimber")
    private fun setActionButDisplay(type: FunctionType) {

        binding.tvScoreHint.gone()

        when (type) {
            FunctionType.NORMAL -> {
                binding.tvAction.alpha = 0.5F
                binding.tvAction.setTextColor(ResourcesCompat.getColor(resources, R.color.color_wifi_state, null))
                binding.tvAction.setText(R.string.home_scan_again)
            }
            FunctionType.OPEN_WIFI -> {
                binding.tvAction.alpha = 1F
                // Only this branch resets the header to the gray background; the others keep
                // whatever background is already in place.
                binding.tvWifiState.setText(R.string.wifi_process_header_wifi_disable)
                binding.tvAction.setTextColor(ResourcesCompat.getColor(resources, R.color.color_wifi_state, null))
                binding.tvAction.setText(R.string.home_header_enable)
                binding.headerBg.background = ResourcesCompat.getDrawable(resources, R.drawable.bg_home_header_gray, null)
            }
            FunctionType.LINK_WIFI -> {
                binding.tvAction.alpha = 1F
                binding.tvWifiState.setText(R.string.wifi_process_header_wifi_enable)
                binding.tvAction.setTextColor(ResourcesCompat.getColor(resources, R.color.color_wifi_state, null))
                binding.tvAction.setText(R.string.home_header_connect)
            }
            FunctionType.SOLVE_RISK -> {
                binding.tvAction.alpha = 1F
                binding.tvAction.setTextColor(Color.parseColor("#FFF64E44"))
                binding.tvAction.setText(R.string.home_header_fix_risops)
            }
            FunctionType.GARBAGE_CLEANING -> {
                // Computed only while zero; if the manager also reports zero, nextInt(40)+40 gives
                // 40 to 79 percent, e.g. 50 percent of 2000 available memory gives
                // 2000*50*1024/100 = 1,024,000.
                if (garbageSize == 0L) {
                    garbageSize = GarbageCleanManager.getInstance().totalSize.let {
                        if (it == 0L) {
                            //缓存为空时随机生成
                            val percent = Random.nextInt(40) + 40
                            it.plus(MemoryInfo.availableMemory * percent * 1024 / 100)
                        } else {
                            it
                        }
                    }
                }
                val formatSize = FileSizeUtil.instance.formatSize(garbageSize, false)
                binding.tvAction.alpha = 1F
                binding.tvAction.setTextColor(ResourcesCompat.getColor(resources, R.color.color_wifi_state, null))
                binding.tvAction.setText(resources.getString(R.string.btn_clean_size, formatSize))
                binding.tvScoreHint.visible()
            }
            FunctionType.VIRUS_KILLING -> {
                binding.tvAction.alpha = 1F
                binding.tvAction.setTextColor(ResourcesCompat.getColor(resources, R.color.color_wifi_state, null))
                binding.tvAction.setText(R.string.btn_virus_kill)
                binding.tvScoreHint.visible()
            }
            FunctionType.HARDWARE_ACCELERATION -> {
                binding.tvAction.alpha = 1F
                binding.tvAction.setTextColor(ResourcesCompat.getColor(resources, R.color.color_wifi_state, null))
                // nextInt(20, 30) yields 20 to 29, so the text can differ on each call.
                val percent = Random.nextInt(20, 30)
                val text = resources.getString(R.string.btn_network_optimization, percent)
                binding.tvAction.setText(text)
                binding.tvScoreHint.visible()
            }
            else -> {
                binding.tvAction.alpha = 1F
                binding.tvAction.setTextColor(ResourcesCompat.getColor(resources, R.color.color_wifi_state, null))
                binding.tvAction.setText(R.string.home_header_optmization)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        pulseAnimator?.cancel()
        pulseAnimator = null
    }


    override fun onFinishInflate() {
        super.onFinishInflate()

        binding.tvScoreValue.typeface = Typeface.createFromAsset(context.assets, "font/BebasNeue-Regular.ttf")
        binding.tvAction.setOnClickListener {
            // Throttled clicks are dropped, and a click before any Wi-Fi state is set does
            // nothing.
            if (!ClickThrottle.isClickAllowed()) return@setOnClickListener
            currentWifiState?.let {
                listener?.onActionClicked(currentAction)
            }
        }

        binding.functionView.setViewListener(object : HomeFunctionsView.ViewListener {
            override fun onFunctionClick(functionInfo: TopFunctionInfo) {
                listener?.onFunctionSelected(functionInfo.functionType)
            }
        })

        // No Wi-Fi state is known yet, so this takes the else branch and shows OPEN_WIFI.
        checkButActionState()

    }

    fun setFunctionDataList(dataList: List<TopFunctionInfo>) {
        binding.functionView.setFunctionDataList(dataList)
    }

    fun setViewListener(viewListener: ViewListener) {
        listener = viewListener
    }

    fun setWifiState(wifiState: WifiState) {

        Log.d(TAG, "setWifiState() called with: wifiState = $wifiState")

        // Returning early on a repeated state keeps the connected check and its score animation
        // from rerunning.
        if (currentWifiState == wifiState) return

        currentWifiState = wifiState

        when (wifiState) {
            WifiState.DISABLED -> {
                currentAction = FunctionType.OPEN_WIFI
                setScoreVisible(false)
                setActionButDisplay(currentAction)
            }
            WifiState.ENABLING -> {
                currentAction = FunctionType.NORMAL
                setScoreVisible(false)
                setActionButDisplay(currentAction)
            }
            WifiState.CONNECTED -> {
                // CONNECTED leaves currentAction to checkButActionState, which picks it from the
                // scan and risk records.
                setScoreVisible(true)
                checkButActionState()

            }
            WifiState.ENABLED -> {
                currentAction = FunctionType.LINK_WIFI
                setScoreVisible(false)
                setActionButDisplay(currentAction)

            }
        }

    }

    /**
     * Counts the score text from fromScore to toScore over 2000 ms. After a 1500 ms delay, the
     * header gradient fades over 500 ms: isPositive runs it from the start colors to the end
     * colors, and false runs it back. Both animators finish at the 2000 ms mark, when the button
     * is re-enabled and onFinished runs.
     */
    private fun animateScore(isPositive: Boolean, fromScore: Int, toScore: Int, onFinished: (() -> Unit)? = null) {

        // Cancelling a running set fires its end listener, so the previous callback still runs and
        // the button is re-enabled before it is disabled again below.
        animatorSet?.cancel()
        if (argbEvaluator == null) {
            argbEvaluator = ArgbEvaluator()
        }
        //防抖处理
        binding.tvAction.isEnabled = false
        animatorSet = AnimatorSet()
        val scoreAnim = ObjectAnimator.ofInt(fromScore, toScore).apply {
            duration = 2000

            addUpdateListener {
                if (it != null) {
                    val value = it.animatedValue as Int
                    binding.tvScoreValue.text = value.toString()
                }
            }
        }

        val leftStartColor = Color.parseColor("#FF0D6F88")
        val rightStartColor = Color.parseColor("#FF13AC91")
        val leftColor = Color.parseColor("#FFF43334")
        val rightColor = Color.parseColor("#FFFFA679")
        val bgAnim = ObjectAnimator.ofFloat(0F, 1F).apply {
            duration = 500
            // One array is refilled on each frame and handed to the shared headerGradient.
            val colors = intArrayOf(0, 0)
            addUpdateListener { animator ->
                val value = animator.animatedFraction
                argbEvaluator?.let {
                    if (isPositive) {
                        colors[0] = it.evaluate(value, leftStartColor, leftColor) as Int
                        colors[1] = it.evaluate(value, rightStartColor, rightColor) as Int
                    } else {
                        colors[0] = it.evaluate(value, leftColor, leftStartColor) as Int
                        colors[1] = it.evaluate(value, rightColor, rightStartColor) as Int
                    }

                    headerGradient.colors = colors
                    // Setting the gradient here replaces any resource background set earlier, such
                    // as the gray one.
                    binding.headerBg.background = headerGradient
                }
            }
            startDelay = 1500
        }

        animatorSet?.run {
            playTogether(scoreAnim, bgAnim)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    ///防抖处理
                    binding.tvAction.isEnabled = true
                    onFinished?.invoke()
                }
            })
            start()
        }
    }

    fun setScoreVisible(visible: Boolean) {
        // The score group and the Wi-Fi state text are shown one at a time, never both.
        if (visible) {
            binding.groupScore.visibility = View.VISIBLE
            binding.tvWifiState.visibility = View.GONE
        } else {
            binding.groupScore.visibility = View.GONE
            binding.tvWifiState.visibility = View.VISIBLE
        }
    }

    /**
     * Chooses currentAction and the header display from the Wi-Fi state and the per-SSID records.
     */
    private fun checkButActionState() {

        Log.d(TAG, "checkButActionState() called ${"mCurrentWifiState:$currentWifiState"} ${NetworkStatus.isWifiConnected(context)}")



        // Only the CONNECTED state enters this branch.
        if ((currentWifiState == WifiState.CONNECTED) && currentWifiState != WifiState.ENABLED) {
            val ssid = WifiStateHolder.getInstance().getWifiManager().connectionInfo.ssid

            // On the first scan the records are reset and the score animates down from 100. The
            // SOLVE_RISK display, the pulse and the score save all wait for the animation to end.
            // The method then returns without looking at solved risks.
            if (!OptRecordManager.hasScanned()) {
                lastScore = 0
                OptRecordManager.reset()
                currentAction = FunctionType.SOLVE_RISK
                val score = OptRecordManager.getScore(ssid)
                lastScore = score
                binding.headerBg.background = ResourcesCompat.getDrawable(resources, R.drawable.bg_home_header_gray, null)
                animateScore(true, 100, score) {
                    setActionButDisplay(currentAction)
                    startPulseAnimation()
                    OptRecordManager.saveScore(ssid, score)
                }
                return

            } else {
                //已扫描过
                val score = OptRecordManager.getScore(ssid)
                // After a scan, a score of 75 or below is animated down from 100 again on every
                // call; higher scores are left as shown.
                if (score <= 75) {
                    binding.headerBg.background = ResourcesCompat.getDrawable(resources, R.drawable.bg_home_header_gray, null)
                    animateScore(true, 100, score)
                }
            }

            val solvedRisks = OptRecordManager.getSolvedRisks(ssid)

            if (actionTypes.size == solvedRisks.size) {
                currentAction = FunctionType.NETWORK_SCORE
                setActionButDisplay(currentAction)
            } else {
                //查看还有没有未选中的; when none can be optimized now, the score action is offered
                currentAction = FunctionType.NETWORK_SCORE
                // Example: if SOLVE_RISK is solved and HARDWARE_ACCELERATION can be optimized,
                // HARDWARE_ACCELERATION is chosen; if no type qualifies, NETWORK_SCORE stays.
                for (type in actionTypes) {
                    if (!solvedRisks.contains(type) && OptRecordManager.canOptimize(type)) {
                        currentAction = type
                        break
                    }
                }
                setActionButDisplay(currentAction)
            }

        } else {
            //没有网络,或者有网络，但是未连接则判断开启和连接
            if (currentWifiState == WifiState.ENABLED) {
                // Only the display changes in this branch; currentAction keeps its previous value.
                setActionButDisplay(FunctionType.LINK_WIFI)
            } else {
                setActionButDisplay(FunctionType.OPEN_WIFI)
            }
        }
    }

    /**
     * Rereads the score for the connected SSID. While SOLVE_RISK is the action, a score above 75
     * animates from lastScore with the gradient running back, then rechecks the action; a lower
     * score only updates the number. For any other action, the number is set and the action is
     * rechecked at once.
     */
    fun refreshScore() {
        val ssid = WifiStateHolder.getInstance().getWifiManager().connectionInfo.ssid
        val score = OptRecordManager.getScore(ssid)
        if (currentAction == FunctionType.SOLVE_RISK) {
            //需要执行动画
            if (score > 75) {
                animateScore(false, lastScore, score) {
                    checkButActionState()
                }
            } else {
                binding.tvScoreValue.text = score.toString()
            }
        } else {
            binding.tvScoreValue.text = score.toString()
            checkButActionState()
        }

        // Stored right after the animation starts, so the next refresh starts from this score.
        lastScore = score
    }

    private fun startPulseAnimation() {
        // The cast below requires createPulse to return an ObjectAnimator; a repeatCount of 6
        // plays the pulse seven times.
        pulseAnimator = ViewAnimations.createPulse(binding.tvAction, 1F, 1F, 2F, 1000L, false)
        (pulseAnimator as ObjectAnimator).repeatCount = 6
        pulseAnimator?.start()
    }


    /**
     * Host callbacks: one for the button's current action, and one for a tile picked in the
     * function grid.
     */
    interface ViewListener {
        fun onActionClicked(type: FunctionType)

        fun onFunctionSelected(functionType: FunctionType)
    }

    companion object {
        private const val TAG = "HomeHeaderView"
    }

}
