/*
 * Records the latest lifecycle event of the owner it observes as an integer state. onStateChanged
 * dispatches each event to an overridable method, and the default methods store the matching
 * constant. The constants rise in lifecycle order, which lets isResumed test a numeric range
 * instead of single values. A subclass that overrides an onX method without calling super leaves
 * the stored state unchanged.
 */
package com.zalsarix.server.ctselves.common.base;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 生命周期状态观察基类
 */
public class BaseStateLifecycleObserver implements LifecycleEventObserver {

    /**
     * These values must keep their ascending order because isRange compares them numerically.
     */
    public static final int STATE_IDLE = 1; // 空闲状态
    public static final int STATE_CREATE = 2; // 创建状态
    public static final int STATE_START = 3; // 开始状态
    public static final int STATE_RESUME = 4; // 继续状态
    public static final int STATE_PAUSE = 5; // 暂停状态
    public static final int STATE_STOP = 6; // 停止状态
    public static final int STATE_DESTROY = 7; // 销毁状态
    public static final Companion Companion = new Companion(null);

    /**
     * Stays at STATE_IDLE until the first event arrives.
     */
    private int mCurrentState = STATE_IDLE; // 当前状态

    public void onAny(LifecycleOwner source) {
    }

    public void onCreate(LifecycleOwner source) {
        mCurrentState = STATE_CREATE;
    }

    public void onStart(LifecycleOwner source) {
        mCurrentState = STATE_START;
    }

    public void onResume(LifecycleOwner source) {
        mCurrentState = STATE_RESUME;
    }

    public void onPause(LifecycleOwner source) {
        mCurrentState = STATE_PAUSE;
    }

    public void onStop(LifecycleOwner source) {
        mCurrentState = STATE_STOP;
    }

    public void onDestroy(LifecycleOwner source) {
        mCurrentState = STATE_DESTROY;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        switch (event) {
            case ON_ANY: {
                onAny(source);
                break;
            }
            case ON_CREATE: {
                onCreate(source);
                break;
            }
            case ON_START: {
                onStart(source);
                break;
            }
            case ON_RESUME: {
                onResume(source);
                break;
            }
            case ON_PAUSE: {
                onPause(source);
                break;
            }
            case ON_STOP: {
                onStop(source);
                break;
            }
            case ON_DESTROY: {
                onDestroy(source);
                break;
            }
        }
    }

    private boolean isRange(int begin, int end) {
        return begin <= mCurrentState && mCurrentState <= end;
    }

    public boolean isResumed() {
        // The range is inclusive, so the observer still counts as resumed after a pause: ON_PAUSE
        // sets 5, and 4 <= 5 <= 5 holds. Only ON_STOP (6) or a later event makes it false, as does
        // any state before resume.
        return isRange(STATE_RESUME, STATE_PAUSE);
    }

    /**
     * Holds no members; the static Companion field only refers to one instance of it.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
