package startup

import android.app.Application
import android.content.Context

/**
 * Holds the application context for code that has no context of its own (the garbage scanner).
 * It is set once the user has accepted the policy (ModeConfig); before that it is null.
 */
class AppContextHolder {
    companion object {
        var context: Context? = null
            private set

        fun init(application: Application) {
            context = application.applicationContext ?: application
        }
    }
}
