/*
 * Declares the calls the app makes for content, workouts, profiles, subscriptions, goals and
 * coaching, plus the local caches behind them. Reads come back as an RxJava Single, which emits
 * one value or one error. Writes with no payload come back as a Completable, which only signals
 * success or failure. The config, cache and mapping members return plain values instead.
 * Parameters are domain types such as MipModality and ProductId, and several results differ from
 * EinsteinApi's raw types, for example MachineProfile here against MachineProfileResponse there,
 * so anything built on EinsteinApi has to convert between them.
 */
package com.quamelia.evritix.api

import com.quamelia.evritix.data.AppConfig
import com.quamelia.evritix.data.BluetoothConnectionInfo
import com.quamelia.evritix.data.CalorieSummary
import com.quamelia.evritix.data.CoachingScript
import com.quamelia.evritix.data.ConsoleSystemInfo
import com.quamelia.evritix.data.EinsteinCookie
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
import com.quamelia.evritix.data.StartingExerciseLevels
import com.quamelia.evritix.data.Subscription
import com.quamelia.evritix.data.SubscriptionActionResponse
import com.quamelia.evritix.data.SubscriptionReceipt
import com.quamelia.evritix.data.TerrainData
import com.quamelia.evritix.data.TimeRangeRecommendations
import com.quamelia.evritix.data.VayMappingConfig
import com.quamelia.evritix.data.VayMappingNonExerciseConfig
import com.quamelia.evritix.data.ViUserConfig
import com.quamelia.evritix.data.WorkoutContentRating
import com.quamelia.evritix.data.WorkoutDetails
import com.quamelia.evritix.data.WorkoutGoal
import com.quamelia.evritix.data.WorkoutGoalProgress
import com.quamelia.evritix.data.WorkoutId
import com.quamelia.evritix.data.WorkoutProgramConfig
import com.quamelia.evritix.data.WorkoutSummary
import com.quamelia.evritix.data.enums.HalTriggerType
import com.quamelia.evritix.data.enums.ManufacturerId
import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.data.enums.WorkoutProgramId
import com.quamelia.evritix.managers.effort.TargetsData
import com.quamelia.evritix.managers.vi.ViMipTokenUser

import io.reactivex.Completable
import io.reactivex.Single

import okhttp3.ResponseBody

/**
 * Interface representing the different api requests for Recommendations and Workout data
 * from Einstein.
 */
interface ApiWrapper {
    /**
     * Takes no URL, unlike EinsteinApi.getCookie, so the implementation picks the endpoint; it
     * emits one EinsteinCookie or an error.
     */
    fun getCookie(): Single<EinsteinCookie>
    fun getCookiesForTtsCloudFront(): Single<EinsteinCookie>
    /**
     * Like the other clear members, it returns Unit, so a caller gets no completion or error
     * signal.
     */
    fun clearCachedUrls()
    /**
     * Emits the raw OkHttp ResponseBody; whoever consumes it reads the bytes and must close it to
     * release the connection.
     */
    fun getFile(url: String): Single<ResponseBody>
    fun clearContentCaches()
    fun clearVideosCache()
    fun clearJournalCache()

    fun addFavorite(videoId: String): Completable
    fun removeFavorite(videoId: String): Completable
    fun updateVideoProgress(videoId: String, watchedSeconds: Int, totalSeconds: Int): Completable

    fun getAppConfig(): Single<AppConfig>
    /**
     * The three getters take no argument, so which one is called decides the agreement type;
     * saveAcceptedEulaVersion answers with the same EulaAcceptanceResponse.
     */
    fun getAcceptedVideoTypeEulaVersion(): Single<EulaAcceptanceResponse>
    fun getAcceptedAudioTypeEulaVersion(): Single<EulaAcceptanceResponse>
    fun getAcceptedHealthDataEulaVersion(): Single<EulaAcceptanceResponse>
    fun saveAcceptedEulaVersion(acceptedEulaVersion: EulaVersion): Single<EulaAcceptanceResponse>
    /**
     * Emits ApiUpdateStatusResponse, whose android field holds the status;
     * EinsteinApi.getUpdateStatus has only a URL parameter, with no query or body slot for
     * productId or consoleSystemInfo.
     */
    fun getUpdateStatus(productId: String, consoleSystemInfo: ConsoleSystemInfo): Single<ApiUpdateStatusResponse>

    fun getConnectedUser(machineId: String): Single<MachineProfile>
    fun getLinkedProfiles(machineId: String): Single<List<MachineProfile>>
    fun getTerrainData(id: String): Single<TerrainData>
    fun postStartingExerciseLevels(startingExerciseLevels: StartingExerciseLevels): Completable
    fun postConnectionInfo(connectionInfo: BluetoothConnectionInfo): Completable
    fun saveSupportMessage(issueType: IssueType, message: String): Completable
    fun getWorkoutUUIDsForMachineSlot(macAddress: String, userIndex: Int): Single<List<String>>
    /**
     * Emits a WorkoutId; the EinsteinApi counterpart takes a prebuilt RequestBody rather than a
     * WorkoutSummary.
     */
    fun postWorkoutSummary(workoutSummary: WorkoutSummary): Single<WorkoutId>
    /**
     * One Int value here, but EinsteinApi.patchWorkoutRating sends an Array<WorkoutRating> body;
     * it emits the resulting WorkoutDetails.
     */
    fun patchWorkoutRating(workoutId: String, value: Int): Single<WorkoutDetails>
    fun patchUserInfo(userID: String, registrationUser: RegistrationUser): Completable

    fun getViUserConfig(): Single<ViUserConfig>
    /**
     * updateAppConfig, checkUserPoolInitialized and isAppConfigValid return no Rx type, unlike
     * getAppConfig, so callers get their outcome directly rather than by subscribing.
     */
    fun updateAppConfig(appConfig: AppConfig)
    fun checkUserPoolInitialized(forceReInit: Boolean)
    fun isAppConfigValid(): Boolean
    fun getViUser(): Single<ViMipTokenUser>
    fun putViUser(viMipTokenUser: ViMipTokenUser): Completable

    fun mapProgramConfigs(response: List<WorkoutConfigResponse>): List<WorkoutProgramConfig>
    fun clearEtwCache()

    fun getMachineProfileLinks(): Single<List<ProfileLink>>
    fun createProfileLink(profileLink: ProfileLink): Completable
    fun deleteProfileLinkByMachineAndUserIndex(machineId: String, userIndex: Int?): Completable
    fun userExists(email: String): Single<UserExistsResponse>

    /**
     * Same parameters as putWorkoutContentRating; EinsteinApi has both a POST and a PUT endpoint
     * carrying a WorkoutContentRating body.
     */
    fun postWorkoutContentRating(
        contentId: String,
        workoutContentRating: WorkoutContentRating
    ): Completable

    fun putWorkoutContentRating(
        contentId: String,
        workoutContentRating: WorkoutContentRating
    ): Completable

    fun getTotalWorkouts(startDate: String, endDate: String): Single<TotalWorkoutsResponse>
    /**
     * Offset paging: with limit 20, offset 40 asks for the third block of 20. The date bounds
     * default to null, and Kotlin forbids overrides from redeclaring defaults, so these apply to
     * every call through the interface.
     */
    fun getWorkoutHistory(limit: Int, offset: Int, startDate: String? = null, endDate: String? = null): Single<WorkoutHistoryResponse>
    /**
     * Cursor paging: pageStart is null by default for the first page;
     * EinsteinApi.getWorkoutHistoryV2 also requires a modality that this signature does not take.
     */
    fun getWorkoutHistoryV2(pageSize: Int, pageStart: String? = null, startDate: String? = null, endDate: String? = null): Single<WorkoutHistoryResponse>
    /**
     * EinsteinApi.getWorkoutConfig also takes difficulty as a nullable query, which Retrofit
     * leaves out of the URL when null.
     */
    fun getWorkoutConfig(contentId: String, modality: MipModality, difficulty: String?): Single<NewWorkoutConfigResponse>
    fun getAdaptiveCardioTargets(modality: MipModality): Single<List<TargetsData>>

    /**
     * products may be null here, but EinsteinApi.getVideosContent requires a non-null products
     * String.
     */
    fun getAllWorkoutsContent(
        products: List<ProductId>?,
        includeIfa: Boolean
    ): Single<List<JrnyContentData>>

    fun getAllProductSelections(): Single<List<ProductSelectionList>>
    fun getUserProductSelections(): Single<UserProductsResponse>
    fun saveUserProductSelections(productLists: List<ProductSelectionList>): Completable

    fun clearEverythingFromCache()

    fun getCalorieSummary(manufacturerId: ManufacturerId): Single<CalorieSummary>
    fun postSubscriptionReceipt(receipt: SubscriptionReceipt): Single<SubscriptionReceiptResponse>

    fun deleteWorkout(workoutId: String): Completable
    fun getWorkoutDetails(workoutId: String): Single<WorkoutDetails>

    fun getSubscription(): Single<Subscription>
    fun getSubscriptionAction(withForceRefreshToken: Boolean, productId: String?): Single<SubscriptionActionResponse>

    /**
     * Emits List<FitnessGoal>, while EinsteinApi.getUserFitnessGoals yields a FitnessGoalResponse;
     * getFitnessGoals has the list type on both sides.
     */
    fun getUserFitnessGoals(): Single<List<FitnessGoal>>
    fun getFitnessGoals(): Single<List<FitnessGoal>>
    fun saveFitnessGoals(fitnessGoals: List<String>): Completable

    fun cachedUrlContainsUrl(cached: String, url: String): Boolean
    fun getRecommendations(productIdList: List<ProductId>): Single<List<TimeRangeRecommendations>>
    fun getHalActions(
        productId: String,
        trigger: HalTriggerType
    ): Single<List<HalAction>>
    /**
     * Adds a WorkoutProgramId to getHalActions' productId and trigger; the EinsteinApi endpoint of
     * the same name takes workoutProgram as a nullable String.
     */
    fun getCoachingSnippetsOrActions(
        productId: String,
        trigger: HalTriggerType,
        workoutProgram: WorkoutProgramId
    ): Single<List<HalAction>>
    fun getCoachingScript(contentId: String): Single<CoachingScript>
    fun createGoal(goal: WorkoutGoal): Completable
    fun getGoals(modality: MipModality): Single<List<WorkoutGoal>>
    fun getGoalProgress(modality: MipModality): Single<WorkoutGoalProgress>
    fun getVayMappingConfig(): Single<List<VayMappingConfig>>
    fun getNonExerciseVayMappingConfig(): Single<VayMappingNonExerciseConfig>
    fun clearRecommendedCaches()
    fun clearWorkoutCache()
    fun postNpsResponse(response: NpsResponse): Completable
}
