// Stand-in for the ad SDK's (com.lbe.uniads) standalone ad (interstitial, full-screen or reward
// video), shown over an activity.
package com.lbe.uniads;

import android.app.Activity;

public interface FullScreenAd extends AdError {

    boolean isExpired();

    void show(Activity activity);
}
