/*
 * Shows the about screen. initView connects a RecyclerView to an AboutAdapter, asks the
 * AboutViewModel to build its item list, and observes that list so that each emitted list reaches
 * the adapter. The adapter field is the state shared between setup and the observer. When the
 * binding is null the adapter is never created, and list updates are then ignored. A tap on the
 * logo builds a device and configuration report, but only on a test channel. The report is copied
 * to the clipboard and shown in a dialog. Companion creates instances with optional arguments.
 */
package com.zalsarix.server.ctselves.function.about.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lbe.matrix.ActivityUtils;
import com.lbe.policy.PolicyManager;
import com.zalsarix.server.ctselves.App;
import com.zalsarix.server.ctselves.R;
import com.zalsarix.server.ctselves.common.base.BaseFragment;
import com.zalsarix.server.ctselves.databinding.FragmentAboutBinding;
import com.zalsarix.server.ctselves.function.about.AboutAdapter;
import com.zalsarix.server.ctselves.function.about.LineItemDecoration;
import com.zalsarix.server.ctselves.function.about.viewmodel.AboutViewModel;

import java.util.List;
import java.util.Objects;

import com.zalsarix.server.ctselves.utils.log.DebugLog;
import connectivity.ConnectivityHelper;
import com.zalsarix.server.ctselves.utils.prefs.PreferenceHolder;
import com.zalsarix.server.ctselves.utils.tracker.EventTracker;
import app.report.ChannelChecker;

public final class AboutFragment extends BaseFragment<AboutViewModel, FragmentAboutBinding> {
    private static final String TAG = "AboutFragment";
    /**
     * Shared factory object; callers create the fragment through
     * AboutFragment.Companion.newInstance.
     */
    public static final Companion Companion = new Companion();
    /**
     * Assigned in initView and read by onDataChanged; it stays null if the binding was null during
     * setup.
     */
    private AboutAdapter adapter;

    public static final class Companion {
        public Companion() {
        }

        // Default-argument variant: bit 0 of the mask means "bundle not given".
        public static AboutFragment newInstanceWithDefaults(Companion companion, Bundle bundle, int mask, Object marker) {
            // Only bit 0 is tested, so mask 1 or 3 both replace the given bundle with null; marker
            // is never read.
            if ((mask & 1) != 0) {
                bundle = null;
            }
            return companion.newInstance(bundle);
        }

        public final AboutFragment newInstance(Bundle args) {
            AboutFragment fragment = new AboutFragment();
            // Arguments must be attached here, before the fragment is added; a null bundle leaves
            // it without arguments.
            fragment.setArguments(args);
            return fragment;
        }
    }

    /**
     * Writes the text as a plain-text clip labelled app_info through the application context. A
     * missing clipboard service skips the write, and any exception is swallowed, so callers never
     * learn of a failure.
     */
    private final void toClipboard(String string) {
        Log.d(TAG, "toClipboard() called with: string = " + string);
        try {
            ClipboardManager clipboardManager = (ClipboardManager) App.Companion.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("app_info", string);
            if (clipboardManager != null) {
                clipboardManager.setPrimaryClip(clip);
            }
        } catch (Exception unused) {
        }
    }


    @Override
    public int getBindLayout() {
        return R.layout.fragment_about;
    }

    @Override
    public void initView() {
        FragmentAboutBinding fragmentAboutBinding = getBinding();
        // With a null binding all view setup is skipped, but the view model is still initialized
        // and observed below.
        if (fragmentAboutBinding != null) {
            RecyclerView recyclerView = fragmentAboutBinding.rvList;
            Context context = getContext();
            recyclerView.setLayoutManager(new LinearLayoutManager(context));

            // Throws NullPointerException when the fragment has no context, before the divider
            // colour is resolved.
            Objects.requireNonNull(context);
            recyclerView.addItemDecoration(new LineItemDecoration(ContextCompat.getColor(context, R.color.about_divider), 0, 0, ActivityUtils.ହ(getContext(), 2)));

            FragmentActivity activity = getActivity();
            Objects.requireNonNull(activity);
            AboutAdapter aboutAdapter = new AboutAdapter(activity);
            // Kept in a field so that the LiveData observer registered below can reach the
            // adapter.
            this.adapter = aboutAdapter;
            fragmentAboutBinding.rvList.setAdapter(aboutAdapter);
            // Gives the layout's binding expressions access to the view model, for example its
            // installed-days text.
            fragmentAboutBinding.setViewModel(getViewModel());
        }

        // init fills the LiveData with setValue straight away. The observer registered next
        // therefore gets that list once the fragment's lifecycle is at least started.
        getViewModel().init();
        getViewModel().getData().observe(this, list -> onDataChanged(this, list));

        EventTracker.getInstance(App.Companion.getApp()).trackEvent("event_setting_page_show");
        getBinding().ivLogo.setOnClickListener(view -> onLogoClicked(this, view));
    }

    /**
     * Called by the observer lambda. It passes the list straight to the adapter and does nothing
     * if no adapter was created.
     */
    private static final void onDataChanged(AboutFragment aboutFragment, List list) {
        AboutAdapter aboutAdapter = aboutFragment.adapter;
        if (aboutAdapter != null) {
            aboutAdapter.updateData(list);
        }
    }

    /**
     * Throws NullPointerException if the fragment has no context at click time. Otherwise it
     * delegates to printBasicDeviceInfo, which returns early outside test channels.
     */
    private static final void onLogoClicked(AboutFragment aboutFragment, View view) {
        Context context = aboutFragment.getContext();
        Objects.requireNonNull(context);
        aboutFragment.printBasicDeviceInfo(context);
    }

    @Override
    public Class<AboutViewModel> getViewModelClass() {
        return AboutViewModel.class;
    }

    // Builds a device/debug report, copies it to the clipboard and shows it in a dialog.
    public final void printBasicDeviceInfo(Context context) {
        // Outside a test channel nothing happens, so the logo tap has no visible effect.
        if (ChannelChecker.INSTANCE.isTestChannel()) {
            StringBuffer deviceInfo = new StringBuffer();
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            deviceInfo.append("ScreenWidth:" + dm.widthPixels).append("\n");
            deviceInfo.append("ScreenHeight:" + dm.heightPixels).append("\n");
            deviceInfo.append("ScreenDensity:" + dm.density).append("\n");
            deviceInfo.append("DensityDPI:" + dm.densityDpi).append("\n");
            // The version name and code are literals here; they are not read from the installed
            // package.
            deviceInfo.append("VersionName:" + "1.0.220310.610").append("\n").append("VersionCode:" + 33).append("\n");
            deviceInfo.append("Channel:" + App.Companion.getChannel()).append("\n");
            deviceInfo.append("GoogleADID:" + ActivityUtils.ର(context)).append("\n");
            deviceInfo.append("UserDimen:" + ConnectivityHelper.getUserDimen(context)).append("\n");
            deviceInfo.append("AndroidID:" + ActivityUtils.ର(context)).append("\n");
            deviceInfo.append("Build.MANUFACTURER:" + Build.MANUFACTURER).append("\n");
            deviceInfo.append("Build.MODEL:" + Build.MODEL).append("\n");
            deviceInfo.append("Build.PRODUCT:" + Build.PRODUCT).append("\n");
            deviceInfo.append("Build.VERSION.RELEASE:" + Build.VERSION.RELEASE).append("\n");
            deviceInfo.append("Build.VERSION.SDK_INT:" + Build.VERSION.SDK_INT).append("\n");
            // No separator precedes the ad-policy label, so both values share one line, for
            // example "policy version code:5AdPolicy Version Code7".
            deviceInfo.append("policy version code:" + PolicyManager.get().getVersion()).append("AdPolicy Version Code").append(com.lbe.uniads.UniAdsManager.ଢ().ର()).append("\n");
            // Both flags read as true when their preference key has never been written.
            deviceInfo.append("Re:").append(PreferenceHolder.getInstance(App.Companion.getApp()).getPreferences().getBoolean("key_is_verify", true)).append("\n");
            deviceInfo.append("pause_lazarus:").append(PreferenceHolder.getInstance(App.Companion.getApp()).getPreferences().getBoolean("key_pause_lazarus", true)).append("\n");
            // When attribution is null, only the source line is written, with the text null, and
            // the adSiteId and campaign lines are left out.
            com.lbe.attribute.ub39_2.ub1d_2 attribution = com.lbe.attribute.AttributionHelper.ଢ(context);
            if (attribution != null) {
                deviceInfo.append("Attribution media source:" + attribution.ହ).append("\n");
                deviceInfo.append("Attribution media adSiteId:" + attribution.ଝ).append("\n");
                deviceInfo.append("Attribution media adCampaignId:" + attribution.ର).append("\n");
            } else {
                deviceInfo.append("Attribution media source:" + "null").append("\n");
            }
            // The same text goes to the clipboard and to the dialog; the dialog receives the
            // StringBuffer itself as its CharSequence message.
            String report = deviceInfo.toString();
            toClipboard(report);
            new AlertDialog.Builder(context).setMessage(deviceInfo).show();
            DebugLog.log("androidId:" + ActivityUtils.ର(context));
        }
    }
}
