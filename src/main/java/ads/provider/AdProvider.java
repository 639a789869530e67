/*
 * Base for one ad platform. A subclass names its platform type, reports availability, decides
 * whether it can load a placement, shows an ad on an activity and handles a returned intent. The
 * shared ads context supplies the application and, keyed by the subclass's type, the platform's
 * parameters.
 */
package ads.provider;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.lbe.uniads.AdError;
import com.lbe.uniads.internal.AdsContext;
import com.lbe.uniads.proto.nano.RTBProto;
import com.lbe.uniads.proto.nano.UniAdsProto;

import placement.AdParams;
import placement.Placement;

import request.AdRequest;

public abstract class AdProvider {

    public AdsContext adContext;

    public Application app;

    /**
     * Reads the application from the context first, so a null context throws before either field
     * is set.
     */
    public AdProvider(AdsContext adContext) {
        this.app = adContext.getApplication();
        this.adContext = adContext;
    }

    public abstract AdError.AdsProvider getProviderType();

    /**
     * @return true 表示广告平台可用
     */
    public abstract boolean isAvailable(AdError error);

    /**
     * Returns null unless a subclass overrides it; createBid below has the same default.
     */
    public AdRequest createRequest(String posId, String strategy, Object requestInfo, Object error) {
        return null;
    }

    public Object createBid(AdError.Offer offer, AdParams<?> adParams, UniAdsProto.AdsPlacement placement,
                                int adCount, Placement.Params placementParams, RTBProto.RTBRequest request) {
        return null;
    }

    public abstract boolean canLoad(AdError.Offer offer, AdParams<?> adParams, UniAdsProto.AdsPlacement placement,
                                       int adCount, Placement.Params placementParams);

    public abstract boolean show(Activity activity, AdError error);

    public abstract boolean handleResult(Intent intent, AdError error);

    public void release() {

    }

    /**
     * @return 请求广告的平台名
     */
    public String getName(Context context) {
        return "";
    }

    /**
     * 获取provider的param
     */
    public UniAdsProto.AdsProviderParams getProviderParams() {
        // Looks up parameters by getProviderType, so the result depends on which subclass is
        // running.
        return adContext.getProviderParams(getProviderType());
    }
}
