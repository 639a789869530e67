/*
 * Runs the home tab on top of HomeViewModel. initView wires the Wi-Fi list adapter and the header
 * listener, then registers observers for the Wi-Fi state, the network list, the function tiles and
 * the password-error SSID before calling loadData. The state and list observers both end in
 * updateListVisibility, which swaps the list and the placeholder. Header actions and tiles go
 * through onFunction, which opens a feature screen or handles Wi-Fi itself. The two dialog fields
 * are shared by onFunction, the observers and onDestroy.
 */
package com.zalsarix.server.ctselves.function.home;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalsarix.server.ctselves.R;
import com.zalsarix.server.ctselves.common.base.BaseFragment;
import com.zalsarix.server.ctselves.databinding.FragmentHomeLayoutBinding;
import com.zalsarix.server.ctselves.function.antivirus.AntiVirusActivity;
import com.zalsarix.server.ctselves.function.clean.CleanActivity;
import com.zalsarix.server.ctselves.function.hardware.KHardwareOptActivity;
import com.zalsarix.server.ctselves.function.home.adapter.HomeWifiAdapter;
import com.zalsarix.server.ctselves.function.home.widget.HomeHeaderView;
import com.zalsarix.server.ctselves.function.main.MainActivity;
import com.zalsarix.server.ctselves.function.network.IWifiInfo;
import com.zalsarix.server.ctselves.function.network.WifiState;
import com.zalsarix.server.ctselves.function.networkdefense.KNetworkDefenseCheckActivity;
import com.zalsarix.server.ctselves.function.networkdetail.KNetworkDetailActivity;
import com.zalsarix.server.ctselves.function.networkopt.NetworkOptimizationActivity;
import com.zalsarix.server.ctselves.function.networkvelocity.KNetworkVelocityActivity;
import com.zalsarix.server.ctselves.function.safetyopt.KSafetyOptActivity;
import com.zalsarix.server.ctselves.function.traffic.TrafficActivity;
import com.zalsarix.server.ctselves.utils.prefs.PreferenceHolder;

import java.util.Collections;
import java.util.List;

import app.dialog.HomeGuideDialog;
import app.function.FunctionType;
import app.netutil.WifiStateHolder;
import wifidialog.WifiLoadingDialog;
import wifidialog.WifiStateDialog;

/**
 * The home tab: the header (Wi-Fi state, network score, action, function tiles) and the list of
 * the Wi-Fi networks around, from HomeViewModel. Rows open the network's detail screen; the header
 * action and the tiles open the feature screens.
 */
public final class HomeFragment extends BaseFragment<HomeViewModel, FragmentHomeLayoutBinding> {
    /**
     * Static holder for the factory methods, reached as HomeFragment.Companion.
     */
    public static final Companion Companion = new Companion();

    private static final String SOURCE = "home";
    /**
     * Request codes handed to the optimization and safety screens started from onFunction.
     */
    private static final int REQUEST_OPTIMIZE = 4101;
    private static final int REQUEST_SAFETY = 4102;
    /**
     * Preference flag set the first time the home guide is offered.
     */
    private static final String KEY_GUIDE_SHOWN = "key_home_guide_shown";

    private HomeWifiAdapter mWifiAdapter;
    private WifiLoadingDialog mLoadingDialog;
    private WifiStateDialog mStateDialog;
    /**
     * False until the first onResume, so the initial resume does not repeat the load initView
     * already started.
     */
    private boolean mResumedOnce;

    public static final class Companion {
        private Companion() {
        }

        // Default-argument variant: bit 0 of the mask means "bundle not given".
        public static HomeFragment newInstanceWithDefaults(Companion companion, Bundle bundle, int mask, Object marker) {
            // For example, mask 1 drops the given bundle and the fragment gets null arguments,
            // while mask 0 keeps it; marker is not read.
            if ((mask & 1) != 0) {
                bundle = null;
            }
            return companion.newInstance(bundle);
        }

        /**
         * args may be null; it becomes the fragment's arguments unchanged.
         */
        public final HomeFragment newInstance(Bundle args) {
            HomeFragment fragment = new HomeFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    @Override
    public int getBindLayout() {
        return R.layout.fragment_home_layout;
    }

    @Override
    public Class<HomeViewModel> getViewModelClass() {
        return HomeViewModel.class;
    }

    @Override
    public void initView() {
        mWifiAdapter = new HomeWifiAdapter(requireContext());
        getBinding().rvWifiList.setLayoutManager(new LinearLayoutManager(requireContext()));
        getBinding().rvWifiList.setAdapter(mWifiAdapter);
        // A row tap and its more button both open the detail screen for that network.
        mWifiAdapter.setAdapterListener(new HomeWifiAdapter.AdapterListener() {
            @Override
            public void onItemClick(IWifiInfo info) {
                KNetworkDetailActivity.Companion.start(requireActivity(), info);
            }

            @Override
            public void onMoreClick(IWifiInfo info) {
                KNetworkDetailActivity.Companion.start(requireActivity(), info);
            }
        });
        // The header's action button and its function tiles share one handler.
        getBinding().headerView.setViewListener(new HomeHeaderView.ViewListener() {
            @Override
            public void onActionClicked(FunctionType type) {
                onFunction(type);
            }

            @Override
            public void onFunctionSelected(FunctionType functionType) {
                onFunction(functionType);
            }
        });

        HomeViewModel vm = getViewModel();
        vm.getWifiState().observe(this, state -> {
            if (state == null) {
                return;
            }
            getBinding().headerView.setWifiState(state);
            getBinding().wifiStateView.setWifiStateDisplay(state);
            // The opening dialog from OPEN_WIFI stays until the state leaves DISABLED and
            // ENABLING; reaching CONNECTED, for example, closes it.
            if (state != WifiState.DISABLED && state != WifiState.ENABLING && mLoadingDialog != null) {
                mLoadingDialog.dismiss();
                mLoadingDialog = null;
            }
            updateListVisibility();
        });
        vm.getWifiList().observe(this, list -> {
            // A null list is shown as empty, which then also shows the placeholder.
            List<IWifiInfo> rows = list == null ? Collections.emptyList() : list;
            mWifiAdapter.setDataList(rows);
            updateListVisibility();
        });
        vm.getFunctionList().observe(this, list -> {
            if (list != null) {
                getBinding().headerView.setFunctionDataList(list);
            }
        });
        // A non-null value is handled as the SSID that failed and is offered through the state
        // dialog.
        vm.getWifiPasswordErrorState().observe(this, ssid -> {
            if (ssid != null) {
                showStateDialog(WifiStateDialog.WifiState.CONNECTION_FAILED, ssid);
            }
        });
        // Runs after every observer is registered.
        vm.loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back from a feature screen: the state and the score may have changed meanwhile.
        if (mResumedOnce) {
            getViewModel().loadData();
            // The score is refreshed only while the current state is CONNECTED.
            if (getViewModel().getWifiState().getValue() == WifiState.CONNECTED) {
                getBinding().headerView.refreshScore();
            }
        }
        mResumedOnce = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A dialog still showing after its window's activity is gone leaks that window, so both
        // are closed here.
        dismissDialogs();
        // The view model belongs to the activity: it leaves the controller with the activity.
        if (getActivity() == null || getActivity().isFinishing()) {
            getViewModel().releaseData();
        }
    }

    /** Offers the home guide once the permission screen has returned (once per install). */
    public final void tryShowHomeGuide() {
        FragmentActivity activity = getActivity();
        if (activity == null || activity.isFinishing() || !isAdded()) {
            return;
        }
        // The flag is written before the dialog is shown, so even if showing fails the guide is
        // not offered again.
        SharedPreferences prefs = PreferenceHolder.getInstance(activity).getPreferences();
        if (prefs.getBoolean(KEY_GUIDE_SHOWN, false)) {
            return;
        }
        prefs.edit().putBoolean(KEY_GUIDE_SHOWN, true).apply();
        new HomeGuideDialog(activity, null).show();
    }

    /** The list when Wi-Fi is on and networks were found, else the placeholder. */
    private void updateListVisibility() {
        WifiState state = getViewModel().getWifiState().getValue();
        // For example, state CONNECTED with 3 rows shows the list; DISABLED, a null state or 0
        // rows shows wifiStateView instead.
        boolean showList = state != null && state != WifiState.DISABLED && mWifiAdapter.getItemCount() > 0;
        getBinding().rvWifiList.setVisibility(showList ? android.view.View.VISIBLE : android.view.View.GONE);
        getBinding().wifiStateView.setVisibility(showList ? android.view.View.GONE : android.view.View.VISIBLE);
    }

    private void onFunction(FunctionType type) {
        FragmentActivity activity = requireActivity();
        // When null, SOLVE_RISK and NETWORK_SCORE do nothing.
        IWifiInfo connected = getViewModel().getConnectedWifiInfo();
        switch (type) {
            case OPEN_WIFI:
                WifiStateHolder.getWifiController().openWifi();
                // Kept in mLoadingDialog so the state observer can close it once the state moves
                // past enabling.
                mLoadingDialog = new WifiLoadingDialog(activity);
                mLoadingDialog.setTitle(getString(R.string.home_wifi_opening));
                mLoadingDialog.show();
                break;
            case LINK_WIFI:
                // With networks listed, scrolls down by the holder layout's height to bring the
                // list into view; with none, shows NOT_AVAILABLE instead.
                if (mWifiAdapter.getItemCount() > 0) {
                    getBinding().scrollView.smoothScrollTo(0, getBinding().holderLayout.getHeight());
                } else {
                    showStateDialog(WifiStateDialog.WifiState.NOT_AVAILABLE, null);
                }
                break;
            case NORMAL:
                // NORMAL only refreshes the Wi-Fi state.
                WifiStateHolder.getInstance().refresh();
                break;
            case SOLVE_RISK:
                if (connected != null) {
                    NetworkOptimizationActivity.Companion.start(activity, connected, REQUEST_OPTIMIZE,
                            Color.parseColor("#FFF43334"), Color.parseColor("#FFFFA679"));
                }
                break;
            case NETWORK_SCORE:
                if (connected != null) {
                    KSafetyOptActivity.Companion.startForResult(activity, connected, SOURCE, REQUEST_SAFETY);
                }
                break;
            case GARBAGE_CLEANING:
                CleanActivity.Companion.start(activity);
                break;
            case VIRUS_KILLING:
                AntiVirusActivity.Companion.start(activity);
                break;
            case HARDWARE_ACCELERATION:
                KHardwareOptActivity.Companion.start(activity);
                break;
            case PREVENT_STEALING_NETWORK:
                KNetworkDefenseCheckActivity.Companion.start(activity);
                break;
            case NETWORK_SPEED_TEST:
                // The speed test is told it was opened from home through SOURCE.
                KNetworkVelocityActivity.Companion.launch(activity, SOURCE);
                break;
            case DATA_MONITORING:
                TrafficActivity.Companion.start(activity);
                break;
            // Any other function type is ignored.
            default:
                break;
        }
    }

    /**
     * The Wi-Fi state dialog, when the main screen allows it and is in front: a failed connection's action opens
     * the network again, the others just close it.
     */
    private void showStateDialog(WifiStateDialog.WifiState state, String ssid) {
        FragmentActivity activity = getActivity();
        // Shown only on MainActivity when it allows connection dialogs and this fragment is
        // resumed; otherwise the event is dropped, not queued.
        if (!(activity instanceof MainActivity) || !((MainActivity) activity).isEnableShowConnectionDialog()
                || activity.isFinishing() || !isResumed()) {
            return;
        }
        // At most one state dialog at a time: the previous one is closed before the new one
        // replaces it in mStateDialog.
        if (mStateDialog != null) {
            mStateDialog.dismiss();
        }
        WifiStateDialog dialog = new WifiStateDialog(activity);
        dialog.showState(state);
        dialog.setActionListener(v -> {
            dialog.dismiss();
            // Only a failed connection looks the network up; if it has left the list, the action
            // just closes the dialog.
            IWifiInfo info = state == WifiStateDialog.WifiState.CONNECTION_FAILED ? findBySsid(ssid) : null;
            if (info != null) {
                KNetworkDetailActivity.Companion.start(activity, info);
            }
        });
        mStateDialog = dialog;
        dialog.show();
    }

    /**
     * Linear search for the first row whose SSID equals ssid; null when the list or ssid is null
     * or nothing matches.
     */
    private IWifiInfo findBySsid(String ssid) {
        List<IWifiInfo> list = getViewModel().getWifiList().getValue();
        if (list != null && ssid != null) {
            for (IWifiInfo info : list) {
                if (ssid.equals(info.getSsid())) {
                    return info;
                }
            }
        }
        return null;
    }

    private void dismissDialogs() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
        if (mStateDialog != null) {
            mStateDialog.dismiss();
        }
    }
}
