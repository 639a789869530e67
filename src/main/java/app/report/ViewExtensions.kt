@file:JvmName("ViewExtensionsKtx")

package app.report

import android.text.InputFilter
import android.view.View
import com.airbnb.lottie.LottieAnimationView

// Kotlin's extension form of the helpers in ViewExtensionsKt.

fun View.gone() = ViewExtensionsKt.gone(this)

fun View.invisible() = ViewExtensionsKt.invisible(this)

fun View.visible() = ViewExtensionsKt.visible(this)

fun LottieAnimationView.cancelLottieAnimation() = ViewExtensionsKt.cancelLottieAnimation(this)

fun createChineseInputFilter(): InputFilter = ViewExtensionsKt.createChineseInputFilter()
