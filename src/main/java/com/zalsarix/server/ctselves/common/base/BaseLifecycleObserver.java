/*
 * Lifecycle observer interface whose default methods only log each lifecycle event, so
 * implementors override just the events they need and may call the default through super, as
 * KBaseAdAdapter does.
 */
package com.zalsarix.server.ctselves.common.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.zalsarix.server.ctselves.utils.log.DebugLog;

/**
 * note: FragmentActivity 和 Fragment 中已经默认实现了 LifecycleOwner 接口
 */
public interface BaseLifecycleObserver extends LifecycleObserver {

    /**
     * Each annotation ties its method to one event; the methods run only once an instance is added
     * to a Lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    default void onLifecycleCreate() {
        DebugLog.log("BaseLifecycleObserver::onCreate");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    default void onLifecycleStart() {
        DebugLog.log("BaseLifecycleObserver::onStart");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    default void onLifecycleResume() {
        DebugLog.log("BaseLifecycleObserver::onResume");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    default void onLifecyclePause() {
        DebugLog.log("BaseLifecycleObserver::onPause");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    default void onLifecycleStop() {
        DebugLog.log("BaseLifecycleObserver::onStop");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    default void onLifecycleDestroy() {
        DebugLog.log("BaseLifecycleObserver::onDestroy");
    }

    /**
     * ON_ANY matches every event, so this logs once more alongside each of the specific callbacks
     * above.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    default void onLifecycleAny() {
        DebugLog.log("BaseLifecycleObserver::onAny");
    }
}
