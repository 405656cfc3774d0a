/*
 * Implements ApiWrapper by turning each call into a Retrofit request whose URL is built when the
 * call is made: a service base, plus an endpoint template with its placeholders filled, plus, on
 * many calls, a uuid query parameter for the active user. Most calls first run refreshToken and
 * chain the request with andThen, so the request is sent only after the refresh completes, and a
 * refresh error ends the chain without sending it. A few calls skip the refresh and only move work
 * onto the io scheduler. The services, endpoints and base URL are shared mutable state:
 * updateAppConfig replaces them and rebuilds the Retrofit interface, so URLs built afterward use
 * the new values. A group of invalidate methods walks the OkHttp response cache and evicts entries
 * whose URLs contain the URLs these calls build.
 */
package com.quamelia.evritix.api

import android.net.Uri
import com.auth0.android.jwt.JWT
import com.google.gson.Gson
import com.quamelia.evritix.api.mapper.ApiResponsesMapper
import com.quamelia.evritix.data.AppConfig
import com.quamelia.evritix.data.BluetoothConnectionInfo
import com.quamelia.evritix.data.CalorieSummary
import com.quamelia.evritix.data.CoachingScript
import com.quamelia.evritix.data.ConsoleSystemInfo
import com.quamelia.evritix.data.EinsteinCookie
import com.quamelia.evritix.data.Endpoints
import com.quamelia.evritix.data.Eula
import com.quamelia.evritix.data.EulaVersion
import com.quamelia.evritix.data.FitnessGoal
import com.quamelia.evritix.data.HalAction
import com.quamelia.evritix.data.IssueType
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.MachineProfile
import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.NewWorkoutConfigResponse
import com.quamelia.evritix.data.NpsResponse
import com.quamelia.evritix.data.ProductSelectionList
import com.quamelia.evritix.data.ProfileLink
import com.quamelia.evritix.data.RegistrationUser
import com.quamelia.evritix.data.Services
import com.quamelia.evritix.data.StartingExerciseLevels
import com.quamelia.evritix.data.Subscription
import com.quamelia.evritix.data.SubscriptionActionResponse
import com.quamelia.evritix.data.SubscriptionReceipt
import com.quamelia.evritix.data.SupportIssue
import com.quamelia.evritix.data.TerrainData
import com.quamelia.evritix.data.TimeRangeRecommendations
import com.quamelia.evritix.data.UserInfo
import com.quamelia.evritix.data.VayMappingConfig
import com.quamelia.evritix.data.VayMappingNonExerciseConfig
import com.quamelia.evritix.data.ViUserConfig
import com.quamelia.evritix.data.VideoProgress
import com.quamelia.evritix.data.WorkoutContentRating
import com.quamelia.evritix.data.WorkoutDetails
import com.quamelia.evritix.data.WorkoutGoal
import com.quamelia.evritix.data.WorkoutGoalProgress
import com.quamelia.evritix.data.WorkoutId
import com.quamelia.evritix.data.WorkoutProgramConfig
import com.quamelia.evritix.data.WorkoutRating
import com.quamelia.evritix.data.WorkoutSummary
import com.quamelia.evritix.data.enums.HalTriggerType
import com.quamelia.evritix.data.enums.ManufacturerId
import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.data.enums.WorkoutProgramId
import com.quamelia.evritix.managers.effort.TargetsData
import com.quamelia.evritix.managers.vi.ViMipTokenUser
import com.quamelia.evritix.managers.workouts.WorkoutSummaryRepository
import com.quamelia.evritix.service.user.SessionStore
import com.quamelia.evritix.service.user.UserSessionService
import com.quamelia.evritix.util.currentBuildVersion
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Provider
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Guest sessions make getAllWorkoutsContent, getHalActions and getMachineProfileLinks return empty
 * lists without any request. Responses are either returned as the Retrofit interface delivers them
 * or converted through apiResponsesMapper.
 */
class EinsteinApiWrapper(
    private val userSessionServiceProvider: Provider<UserSessionService>,
    internal val sessionStore: SessionStore,
    private val okHttpClient: OkHttpClient,
    private val gson: Gson,
    internal val workoutSummaryRepository: WorkoutSummaryRepository,
    private val apiResponsesMapper: ApiResponsesMapper
) : ApiWrapper {
    companion object {
        private const val EMPTY_STRING: String = ""
        private const val POINT_DELIMITER: String = "."
        /**
         * Threshold that isViceEnabled compares with the build version after its dots are removed.
         */
        private const val VICE_ENABLED_BUILD: Int = 223
        /**
         * Sent as the market argument of every getSubscriptionAction request.
         */
        private const val GOOGLE_MARKET_NAME: String = "GOOGLE"
    }

    /**
     * Taken from the provider on first access and reused afterward; within this class only
     * refreshToken and checkUserPoolInitialized use it.
     */
    private val userSessionService: UserSessionService by lazy {
        userSessionServiceProvider.get()
    }

    /**
     * Assigned by createApi, first from the init block and again on each updateAppConfig. Every
     * request method reads it at call time, so calls made after an update use the rebuilt
     * instance.
     */
    private lateinit var einsteinApi: EinsteinApi

    /**
     * Taken from a JVM system property when that property is set, otherwise from the built-in
     * default. updateAppConfig overwrites it when the new config carries a base URL, and only
     * createApi reads it.
     */
    private var baseUrl: String = System.getProperty("evritix.backend.url", "https://api.nautiluscloud.net")

    /**
     * Holds the most recent config. updateAppConfig replaces it whole, while the fields derived
     * from it keep their previous values when the new config leaves them null. The Cognito, TTS
     * and vision settings are read from it directly on each call.
     */
    private var appConfig = AppConfig()

    /**
     * Until updateAppConfig supplies values, every URL is built from these default-constructed
     * services and endpoints.
     */
    private var services = appConfig.services ?: Services()

    private var endpoints = appConfig.endpoints ?: Endpoints()

    /**
     * Sent as the action version of HAL requests. getActionVersionForTrigger picks
     * halV3ActionVersion for the workout begin and complete triggers and this value for every
     * other trigger.
     */
    private val halActionVersion = 6
    private val halV3ActionVersion = 5

    /**
     * Property initializers and init blocks run in declaration order, so baseUrl and the injected
     * Gson and OkHttp instances are already set when createApi runs here. Declaring baseUrl below
     * this block would give createApi an unset value.
     */
    init {
        createApi()
    }

    /**
     * eula, customerSupportEmail and subscriptionsEmail are written only here and in
     * updateAppConfig.
     */
    private var eula = appConfig.eula ?: Eula()

    private var customerSupportEmail = appConfig.customerSupportEmail ?: EMPTY_STRING

    private var subscriptionsEmail = appConfig.subscriptionsEmail ?: EMPTY_STRING

    /**
     * Builds the Retrofit interface. The RxJava2 adapter lets its methods return Single and
     * Completable. The scalars converter is registered before Gson, and Retrofit tries converters
     * in order, so plain string and primitive bodies are handled before JSON. All requests go
     * through the injected OkHttp client and therefore through its cache.
     */
    private fun createApi() {
        einsteinApi = Retrofit.Builder()
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .build()
            .create(EinsteinApi::class.java)
    }

    /**
     * Used for calls made without a token refresh. Both subscription and observation are moved
     * onto the Schedulers.io() scheduler.
     */
    private fun <T> doInBackground(source: Single<T>): Single<T> {
        return source.subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
    }

    /**
     * Adds the active user id as the uuid query parameter; for example, a url U and an id 42 give
     * U?uuid=42. With no active user the url is returned unchanged. Because the parameter starts
     * with a question mark, the url passed in must not already hold a query.
     */
    private fun appendUUIDToUrl(url: String): String {
        return sessionStore.activeUserId?.let { uuid -> "$url?uuid=$uuid" } ?: url
    }


    /**
     * Completes once the session service has refreshed the id token, and forces the refresh when
     * asked. Callers chain their request with andThen, so the cold Retrofit call is subscribed,
     * and therefore sent, only after this completes. A refresh error reaches the subscriber
     * without the request ever being made.
     */
    private fun refreshToken(forceRefreshToken: Boolean = false): Completable {
        return userSessionService.refreshIdToken(forceRefreshToken)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
    }

    /**
     * The workout begin, workout complete and journal triggers use the V2 HAL endpoint; every
     * other trigger uses the older endpoint.
     */
    private fun getHalActionEndpointForTrigger(trigger: HalTriggerType): String? {
        return when (trigger) {
            HalTriggerType.TRIGGER_WORKOUT_BEGIN, HalTriggerType.TRIGGER_WORKOUT_COMPLETE, HalTriggerType.TRIGGER_JOURNAL -> endpoints.halActionsV2
            else -> endpoints.halActions
        }
    }

    /**
     * The endpoint and the version do not vary together. Begin and complete get the V2 endpoint
     * with version 5, journal gets the V2 endpoint with version 6, and every other trigger gets
     * the older endpoint with version 6.
     */
    private fun getActionVersionForTrigger(trigger: HalTriggerType) = when (trigger) {
        HalTriggerType.TRIGGER_WORKOUT_BEGIN, HalTriggerType.TRIGGER_WORKOUT_COMPLETE -> halV3ActionVersion
        else -> halActionVersion
    }

    /**
     * Fills the video id into the favorite template and appends the uuid. removeFavorite builds
     * the same URL, so the two calls target one resource and differ only in the Retrofit method
     * they call.
     */
    override fun addFavorite(videoId: String): Completable {
        val favoriteVideoEndpoint = endpoints.favoriteVideo?.replace("{videoId}", videoId)
        val fullUrl = appendUUIDToUrl(services.video + favoriteVideoEndpoint)

        // The Retrofit call is created here but is sent only when andThen subscribes to it, after
        // the refresh.
        return refreshToken()
            .andThen(einsteinApi.addFavorite(fullUrl))
    }

    /**
     * A plain substring test, so a cached URL still matches when it has a longer path or extra
     * query parameters after the uuid.
     */
    override fun cachedUrlContainsUrl(cached: String, url: String): Boolean {
        return cached.contains(url)
    }

    // Matches the url without its {product} segment and requires the user id in the cached url
    fun cachedUrlContainsUrlWithProduct(cached: String, url: String, userId: String): Boolean {
        // Cuts the template at its product segment, drops that segment, and also requires the user
        // id. For example, a url ending /workouts/{product}/custom becomes a prefix ending
        // /workouts, so cached URLs for every product match. A url without the segment stays
        // whole, because replaceAfter returns the input when the delimiter is missing. An empty
        // user id is contained in every string.
        return cached.contains(url.replaceAfter("/{product}", "").replace("/{product}", "")) &&
            cached.contains(userId)
    }

    override fun checkUserPoolInitialized(forceReInit: Boolean) {
        // Initializes the pool when forced, or when it is not yet initialized and the session is
        // not a guest session. If the app config has no Cognito config, it does nothing, even when
        // forced.
        if (forceReInit || (!userSessionService.wasUserPoolInitialized() && !sessionStore.isGuestSession)) {
            appConfig.cognitoConfig?.let { userSessionService.initUserPool(it) }
        }
    }

    override fun clearCachedUrls() {
        // invalidateCachedEndpoints does all its eviction before it returns an already completed
        // Completable, so ignoring the result loses nothing.
        invalidateCachedEndpoints()
    }

    /**
     * Runs the five cache invalidations in turn as soon as it is called, not on subscription. The
     * returned Completable carries no work; it exists so that callers can chain it.
     */
    private fun invalidateCachedEndpoints(): Completable {
        invalidateJournalCache()
        invalidateWorkoutCache()
        invalidateVideosCache()
        invalidateEtwCache()
        invalidateContentCaches()

        return Completable.complete()
    }

    private fun invalidateContentCaches() {
        // A null cache means the client has no cache configured, and nothing is evicted. Calling
        // remove on this iterator evicts the current entry from the OkHttp cache.
        val iterator = okHttpClient.cache?.urls()
        // Both URLs carry the uuid. With an active user, only that user's entries match. With no
        // active user, the bare URL is a prefix of every user's entries, so all of them match.
        val allWorkoutsContentUrl = appendUUIDToUrl(services.video + endpoints.videosContent)
        val recommendationsUrl = appendUUIDToUrl(services.recommend + endpoints.recommendationsV3)

        iterator?.apply {
            while (hasNext()) {
                val cachedUrl = next()

                // A when stops at its first matching branch, so each cached URL is removed at most
                // once.
                when {
                    cachedUrlContainsUrl(cachedUrl, allWorkoutsContentUrl) ->
                        remove()
                    cachedUrlContainsUrl(cachedUrl, recommendationsUrl) -> remove()
                }
            }
        }
    }

    private fun invalidateEtwCache() {
        // Evicts the cached route list of the video service that was requested for the current
        // uuid.
        val etwRoutes = services.video + endpoints.etwRoutes
        val etwRoutesUrl = appendUUIDToUrl(etwRoutes)

        val iterator = okHttpClient.cache?.urls()
        iterator?.apply {
            while (hasNext()) {
                val cachedUrl = next()
                if (cachedUrlContainsUrl(
                        cached = cachedUrl,
                        url = etwRoutesUrl
                    )
                ) {
                    remove()
                }
            }
        }
    }

    private fun invalidateJournalCache() {
        val iterator = okHttpClient.cache?.urls()

        // Goal progress lives on the profile service and the calorie summary on the workout
        // service. Both are requested with the uuid, as getGoalProgress and getCalorieSummary do,
        // so the responses those calls cached contain these strings.
        val goalProgress = services.profile + endpoints.goalProgress
        val goalProgressUrl = appendUUIDToUrl(goalProgress)
        val friendsCalorie = services.workout + endpoints.calorieSummary
        val friendsCalorieUrl = appendUUIDToUrl(friendsCalorie)

        iterator?.apply {
            while (hasNext()) {
                val cachedUrl = next()
                if (cachedUrlContainsUrl(
                        cached = cachedUrl,
                        url = goalProgressUrl
                    )
                ) {
                    remove()
                }
                if (cachedUrlContainsUrl(
                        cached = cachedUrl,
                        url = friendsCalorieUrl
                    )
                ) {
                    remove()
                }
            }
        }
    }

    private fun invalidateVideosCache() {
        val iterator = okHttpClient.cache?.urls()
        // History is matched on both the workout and the orchestration services; getWorkoutHistory
        // fetches from the orchestration service.
        val completedWorkoutsUrl =
            appendUUIDToUrl(services.workout + endpoints.workoutHistory)
        val workoutContentUrl =
            appendUUIDToUrl(services.video + endpoints.videos)
        val orchestrationWorkoutHistoryUrl =
            appendUUIDToUrl(services.orchestration + endpoints.workoutHistory)

        iterator?.apply {
            while (hasNext()) {
                val cachedUrl = next()
                if (cachedUrlContainsUrl(
                        cached = cachedUrl,
                        url = workoutContentUrl
                    )
                ) {
                    remove()
                }
                if (cachedUrlContainsUrl(
                        cached = cachedUrl,
                        url = completedWorkoutsUrl
                    )
                ) {
                    remove()
                }
                if (cachedUrlContainsUrl(
                        cached = cachedUrl,
                        url = orchestrationWorkoutHistoryUrl
                    )
                ) {
                    remove()
                }

                // A bare fragment rather than a built URL: any cached URL containing this text is
                // evicted, whatever its service or user.
                if (cachedUrlContainsUrl(
                        cached = cachedUrl,
                        url = "featuredContent"
                    )
                ) {
                    remove()
                }
            }
        }
    }

    private fun invalidateWorkoutCache() {
        val iterator = okHttpClient.cache?.urls()
        // Only the history URL carries the uuid. The custom workout and config URLs are matched
        // through cachedUrlContainsUrlWithProduct, which instead needs the user id somewhere in
        // the cached URL.
        val completedWorkoutsUrl =
            appendUUIDToUrl(services.workout + endpoints.workoutHistory)
        val customWorkoutUrl =
            services.workout + endpoints.customWorkout
        val workoutConfigurationUrl =
            services.workout + endpoints.workoutConfigs
        // With no active user this is empty, and an empty id is contained in every string, so the
        // product-based checks then match on the URL prefix alone.
        val activeUserId = sessionStore.activeUserId ?: EMPTY_STRING
        // Filling the content id with nothing turns the per-content template into a prefix. When
        // the placeholder ends the template, the result matches the config of every content id as
        // getWorkoutConfig fetched it, since that call adds no uuid.
        val machineProfileWorkoutConfigurationUrl =
            services.workout + endpoints.workoutConfigForContent?.replace("{contentId}", "")

        iterator?.apply {
            while (hasNext()) {
                val cachedUrl = next()
                if (cachedUrlContainsUrl(
                        cached = cachedUrl,
                        url = completedWorkoutsUrl
                    )
                ) {
                    remove()
                }
                if (cachedUrlContainsUrlWithProduct(
                        cached = cachedUrl,
                        url = customWorkoutUrl,
                        userId = activeUserId
                    )
                ) {
                    remove()
                }

                if (cachedUrlContainsUrl(
                        cached = cachedUrl,
                        url = machineProfileWorkoutConfigurationUrl
                    )
                ) {
                    remove()
                }

                if (cachedUrlContainsUrlWithProduct(
                        cached = cachedUrl,
                        url = workoutConfigurationUrl,
                        userId = activeUserId
                    )
                ) {
                    remove()
                }
            }
        }
    }

    override fun clearContentCaches() {
        invalidateContentCaches()
    }

    override fun clearEtwCache() {
        invalidateEtwCache()
    }

    override fun clearEverythingFromCache() {
        // Evicts every entry whatever its URL. The iterator needs next to be called before each
        // remove.
        val iterator = okHttpClient.cache?.urls()

        iterator?.apply {
            while (hasNext()) {
                next()
                remove()
            }
        }
    }

    override fun clearJournalCache() {
        invalidateJournalCache()
    }

    override fun clearRecommendedCaches() {
        // The same match as the recommendations branch of invalidateContentCaches, but the video
        // content entries are left in place.
        val iterator = okHttpClient.cache?.urls()
        val recommendationsUrl = appendUUIDToUrl(services.recommend + endpoints.recommendationsV3)
        iterator?.apply {
            while (hasNext()) {
                val cachedUrl = next()
                if (cachedUrlContainsUrl(
                        cached = cachedUrl,
                        url = recommendationsUrl
                    )
                ) {
                    remove()
                }
            }
        }
    }

    override fun clearVideosCache() {
        invalidateVideosCache()
    }

    override fun clearWorkoutCache() {
        invalidateWorkoutCache()
    }

    override fun createGoal(goal: WorkoutGoal): Completable {
        // Unlike most reads, this URL gets no uuid query; the same holds for the other profile and
        // machine writes below.
        return refreshToken()
            .andThen(einsteinApi.createGoal(services.profile + endpoints.saveGoal, goal))
    }

    override fun createProfileLink(profileLink: ProfileLink): Completable {
        return refreshToken()
            .andThen(einsteinApi.createProfileLink(services.machine + endpoints.createProfileLink, profileLink))
    }

    override fun deleteProfileLinkByMachineAndUserIndex(machineId: String, userIndex: Int?): Completable {
        // Both placeholders are filled only when userIndex is non-null. The result is then
        // appended to the machine profile service and the uuid is added.
        val deleteProfileLinkEndpoint = userIndex?.let { userIndex ->
            endpoints.deleteProfileLinkByMachineAndUserIndex?.replace("{machineId}", machineId)?.replace("{userIndex}", userIndex.toString())
        }
        val fullUrl = appendUUIDToUrl(services.machineProfile + deleteProfileLinkEndpoint)

        return refreshToken()
            .andThen(einsteinApi.deleteProfileLinkByMachineAndUserIndex(fullUrl))
    }

    override fun deleteWorkout(workoutId: String): Completable {
        // Uses the V2 detail template on the workout service without a uuid, which is the same URL
        // patchWorkoutRating targets. getWorkoutDetails reads through the orchestration service
        // instead.
        val completedWorkoutDetail =
            endpoints.workoutDetailV2?.replace("{workoutId}", workoutId)

        return refreshToken()
            .andThen(einsteinApi.deleteWorkout(services.workout + completedWorkoutDetail))
    }


    /**
     * A null type calls the overload that takes no type argument; otherwise the type string is
     * passed along with the same latest-acceptance URL. The three public consent getters each pass
     * a fixed type here.
     */
    private fun getAcceptedEulaVersion(type: String?): Single<EulaAcceptanceResponse> {
        return refreshToken().andThen(
            type?.let {
                einsteinApi
                    .getAcceptedEulaVersion(services.profile + endpoints.eulaAcceptanceLatest, type)
            } ?: einsteinApi
                .getAcceptedEulaVersion(services.profile + endpoints.eulaAcceptanceLatest)
        )
    }

    /**
     * Sends the modality by its enum name and converts each returned element into TargetsData
     * through apiResponsesMapper, keeping list order.
     */
    override fun getAdaptiveCardioTargets(modality: MipModality): Single<List<TargetsData>> {
        val adaptiveCardioTargets =
            services.workout + endpoints.adaptiveCardioTargets
        val adaptiveCardioTargetsUrl = appendUUIDToUrl(adaptiveCardioTargets)

        return refreshToken()
            .andThen(
                einsteinApi
                    .getAdaptiveCardioTargets(adaptiveCardioTargetsUrl, modality.name)
            )
            .map { adaptiveCardioTargetsResponse ->
                adaptiveCardioTargetsResponse.map { response -> apiResponsesMapper.map(response) }
            }
    }

    override fun getAcceptedAudioTypeEulaVersion(): Single<EulaAcceptanceResponse> =
        refreshToken().andThen(getAcceptedEulaVersion("BIOMETRIC_CONSENT_AUDIO"))

    override fun getAcceptedHealthDataEulaVersion(): Single<EulaAcceptanceResponse> =
        refreshToken().andThen(getAcceptedEulaVersion("HEALTH_DATA_CONSENT"))

    override fun getAcceptedVideoTypeEulaVersion(): Single<EulaAcceptanceResponse> =
        refreshToken().andThen(getAcceptedEulaVersion("BIOMETRIC_CONSENT_VIDEO"))

    override fun getAllProductSelections(): Single<List<ProductSelectionList>> {
        // Reads the supported product selections from the profile service without a uuid.
        return refreshToken()
            .andThen(einsteinApi.getAllProductSelections(services.profile + endpoints.supportedProducts))
    }


    internal fun filterContent(contentList: List<JrnyContentData>): List<JrnyContentData> {
        val sourcesAdded: MutableList<String> = mutableListOf()
        val result: MutableList<JrnyContentData> = mutableListOf()

        contentList.forEach { content ->
            if (!sourcesAdded.contains(content.source.name)) {
                result.add(content)
            }
        }

        return result
    }

    override fun getAllWorkoutsContent(
        products: List<ProductId>?,
        includeIfa: Boolean
    ): Single<List<JrnyContentData>> {
        // Guests get an empty list at once, with no token refresh and no request.
        if (sessionStore.isGuestSession) {
            return Single.just(emptyList())
        }

        val videosContentUrl = appendUUIDToUrl(services.video + endpoints.videosContent)

        // Whole-body content is always requested, each product adds its own modality, and distinct
        // then removes repeats. For two products that share modality M, the modality argument
        // becomes WHOLE_BODY, M, because joinToString defaults to a comma and a space. A null
        // products list sends WHOLE_BODY alone and an empty product string.
        val mipModalityList: MutableList<MipModality> = mutableListOf(MipModality.WHOLE_BODY)
        products?.forEach {
            mipModalityList.add(it.modality)
        }

        return refreshToken()
            .andThen(
                videosContentUrl.let {
                    // The arguments are positional, so their order must match the parameters of
                    // the Retrofit method. Product names are joined the same way as the
                    // modalities.
                    einsteinApi.getVideosContent(
                        it,
                        null,
                        72000,
                        null,
                        null,
                        null,
                        null,
                        mipModalityList.map(MipModality::name).distinct().joinToString(),
                        products?.joinToString(transform = { productId ->
                            productId.name
                        }) ?: "",
                        includeIfa,
                        isViceEnabled()
                    )
                }
            )
            .map { contentList -> filterContent(contentList) }
    }

    /**
     * Strips every dot from the build version and reads the remaining digits as one integer; for
     * example, 1.4.2 becomes 142, which is then compared with VICE_ENABLED_BUILD. Any other
     * non-digit character in the version makes toInt throw.
     */
    private fun isViceEnabled() = currentBuildVersion.replace(POINT_DELIMITER, EMPTY_STRING).toInt() >= VICE_ENABLED_BUILD

    override fun getAppConfig(): Single<AppConfig> {
        // Fetched without a token refresh and only moved to the io scheduler. The result is not
        // stored here; updateAppConfig is what applies a config.
        return doInBackground(einsteinApi.getAppConfig())
    }

    override fun getCalorieSummary(manufacturerId: ManufacturerId): Single<CalorieSummary> {
        // getTimezoneOffset formats the offset of the default zone at the current instant, and it
        // is sent together with the manufacturer's enum name.
        val timezoneOffset = getTimezoneOffset(java.util.TimeZone.getDefault())
        val friendCalorieSummary =
            appendUUIDToUrl(services.workout + endpoints.calorieSummary)

        return refreshToken()
            .andThen(
                einsteinApi.getCalorieSummary(friendCalorieSummary, timezoneOffset, manufacturerId.name)
            )
    }


    override fun getCoachingScript(contentId: String): Single<CoachingScript> {
        // Only the {id} placeholder is filled, and the script is read from the britts service
        // without a uuid.
        val coachingScript = endpoints.coachingScript?.replace("{id}", contentId)
        
        return refreshToken()
            .andThen(
                einsteinApi.getAiCoachingScript(services.britts + coachingScript)
            )
    }

    override fun getCoachingSnippetsOrActions(
        productId: String,
        trigger: HalTriggerType,
        workoutProgram: WorkoutProgramId
    ): Single<List<HalAction>> {
        // Builds the URL the same way as getHalActions, but this call also sends the workout
        // program and applies neither the guest filter nor the weights filter.
        val coachingSnippetsOrActionsEndpoint = getHalActionEndpointForTrigger(trigger)
        val coachingSnippetsOrActionsEndpointsEndpoint = coachingSnippetsOrActionsEndpoint
            ?.replace("{trigger}", trigger.toString())
            ?.replace("{product}", productId)
        val coachingSnippetsOrActionsUrl =
            appendUUIDToUrl(services.hal + coachingSnippetsOrActionsEndpointsEndpoint)
        val timezoneOffset = getTimezoneOffset(java.util.TimeZone.getDefault())
        val actionVersion = getActionVersionForTrigger(trigger)

        return refreshToken()
            .andThen(
                einsteinApi.getCoachingSnippetsOrActions(
                    coachingSnippetsOrActionsUrl,
                    workoutProgram.toString(),
                    timezoneOffset,
                    actionVersion
                )
            )
    }

    override fun getConnectedUser(machineId: String): Single<MachineProfile> {
        // The machine id fills the template on the unauthenticated machine service, yet the
        // request still waits for a token refresh and carries the uuid. The response is converted
        // by apiResponsesMapper.
        val bluetoothUser = endpoints.bluetoothUser?.replace("{machineId}", machineId)

        return refreshToken()
            .andThen(
                einsteinApi.getConnectedUser(
                    appendUUIDToUrl(services.machineUnauthenticated + bluetoothUser)
                )
            ).map { machineProfileResponse -> apiResponsesMapper.map(machineProfileResponse) }
    }

    override fun getCookie(): Single<EinsteinCookie> {
        // Requests the cookie from the video service without a uuid.
        return refreshToken().andThen(
            einsteinApi.getCookie(services.video + endpoints.cookie)
        )
    }

    override fun getCookiesForTtsCloudFront(): Single<EinsteinCookie> {
        // Only the host of the configured distribution domain is kept. A value with a scheme and a
        // host yields that host. A missing setting, or a bare domain that Uri parses as a relative
        // path, yields an empty host.
        val urlHost = Uri.parse(appConfig.ttsSettings?.distributionDomain ?: EMPTY_STRING).host ?: EMPTY_STRING
        val ttsCookiesUrl =
            (services.video + endpoints.ttsCookies).replace(
                "{distributionDomain}",
                urlHost
            )
        return refreshToken().andThen(
            einsteinApi.getTtsCookies(ttsCookiesUrl)
        )
    }

    override fun getFile(url: String): Single<ResponseBody> {
        // Fetches any URL as a raw body, with no token refresh, on the io scheduler.
        return doInBackground(einsteinApi.getFile(url))
    }

    override fun getFitnessGoals(): Single<List<FitnessGoal>> {
        // Has no token refresh, unlike getUserFitnessGoals, although this URL does carry the uuid.
        return doInBackground(
            einsteinApi
                .getFitnessGoals(appendUUIDToUrl(services.profile + endpoints.fitnessGoals))
        )
    }

    override fun getGoalProgress(modality: MipModality): Single<WorkoutGoalProgress> {
        val workoutGoalProgress =
            appendUUIDToUrl(services.profile + endpoints.goalProgress)

        // The goal progress request sends the uuid URL, the zone offset and the modality together.
        val timezoneOffset = getTimezoneOffset(java.util.TimeZone.getDefault())
        return refreshToken().andThen(
            einsteinApi
                .getGoalProgress(workoutGoalProgress, timezoneOffset, modality)
        )
    }

    override fun getGoals(modality: MipModality): Single<List<WorkoutGoal>> {
        // Reads the goals for one modality from the profile service, with the uuid.
        return refreshToken()
            .andThen(
                einsteinApi.getGoals(appendUUIDToUrl(services.profile + endpoints.goals), modality)
            )
    }

    override fun getHalActions(productId: String, trigger: HalTriggerType): Single<List<HalAction>> {
        // Guests get an empty list without a token refresh or a request.
        if (sessionStore.isGuestSession) {
            return Single.just(emptyList())
        }

        // The product's modality decides the weights filter below.
        val productModality = ProductId.productIdStringToType(productId).modality

        // Weights products only request actions for the workout begin, workout complete and journal triggers
        if (productModality == MipModality.WEIGHTS && trigger != HalTriggerType.TRIGGER_WORKOUT_BEGIN &&
            trigger != HalTriggerType.TRIGGER_WORKOUT_COMPLETE &&
            trigger != HalTriggerType.TRIGGER_JOURNAL) {
            return Single.just(emptyList())
        }
        val coachingSnippetsOrActionsEndpoint = getHalActionEndpointForTrigger(trigger)
        val coachingSnippetsOrActionsEndpointsEndpoint =
            coachingSnippetsOrActionsEndpoint?.replace("{trigger}", trigger.toString())
                ?.replace("{product}", productId)
        val coachingSnippetsOrActionsUrl =
            appendUUIDToUrl(services.hal + coachingSnippetsOrActionsEndpointsEndpoint)
        val timezoneOffset = getTimezoneOffset(java.util.TimeZone.getDefault())
        val actionVersion = getActionVersionForTrigger(trigger)

        // Unlike getCoachingSnippetsOrActions, this request sends no workout program; both
        // requests get the trigger-specific action version.
        return refreshToken().andThen(
            einsteinApi.getHalAudio(coachingSnippetsOrActionsUrl, timezoneOffset, actionVersion)
        )
    }

    override fun getLinkedProfiles(machineId: String): Single<List<MachineProfile>> {
        // The machine id fills the {machine} placeholder, and each returned profile is converted
        // by apiResponsesMapper.
        val machineProfileLinks =
            endpoints.linkedProfiles?.replace("{machine}", machineId)

        return refreshToken()
            .andThen(einsteinApi.getLinkedProfiles(appendUUIDToUrl(services.machineProfile + machineProfileLinks)))
            .map { machineProfileResponse -> machineProfileResponse.map { apiResponsesMapper.map(it) } }
    }

    override fun getMachineProfileLinks(): Single<List<ProfileLink>> {
        // Guests get an empty list without a request.
        if (sessionStore.isGuestSession) {
            return Single.just(emptyList())
        }

        return refreshToken().andThen(
            einsteinApi.getMachineProfileLinks(appendUUIDToUrl(services.machine + endpoints.userProfileLinks))
        )
    }

    override fun getNonExerciseVayMappingConfig(): Single<VayMappingNonExerciseConfig> {
        // The URL comes straight from the vision prompts setting of the app config, not from
        // services and endpoints, and falls back to EMPTY_STRING when that setting is unset.
        val url = appConfig.visionSystemPromptsConfigUrl ?: EMPTY_STRING

        return refreshToken().andThen(
            einsteinApi.getVayNonExerciseMappingConfig(url)
        )
    }

    override fun getRecommendations(productIdList: List<ProductId>): Single<List<TimeRangeRecommendations>> {
        val recommendationsEndpoint =
            appendUUIDToUrl(services.recommend + endpoints.recommendationsV3)
        // Product ids are sent as their enum names, in the given order, together with the zone
        // offset of the default zone and the vice flag.
        val products = mutableListOf<String>()

        productIdList.forEach { productId ->
            products.add(productId.name)
        }

        return refreshToken().andThen(
            einsteinApi.getRecommendations(
                url = recommendationsEndpoint,
                productIdList = products,
                timezone = getTimezoneOffset(TimeZone.getDefault()),
                viceEnabled = isViceEnabled()
            )
        )
    }

    override fun getSubscription(): Single<Subscription> {
        // Reads the subscription from the subscription service, with the uuid.
        return refreshToken()
            .andThen(
                einsteinApi
                    .getSubscription(appendUUIDToUrl(services.subscription + endpoints.subscription))
            )
    }

    override fun getSubscriptionAction(
        withForceRefreshToken: Boolean,
        productId: String?
    ): Single<SubscriptionActionResponse> {
        // No uuid is appended. The product id is optional, and the market is always
        // GOOGLE_MARKET_NAME.
        val getSubscriptionWithProductEndpoint = services.subscription + endpoints.subscriptionAction
        return refreshToken(withForceRefreshToken)
            .andThen(Single.just(sessionStore.accessToken))
            .flatMap { accessToken ->
                val jwt = JWT(accessToken)
                // The username claim of the access token's JWT is copied onto the response as its
                // email. A token that the JWT parser rejects fails the Single.
                val email = jwt.getClaim("username").asString()
                einsteinApi
                    .getSubscriptionAction(
                        getSubscriptionWithProductEndpoint,
                        productId,
                        GOOGLE_MARKET_NAME
                    )
                    .map { response -> response.copy(email = email) }
            }
    }

    override fun getTerrainData(id: String): Single<TerrainData> {
        val etwRoutes = endpoints.terrainData?.replace("{id}", id)

        // Sent directly, with no token refresh and no scheduler change, so the call runs on the
        // subscriber's thread.
        return einsteinApi.getTerrainData(services.video + etwRoutes)
    }

    /**
     * Formats the zone's offset at the current instant, so daylight saving is included, as a sign
     * followed by four digits. For UTC+5:30 the offset is 19800000 ms, which gives 5 hours and
     * 330-300=30 minutes, so +0530. For UTC-3:30, toHours truncates -12600000 ms to -3, and the
     * minute difference -210-(-180) is made positive, giving -0330. Locale.ENGLISH keeps the
     * digits ASCII whatever the device locale.
     */
    fun getTimezoneOffset(tz: TimeZone): String {
        val tzOffset = tz.getOffset(System.currentTimeMillis())

        val hours = TimeUnit.MILLISECONDS.toHours(tzOffset.toLong())
        val minutes = Math.abs(
            TimeUnit.MILLISECONDS.toMinutes(tzOffset.toLong()) -
                    TimeUnit.HOURS.toMinutes(
                        TimeUnit.MILLISECONDS.toHours(tzOffset.toLong())
                    )
        )

        return if (hours >= 0) {
            String.format(Locale.ENGLISH, "+%02d%02d", hours, minutes)
        } else {
            String.format(Locale.ENGLISH, "-%02d%02d", Math.abs(hours), minutes)
        }
    }

    override fun getTotalWorkouts(
        startDate: String,
        endDate: String
    ): Single<TotalWorkoutsResponse> {
        // Eleven fixed manufacturer identifiers joined with the percent-encoded comma %2C into one
        // string; getWorkoutHistory builds the identical list.
        val connectedMfgCSV = mutableListOf<String>().apply {
            add("NLS_MFG_EVRITIX")
            add("NLS_MFG_NAUTILUS")
            add("NLS_MFG_OCTANE")
            add("NLS_MFG_SCHWINN")
            add("NLS_MFG_TM_NAUTILUS")
            add("NLS_MFG_BK_NAUTILUS")
            add("NLS_MFG_UPRIGHT_BK_SCHWINN")
            add("NLS_MFG_RECUMBENT_BK_SCHWINN")
            add("NLS_MFG_ELP_NAUTILUS")
            add("NLS_MFG_WB_NAUTILUS")
            add("NLS_MFG_WEIGHTS_NAUTILUS")
        }
        val manufacturerConnectedCSV = connectedMfgCSV.joinToString("%2C")

        val workoutTotals =
            services.workout + endpoints.workoutTotals
        val workoutTotalsUrl = appendUUIDToUrl(workoutTotals)

        return refreshToken()
            .andThen(
                einsteinApi
                    .getTotalWorkouts(workoutTotalsUrl, manufacturerConnectedCSV, startDate, endDate)
            )
    }

    override fun getUpdateStatus(
        productId: String,
        consoleSystemInfo: ConsoleSystemInfo
    ): Single<ApiUpdateStatusResponse> {
        // Fills four placeholders from the product id and the console system info. The request has
        // no token refresh and runs on the io scheduler.
        val ota = endpoints.ota
            ?.replace("{productId}", productId)
            ?.replace("{firmwareVersion}", consoleSystemInfo.firmwareVersion)
            ?.replace("{hardwareRevision}", consoleSystemInfo.hardwareRevision)
            ?.replace("{consoleApiVersion}", consoleSystemInfo.consoleApiVersion)
        val otaUrl = appendUUIDToUrl(services.ota + ota)

        return doInBackground(einsteinApi.getUpdateStatus(otaUrl))
    }


    override fun getUserFitnessGoals(): Single<List<FitnessGoal>> {
        val userFitnessGoalsUrl =
            appendUUIDToUrl(services.profile + endpoints.userFitnessGoals)

        return refreshToken().andThen(
            einsteinApi.getUserFitnessGoals(userFitnessGoalsUrl).flatMap { fitnessGoals -> Single.just(fitnessGoals.fitnessGoals) }
        )
    }

    override fun getUserProductSelections(): Single<UserProductsResponse> {
        return refreshToken().andThen(
            einsteinApi.getUserProductSelections(services.profile + endpoints.userProducts)
        )
    }

    override fun getVayMappingConfig(): Single<List<VayMappingConfig>> {
        // Like the non-exercise config, this URL comes directly from the app config, here its v2
        // mapping setting.
        val url = appConfig.visionSystemMappingConfigUrlv2 ?: EMPTY_STRING

        return refreshToken().andThen(
            einsteinApi.getVayMappingConfig(url)
        )
    }

    override fun getViUser(): Single<ViMipTokenUser> {
        val viUserUrl =
            appendUUIDToUrl(services.profile + endpoints.viUser)

        return refreshToken()
            .andThen(
                einsteinApi.getViUser(viUserUrl)
            )
    }

    override fun getViUserConfig(): Single<ViUserConfig> {
        val viUserConfigUrl =
            appendUUIDToUrl(services.profile + endpoints.viUserCalibration)

        return refreshToken()
            .andThen(
                einsteinApi.getViUserConfig(viUserConfigUrl)
            )
    }


    override fun getWorkoutConfig(
        contentId: String,
        modality: MipModality,
        difficulty: String?
    ): Single<NewWorkoutConfigResponse> {
        // The URL carries no uuid, so invalidateWorkoutCache evicts these responses through the
        // content-id prefix rather than through the uuid.
        val workoutConfigurationUrl =
            services.workout + endpoints.workoutConfigForContent?.replace("{contentId}", contentId)

        // The whole-body modality is sent as ALL; every other modality is sent by its enum name.
        val modeString = if (modality == MipModality.WHOLE_BODY) "ALL" else modality.name

        return refreshToken().andThen(
            einsteinApi
                .getWorkoutConfig(
                    workoutConfigurationUrl,
                    modeString,
                    difficulty,
                    isViceEnabled()
                )
        )
    }

    override fun getWorkoutDetails(workoutId: String): Single<WorkoutDetails> {
        val completedWorkoutDetail =
            endpoints.workoutDetail?.replace("{workoutId}", workoutId)
        val completedWorkoutDetailUrl =
            appendUUIDToUrl(services.orchestration + completedWorkoutDetail)

        return refreshToken().andThen(
            einsteinApi.getWorkoutDetails(completedWorkoutDetailUrl)
        )
    }

    override fun getWorkoutHistory(
        limit: Int,
        offset: Int,
        startDate: String?,
        endDate: String?
    ): Single<WorkoutHistoryResponse> {
        // Paged by limit and offset on the orchestration service, filtered to the fixed
        // manufacturer list below, with optional date bounds.
        val workoutHistoryUrl = appendUUIDToUrl(services.orchestration + endpoints.workoutHistory)

        val connectedMfgCSV = mutableListOf<String>().apply {
            add("NLS_MFG_EVRITIX")
            add("NLS_MFG_NAUTILUS")
            add("NLS_MFG_OCTANE")
            add("NLS_MFG_SCHWINN")
            add("NLS_MFG_TM_NAUTILUS")
            add("NLS_MFG_BK_NAUTILUS")
            add("NLS_MFG_UPRIGHT_BK_SCHWINN")
            add("NLS_MFG_RECUMBENT_BK_SCHWINN")
            add("NLS_MFG_ELP_NAUTILUS")
            add("NLS_MFG_WB_NAUTILUS")
            add("NLS_MFG_WEIGHTS_NAUTILUS")
        }
        val manufacturerConnectedCSV = connectedMfgCSV.joinToString("%2C")

        return refreshToken().andThen(
            einsteinApi
                .getWorkoutHistory(
                    workoutHistoryUrl,
                    limit,
                    offset,
                    manufacturerConnectedCSV,
                    startDate,
                    endDate
                )
        )
    }

    override fun getWorkoutHistoryV2(
        pageSize: Int,
        pageStart: String?,
        startDate: String?,
        endDate: String?
    ): Single<WorkoutHistoryResponse> {
        // Pages by a string page start and a page size, instead of by an offset.
        val workoutHistoryUrl =
            appendUUIDToUrl(services.orchestration + endpoints.workoutHistoryV2)

        // Produces one entry per modality in declaration order, joined by %2C. BRITS and
        // CALISTHENICS each expand to two ManufacturerId names, so for modalities A, BRITS the
        // result is A followed by the two BRITS names, all separated by %2C.
        val mipModalityCSV = MipModality.values().joinToString("%2C") { modality ->
            when (modality) {
                MipModality.BRITS -> "${ManufacturerId.JRNY.name}%2C${ManufacturerId.WB_BY_JRNY.name}"
                MipModality.CALISTHENICS -> "${ManufacturerId.CALISTHENICS.name}%2C${ManufacturerId.BW_BY_JRNY.name}"
                else -> modality.name
            }
        }

        return refreshToken()
            .andThen(
                einsteinApi
                    .getWorkoutHistoryV2(
                        workoutHistoryUrl,
                        pageStart,
                        pageSize,
                        mipModalityCSV,
                        startDate,
                        endDate
                    )
            )
    }

    override fun getWorkoutUUIDsForMachineSlot(
        macAddress: String,
        userIndex: Int
    ): Single<List<String>> {
        // The uuid is appended before the placeholders are filled. replace works on the whole
        // string, so the console MAC address and the user index still land in the path.
        val workoutIdsUrl = appendUUIDToUrl(services.workout + endpoints.consoleUuidsWithConsole)
            .replace("{consoleMacAddress}", macAddress)
            .replace("{userIndex}", userIndex.toString())

        return refreshToken()
            .andThen(
                einsteinApi.getWorkoutUUIDs(workoutIdsUrl)
            )
    }

    override fun isAppConfigValid(): Boolean {
        // Checks the stored config, not the endpoints field. After an update whose config lacks
        // endpoints, this returns false even though the previous endpoints stay in use.
        return appConfig.endpoints != null
    }

    // Copies the top-level fields of each response onto its program config
    override fun mapProgramConfigs(response: List<WorkoutConfigResponse>): List<WorkoutProgramConfig> {
        val mappedPrograms = mutableListOf<WorkoutProgramConfig>()
        // Each input's programConfig is changed in place and that same object is added, so the
        // input list also sees the copied fields; output order follows the input.
        response.forEach { config ->
            config.programConfig.active = config.active
            config.programConfig.display = config.display
            config.programConfig.id = config.id
            config.programConfig.difficulty = config.difficulty
            config.programConfig.maximumWorkoutTime = config.maximumWorkoutTime
            mappedPrograms.add(config.programConfig)
        }
        return mappedPrograms
    }

    override fun patchUserInfo(userID: String, registrationUser: RegistrationUser): Completable {
        return refreshToken().andThen(
            einsteinApi.patchUserInfo(
                services.profile + endpoints.userInfo,
                with(registrationUser) {
                    // The given userID is paired with only the name, birth date, gender, height
                    // and weight taken from the registration user.
                    UserInfo(
                        userID,
                        firstName,
                        lastName,
                        dob,
                        gender,
                        height,
                        weight
                    )
                }
            )
        )
    }

    override fun patchWorkoutRating(workoutId: String, value: Int): Single<WorkoutDetails> {
        val completedWorkoutDetail =
            endpoints.workoutDetailV2?.replace("{workoutId}", workoutId)

        // The rating is sent as a one-element array holding only the value.
        val rating = arrayOf(
            WorkoutRating(
                value = value
            )
        )

        return refreshToken().andThen(
            einsteinApi
                .patchWorkoutRating(services.workout + completedWorkoutDetail, rating)
        )
    }

    override fun postConnectionInfo(connectionInfo: BluetoothConnectionInfo): Completable {
        // Posts the Bluetooth connection info to the machine service without a uuid.
        return refreshToken()
            .andThen(
                einsteinApi.postConnectionInfo(services.machine + endpoints.bluetooth, connectionInfo)
            )
    }

    override fun postNpsResponse(response: NpsResponse): Completable {
        // Posts the NPS response to the profile service without a uuid.
        return refreshToken()
            .andThen(
                einsteinApi.postNpsResponse(services.profile + endpoints.nps, response)
            )
    }

    override fun postStartingExerciseLevels(startingExerciseLevels: StartingExerciseLevels): Completable {
        // Posts the starting exercise levels to the workout service without a uuid.
        return refreshToken()
            .andThen(
                einsteinApi.postStartingExerciseLevels(
                    services.workout + endpoints.startingExerciseLevels,
                    startingExerciseLevels
                )
            )
    }

    override fun postSubscriptionReceipt(receipt: SubscriptionReceipt): Single<SubscriptionReceiptResponse> {
        // The {type} placeholder is always filled with android.
        return refreshToken()
            .andThen(
                einsteinApi
                    .postSubscriptionReceipt(
                        services.subscription + endpoints.saveSubscription?.replace("{type}", "android"),
                        receipt
                    )
            )
    }

    override fun postWorkoutContentRating(
        contentId: String,
        workoutContentRating: WorkoutContentRating
    ): Completable {
        // This call posts to the workingContentRating template; putWorkoutContentRating puts to
        // the V2 template with the same content id substitution.
        val workoutRating =
            services.video + endpoints.workingContentRating?.replace("{contentId}", contentId)

        return refreshToken()
            .andThen(
                einsteinApi
                    .postWorkoutContentRating(workoutRating, workoutContentRating)
            )
    }

    override fun postWorkoutSummary(workoutSummary: WorkoutSummary): Single<WorkoutId> {
        // Serialization happens eagerly, outside the Rx chain, so a Gson failure lands in the
        // catch below rather than in the Single.
        try {
            val jsonString = gson.toJson(workoutSummary)
            val requestBody = jsonString.toRequestBody(
                "application/json; charset=UTF-8".toMediaTypeOrNull()
            )
            val postWorkout =
                services.workout + endpoints.saveWorkout

            // invalidateCachedEndpoints runs while this chain is being built, before the token
            // refresh is subscribed, so the cache is cleared even if the save never goes out. Its
            // completed Completable only passes control on to the save.
            return refreshToken()
                .andThen(invalidateCachedEndpoints())
                .andThen(einsteinApi.postWorkoutSummary(postWorkout, requestBody))
                .doOnError { workoutSummaryRepository.deleteWorkoutSummaryFile(sessionStore.loggedInUserEmailOrEmpty, workoutSummary.summaryId) }
        } catch (exception: Exception) {
            // The locally stored summary file is deleted under the logged-in user's email, the
            // same as when the chain reports an error.
            workoutSummaryRepository.deleteWorkoutSummaryFile(sessionStore.loggedInUserEmailOrEmpty, workoutSummary.summaryId)
            return Single.error(exception)
        }
    }

    override fun putViUser(viMipTokenUser: ViMipTokenUser): Completable {
        val viUserUrl =
            appendUUIDToUrl(services.profile + endpoints.viUser)

        // The PUT also sends the zone offset; getViUser reads from the same uuid URL.
        val timezoneOffset = getTimezoneOffset(TimeZone.getDefault())

        return refreshToken()
            .andThen(
                einsteinApi.putViUser(viUserUrl, viMipTokenUser, timezoneOffset)
            )
    }

    override fun putWorkoutContentRating(
        contentId: String,
        workoutContentRating: WorkoutContentRating
    ): Completable {
        val workoutRating =
            services.video + endpoints.workingContentRatingV2?.replace("{contentId}", contentId)

        return refreshToken()
            .andThen(
                einsteinApi
                    .putWorkoutContentRating(workoutRating, workoutContentRating)
            )
    }

    override fun removeFavorite(videoId: String): Completable {
        val favoriteVideoEndpoint =
            endpoints.favoriteVideo?.replace("{videoId}", videoId)
        val fullUrl = appendUUIDToUrl(services.video + favoriteVideoEndpoint)

        return refreshToken()
            .andThen(einsteinApi.removeFavorite(fullUrl))
    }

    override fun saveAcceptedEulaVersion(acceptedEulaVersion: EulaVersion): Single<EulaAcceptanceResponse> {
        // Saves the accepted version to the eula acceptance endpoint on the profile service,
        // without a uuid.
        return refreshToken().andThen(
            einsteinApi
                .saveAcceptedEulaVersion(services.profile + endpoints.eulaAcceptance, acceptedEulaVersion)
        )
    }

    override fun saveFitnessGoals(fitnessGoals: List<String>): Completable {
        // The fitness goals are posted to the same user fitness goals endpoint that
        // getUserFitnessGoals reads, but without the uuid.
        return refreshToken()
            .andThen(
                einsteinApi.saveFitnessGoals(services.profile + endpoints.userFitnessGoals, fitnessGoals)
            )
    }

    override fun saveSupportMessage(issueType: IssueType, message: String): Completable {
        // The support issue endpoint is used as it is, with no placeholders and no uuid.
        val supportIssue = endpoints.supportIssue

        return refreshToken()
            .andThen(
                einsteinApi
                    .saveSupportMessage(
                        services.support + supportIssue,
                        SupportIssue(issueType, message)
                    )
            )
    }

    override fun saveUserProductSelections(productLists: List<ProductSelectionList>): Completable {
        // Posts to the same user products endpoint that getUserProductSelections reads.
        return refreshToken()
            .andThen(
                einsteinApi.postUserProductSelections(services.profile + endpoints.userProducts, productLists)
            )
    }

    override fun updateAppConfig(appConfig: AppConfig) {
        // Replaces the stored config; each derived field below is overwritten only when the new
        // config provides it, so an update with null services keeps the old services.
        this.appConfig = appConfig

        appConfig.services?.let { appConfigServices ->
            this.services = appConfigServices
        }

        appConfig.endpoints?.let { appConfigEndpoints ->
            this.endpoints = appConfigEndpoints
        }

        appConfig.baseUrl?.let { appConfigBaseUrl ->
            this.baseUrl = appConfigBaseUrl
        }

        appConfig.eula?.let { appConfigEula ->
            this.eula = appConfigEula
        }

        appConfig.customerSupportEmail?.let { appConfigCustomerSupportEmail ->
            this.customerSupportEmail = appConfigCustomerSupportEmail
        }

        appConfig.subscriptionsEmail?.let { appConfigSubscriptionsEmail ->
            this.subscriptionsEmail = appConfigSubscriptionsEmail
        }

        // Runs last so that a new base URL reaches the rebuilt Retrofit interface.
        createApi()
    }

    override fun updateVideoProgress(
        videoId: String,
        watchedSeconds: Int,
        totalSeconds: Int
    ): Completable {
        // The video id fills {contentId}, and the body pairs the watched and total seconds.
        val videoProgressUrl =
            appendUUIDToUrl(services.video + endpoints.contentProgress?.replace("{contentId}", videoId))

        return refreshToken()
            .andThen(
                einsteinApi.createVideoProgress(
                    videoProgressUrl,
                    VideoProgress(watchedSeconds, totalSeconds)
                )
            )
    }

    override fun userExists(email: String): Single<UserExistsResponse> {
        // Checks an email on the profile service without a token refresh, on the io scheduler.
        val userExistsUrl =
            services.profile + endpoints.userExists

        return doInBackground(
            einsteinApi.userExists(userExistsUrl, email)
        )
    }
}
