// Stand-in for the ad SDK's (com.lbe.uniads) listener for the result of a load.
package com.lbe.uniads;

public interface UniAdsLoaderListener<T> {

    void onLoadSuccess(AdRef<T> ref);

    void onLoadFailure();
}
