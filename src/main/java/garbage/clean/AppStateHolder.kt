package garbage.clean

import android.content.pm.ApplicationInfo
import startup.AppContextHolder

/**
 * The apps installed on the device, read from the package manager each time they are asked for.
 */
class AppStateHolder private constructor() {
    companion object {
        private val instance = AppStateHolder()

        fun getInstance(): AppStateHolder = instance
    }

    /** The installed apps; empty while there is no context yet. */
    fun getAppStates(): List<ApplicationInfo> {
        val context = AppContextHolder.context ?: return emptyList()
        return try {
            context.packageManager.getInstalledApplications(0)
        } catch (e: RuntimeException) {
            emptyList()
        }
    }
}
