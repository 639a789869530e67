// Stand-in for the ad SDK's (com.lbe.uniads) express/native/splash ad, an ad that is a view.
package com.lbe.uniads;

import android.view.View;

public interface AdView extends AdError {

    View getAdsView();
}
