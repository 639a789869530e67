/*
 * Drives the exit flow behind the goodbye screen. init starts loadAd, which requests a full-screen
 * ad for the exit page only when the config enables it. Every ending leads to doConfirm: the
 * feature being off, no loader, a failed load, a dismissed ad, or the provider case in
 * LoadSuccessCallback. doConfirm posts 1 to exit one second later, and GoodByeActivity observes
 * exit to close itself.
 */
package com.zalsarix.server.ctselves.function.goodbye;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.lbe.uniads.AdError;
import com.lbe.uniads.UniAdsManager;
import com.zalsarix.server.ctselves.common.base.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.lbe.uniads.UniAdsLoader;

import app.process.AdsConfigManager;
import app.process.UniAdsLoaderKt;

public final class GoodByeViewModel extends BaseViewModel {
    private final String adPageName;
    /**
     * Bound to the main looper, so the delayed setValue runs on the main thread, as
     * MutableLiveData.setValue requires.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final MutableLiveData<Integer> exit = new MutableLiveData<>();

    public GoodByeViewModel() {
        adPageName = "app_exit_standalone";
    }

    private void doConfirm() {
        Log.d("BackHelper", "doConfirm");
        // The 1000 ms delay holds the screen for one second before the exit signal goes out.
        handler.postDelayed(() -> {
            GoodByeViewModel.this.getExit().setValue(Integer.valueOf(1));
        }, 1000);
    }

    private void loadAd(Activity activity) {
        if (AdsConfigManager.INSTANCE.isFeatureEnabled(this.adPageName)) {
            UniAdsManager instance = UniAdsManager.getInstance();
            UniAdsLoader loader = UniAdsLoaderKt.asWrapper(instance.createLoader(this.adPageName));

            // unit stays null only when the wrapped loader is null. Exit is then confirmed
            // directly instead of waiting for ad callbacks.
            Unit unit = null;
            if (loader != null) {
                // The loader is attached to the activity only if it is not already attached.
                if (!loader.isAttached()) {
                    loader.attach(activity);
                }
                UniAdsLoaderKt.doOnLoadFailure(loader, new Function0<Unit>() {
                    public void handleFailure() {
                        Log.d("GoodBye", "ad loadFailure");
                        rewardVideoDone();
                    }

                    @Override
                    public Unit invoke() {
                        handleFailure();
                        return Unit.INSTANCE;
                    }
                });
                UniAdsLoaderKt.doOnAdDismiss(loader, new Function1<AdError, Unit>() {
                    @Override
                    public Unit invoke(AdError uniAdsError) {
                        if (uniAdsError != null) {
                            // A dismiss may arrive with or without an error. Either way the exit
                            // is confirmed.
                            uniAdsError.recycle();
                        }
                        Log.d("GoodBye", "ad dismiss");
                        rewardVideoDone();
                        return Unit.INSTANCE;
                    }
                });
                // On success the ad is shown, and completion normally comes later through the
                // dismiss callback.
                UniAdsLoaderKt.doOnLoadSuccess(loader, new LoadSuccessCallback(activity, this));
                loader.load();
                unit = Unit.INSTANCE;
            }
            if (unit == null) {
                rewardVideoDone();
            }
        } else {
            Log.d("GoodBye", "ad fetch no");
            doConfirm();
        }
    }

    /**
     * Package-private, so LoadSuccessCallback can end the exit flow.
     */
    final void rewardVideoDone() {
        doConfirm();
    }

    public final MutableLiveData<Integer> getExit() {
        return this.exit;
    }

    public final void init(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        loadAd(activity);
    }
}
