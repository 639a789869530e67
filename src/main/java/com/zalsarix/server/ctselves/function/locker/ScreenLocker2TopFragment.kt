/*
 * Shows the top half of a lock screen: a clock refreshed every second through a main-thread
 * Handler, a date line built once from the current day and a weekday name, and a logo row whose
 * visibility follows a stored boolean preference. initView sets up margins, fonts, the date and
 * the logo. onStart starts the clock loop, and onStop and onDestroyView remove the pending refresh
 * message, so the loop only runs while the fragment is started.
 */
package com.zalsarix.server.ctselves.function.locker

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.lbe.matrix.ActivityUtils
import com.zalsarix.server.ctselves.App
import com.zalsarix.server.ctselves.R
import com.zalsarix.server.ctselves.common.base.BaseFragment
import com.zalsarix.server.ctselves.common.base.BaseViewModel
import com.zalsarix.server.ctselves.databinding.FragmentScreenLockerSecondBinding
import app.report.WeekdayFormatter
import com.zalsarix.server.ctselves.utils.prefs.PreferenceHolder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ScreenLocker2TopFragment : BaseFragment<BaseViewModel, FragmentScreenLockerSecondBinding>() {

  /**
   * Formats hours and minutes only, on a 24-hour clock, so a tick at 21:05:37 shows 21:05 and
   * every tick within the same minute writes the same text.
   */
  private val mTimeSimpleFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
  /**
   * Bound to the main looper so updateCurrentTime can touch views; returning false lets the
   * message also reach the Handler's own handleMessage.
   */
  private val mHandler = Handler(Looper.getMainLooper()) {
    if (it.what == MSG_REFRESH_TIME) {
      updateCurrentTime()
    }
    false
  }

  override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

  override fun getBindLayout(): Int = R.layout.fragment_screen_locker_second

  private fun initStatusBarLayout() {
    // The value is added to, not assigned to, the current top margins of the toolbar and the time
    // view, so each extra call would push them further down.
    val statusHeight = ActivityUtils.ୟ(context)
    var layoutParams = binding.toolBar.layoutParams as FrameLayout.LayoutParams
    layoutParams.also { it.topMargin += statusHeight }
    binding.toolBar.layoutParams = layoutParams
    layoutParams = binding.tvTime.layoutParams as FrameLayout.LayoutParams
    layoutParams.also { it.topMargin += statusHeight }
    binding.tvTime.layoutParams = layoutParams
  }

  /**
   * Each call drops any pending refresh before posting a new one a second later, so at most one
   * refresh message is queued even when onStart and the handler both call it.
   */
  private fun updateCurrentTime() {
    if (isDetached) {
      return
    }
    if (mHandler.hasMessages(MSG_REFRESH_TIME)) {
      mHandler.removeMessages(MSG_REFRESH_TIME)
    }
    binding.tvTime.text = mTimeSimpleFormat.format(Date())
    mHandler.sendEmptyMessageDelayed(MSG_REFRESH_TIME, 1000)
  }

  override fun initView() {
    initStatusBarLayout()
    updateLocalTime()
    context?.let {
      val typeface = Typeface.createFromAsset(it.assets, "font/BebasNeue-Regular.ttf")
      binding.tvDate.typeface = typeface
      binding.tvTime.typeface = typeface
    }
    val mAppTools = PreferenceHolder.getInstance(App.app)
    val mSharedPreference = mAppTools.preferences
    // The logo row stays hidden unless the stored flag is true; a missing key counts as false.
    val isShowLockScreenLogo = mSharedPreference.getBoolean("lockscreen_logo_show", false)
    if (isShowLockScreenLogo) {
      binding.llAdLogo.visibility = View.VISIBLE
    } else {
      binding.llAdLogo.visibility = View.GONE
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    mHandler.removeMessages(MSG_REFRESH_TIME)
    // Passing null clears every pending callback and message on this handler, not just the refresh
    // message.
    mHandler.removeCallbacksAndMessages(null)
  }

  override fun onStart() {
    super.onStart()
    updateCurrentTime()
  }

  override fun onStop() {
    super.onStop()
    mHandler.removeMessages(MSG_REFRESH_TIME)
  }

  @SuppressLint("SetTextI18n")
  fun updateLocalTime() {
    // Locale.US keeps the digits in ASCII. This runs only from initView, so the date text does not
    // change while the view stays up, even past midnight.
    val dateFormat = SimpleDateFormat("yyyy年MM月dd日", Locale.US)
    val currentDate = dateFormat.format(Date(System.currentTimeMillis()))
    binding.tvDate.text = "$currentDate ${WeekdayFormatter.INSTANCE.weekdayName}"
  }

  companion object {

    /**
     * The message code by which the handler, onStop and onDestroyView recognise the clock refresh.
     */
    private const val MSG_REFRESH_TIME = 0x402
  }
}
