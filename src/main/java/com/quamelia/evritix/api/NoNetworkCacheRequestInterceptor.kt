package com.quamelia.evritix.api

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Forces cached responses when there is no internet connection, reporting when the cache is empty.
 */
abstract class NoNetworkCacheRequestInterceptor : Interceptor {
    /**
     * The cache period is held in hours and turned into seconds for the header.
     */
    companion object {
        private const val cacheTimeHours = 96
    }

    abstract fun isInternetAvailable(): Boolean

    abstract fun onCacheUnavailableWithoutNetwork()

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        if (!isInternetAvailable()) {
            request = request.newBuilder()
                    .header("Cache-Control", "public, only-if-cached, max-stale=${cacheTimeHours * 60 * 60}")
                    .build() // 4 days in seconds
            val response = chain.proceed(request)

            // Our cache is empty
            if (response.cacheResponse == null) {
                onCacheUnavailableWithoutNetwork()
            }

            return response
        }

        // When online, the request goes out unchanged.
        return chain.proceed(request)
    }
}
