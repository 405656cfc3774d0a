/*
 * Dagger module that builds the app's networking objects: OkHttp clients, Retrofit service
 * interfaces and the Fitbit and Vay interceptors they use. Each third-party API gets its own fresh
 * client from getDefaultHttpClientBuilder and its own Retrofit from getDefaultRetrofitBuilder, and
 * the Fitbit sync client adds the token interceptor and authenticator. The main OkHttpClient
 * chains logging, gzip, offline-cache and header interceptors over a disk cache that
 * resetCacheForNewLocale may clear first, and is then handed to EinsteinApiWrapper. Every provider
 * here is a singleton, so each object is built once per component.
 */
package com.quamelia.evritix.injection.module

import analytics4.CompositeTracker
import com.google.gson.Gson
import com.quamelia.evritix.AppApplication
import com.quamelia.evritix.api.ApiWrapper
import com.quamelia.evritix.api.EinsteinApiWrapper
import com.quamelia.evritix.api.FitbitAuthApi
import com.quamelia.evritix.api.FitbitSyncApi
import com.quamelia.evritix.api.GzipRequestInterceptor
import com.quamelia.evritix.api.LoggingInterceptor
import com.quamelia.evritix.api.NoNetworkCacheRequestInterceptor
import com.quamelia.evritix.api.SpotifyAuthApi
import com.quamelia.evritix.api.SpotifyPlaylistApi
import com.quamelia.evritix.api.StravaAuthApi
import com.quamelia.evritix.api.VayMetadataApi
import com.quamelia.evritix.api.mapper.ApiResponsesMapper
import com.quamelia.evritix.api.mapper.ApiResponsesMapperImpl
import com.quamelia.evritix.exception.NoNetworkException
import com.quamelia.evritix.fitbit.repository.FitbitConfigRepository
import com.quamelia.evritix.fitbit.repository.FitbitPreferencesRepository
import com.quamelia.evritix.injection.annotations.VayInterceptor
import com.quamelia.evritix.managers.NetworkStateManager
import com.quamelia.evritix.managers.SettingsManager
import com.quamelia.evritix.managers.storage.AppConfigStorage
import com.quamelia.evritix.managers.workouts.WorkoutSummaryRepository
import com.quamelia.evritix.service.user.SessionStore
import com.quamelia.evritix.service.user.UserSessionService
import com.quamelia.evritix.sync_apps.fitbit.api.authenticator.FitbitTokenAuthenticator
import com.quamelia.evritix.sync_apps.fitbit.api.interceptors.FitbitTokenInterceptor
import com.quamelia.evritix.util.LocaleUtil
import com.quamelia.evritix.vay.domain.interfaces.VayConfigRepository

import dagger.Module
import dagger.Provides

import java.io.File
import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Provider
import javax.inject.Singleton

import tracing.DatadogTraceConfig

import okhttp3.Authenticator
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

import timber.log.Timber

@Module
open class ApiModule {
    companion object {
        /**
         * Header names and values that the main client's last interceptor adds to every request.
         */
        private const val HEADER_AUTH = "x-api-key"
        private const val HEADER_COGNITO_ID_TOKEN = "Authorization"
        private const val HEADER_CONTENT_TYPE = "Content-Type"
        private const val HEADER_ACCEPT_TYPE = "Accept"
        private const val HEADER_ACCEPT_LANGUAGE = "Accept-Language"
        private const val CONTENT_TYPE_JSON = "application/json"
        /**
         * Base URL given to VayMetadataApi; the Vay interceptor swaps this prefix for the
         * configured metadata domain on each request.
         */
        private const val VAY_PROD_METADATA_DOMAIN_URL_PLACEHOLDER = "https://localhost/"
    }

    /**
     * Unqualified Authenticator binding; providerFitbitSyncApi receives it, so no other
     * unqualified Authenticator may be bound in the same component.
     */
    @Singleton
    @Provides
    fun provideFitbitAuthenticator(
        fitbitConfigRepository: FitbitConfigRepository,
        tokenRepository: FitbitPreferencesRepository,
        fitbitAuthApi: FitbitAuthApi
    ): Authenticator {
        return FitbitTokenAuthenticator(fitbitConfigRepository, tokenRepository, fitbitAuthApi)
    }

    /**
     * Unqualified Interceptor binding consumed by providerFitbitSyncApi; the Vay interceptor
     * carries a qualifier so the two don't clash as duplicate bindings.
     */
    @Singleton
    @Provides
    fun provideFitbitTokenInterceptor(
        tokenRepository: FitbitPreferencesRepository
    ): Interceptor {
        return FitbitTokenInterceptor(tokenRepository)
    }

    @Singleton
    @VayInterceptor
    @Provides
    fun provideVayAuthRequestInterceptor(vayConfigRepository: VayConfigRepository): Interceptor {
        // Domain and key are read on every request, so changes in VayConfigRepository take effect
        // without rebuilding the client.
        return Interceptor { chain ->
            val request: Request = chain.request()
            val metadataDomain = vayConfigRepository.getMetadataDomain()
            // String replace of the placeholder, which ends in a slash: placeholder + "items"
            // becomes metadataDomain + "items", so the domain needs a trailing slash or the path
            // runs into the host. If the result is not a valid http(s) URL, OkHttp's url(String)
            // throws IllegalArgumentException.
            val rewrittenRequest: Request = request.newBuilder()
                .url(
                    request.url.toString().replace(
                        VAY_PROD_METADATA_DOMAIN_URL_PLACEHOLDER, metadataDomain
                    )
                ).addHeader("x-functions-key", vayConfigRepository.getMetadataAuthKey())
                .build()
            chain.proceed(rewrittenRequest)
        }
    }

    @Singleton
    @Provides
    fun provideApiResponsesMapper(): ApiResponsesMapper {
        return ApiResponsesMapperImpl()
    }

    /**
     * Providers for default http client
     */

    private fun getDefaultHttpClientBuilder(): OkHttpClient.Builder {
        val httpLoggingInterceptor = HttpLoggingInterceptor().apply {
            this.level = HttpLoggingInterceptor.Level.BASIC
        }
        return OkHttpClient.Builder()
            .connectTimeout(5, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
    }

    /**
     * Retrofit picks the first converter that accepts a type, so scalars handle String and
     * primitive bodies and all other types fall through to Gson.
     */
    private fun getDefaultRetrofitBuilder(gson: Gson, httpClient: OkHttpClient): Retrofit.Builder {
        return Retrofit.Builder()
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(httpClient)
    }

    @Singleton
    @Provides
    fun providerStravaAuthApi(gson: Gson): StravaAuthApi {
        // Host-only base URL with trailing slash, which Retrofit requires for relative endpoint
        // paths.
        return getDefaultRetrofitBuilder(gson, getDefaultHttpClientBuilder().build())
            .baseUrl("https://www.strava.com/")
            .build()
            .create(StravaAuthApi::class.java)
    }

    @Singleton
    @Provides
    fun providerSpotifyPlaylistApi(gson: Gson): SpotifyPlaylistApi {
        return getDefaultRetrofitBuilder(gson, getDefaultHttpClientBuilder().build())
            .baseUrl(System.getProperty("evritix.spotify.url", "https://api.spotify.com") + "/")
            .build()
            .create(SpotifyPlaylistApi::class.java)
    }

    @Singleton
    @Provides
    fun providerSpotifyAuthApi(gson: Gson): SpotifyAuthApi {
        // Host-only URL, so Retrofit accepts it without a trailing slash, since its path is just
        // "/".
        return getDefaultRetrofitBuilder(gson, getDefaultHttpClientBuilder().build())
            .baseUrl("https://accounts.spotify.com")
            .build()
            .create(SpotifyAuthApi::class.java)
    }

    @Singleton
    @Provides
    fun providerFitbitAuthApi(gson: Gson): FitbitAuthApi {
        return getDefaultRetrofitBuilder(gson, getDefaultHttpClientBuilder().build())
            .baseUrl("https://www.fitbit.com/")
            .build()
            .create(FitbitAuthApi::class.java)
    }

    /*
    * Providers for OAuthed http client
    */

    private fun getOAuthHttpClientBuilder(authenticator: Authenticator, tokenInterceptor: Interceptor): OkHttpClient.Builder {
        val httpLoggingInterceptor = HttpLoggingInterceptor().apply {
            this.level = HttpLoggingInterceptor.Level.BASIC
        }
        return OkHttpClient.Builder()
            .connectTimeout(5, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .addInterceptor(tokenInterceptor)
            .authenticator(authenticator)
    }

    /**
     * Only API here built on the OAuth client, so its calls get Fitbit tokens and refresh on 401.
     */
    @Singleton
    @Provides
    fun providerFitbitSyncApi(
        gson: Gson,
        tokenInterceptor: Interceptor,
        authenticator: Authenticator
    ): FitbitSyncApi {
        return getDefaultRetrofitBuilder(gson, getOAuthHttpClientBuilder(authenticator, tokenInterceptor).build())
            .baseUrl(System.getProperty("evritix.fitbit.url", "https://api.fitbit.com"))
            .build()
            .create<FitbitSyncApi>(FitbitSyncApi::class.java)
    }

    /**
     * Shared client for the app's own backend. Application interceptors run in the order added:
     * logging first, so it sees the request before the later ones change it and the response after
     * them, then gzip, then the offline cache check, and last the header interceptor.
     */
    @Singleton
    @Provides
    fun providesOkHttpClient(
        app: AppApplication,
        sessionStore: SessionStore,
        settingsManager: SettingsManager,
        networkStateManager: NetworkStateManager,
        jrnyEventTrackerProvider: Provider<CompositeTracker>,
        appConfigStorage: AppConfigStorage
    ): OkHttpClient {
        // CompositeTracker comes through a Provider, so it is obtained on demand rather than when
        // the client is built.
        val loggingInterceptor = LoggingInterceptor(sessionStore, jrnyEventTrackerProvider, appConfigStorage)
        // When there is no network and no cached answer, signed-in sessions fail with
        // NoNetworkException while guest sessions return and go on.
        val cacheInterceptor = object: NoNetworkCacheRequestInterceptor() {
            override fun isInternetAvailable(): Boolean = networkStateManager.isInternetAvailable()

            override fun onCacheUnavailableWithoutNetwork() {
                if (!sessionStore.isGuestSession) {
                    throw NoNetworkException
                }
            }
        }

        // Disk cache lives in the rest subfolder of the app cache directory.
        val cacheFile = File(app.cacheDir.toString() + "/rest")
        // Runs before the Cache is built over the same directory, so any deletion happens before
        // the cache opens it.
        resetCacheForNewLocale(cacheFile, settingsManager)

        // addFirstPartyHosts takes the builder and the Datadog host list (empty when there is no
        // Datadog config) and returns the builder configured below.
        return DatadogTraceConfig
            .addFirstPartyHosts(
                getDefaultHttpClientBuilder()
                    .addInterceptor { chain ->
                        loggingInterceptor.intercept(chain)
                    }
                    .addInterceptor(GzipRequestInterceptor())
                    .addInterceptor(cacheInterceptor),
                appConfigStorage.datadogConfig?.firstPartyHosts ?: emptyList()
            )
            .cache(
                Cache(cacheFile, 100 * 1024 * 1024) // 100 MB cache.
            )
            .addInterceptor { chain ->
                val requestBuilder = chain.request()
                    .newBuilder()
                    .addHeader(HEADER_AUTH, "YOUR_API_KEY")
                    .addHeader(HEADER_CONTENT_TYPE, CONTENT_TYPE_JSON)
                    .addHeader(HEADER_ACCEPT_TYPE, CONTENT_TYPE_JSON)
                    .addHeader(HEADER_ACCEPT_LANGUAGE, Locale.getDefault().toLanguageTag())
                // The ID token is read per request and sent as-is in Authorization only when
                // non-empty, so requests made before sign-in carry no such header.
                if (sessionStore.idToken.isNotEmpty()) {
                    requestBuilder.addHeader(HEADER_COGNITO_ID_TOKEN, sessionStore.idToken)
                }
                val request = requestBuilder.build()
                val response = chain.proceed(request)

                // A null networkResponse means the reply came from the cache without reaching the
                // network.
                Timber.d("Pulled from cache ${(response.networkResponse == null)}: Url $response")
                response
            }
            .build()
    }

    /**
     * Clears the whole REST cache when the stored locale is non-empty and not default per
     * LocaleUtil, then stores the current tag. Example: stored "" leaves the cache, while a stored
     * non-default tag deletes it. Either way the current tag is saved, so the next start compares
     * against it.
     */
    private fun resetCacheForNewLocale(restCache: File, settingsManager: SettingsManager) {
        val currentLanguageCode = Locale.getDefault().toLanguageTag()
        val lastUserSetLanguageCode = settingsManager.getDeviceSettings().lastUserLocaleStr.orEmpty()
        if (!LocaleUtil.isDefaultLocale(lastUserSetLanguageCode) && lastUserSetLanguageCode != "") {
            restCache.deleteRecursively()
        }
        settingsManager.getDeviceSettings().setLastUserLocaleStr(currentLanguageCode)
    }

    /**
     * UserSessionService comes through a Provider and is fetched when needed rather than at
     * construction; the wrapper shares the main client with its headers and cache.
     */
    @Singleton
    @Provides
    fun providesApiManager(
        userSessionService: Provider<UserSessionService>,
        sessionStore: SessionStore,
        okHttpClient: OkHttpClient,
        gson: Gson,
        workoutSummaryRepository: WorkoutSummaryRepository,
        apiResponsesMapper: ApiResponsesMapper,
    ): ApiWrapper {
        return EinsteinApiWrapper(
            userSessionService,
            sessionStore,
            okHttpClient,
            gson,
            workoutSummaryRepository,
            apiResponsesMapper
        )
    }

    @Singleton
    @Provides
    fun providesVayMetaDataApi(gson: Gson, @VayInterceptor authInterceptor: Interceptor): VayMetadataApi {
        val httpLoggingInterceptor = HttpLoggingInterceptor().apply {
            this.level = HttpLoggingInterceptor.Level.BASIC
        }
        // Logging is added before the auth interceptor, so its BASIC line shows the placeholder
        // URL rather than the rewritten one.
        return getDefaultRetrofitBuilder(
            gson,
            getDefaultHttpClientBuilder().addInterceptor(httpLoggingInterceptor).addInterceptor(authInterceptor)
                .build()
        )
            .baseUrl(VAY_PROD_METADATA_DOMAIN_URL_PLACEHOLDER)
            .build()
            .create(VayMetadataApi::class.java)
    }
}
