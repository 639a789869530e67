// Stand-in for the ad SDK's (com.lbe.uniads) context handed to an ad provider integration.
package com.lbe.uniads.internal;

import android.app.Application;

import com.lbe.uniads.AdError;
import com.lbe.uniads.proto.nano.UniAdsProto;

public interface AdsContext {

    Application getApplication();

    UniAdsProto.AdsProviderParams getProviderParams(AdError.AdsProvider provider);
}
