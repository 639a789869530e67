// Stand-in for the ad SDK's (com.lbe.uniads) manager. The callers reach it as
// UniAdsManager.getInstance() and by the SDK's own name ଢ(). The stand-in has no ad network: every loader
// it hands out fails each load (on the main looper), is never ready and shows nothing; the
// configuration and switch calls change nothing.
package com.lbe.uniads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class UniAdsManager {

    private static final UniAdsManager INSTANCE = new UniAdsManager();

    private UniAdsManager() {
    }

    public static UniAdsManager getInstance() {
        return INSTANCE;
    }

    public static UniAdsManager ଢ() {
        return INSTANCE;
    }

    private app.events.EventSink eventSink;

    /** The app's sink for the SDK's events; the stand-in shows no ad, so it sends none. */
    public void setEventSink(app.events.EventSink sink) {
        eventSink = sink;
    }

    public void initialize() {
    }

    public void start() {
    }

    public void preloadAll() {
    }

    /** Takes a serialized ads configuration; the stand-in has nothing to configure. */
    public void ଣ(byte[] adsConfiguration) {
    }

    public void ଝ(boolean enabled) {
    }

    /** Version of the ads policy in use: none here. */
    public int ର() {
        return 0;
    }

    /** Loader of the standalone ads of a page. */
    public UniAdsLoader<FullScreenAd> ଠ(String page) {
        return new NoFillLoader<>(page);
    }

    /** Loader of the native ads of a page. */
    public UniAdsLoader<AdView> ହ(String page) {
        return new NoFillLoader<>(page);
    }

    public UniAdsLoader<FullScreenAd> getLoader(String page) {
        return new NoFillLoader<>(page);
    }

    public UniAdsLoader<FullScreenAd> createLoader(String page) {
        return new NoFillLoader<>(page);
    }

    public UniAdsLoader<AdView> getAd(String page) {
        return new NoFillLoader<>(page);
    }

    public UniAdsLoader<AdView> getSlot(String page) {
        return new NoFillLoader<>(page);
    }

    /**
     * A loader with no ad to give. Each load() posts one failure to the main looper, so listeners
     * set right after load() still receive it; the listeners in place at that moment are called.
     */
    private static final class NoFillLoader<T extends AdError> implements UniAdsLoader<T> {
        private final String page;
        private final Handler handler = new Handler(Looper.getMainLooper());
        private UniAdsLoaderListener<T> listener;
        private AdFormat.Listener formatListener;
        private boolean attached;

        NoFillLoader(String page) {
            this.page = page;
        }

        @Override
        public void load() {
            handler.post(() -> {
                if (formatListener != null) {
                    formatListener.ହ("no ad for " + page);
                }
                if (listener != null) {
                    listener.onLoadFailure();
                }
            });
        }

        @Override
        public boolean isReady() {
            return false;
        }

        @Override
        public void setTimeout(long timeout) {
        }

        @Override
        public void setListener(UniAdsLoaderListener<T> listener) {
            this.listener = listener;
        }

        @Override
        public void setListener(AdFormat format, AdFormat.Listener listener) {
            this.formatListener = listener;
        }

        @Override
        public void setSize(int width, int height) {
        }

        @Override
        public void setExtra(String key, Object value) {
        }

        @Override
        public void show(Activity activity) {
        }

        @Override
        public void attach(Activity activity) {
            attached = activity != null;
        }

        @Override
        public boolean isAttached() {
            return attached;
        }
    }
}
