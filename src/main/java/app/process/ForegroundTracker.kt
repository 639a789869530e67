/*
 * Tracks whether any activity is started and publishes the result as ProcessSnapshot LiveData.
 * Start and stop callbacks add or remove the activity's class name. Each change replaces any
 * pending handler message with one posted 200 ms later, so only the last change in a burst reaches
 * the main-thread handler. That handler sets FOREGROUND with a copy of the names, or BACKGROUND
 * when none remain. The callbacks only receive events once passed to
 * Application.registerActivityLifecycleCallbacks.
 */
package app.process

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class ForegroundTracker {
    /**
     * A list, not a set: two started instances of one class give two entries, and each stop
     * removes one, so the name stays until both stop.
     */
    private val activityNames = mutableListOf<String>()

    private val stateLiveData = MutableLiveData<ProcessSnapshot>().apply {
        value = ProcessSnapshot(AppState.UNKNOWN, null)
    }

    val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityResumed(activity: Activity) {
        }

        override fun onActivityStarted(activity: Activity) {
            addActivity(activity)
        }

        override fun onActivityDestroyed(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

        }

        override fun onActivityStopped(activity: Activity) {
            removeActivity(activity)
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

        }
    }

    private val handlerLazy = lazy {
        // Main looper, so handleMessage runs on the main thread as LiveData.setValue requires.
        StateHandler(Looper.getMainLooper())
    }

    private val handler by handlerLazy

    val state: LiveData<ProcessSnapshot>
        get() = stateLiveData

    @Synchronized
    fun addActivity(activity: Activity) {
        if (activityNames.add(activity.javaClass.name)) {
            scheduleStateUpdate()
        }
    }

    @Synchronized
    fun removeActivity(activity: Activity) {
        if (activityNames.remove(activity.javaClass.name)) {
            scheduleStateUpdate()
        }
    }

    fun scheduleStateUpdate() {
        // Because pending messages are dropped, a stop followed within 200 ms by another start
        // never publishes BACKGROUND.
        handler.removeCallbacksAndMessages(null)

        if (activityNames.isEmpty()) {
            handler.sendEmptyMessageDelayed(1, 200L)
        } else {
            handler.sendMessageDelayed(
                handler.obtainMessage(0, ArrayList<String>().apply {
                    addAll(activityNames)
                }),
                200L
            )
        }
    }

    private inner class StateHandler(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                0 -> {
                    // Changes between foreground lists are not published: going from [A] to [A, B]
                    // keeps the old snapshot.
                    if (stateLiveData.value?.state != AppState.FOREGROUND) {
                        val list = msg.obj as ArrayList<String>
                        stateLiveData.value = ProcessSnapshot(
                            AppState.FOREGROUND,
                            list
                        )
                    }
                }
                1 -> {
                    if (stateLiveData.value?.state != AppState.BACKGROUND) {
                        stateLiveData.value = ProcessSnapshot(
                            AppState.BACKGROUND,
                            null
                        )
                    }
                }
            }
        }
    }

    companion object {
        private val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ForegroundTracker()
        }
        val instance by lazyInstance
    }
}
