/*
 * Thin forwarders with no state: each function passes its receiver and arguments unchanged to a
 * Java helper (ViewExtensionsKt, SafeRunnerKt, TypedArrayExtensionsKt or JsonExtensionsKt) and
 * returns what that helper returns. Java code reaches these functions as static methods of the
 * class ExtensionsKtx.
 */
@file:JvmName("ExtensionsKtx")

package app.report

import android.content.Context
import android.content.res.TypedArray
import android.text.InputFilter
import android.util.AttributeSet
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import org.json.JSONObject

// Kotlin's form (extensions, default arguments) of the Java helpers in this package.

fun View.gone() = ViewExtensionsKt.gone(this)

fun View.invisible() = ViewExtensionsKt.invisible(this)

fun View.visible() = ViewExtensionsKt.visible(this)

fun LottieAnimationView.cancelLottieAnimation() = ViewExtensionsKt.cancelLottieAnimation(this)

fun createChineseInputFilter(): InputFilter = ViewExtensionsKt.createChineseInputFilter()

/**
 * onError and onFinally default to null, so a call that passes only block forwards exactly what
 * the one-argument overload below forwards.
 */
fun runSafely(block: () -> Unit, onError: ((Exception) -> Unit)? = null, onFinally: (() -> Unit)? = null) =
    SafeRunnerKt.runSafely(block, onError, onFinally)

/** The trailing-lambda form its Kotlin callers use. */
fun runSafely(block: () -> Unit) = SafeRunnerKt.runSafely(block, null, null)

fun Context.withTypedArray(attrs: AttributeSet?, array: IntArray, block: (TypedArray) -> Unit) =
    TypedArrayExtensionsKt.withTypedArray(this, attrs, array, block)

fun JSONObject.toMap(): Map<String, Any?> = JsonExtensionsKt.toMap(this)
