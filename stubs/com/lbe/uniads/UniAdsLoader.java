// Stand-in for the ad SDK's (com.lbe.uniads) loader of the ads of one page. The callers use
// several names for one member (attach / attachActivity / bindActivity, isReady / isLoaded,
// setListener / setCallback, setListener / setActivityProvider); the aliases are defaults that
// call the abstract member, so a wrapper only has to forward the abstract ones.
package com.lbe.uniads;

import android.app.Activity;

public interface UniAdsLoader<T extends AdError> {

    void load();

    boolean isReady();

    void setTimeout(long timeout);

    void setListener(UniAdsLoaderListener<T> listener);

    void setListener(AdFormat format, AdFormat.Listener listener);

    void setSize(int width, int height);

    void setExtra(String key, Object value);

    void show(Activity activity);

    void attach(Activity activity);

    boolean isAttached();

    default void load(Activity activity) {
        attach(activity);
        load();
    }

    default boolean isLoaded() {
        return isReady();
    }

    default void setCallback(UniAdsLoaderListener<T> listener) {
        setListener(listener);
    }

    default void setActivityProvider(AdFormat format, AdFormat.Listener listener) {
        setListener(format, listener);
    }

    default void attachActivity(Activity activity) {
        attach(activity);
    }

    default boolean isActivityAttached() {
        return isAttached();
    }

    default void bindActivity(Activity activity) {
        attach(activity);
    }
}
