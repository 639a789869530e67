/*
 * Runs when the exit-page ad loads. It shows the full-screen ad if the activity is still alive.
 * For KS full-screen or reward video ads it also calls rewardVideoDone right away, so the exit
 * then starts one second later.
 */
package com.zalsarix.server.ctselves.function.goodbye;

import android.app.Activity;
import android.util.Log;

import com.lbe.uniads.AdError;
import com.lbe.uniads.AdRef;

import com.lbe.uniads.FullScreenAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoadSuccessCallback extends Lambda implements Function1 {
    public final Activity activity;
    public final GoodByeViewModel viewModel;

    public LoadSuccessCallback(Activity activity, GoodByeViewModel viewModel) {
        super(1);
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object o) {
        // The untyped entry point casts its argument to AdRef, so any other type throws
        // ClassCastException.
        invoke((AdRef) o);
        return Unit.INSTANCE;
    }

    public final void invoke(AdRef<FullScreenAd> ref) {
        Log.d("GoodBye", "ad loadSuccess");
        // The ad is not shown on a finishing or destroyed activity, or when the ref or its ad is
        // null.
        if (!activity.isFinishing() &&
                !activity.isDestroyed() &&
                ref != null
        ) {
            FullScreenAd ad = ref.get();
            if (ad != null) {
                ad.show(activity);
            }
        }
        // KS fullscreen and reward videos finish the exit flow right after loading
        if ( (ref != null ? ref.getAdsProvider() : null) == AdError.AdsProvider.KS &&
                (ref.getAdsType() == AdError.AdsType.FULLSCREEN_VIDEO || ref.getAdsType() == AdError.AdsType.REWARD_VIDEO)
        ) {
            viewModel.rewardVideoDone();
        }
    }
}
