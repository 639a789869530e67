/*
 * Shows a dialog that asks the user to accept the privacy policy and the permission terms.
 * createContentView inflates the layout through data binding. It fills in the policy text and a
 * permission text with a colored span. Then App.isRestrictedRegion decides how the buttons and the
 * hint are set up. The listener setters use the lateinit binding, so they work only after
 * createContentView has run; an earlier call throws.
 */
package app.dialog

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.zalsarix.server.ctselves.App
import com.zalsarix.server.ctselves.R
import com.zalsarix.server.ctselves.databinding.DialogPolicyGuideAgreeBinding
import com.zalsarix.server.ctselves.utils.PermissionsUtil
import app.report.gone

class PolicyGuideDialog(mContext: Context) : BaseActionDialog(mContext) {

    // 协议界面数据绑定
    private lateinit var binding: DialogPolicyGuideAgreeBinding

    /**
     * Fixed to false for this dialog, overriding the base class's answer.
     */
    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }

    init {
        getBinding().container.background = null
    }

    /**
     * The title goes into the description as a format argument, and then its first occurrence is
     * colored with color_main. For example, desc "Read %1$s first" with title "Permissions" gives
     * "Read Permissions first"; startIndex is 5, and the span covers 5 to 16.
     */
    fun buildPermissionText(): Spannable {
        val resources = mContext.resources
        val permissionStr = resources.getString(R.string.policy_permission_title)
        val contentText = resources.getString(R.string.policy_permission_desc, permissionStr)
        val startIndex = contentText.indexOf(permissionStr)
        val permissionSpannable = SpannableString(contentText)
        permissionSpannable.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.color_main)),
            startIndex, startIndex + permissionStr.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        return permissionSpannable
    }

    override fun createContentView(parent: ViewGroup?): View {
        // attachToRoot is false, so this call does not add the view to parent; the root is handed
        // back to the caller instead.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent!!.context), R.layout.dialog_policy_guide_agree, parent, false
        )

        setupKeyListener()

        // 设置隐私政策文本内容
        binding.contentPolicy.text = PermissionsUtil.INSTANCE.toClickableText(
            mContext.resources.getString(R.string.policy_desc_main_ag),
            R.color.color_main, false
        )
        // A TextView only passes taps to clickable spans when it has a movement method like this
        // one.
        binding.contentPolicy.movementMethod = LinkMovementMethod.getInstance()

        // 设置权限说明文本
        binding.permPolicy.text = buildPermissionText()

        // 根据应用状态设置按钮与提示文本
        val resources = mContext.resources
        // Outside the restricted region the dialog shows a single agree button with the normal
        // title, and the disagree button is hidden.
        if (!App.isRestrictedRegion) {
            binding.actionAgree.setText(R.string.today_btn_title_normal)
            binding.actionDisagree.gone()
            val title = resources.getString(R.string.today_btn_title_normal)
            binding.ivHintContent.text = resources.getString(R.string.home_guide_agree_content, title)

            // 将同意按钮约束到父布局底部
            val layoutParams = binding.actionAgree.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            // getDimension gives pixels as a float, which is truncated here.
            layoutParams.bottomMargin = mContext.resources.getDimension(R.dimen.dp_42).toInt()
            // Setting layoutParams again makes the view lay out anew, so the changed constraint
            // takes effect.
            binding.actionAgree.layoutParams = layoutParams
        } else {
            // In the restricted region both buttons stay as the layout defines them; only the hint
            // text uses the restricted title.
            val title = resources.getString(R.string.today_btn_restricted_title_normal)
            binding.ivHintContent.text = resources.getString(R.string.home_guide_agree_content, title)
        }

        return binding.root
    }

    // 设置同意按钮点击事件
    override fun setAgreeListener(listener: View.OnClickListener) {
        // Touches binding, so this must be called after createContentView.
        binding.actionAgree.setOnClickListener(listener)
    }

    // 设置不同意按钮点击事件
    override fun setDisagreeListener(listener: View.OnClickListener) {
        binding.actionDisagree.setOnClickListener(listener)
    }
}
