/*
 * Static pass-through that hands each app-side callback (popup provider, popup config provider,
 * fragment factory and event listener) to the matching GlobalAdsControllerClient registration
 * method, keeping no state and adding no checks of its own.
 */
package solmedex;

import com.global.ads.internal.GlobalAdsControllerClient;

// Registers the popup callbacks with GlobalAdsControllerClient
public class AdsControllerBridge {
    public static void registerPopupProvider(HybridPopupProvider provider) {
        GlobalAdsControllerClient.registerHybridPopupProvider(provider);
    }

    public static void registerPopupConfigProvider(PopupConfigProvider provider) {
        GlobalAdsControllerClient.registerPopupConfigProvider(provider);
    }

    public static void registerFragmentFactory(FragmentFactory factory) {
        GlobalAdsControllerClient.registerFragmentFactory(factory);
    }

    public static void registerEventListener(PopupEventListener listener) {
        GlobalAdsControllerClient.registerPopupEventListener(listener);
    }
}
