// Stand-in for the ad SDK's (com.lbe.uniads) reference to a loaded ad, handed to a load listener.
package com.lbe.uniads;

public interface AdRef<T> {

    T get();

    void release();

    AdError.AdsProvider getAdsProvider();

    AdError.AdsType getAdsType();
}
