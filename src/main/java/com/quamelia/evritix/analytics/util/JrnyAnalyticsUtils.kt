package com.quamelia.evritix.analytics.util

import app.workout.analytics.ContentItem
import app.workout.analytics.WorkoutTitle
import android.content.Context
import analyticsevents.AnalyticsEvent
import analyticsevents.OtaApplyValidationFailed
import analyticsevents.OtaFileInvalidHwVariant
import analyticsevents.OtaFileNotFound
import analyticsevents.OtaFileValidationFailed
import analyticsevents.OtaInternalError
import analyticsevents.OtaRetryCountExceeded
import analytics5.OtaStatusClientError
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.LoggingInterceptorResponse
import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.SubscriptionSource
import com.quamelia.evritix.data.enums.BottomNavigationTabs
import com.quamelia.evritix.data.enums.JournalSubnavigationMenu
import com.quamelia.evritix.data.enums.WorkoutSubnavigationMenu
import com.quamelia.evritix.extensions.is600
import com.quamelia.evritix.extensions.isPhoneLayout
import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import com.quamelia.evritix.managers.content.preview.Difficulty
import com.quamelia.evritix.ota.OtaUpdateError
import com.quamelia.evritix.viewmodel.VideoViewModel
import com.quamelia.evritix.viewmodel.profile.common.ProfileOptionType
import jrny.analytics.JrnyAnalyticsConstant
import jrny.analytics.impl.amplitude.AmplitudeConstants
import jrny.analytics.impl.braze.BrazeConstants

// Maps legacy workout screens to analytics tabs; unknown screens map to UNSUPPORTED
fun JrnyAnalyticsConstant.SelectedTab.Companion.from(legacyScreen: LegacyAnalyticsMgr.Screen) =
    when (legacyScreen) {
        LegacyAnalyticsMgr.Screen.WorkoutsJustForYou -> JrnyAnalyticsConstant.SelectedTab.JUST_FOR_YOU
        LegacyAnalyticsMgr.Screen.WorkoutsVideos -> JrnyAnalyticsConstant.SelectedTab.VIDEOS
        LegacyAnalyticsMgr.Screen.WorkoutsExploreTheWorld -> JrnyAnalyticsConstant.SelectedTab.ETW
        LegacyAnalyticsMgr.Screen.WorkoutsFavorites -> JrnyAnalyticsConstant.SelectedTab.FAVOURITES
        LegacyAnalyticsMgr.Screen.WorkoutsPrograms -> JrnyAnalyticsConstant.SelectedTab.PROGRAMS
        LegacyAnalyticsMgr.Screen.WorkoutsLearn -> JrnyAnalyticsConstant.SelectedTab.LEARN
        else -> JrnyAnalyticsConstant.SelectedTab.UNSUPPORTED
    }

/**
 * The phone check runs first, so a phone layout gets 1 column even if is600 also holds. A 600
 * layout gets 3 columns and anything else gets 4.
 */
fun getCardColumns(context: Context): Int = when {
    context.isPhoneLayout() -> 1
    context.is600() -> 3
    else -> 4
}

/**
 * This when has no else branch, so adding a value to OtaUpdateError stops compilation until it
 * gets its own analytics event here.
 */
fun OtaUpdateError.toAnalytics(): OtaStatusClientError = when (this) {
    OtaUpdateError.FILE_NOT_FOUND ->
        OtaFileNotFound(status = JrnyAnalyticsConstant.NlsOTAApplyStatus.NLS_OTA_FILE_NOT_FOUND)

    OtaUpdateError.FILE_VALIDATION_FAILED ->
        OtaFileValidationFailed(status = JrnyAnalyticsConstant.NlsOTAApplyStatus.NLS_OTA_FILE_FAILS_VALIDATION)

    OtaUpdateError.FILE_INVALID_HW_VARIANT ->
        OtaFileInvalidHwVariant(status = JrnyAnalyticsConstant.NlsOTAApplyStatus.NLS_OTA_FILE_INVALID_HW_VARIANT)

    OtaUpdateError.APPLY_VALIDATION_FAILED ->
        OtaApplyValidationFailed(status = JrnyAnalyticsConstant.NlsOTAApplyStatus.NLS_OTA_APPLY_FAILS_VALIDATION)

    OtaUpdateError.RETRY_COUNT_EXCEEDED ->
        OtaRetryCountExceeded(status = JrnyAnalyticsConstant.NlsOTAApplyStatus.NLS_OTA_ABORTED_RETRY_COUNT)

    OtaUpdateError.INTERNAL_ERROR ->
        OtaInternalError(status = JrnyAnalyticsConstant.NlsOTAApplyStatus.NLS_OTA_INTERNAL_ERROR)
}

/**
 * The receiver is nullable. Null and any value not listed both fall through to NONE. The names
 * differ on each side: EASY is reported as LOWER, RECOMMENDED as KEEP and HARD as HIGHER.
 */
fun Difficulty?.toAnalyticsDifficulty(): JrnyAnalyticsConstant.Difficulty = when (this) {
    Difficulty.EASY -> JrnyAnalyticsConstant.Difficulty.LOWER
    Difficulty.RECOMMENDED -> JrnyAnalyticsConstant.Difficulty.KEEP
    Difficulty.HARD -> JrnyAnalyticsConstant.Difficulty.HIGHER
    else -> JrnyAnalyticsConstant.Difficulty.NONE
}

fun VideoViewModel.toEtwContent() = WorkoutTitle(
    title = title,
    favoriteStatus = favoriteStatus,
    completionStatus = completionStatus
)

/**
 * Missing text fields are sent as empty strings so the event never carries nulls. Status is passed
 * through unchanged.
 */
fun LoggingInterceptorResponse.toServerError() = AnalyticsEvent.ClientSideError.ServerError(
    errorCode = errorCode ?: "",
    error = error ?: "",
    status = status,
    path = path ?: "",
    timestamp = timestamp ?: "",
    message = message ?: ""
)

/**
 * The content type is sent as the enum constant's name, so renaming a constant changes the reported
 * value. When no difficulty is selected, the difficulty is reported as NONE.
 */
fun JrnyContentData.toWorkoutContent() = ContentItem(
    jrnyId = jrnyId,
    contentName = content.contentName,
    contentTypeName = contentType.name,
    distanceInMiles = content.distanceInMiles,
    isAdaptive = isAdaptive,
    isWeightsWorkout = isWeightsWorkout,
    isVideoWorkout = isVideoWorkout,
    isViCoached = isViCoached,
    isIfa = isIfa,
    workoutPartnerName = workoutPartnerName,
    trainerName = content.trainerName,
    isFavorited = isFavorited,
    isEtw = isEtw,
    durationInSeconds = durationInSeconds,
    difficulty = selectedDifficulty.toAnalyticsDifficulty()
)

/**
 * This mapping is exhaustive with no else, so a new SubscriptionSource must be mapped here before
 * the code compiles.
 */
fun SubscriptionSource.toAnalytics() = when (this) {
    SubscriptionSource.SUITE_BILLING -> AmplitudeConstants.SubscriptionSource.SUITE_BILLING
    SubscriptionSource.IOS -> AmplitudeConstants.SubscriptionSource.IOS
    SubscriptionSource.ANDROID -> AmplitudeConstants.SubscriptionSource.ANDROID
}

/**
 * This mapping is exhaustive with no else, so a new bottom tab must be mapped here before the code
 * compiles.
 */
fun JrnyAnalyticsConstant.PrimaryNavigation.Companion.from(bottomTab: BottomNavigationTabs) = when (bottomTab) {
    BottomNavigationTabs.JOURNAL -> JrnyAnalyticsConstant.PrimaryNavigation.JOURNAL
    BottomNavigationTabs.WORKOUTS -> JrnyAnalyticsConstant.PrimaryNavigation.WORKOUTS
    BottomNavigationTabs.PROFILE -> JrnyAnalyticsConstant.PrimaryNavigation.PROFILE
}

/**
 * This mapping is exhaustive with no else. FAVORITES maps to the FAVOURITES spelling used by the
 * analytics constants.
 */
fun JrnyAnalyticsConstant.SecondaryNavigation.Companion.from(menu: WorkoutSubnavigationMenu) = when (menu) {
    WorkoutSubnavigationMenu.JUST_FOR_YOU -> JrnyAnalyticsConstant.SecondaryNavigation.JUST_FOR_YOU
    WorkoutSubnavigationMenu.PROGRAMS -> JrnyAnalyticsConstant.SecondaryNavigation.PROGRAMS
    WorkoutSubnavigationMenu.ETW -> JrnyAnalyticsConstant.SecondaryNavigation.ETW
    WorkoutSubnavigationMenu.VIDEOS -> JrnyAnalyticsConstant.SecondaryNavigation.VIDEOS
    WorkoutSubnavigationMenu.FAVORITES -> JrnyAnalyticsConstant.SecondaryNavigation.FAVOURITES
    WorkoutSubnavigationMenu.LEARN -> JrnyAnalyticsConstant.SecondaryNavigation.LEARN
}

/**
 * This mapping is exhaustive with no else, so a new journal submenu must be mapped here before the
 * code compiles.
 */
fun JrnyAnalyticsConstant.SecondaryNavigation.Companion.from(menu: JournalSubnavigationMenu) = when (menu) {
    JournalSubnavigationMenu.OVERVIEW -> JrnyAnalyticsConstant.SecondaryNavigation.OVERVIEW
    JournalSubnavigationMenu.PAST_WORKOUTS -> JrnyAnalyticsConstant.SecondaryNavigation.PAST_WORKOUTS
}

/**
 * The result is nullable. Profile options not listed here produce null, so callers must skip or
 * handle them.
 */
fun JrnyAnalyticsConstant.ProfileNavigation.Companion.from(profileOptionType: ProfileOptionType) =
    when (profileOptionType) {
        ProfileOptionType.MANAGE_GOALS -> JrnyAnalyticsConstant.ProfileNavigation.MANAGE_YOUR_GOALS
        ProfileOptionType.FEEDBACK_SUPPORT -> JrnyAnalyticsConstant.ProfileNavigation.FEEDBACK_AND_SUPPORT
        ProfileOptionType.APPS_AND_SERVICES -> JrnyAnalyticsConstant.ProfileNavigation.APPS_AND_SERVICES
        ProfileOptionType.MEMBERSHIP -> JrnyAnalyticsConstant.ProfileNavigation.MEMBERSHIP
        ProfileOptionType.CHANGE_PASSWORD -> JrnyAnalyticsConstant.ProfileNavigation.CHANGE_PASSWORD
        ProfileOptionType.PRIVACY_CENTER -> JrnyAnalyticsConstant.ProfileNavigation.PRIVACY_CENTER
        ProfileOptionType.LOG_OUT -> JrnyAnalyticsConstant.ProfileNavigation.LOG_OUT
        ProfileOptionType.ABOUT -> JrnyAnalyticsConstant.ProfileNavigation.ABOUT
        ProfileOptionType.TREADMILL_SCREEN_LOCK -> JrnyAnalyticsConstant.ProfileNavigation.SCREEN_LOCK
        ProfileOptionType.RESTART_TABLET -> JrnyAnalyticsConstant.ProfileNavigation.RESTART
        ProfileOptionType.TIME_FORMAT -> JrnyAnalyticsConstant.ProfileNavigation.TIME_FORMAT
        ProfileOptionType.DATE_AND_TIME -> JrnyAnalyticsConstant.ProfileNavigation.DATE_AND_TIME
        else -> null
    }

/**
 * A null modality, or any modality other than the three listed, gives null. Keep this mapping in
 * step with the Braze version below.
 */
fun AmplitudeConstants.CompletedAssessment.Companion.from(modality: MipModality?) = when (modality) {
    MipModality.BIKE -> AmplitudeConstants.CompletedAssessment.BIKE
    MipModality.TREADMILL -> AmplitudeConstants.CompletedAssessment.TREADMILL
    MipModality.MAX_TRAINER -> AmplitudeConstants.CompletedAssessment.MAX_TRAINER
    else -> null
}

/**
 * This mirrors the Amplitude mapping above for Braze. Null or unlisted modalities give null.
 */
fun BrazeConstants.CompletedAssessment.Companion.from(modality: MipModality?) = when (modality) {
    MipModality.BIKE -> BrazeConstants.CompletedAssessment.BIKE
    MipModality.TREADMILL -> BrazeConstants.CompletedAssessment.TREADMILL
    MipModality.MAX_TRAINER -> BrazeConstants.CompletedAssessment.MAX_TRAINER
    else -> null
}
