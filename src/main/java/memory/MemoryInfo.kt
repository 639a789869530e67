package memory

import android.app.ActivityManager
import android.content.Context
import startup.AppContextHolder

/** The device's memory as the system reports it. */
object MemoryInfo {

    /** Memory available to apps now, in KB; 0 while there is no context. */
    val availableMemory: Long
        get() {
            val context = AppContextHolder.context ?: return 0
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return 0
            val info = ActivityManager.MemoryInfo()
            manager.getMemoryInfo(info)
            return info.availMem / 1024
        }
}
