/*
 * Dialog fragment that asks for a Wi-Fi password, with the network name as its title. Typed text
 * is masked with asterisks, and an eye icon switches between masked and plain display, keeping its
 * state in the icon view's tag. The confirm button stays disabled until the field holds at least 8
 * characters; pressing it dismisses the dialog and passes the text to onConfirm. Page show, cancel
 * and confirm are reported to EventTracker. The keyboard is requested 100 ms after initView and
 * hidden on every dismiss.
 */
package com.zalsarix.server.ctselves.function.networkdetail

import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.report.createChineseInputFilter
import com.zalsarix.server.ctselves.utils.tracker.EventTracker
import com.zalsarix.server.ctselves.App
import com.zalsarix.server.ctselves.R
import com.zalsarix.server.ctselves.common.base.BaseViewModel
import com.zalsarix.server.ctselves.databinding.AppDialogWifiInputPasswordBinding
import com.zalsarix.server.ctselves.dialog.BaseDialogFragment

class KWifiInputPasswordDialog(
    var wifiName: String?,
    val source: String,
    private val onConfirm: ((String) -> Unit)? = null
) :
    BaseDialogFragment<BaseViewModel, AppDialogWifiInputPasswordBinding>() {


    /**
     * A single instance is reused each time masking is switched back on, so all masked display
     * goes through one shared MaskedCharSequence.
     */
    private val mPasswordTransformation = MaskingPasswordTransformation()

    private fun hideKeyboard() {
        val imm =
            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.root.windowToken, 0)
    }

    private fun showKeyboard() {
        binding.etInput.requestFocus()
        binding.etInput.requestFocusFromTouch()
        // The dialog may be gone by now (closed within the delay), and with it the context.
        val imm =
            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager? ?: return
        imm.showSoftInput(binding.etInput, InputMethodManager.SHOW_IMPLICIT)
    }

    override fun dismiss() {
        // Runs before super.dismiss, so the root view's window token is read before the dialog is
        // torn down.
        hideKeyboard()
        super.dismiss()
    }

    override fun applyDialog(dialog: Dialog) {

    }

    override fun getViewModelClass(): Class<BaseViewModel>? {
        return BaseViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.app_dialog_wifi_input_password
    }

    override fun initView() {
        binding.tvCancel.setOnClickListener {
            EventTracker.getInstance(App.getContext())
                .onEvent("event_wifi_manage_password_cancel_click")

            dismiss()
        }
        binding.tvConfirm.setOnClickListener {
            EventTracker.getInstance(App.getContext())
                .onEvent("event_wifi_manage_password_confrim_click")
            // The dialog is dismissed first; the password is read from the field afterwards and
            // handed to the callback.
            dismiss()
            onConfirm?.invoke(binding.etInput.text.toString())
        }
        binding.tvConfirm.isEnabled = false
        binding.tvTitle.text = wifiName
        binding.etInput.transformationMethod = mPasswordTransformation
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // A null Editable counts as length 0. For example, "abcdefg" (7 characters) leaves
                // confirm disabled, and an eighth character enables it.
                binding.tvConfirm.isEnabled = (s?.length ?: 0) >= 8
            }

        })
        // Assigning the array replaces any filters the field already had with just this one.
        binding.etInput.filters = arrayOf(createChineseInputFilter())
        binding.ivEye.setOnClickListener {
            // The tag records whether plain text is showing. An unset tag counts as false, so the
            // first tap reveals the password.
            val show = it.tag as Boolean? ?: false
            if (show) {
                binding.ivEye.setImageResource(R.drawable.app_icon_pwd_close)
                binding.etInput.transformationMethod = mPasswordTransformation
            } else {
                binding.ivEye.setImageResource(R.drawable.app_icon_pwd_open)
                binding.etInput.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }
            it.tag = !show
            // Puts the cursor back at the end of the text after the display mode changes.
            binding.etInput.setSelection(binding.etInput.text.length)

        }
        EventTracker.getInstance(App.getContext())
            .onEvent("event_wifi_manage_password_page_show", "source", source)
        // The delay gives the dialog's window time to appear before focus and the keyboard are
        // requested.
        binding.etInput.postDelayed({ showKeyboard() }, 100)
    }

    // Shows every character of the wrapped text as '*'
    inner class MaskedCharSequence : CharSequence {
        /**
         * Stays null until the first getTransformation call, and length reports 0 until then.
         */
        private var sequence: CharSequence? = null

        fun setSequence(sequence: CharSequence?) {
            this.sequence = sequence
        }


        override val length: Int
            get() {
                return sourceLength()
            }

        fun sourceLength(): Int {
            return if (sequence != null) {
                sequence!!.length
            } else 0
        }

        /**
         * Every index yields '*' without reading the source, so the field draws one asterisk per
         * source character.
         */
        override fun get(index: Int): Char {
            return maskChar(index)
        }

        /**
         * Unlike get, this returns the unmasked source range, and the !! throws if no sequence has
         * been set yet.
         */
        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
            return sequence!!.subSequence(startIndex, endIndex)
        }

        fun maskChar(index: Int): Char {
            return '*'
        }

    }


    inner class MaskingPasswordTransformation : PasswordTransformationMethod() {
        val maskedText = MaskedCharSequence()
        /**
         * Returns the same wrapper on every call, pointed at the latest source text, so no new
         * object is made per edit.
         */
        override fun getTransformation(source: CharSequence, view: View?): CharSequence {
            maskedText.setSequence(source)
            return maskedText
        }
    }
}
