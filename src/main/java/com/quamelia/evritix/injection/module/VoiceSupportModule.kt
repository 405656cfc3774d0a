/*
 * Wires the speech pipeline. It provides a Retrofit VoiceSupportApi, one HashingService, a device
 * cache built on that hashing service, a CloudfrontVoiceSupportRepository, and
 * GeneralVoiceSupportManager on top, which also reads user settings and the app config. The
 * repository receives the API, the cache and the hashing service. The API and the hashing service
 * are @Singleton, so the cache and the repository share them.
 */
package com.quamelia.evritix.injection.module

import android.content.Context
import com.google.gson.Gson
import com.quamelia.evritix.api.ApiWrapper
import com.quamelia.evritix.api.VoiceSupportApi
import com.quamelia.evritix.managers.HashingService
import com.quamelia.evritix.managers.HashingServiceImpl
import com.quamelia.evritix.managers.storage.AppConfigStorage
import com.quamelia.evritix.settings.UserSettings
import com.quamelia.evritix.util.BuildUtils
import com.quamelia.evritix.voicesupport.CloudfrontVoiceSupportCache
import com.quamelia.evritix.voicesupport.CloudfrontVoiceSupportRepository
import com.quamelia.evritix.voicesupport.GeneralVoiceSupportManager
import com.quamelia.evritix.voicesupport.VoiceSupportCache
import com.quamelia.evritix.voicesupport.VoiceSupportManager
import com.quamelia.evritix.voicesupport.VoiceSupportRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Singleton

/**
 * Text-to-speech for the coached workouts: the speech comes from the Cloudfront distribution named
 * in the app config and is cached on the device.
 */
open class VoiceSupportModule {
    companion object {
        /**
         * VoiceSupportApi takes a full URL per request (the distribution domain of the app
         * config), so the base URL is only what Retrofit needs to build.
         */
        private const val TTS_BASE_URL_PLACEHOLDER = "https://localhost/"
    }

    @Singleton
    open fun provideVoiceSupportApi(gson: Gson, appConfigStorage: AppConfigStorage): VoiceSupportApi {
        // Responses are parsed with the app's shared Gson. The OkHttpClient is a new one with
        // default settings and is not shared with other Retrofit instances.
        return Retrofit.Builder()
            .baseUrl(TTS_BASE_URL_PLACEHOLDER)
            .client(OkHttpClient.Builder().build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(VoiceSupportApi::class.java)
    }

    /**
     * One instance, so the cache and the repository hash the same way.
     */
    @Singleton
    open fun provideHashingService(): HashingService = HashingServiceImpl()

    open fun provideVoiceSupportCache(
        context: Context,
        hashingService: HashingService,
        buildUtils: BuildUtils
    ): VoiceSupportCache = CloudfrontVoiceSupportCache(context, hashingService, buildUtils)

    /**
     * The repository takes the shared API, the ApiWrapper, the hashing service, the app config and
     * the cache, plus an external CoroutineScope and the IO dispatcher.
     */
    open fun provideCloudfrontVoiceSupportRepository(
        context: Context,
        voiceSupportApi: VoiceSupportApi,
        einsteinApiWrapper: ApiWrapper,
        hashingService: HashingService,
        appConfigStorage: AppConfigStorage,
        voiceSupportCache: VoiceSupportCache,
        externalScope: CoroutineScope,
        ioDispatcher: CoroutineDispatcher
    ): VoiceSupportRepository = CloudfrontVoiceSupportRepository(
        voiceSupportApi,
        einsteinApiWrapper,
        hashingService,
        appConfigStorage,
        voiceSupportCache,
        externalScope,
        ioDispatcher
    )

    /**
     * A single manager for the app, built on whichever VoiceSupportRepository the graph supplies.
     */
    @Singleton
    open fun provideVoiceSupportManager(
        context: Context,
        userSettings: UserSettings,
        appConfigStorage: AppConfigStorage,
        cloudfrontVoiceSupportRepository: VoiceSupportRepository,
        buildUtils: BuildUtils
    ): VoiceSupportManager = GeneralVoiceSupportManager(
        context,
        userSettings,
        appConfigStorage,
        cloudfrontVoiceSupportRepository,
        buildUtils
    )
}
