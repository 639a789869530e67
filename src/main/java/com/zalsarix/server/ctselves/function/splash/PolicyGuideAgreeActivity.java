/*
 * Full-screen policy page that the splash opens while the policy still has to be accepted.
 * initView fills two text views with the agreement texts from AgreementHelper and wires the deny
 * and confirm buttons. Denying only logs the event and closes the page. Confirming logs, allows
 * network use, reports the attribution key event or sets a retry flag, and refreshes the policy.
 * It then marks the policy as shown, resets the verify flags, initialises the ad SDK and applies
 * its config, and finally returns to SplashActivity.
 */
package com.zalsarix.server.ctselves.function.splash;

import android.content.Intent;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.lbe.attribute.AttributionHelper;
import com.lbe.policy.PolicyManager;
import com.lbe.uniads.UniAdsManager;
import com.zalsarix.server.ctselves.App;
import com.zalsarix.server.ctselves.R;
import com.zalsarix.server.ctselves.common.base.BaseActivity;
import com.zalsarix.server.ctselves.common.base.BaseViewModel;
import com.zalsarix.server.ctselves.databinding.ActivityPolicyGuideAgreeBinding;
import com.zalsarix.server.ctselves.utils.PermissionsUtil;

import app.report.ReportKeyEventUtils;

import privacy.PrivacyConsentHelper;

import connectivity.ConnectivityHelper;

import app.verifymode.ModeConfig;
import app.verifymode.VerifyFlags;

import app.process.AdsConfigManager;

import com.zalsarix.server.ctselves.utils.tracker.EventTracker;

import com.zalsarix.server.ctselves.utils.log.DebugLog;

public final class PolicyGuideAgreeActivity extends BaseActivity<BaseViewModel, ActivityPolicyGuideAgreeBinding> {
    @Override
    public int getBindLayout() {
        return R.layout.activity_policy_guide_agree;
    }

    @Override
    public Class<BaseViewModel> getViewModelClass() {
        return BaseViewModel.class;
    }

    @Override
    public void initView() {
        EventTracker.getInstance(App.Companion.getApp()).logEvent("policy_dialog_show");
        TextView tvDes = getBinding().tvDes;
        AgreementHelper helper = AgreementHelper.INSTANCE;
        tvDes.setText(helper.buildAgreementText(tvDes.getContext()));
        // The transparent highlight hides the tint shown on a pressed link, and LinkMovementMethod
        // is what makes the URLSpans respond to taps.
        tvDes.setHighlightColor(tvDes.getResources().getColor(android.R.color.transparent));
        tvDes.setMovementMethod(LinkMovementMethod.getInstance());

        TextView tvDesFirst = getBinding().tvDesFirst;
        tvDesFirst.setText(helper.buildFirstAgreementText(tvDesFirst.getContext()));
        tvDesFirst.setHighlightColor(tvDesFirst.getResources().getColor(android.R.color.transparent));
        tvDesFirst.setMovementMethod(LinkMovementMethod.getInstance());

        getBinding().tvDisAgree.setOnClickListener(it -> {
            EventTracker.getInstance(App.Companion.getApp()).logEvent("policy_dialog_deny");

            finish();
        });

        getBinding().tvConfirm.setOnClickListener(it -> {
            EventTracker.getInstance(App.Companion.getApp()).logEvent("policy_dialog_confirm");

            // Policy services start only when verify mode is off; the remaining confirm steps run
            // in both cases.
            if (!VerifyFlags.VERIFY_MODE) {
                App.Companion.getApp().startPolicyServices();
            }
            ConnectivityHelper.setNetworkAllowed(getApplicationContext(), true);
            PrivacyConsentHelper.INSTANCE.setConsent(getApplicationContext(), false);

            // When an attribution is already known the key event "1" is reported at once;
            // otherwise a retry flag of 1 is set instead.
            if (AttributionHelper.getAttribution(getApplicationContext()) != null) {
                ReportKeyEventUtils.instance.reportKeyEvent("1", getApplicationContext());
            } else {
                ReportKeyEventUtils.instance.setRetryFlag(1);
            }

            PolicyManager.get().updateNow(null);
            // The policy now counts as shown, so the splash goes on to main instead of this page.
            PermissionsUtil.INSTANCE.markPolicyShown();
            ModeConfig.instance.resetVerifyFlags();
            //初始化ad
            UniAdsManager.getInstance().initialize();
            AdsConfigManager.INSTANCE.applyAdsConfig();
            toSplash();
        });
    }

    private final void toSplash() {
        DebugLog.log("toMain");
        Intent intent = new Intent(this, SplashActivity.class);
        // With FLAG_ACTIVITY_CLEAR_TOP, if a SplashActivity is still in the task the activities
        // above it are cleared rather than a copy being stacked on top; this page then finishes
        // itself.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
