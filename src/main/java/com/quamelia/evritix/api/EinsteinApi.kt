/*
 * Declares the Retrofit HTTP endpoints, each method mapping to one request whose implementation
 * Retrofit generates at runtime from the annotations. Every method except getAppConfig takes its
 * address through @Url. Retrofit uses that address as it stands when it is absolute and resolves
 * it against the base URL when it is relative, so callers build every address. @Query parameters
 * become query pairs, @Body objects pass through the registered converter, and results arrive as
 * RxJava Single or Completable through an installed call adapter.
 */
package com.quamelia.evritix.api

import com.quamelia.evritix.api.mapper.response.AdaptiveCardioTargetsResponse
import com.quamelia.evritix.api.mapper.response.MachineProfileResponse
import com.quamelia.evritix.data.AppConfig
import com.quamelia.evritix.data.BluetoothConnectionInfo
import com.quamelia.evritix.data.CalorieSummary
import com.quamelia.evritix.data.CoachingScript
import com.quamelia.evritix.data.EinsteinCookie
import com.quamelia.evritix.data.EulaVersion
import com.quamelia.evritix.data.FitnessGoal
import com.quamelia.evritix.data.HalAction
import com.quamelia.evritix.data.HalActionData
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.NewWorkoutConfigResponse
import com.quamelia.evritix.data.NpsResponse
import com.quamelia.evritix.data.ProductSelectionList
import com.quamelia.evritix.data.ProfileLink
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
import com.quamelia.evritix.data.ViUserContentHistory
import com.quamelia.evritix.data.VideoProgress
import com.quamelia.evritix.data.WorkoutContentRating
import com.quamelia.evritix.data.WorkoutDetails
import com.quamelia.evritix.data.WorkoutGoal
import com.quamelia.evritix.data.WorkoutGoalProgress
import com.quamelia.evritix.data.WorkoutId
import com.quamelia.evritix.data.WorkoutRating
import com.quamelia.evritix.managers.vi.ViMipTokenUser

import io.reactivex.Completable
import io.reactivex.Single

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Url

interface EinsteinApi {

    companion object {
        /**
         * This is the path prefix spliced into getAppConfig's annotation; it must be a const val
         * because annotation arguments must be compile-time constants.
         */
        const val configService = "svc-mobile-config"
    }

    @GET("$configService/einstein-android-prod.json")
    fun getAppConfig(): Single<AppConfig>

    /**
     * Two overloads share this name; Retrofit parses each method separately, and the second adds
     * an acceptedType query to the same kind of request.
     */
    @GET
    fun getAcceptedEulaVersion(
        @Url url: String
    ): Single<EulaAcceptanceResponse>

    @GET
    fun getAcceptedEulaVersion(
        @Url url: String,
        @Query("acceptedType") acceptedType: String
    ): Single<EulaAcceptanceResponse>

    @POST
    fun saveAcceptedEulaVersion(
        @Url url: String,
        @Body eulaVersion: EulaVersion
    ): Single<EulaAcceptanceResponse>

    @GET
    fun getCookie(
        @Url url: String
    ): Single<EinsteinCookie>

    @GET
    fun getTtsCookies(
        @Url url: String
    ): Single<EinsteinCookie>

    @GET
    fun getFile(
        @Url url: String
    ): Single<ResponseBody>

    @GET
    fun getConnectedUser(
        @Url url: String
    ): Single<MachineProfileResponse>

    @GET
    fun getLinkedProfiles(
        @Url url: String
    ): Single<List<MachineProfileResponse>>

    @GET
    fun getTerrainData(
        @Url url: String
    ): Single<TerrainData>

    @POST
    fun saveSupportMessage(
        @Url url: String,
        @Body message: SupportIssue
    ): Completable

    @POST
    fun postConnectionInfo(
        @Url url: String,
        @Body connectionInfo: BluetoothConnectionInfo
    ): Completable

    @GET
    fun getWorkoutUUIDs(@Url url: String): Single<List<String>>

    /**
     * A RequestBody skips the converter, so its own bytes and media type are sent unchanged.
     */
    @POST
    fun postWorkoutSummary(@Url url: String, @Body workoutSummary: RequestBody): Single<WorkoutId>

    /**
     * The body is an Array, so even a single rating goes out as a one-element collection.
     */
    @PATCH
    fun patchWorkoutRating(@Url url: String, @Body workoutRating: Array<WorkoutRating>): Single<WorkoutDetails>

    @PATCH
    fun patchUserInfo(@Url url: String, @Body userInfo: UserInfo): Completable

    @GET
    fun getViUserConfig(@Url url: String): Single<ViUserConfig>

    @GET
    fun getUpdateStatus(@Url url: String): Single<ApiUpdateStatusResponse>

    @GET
    fun getViUser(@Url url: String): Single<ViMipTokenUser>

    /**
     * A PUT can still carry a query: timezone is appended to the URL while the user travels in the
     * body.
     */
    @PUT
    fun putViUser(
        @Url url: String,
        @Body viMipTokenUser: ViMipTokenUser,
        @Query("timezone") timezone: String
    ): Completable

    @DELETE
    fun removeFavorite(@Url url: String): Completable

    @POST
    fun addFavorite(@Url url: String): Completable

    @GET
    fun getRecommendations(
        @Url url: String,
        @Query("products") productIdList: List<String>,
        @Query("timezone") timezone: String,
        @Query("viceEnabled") viceEnabled: Boolean,
    ): Single<List<TimeRangeRecommendations>>

    @GET
    fun getAiCoachingScript(@Url url: String): Single<CoachingScript>

    @GET
    fun getMachineProfileLinks(@Url url: String): Single<List<ProfileLink>>

    @POST
    fun createProfileLink(
        @Url url: String,
        @Body profileLink: ProfileLink
    ): Completable

    @DELETE
    fun deleteProfileLinkByMachineAndUserIndex(@Url url: String): Completable

    /**
     * Unlike the encoded manufacturer and modality queries below, email is not marked encoded, so
     * Retrofit percent-escapes it.
     */
    @GET
    fun userExists(
        @Url url: String,
        @Query("email") email: String
    ): Single<UserExistsResponse>

    @POST
    fun postViContentHistory(
        @Url url: String,
        @Body contentHistory: ViUserContentHistory
    ): Completable

    /**
     * This PUT and the POST below take the same WorkoutContentRating body and differ only in HTTP
     * method.
     */
    @PUT
    fun putWorkoutContentRating(
        @Url url: String,
        @Body rating: WorkoutContentRating
    ): Completable

    @POST
    fun postWorkoutContentRating(
        @Url url: String,
        @Body rating: WorkoutContentRating
    ): Completable

    /**
     * encoded = true marks manufacturer as already percent-encoded, so an existing %2C is kept
     * rather than escaped again to %252C; the dates are escaped normally.
     */
    @GET
    fun getTotalWorkouts(
        @Url url: String,
        @Query("manufacturer", encoded = true) manufacturer: String,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String
    ): Single<TotalWorkoutsResponse>

    @GET
    fun getWorkoutHistory(
        @Url url: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("manufacturer", encoded = true) manufacturer: String,
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?
    ): Single<WorkoutHistoryResponse>

    /**
     * Cursor-paged: a null pageStart is left out, and modality is sent pre-encoded, like
     * manufacturer in the other history calls.
     */
    @GET
    fun getWorkoutHistoryV2(
        @Url url: String,
        @Query("pageStart") pageStart: String?,
        @Query("pageSize") pageSize: Int,
        @Query("modality", encoded = true) modality: String,
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?
    ): Single<WorkoutHistoryResponse>

    /**
     * A null difficulty leaves that filter out of the URL.
     */
    @GET
    fun getWorkoutConfig(
        @Url url: String,
        @Query("modality") modality: String,
        @Query("difficulty") difficulty: String?,
        @Query("viceEnabled") viceEnabled: Boolean
    ): Single<NewWorkoutConfigResponse>

    @GET
    fun getAdaptiveCardioTargets(
        @Url url: String,
        @Query("modality") modality: String,
    ): Single<List<AdaptiveCardioTargetsResponse>>

    @GET
    fun getVayMappingConfig(
        @Url url: String
    ): Single<List<VayMappingConfig>>

    @GET
    fun getVayNonExerciseMappingConfig(
        @Url url: String
    ): Single<VayMappingNonExerciseConfig>

    /**
     * Each nullable filter is omitted when null, and contentTypes repeats its key per entry.
     * modalities and products are single Strings, so several values must already be joined into
     * one.
     */
    @GET
    fun getVideosContent(
        @Url url: String,
        @Query("minDurationInSeconds") minDurationInSeconds: Int?,
        @Query("maxDurationInSeconds") maxDurationInSeconds: Int?,
        @Query("difficulty") difficulty: String?,
        @Query("contentTypes") contentTypes: List<String>?,
        @Query("subscriptionType") subscriptionType: String?,
        @Query("favoriteStatus") favoriteStatus: String?,
        @Query("modalities") modalities: String,
        @Query("products") products: String,
        @Query("includeFitnessAssessments") includeFitnessAssessments: Boolean,
        @Query("viceEnabled") viceEnabled: Boolean
    ): Single<List<JrnyContentData>>

    @GET
    fun getAllProductSelections(
        @Url url: String,
    ): Single<List<ProductSelectionList>>

    @GET
    fun getUserProductSelections(
        @Url url: String,
    ): Single<UserProductsResponse>

    @POST
    fun postUserProductSelections(
        @Url url: String,
        @Body productSelectionList: List<ProductSelectionList>,
    ): Completable

    /**
     * Here manufacturer is escaped normally, unlike the encoded manufacturer in getTotalWorkouts
     * and getWorkoutHistory.
     */
    @GET
    fun getCalorieSummary(
        @Url url: String,
        @Query("timezone") timezone: String,
        @Query("manufacturer") manufacturer: String
    ): Single<CalorieSummary>

    @POST
    fun postSubscriptionReceipt(
        @Url url: String,
        @Body receipt: SubscriptionReceipt
    ): Single<SubscriptionReceiptResponse>

    @DELETE
    fun deleteWorkout(
        @Url url: String
    ): Completable

    @GET
    fun getWorkoutDetails(
        @Url url: String
    ): Single<WorkoutDetails>

    @GET
    fun getSubscription(
        @Url url: String
    ): Single<Subscription>

    /**
     * A null product drops that query, leaving only subscriptionPlatform.
     */
    @GET
    fun getSubscriptionAction(
        @Url url: String,
        @Query("product") product: String?,
        @Query("subscriptionPlatform") subscriptionPlatform: String
    ): Single<SubscriptionActionResponse>

    /**
     * Emits a FitnessGoalResponse wrapper, while getFitnessGoals below emits a bare
     * List<FitnessGoal>.
     */
    @GET
    fun getUserFitnessGoals(
        @Url url: String,
    ): Single<FitnessGoalResponse>

    @GET
    fun getFitnessGoals(
        @Url url: String,
    ): Single<List<FitnessGoal>>

    @POST
    fun saveFitnessGoals(
        @Url url: String,
        @Body fitnessGoals: List<String>,
    ): Completable

    /**
     * Each of the next four endpoints sends an Int version query; here workoutProgram may be null
     * and is then omitted.
     */
    @GET
    fun getCoachingSnippetsOrActions(
        @Url url: String,
        @Query("workoutProgram") workoutProgram: String?,
        @Query("timezone") timezone: String,
        @Query("version") version: Int
    ): Single<List<HalAction>>

    @GET
    fun getGenericHalActions(
        @Url url: String,
        @Query("version") version: Int
    ): Single<List<HalAction>>

    @GET
    fun getHalAudio(
        @Url url: String,
        @Query("timezone") timezone: String,
        @Query("version") version: Int,
    ): Single<List<HalAction>>

    /**
     * A registered string converter, or toString() by default, turns the MipModality query into
     * text; getGoals and getGoalProgress do the same. Unlike its neighbours, this one emits
     * HalActionData rather than HalAction.
     */
    @GET
    fun getRewardHistory(
        @Url url: String,
        @Query("version") version: Int,
        @Query("modality") modality: MipModality
    ): Single<List<HalActionData>>

    @POST
    fun createGoal(
        @Url url: String,
        @Body goal: WorkoutGoal,
    ): Completable

    @GET
    fun getGoals(
        @Url url: String,
        @Query("modality") modality: MipModality
    ): Single<List<WorkoutGoal>>

    @GET
    fun getGoalProgress(
        @Url url: String,
        @Query("timezone") timezone: String,
        @Query("modality") modality: MipModality
    ): Single<WorkoutGoalProgress>

    @POST
    fun postStartingExerciseLevels(
        @Url url: String,
        @Body startingExerciseLevels: StartingExerciseLevels
    ): Completable

    /**
     * The log goes as a String body while workoutId and fileName travel as queries; how the String
     * is serialized depends on the converter registered for String bodies.
     */
    @POST
    fun postViWorkoutLog(
        @Url url: String,
        @Query("workoutId") workoutId: String,
        @Query("fileName") fileName: String,
        @Body logFile: String
    ): Completable

    @POST
    fun createVideoProgress(
        @Url url: String,
        @Body progress: VideoProgress
    ): Completable

    /**
     * The fixed Content-Type header overrides the media type the converter would give the String
     * body, so the text is labeled application/json.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun postViWorkoutData(
        @Url url: String,
        @Body viSavedWorkoutData: String
    ): Completable

    @POST
    fun postNpsResponse(
        @Url url: String,
        @Body response: NpsResponse
    ): Completable
}
