package garbage.clean

import android.app.ActivityManager
import android.content.Context
import com.mars.library.function.clean.garbage.GarbageTypes
import java.io.File

/**
 * Cleans one entry of the clean list: deletes the files and folders the scan recorded for it, or,
 * for the memory entry, ends the background processes of the installed apps.
 */
object GarbageCleaner {

    fun clean(context: Context, info: CleanFileInfo) {
        if (info.garbageType == GarbageTypes.TYPE_MEMORY) {
            freeMemory(context)
            return
        }
        for (path in info.filePaths) {
            File(path).deleteRecursively()
        }
        for (sub in info.subGarbages) {
            sub.path?.let { File(it).deleteRecursively() }
        }
    }

    private fun freeMemory(context: Context) {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return
        try {
            for (app in AppStateHolder.getInstance().getAppStates()) {
                if (app.packageName != context.packageName) {
                    manager.killBackgroundProcesses(app.packageName)
                }
            }
        } catch (e: SecurityException) {
            // Without KILL_BACKGROUND_PROCESSES nothing is ended.
        }
    }
}
