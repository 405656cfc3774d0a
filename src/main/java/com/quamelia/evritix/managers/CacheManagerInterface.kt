/*
 * Contract for URL-keyed audio caching and for clearing the app's separate groups of cached data.
 */
package com.quamelia.evritix.managers

interface CacheManagerInterface {
    fun isCached(url: String): Boolean

    fun getCachedFile(url: String): String

    fun cacheAudioFile(url: String)

    fun clearRecommendedCaches()

    fun clearUserCache()

    fun clearUserWorkoutCache()

    fun clearUserGoalsCache()

    fun clearEverythingFromCache()

    fun clearContentCaches()
}
