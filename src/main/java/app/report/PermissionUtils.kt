/*
 * Answers permission questions by comparing ContextCompat's self-check result with
 * PERMISSION_DENIED, and the helpers for several permissions build on the single check. Each
 * helper that takes a context throws when it is null, because of the !! in isPermissionDenied.
 */
package app.report

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

/**
 * 权限检查相关工具类
 */

object PermissionUtils {
    //是否是6.0或者更后的版本
    @JvmStatic
    fun isMarshmallowOrLater(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
    }

    @JvmStatic
    fun isPermissionDenied(context: Context?, permission: String): Boolean {
        // The context must not be null, since !! throws NullPointerException before any check
        // runs.
        return ContextCompat.checkSelfPermission(context!!,
                permission) == PackageManager.PERMISSION_DENIED
    }

    @JvmStatic
    fun hasDeniedPermission(context: Context?, vararg permissions: String): Boolean {
        // Stops at the first denied permission, and returns false when no permissions are passed.
        for (permission in permissions) {
            if (isPermissionDenied(context, permission)) {
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun allGranted(grantResults: IntArray): Boolean {
        // An empty results array counts as all granted.
        for (result in grantResults) {
            if (result == PackageManager.PERMISSION_DENIED) {
                return false
            }
        }
        return true
    }

    @JvmStatic
    fun filterDeniedPermissions(context: Context?, vararg permissions: String): Array<String>? {
        val deniedPermissions: MutableList<String> = ArrayList()
        for (permission in permissions) {
            if (isPermissionDenied(context, permission)) {
                deniedPermissions.add(permission)
            }
        }
        // Returns null rather than an empty array when nothing is denied, so callers must
        // null-check. Denied permissions keep their input order.
        return if (deniedPermissions.size == 0) null else deniedPermissions.toTypedArray()
    }
}
