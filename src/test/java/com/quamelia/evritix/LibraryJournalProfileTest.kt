package com.quamelia.evritix

import android.os.Bundle
import androidx.paging.PositionalDataSource
import com.quamelia.evritix.api.ApiWrapper
import com.quamelia.evritix.data.AppWorkoutData
import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.WorkoutSummary
import com.quamelia.evritix.data.enums.BiometricNavigationOrigin
import com.quamelia.evritix.data.enums.WorkoutGoalType
import com.quamelia.evritix.managers.content.JrnyContentManager
import com.quamelia.evritix.managers.content.common.JrnyContentCategory
import com.quamelia.evritix.managers.content.pickerbar.MutablePickerBarDataStore
import com.quamelia.evritix.ui.paging.workout.history.BaseWorkoutHistoryUiItem
import com.quamelia.evritix.ui.paging.workout.history.WorkoutHistoryUiItem
import com.quamelia.evritix.ui.paging.workout.history.datasource.WorkoutHistoryCache
import com.quamelia.evritix.ui.paging.workout.history.datasource.WorkoutHistoryDataSource
import com.quamelia.evritix.viewmodel.BiometricDataConsentViewModel
import com.quamelia.evritix.viewmodel.BiometricDataConsentViewModel.Companion.AcceptanceState
import com.quamelia.evritix.viewmodel.jfy.JustForYouViewModel
import com.quamelia.evritix.viewmodel.profile.ManageGoalModalViewModel
import com.quamelia.evritix.viewmodel.profile.ManageYourGoalsViewModel
import java.time.Instant
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Jobs of a person signed in on the backend replacement: a favourite in the library, past workouts
 * in the journal, the weekly goals and the biometric data consent in the profile.
 */
@RunWith(RobolectricTestRunner::class)
class LibraryJournalProfileTest : SignedInOnBackend() {
    private val api: ApiWrapper get() = app.provided("providesApiManagerProvider")

    private fun modality(modality: MipModality) =
        app.provided<MutablePickerBarDataStore>("providesMutablePickerBarDataStoreProvider").setModality(modality)

    @Test
    fun aFavouritedWholeBodyVideoIsListedUnderFavorites() {
        modality(MipModality.WHOLE_BODY)
        val library: JrnyContentManager = app.provided("providesJrnyContentManagerProvider")
        library.refreshContent(true)
        fun listed(tab: JrnyContentCategory) = library.getTabContent(tab).content.any { it.jrnyId == "wholebody-stretch-morning" }
        settle { listed(JrnyContentCategory.VIDEOS) }
        // As Just For You's favourite button does.
        app.viewModel<JustForYouViewModel>().toggledFavoriteStatus("wholebody-stretch-morning", true)
        settle { listed(JrnyContentCategory.FAVORITES) }
    }

    @Test
    fun pastWorkoutsPageOnByTheHistoryBookmark() {
        // Two finished workouts of one day, listed one a page.
        val (older, newer) = listOf("10", "11").map { hour ->
            val saved = api.postWorkoutSummary(WorkoutSummary(
                startDateTime = Date.from(Instant.parse("2026-01-05T$hour:00:00Z")), modality = "TREADMILL",
                workoutData = AppWorkoutData(elapsedTimeInSeconds = 600), completed = true
            )).test()
            settle { saved.isTerminated }
            saved.values().single().id
        }
        val cache = WorkoutHistoryCache(app.provided("providesWorkoutHistoryMapperProvider"))
        // History V2, as the Remote Config template turns it on.
        val pages = WorkoutHistoryDataSource(double("isWorkoutHistoryV2Enabled" to { true }), api, cache, double())
        val first = mutableListOf<BaseWorkoutHistoryUiItem>()
        pages.loadInitial(PositionalDataSource.LoadInitialParams(0, 1, 1, false), object : PositionalDataSource.LoadInitialCallback<BaseWorkoutHistoryUiItem>() {
            override fun onResult(data: List<BaseWorkoutHistoryUiItem>, position: Int, totalCount: Int) { first += data }
            override fun onResult(data: List<BaseWorkoutHistoryUiItem>, position: Int) { first += data }
        })
        settle { first.isNotEmpty() }
        assertTrue(cache.isCached(newer))
        assertFalse(cache.isCached(older))
        // The day's header and the newer workout are held; the next row asks for the next page.
        val next = mutableListOf<BaseWorkoutHistoryUiItem>()
        pages.loadRange(PositionalDataSource.LoadRangeParams(2, 1), object : PositionalDataSource.LoadRangeCallback<BaseWorkoutHistoryUiItem>() {
            override fun onResult(data: List<BaseWorkoutHistoryUiItem>) { next += data }
        })
        settle { next.isNotEmpty() }
        assertEquals(older, (next.single() as WorkoutHistoryUiItem).historyId)
    }

    @Test
    fun aNewUserHasEachWeeklyGoalAndAChangedOneIsKept() {
        modality(MipModality.TREADMILL)
        val goals = app.viewModel<ManageYourGoalsViewModel>()
        goals.reloadWorkoutGoals()
        settle { goals.distanceGoal.value != null }
        assertEquals(30.0, goals.timeGoal.value!!.goalValue, 0.0)
        assertEquals(3.0, goals.consistencyGoal.value!!.goalValue, 0.0)
        // The goal dialog: one more workout a week.
        app.viewModel<ManageGoalModalViewModel>().apply { initData(3f, WorkoutGoalType.CONSISTENCY); incrementGoalValue(); saveGoal() }
        settle { goals.consistencyGoal.value?.goalValue == 4.0 }
        val reopened = app.viewModel<ManageYourGoalsViewModel>()
        reopened.reloadWorkoutGoals()
        settle { reopened.consistencyGoal.value?.goalValue == 4.0 }
        assertNotNull(reopened.timeGoal.value)
    }

    @Test
    fun bothBiometricConsentsAreSavedWithTheServedVersionsAndKept() {
        val fromPrivacyCenter = Bundle().apply { putSerializable("direction", BiometricNavigationOrigin.FROM_PRIVACY_CENTER) }
        fun screen() = app.viewModel<BiometricDataConsentViewModel>().apply { parseIntent(fromPrivacyCenter); isNextEnabled.observeForever {} }
        val first = screen()
        settle { first.videoAcceptanceState.value == AcceptanceState.UNSELECTED && first.audioAcceptanceState.value == AcceptanceState.UNSELECTED }
        first.setVideoAcceptanceState(true)
        first.setAudioAcceptanceState(true)
        settle { first.isNextEnabled.value == true }
        first.onNextClicked()
        settle { first.finishActivityEvent.value != null }
        val reopened = screen()
        settle { reopened.videoAcceptanceState.value == AcceptanceState.ACCEPTED && reopened.audioAcceptanceState.value == AcceptanceState.ACCEPTED }
    }
}
