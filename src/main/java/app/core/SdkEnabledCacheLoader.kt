package app.core

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the shared preferences backing the SDK enabled cache.
 */
internal class SdkEnabledCacheLoader(private val owner: SdkEnabledCacheOwner) {
    /**
     * Loads the private preferences file used for the SDK-enabled cache. The returned handle is
     * discarded.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        owner.context.getSharedPreferences("persistent.com.appboy.storage.sdk_enabled_cache", Context.MODE_PRIVATE)
    }
}
