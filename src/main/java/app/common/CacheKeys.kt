package app.common

/**
 * Keys of the app's own caches.
 */
object CacheKeys {

    /** The key the last virus scan is cached under. */
    fun getKey(): String = "anti_virus_scan"
}
