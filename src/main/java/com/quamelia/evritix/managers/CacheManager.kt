package com.quamelia.evritix.managers

import com.danikula.videocache.HttpProxyCacheServer
import android.annotation.SuppressLint
import android.content.Context
import com.quamelia.evritix.api.ApiWrapper
import com.quamelia.evritix.util.FileUtil
import io.reactivex.rxkotlin.subscribeBy

/**
 * Cache manager
 * We want to check if a certain audio file is already on the phone.
 */
@SuppressLint("CheckResult")
class CacheManager(
    private val apiWrapper: ApiWrapper,
    private val context: Context,
    private val cacheServer: HttpProxyCacheServer,
    private val settingsManager: SettingsManager
) : CacheManagerInterface {

    private fun cacheDirectory(): String {
        return context.cacheDir.path
    }

    override fun isCached(url: String): Boolean {
        return cacheServer.isCached(url)
    }

    override fun getCachedFile(url: String): String {
        return cacheServer.getProxyUrl(url)
    }

    /**
     * The download runs on a background scheduler and the write happens on the observer scheduler;
     * errors are ignored, and a null body is skipped.
     */
    override fun cacheAudioFile(url: String) {
        val data = apiWrapper.getFile(url)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.schedulers.Schedulers.io())
        data.subscribeBy(onError = { }) {
            it?.let { body -> FileUtil.writeResponseBodyToDisk(body, CacheFileNameGenerator().generate(url), cacheDirectory()) }
        }
    }

    override fun clearRecommendedCaches() {
        apiWrapper.clearRecommendedCaches()
    }
    /**
     * Cookies are removed along with cached URLs, so clearing the user cache also drops session
     * cookie data.
     */
    override fun clearUserCache() {
        settingsManager.deviceSettings.removeCookiesData()
        apiWrapper.clearCachedUrls()
    }

    override fun clearUserWorkoutCache() {
        apiWrapper.clearWorkoutCache()
    }

    override fun clearUserGoalsCache() {
        apiWrapper.clearJournalCache()
    }

    override fun clearEverythingFromCache() {
        apiWrapper.clearEverythingFromCache()
    }

    override fun clearContentCaches() {
        apiWrapper.clearContentCaches()
    }
}
