/*
 * Loads the user's most recent workout for the journal overview and exposes it, plus values
 * derived from it, as LiveData. The view model subscribes to workout sync in init, so each
 * completed sync re-runs loadLatestWorkout; callers can also call that method directly. A load
 * fetches one history entry and then that entry's details, and wraps them in a
 * WorkoutDetailViewModel. Posting that object drives the mapped table, brickyard and
 * secondary-description streams. Each fetch ends in a WORKOUT, NO_DATA or ERROR state, and
 * onCleared drops both the listener and any request still running.
 */
package com.quamelia.evritix.viewmodel.journal

import analytics4.CompositeTracker
import analytics5.AnalyticsEvent2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.quamelia.evritix.AppApplication
import com.quamelia.evritix.adapter.detailsTable.DetailsTableItem
import com.quamelia.evritix.analytics.util.toWorkoutContent
import com.quamelia.evritix.api.ApiWrapper
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.WorkoutDetails
import com.quamelia.evritix.managers.NetworkStateManager
import com.quamelia.evritix.managers.details.WorkoutDetailsTableConfigurator
import com.quamelia.evritix.managers.settings.TimeSettingsService
import com.quamelia.evritix.managers.workouts.SyncWorkoutsService
import com.quamelia.evritix.service.user.SessionStore
import com.quamelia.evritix.ui.paging.workout.history.datasource.WorkoutHistoryDataSourceFactory
import com.quamelia.evritix.util.FormattingUtil
import com.quamelia.evritix.viewmodel.WorkoutDetailViewModel
import com.quamelia.evritix.viewmodel.brickyardchartviewmodel.WorkoutChartViewModel
import com.quamelia.evritix.viewmodel.journal.common.LatestWorkoutState
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class JournalOverviewLatestViewModel @Inject constructor(
    private val application: AppApplication,
    private val apiWrapper: ApiWrapper,
    private val syncWorkoutsService: SyncWorkoutsService,
    private val workoutHistoryDataSourceFactory: WorkoutHistoryDataSourceFactory,
    private val workoutDetailsTableConfigurator: WorkoutDetailsTableConfigurator,
    private val sessionStore: SessionStore,
    private val timeSettingsService: TimeSettingsService,
    private val jrnyEventTracker: CompositeTracker,
    private val networkStateManager: NetworkStateManager
) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    /**
     * Only the Completed state triggers a reload and every other sync state is ignored. Because
     * loadLatestWorkout clears earlier requests first, a burst of completions leaves only the
     * newest fetch running.
     */
    private val workoutsListener = SyncWorkoutsService.OnWorkoutSyncStateListener { _, syncState ->
        if (syncState == SyncWorkoutsService.WorkoutSyncState.Completed) {
            loadLatestWorkout()
        }
    }

    /**
     * Starts as true so the screen shows loading before the first fetch. The offline branch sets
     * it to false without posting any workout state.
     */
    private val _isLatestLoading = MutableLiveData(true)
    val isLoading: LiveData<Boolean> = _isLatestLoading

    private val _latestWorkoutState = MutableLiveData<LatestWorkoutState>()
    val latestWorkoutState: LiveData<LatestWorkoutState> = _latestWorkoutState

    private val _latestWorkout = MutableLiveData<WorkoutDetailViewModel>()
    val latestWorkout: LiveData<WorkoutDetailViewModel> = _latestWorkout

    /**
     * Recomputed each time a new workout is posted. It emits nothing until the first successful
     * load, and the same holds for the brickyard stream below.
     */
    val latestWorkoutTable: LiveData<List<DetailsTableItem>> = _latestWorkout.map {
        workoutDetailsTableConfigurator.generateListForLatestOverview(it)
    }

    val latestWorkoutBrickyard: LiveData<WorkoutChartViewModel?> = _latestWorkout.map {
        JournalPastWorkoutsViewModel.getBrickyard(it.workoutDetails)
    }

    /**
     * Reads the public latestWorkout, which wraps the same MutableLiveData as the table and
     * brickyard streams, so all three follow one posted value.
     */
    val showSecondaryDescription: LiveData<Boolean> = latestWorkout.map { it.workoutSecondaryContentName != null }

    init {
        syncWorkoutsService.subscribe(workoutsListener)
    }

    private fun logError(e: Throwable, msg: String? = null) {
        Timber.e(e, msg)
    }

    private fun processWorkoutDetails(workout: WorkoutDetails) {
        // The units setting is read at processing time, so a later change to the units only shows
        // after the next load.
        val workoutDetailsVm = WorkoutDetailViewModel(workout, workout.tachVersion(), useMetricDisplayUnits())
        workoutDetailsVm.updateWorkoutTitleAndDateTime(application.applicationContext)
        workoutDetailsVm.formattedStartDateTime =
            FormattingUtil.formatWorkoutHistoryDetailDate(workout.startDateTime, timeSettingsService.timeFormat)
        // The workout is posted before the WORKOUT state, so it is already set when observers
        // react to that state.
        _latestWorkout.postValue(workoutDetailsVm)
        _latestWorkoutState.postValue(LatestWorkoutState.WORKOUT)
        trackJournalWorkoutDisplayed(workoutDetailsVm.getAmplitudeWorkoutName(), workoutDetailsVm.getJrnyContentData())
    }

    private fun trackJournalWorkoutDisplayed(workoutName: String?, workoutContent: JrnyContentData?) {
        jrnyEventTracker.trackEvent(
            AnalyticsEvent2.WorkoutDetailsEvent(
                workoutName.orEmpty(),
                workoutContent?.toWorkoutContent()
            )
        )
    }

    private fun useMetricDisplayUnits(): Boolean {
        return sessionStore.isUsingMetricsUnits
    }

    fun loadLatestWorkout() {
        if (networkStateManager.isInternetAvailable()) {
            // Disposes any earlier request so that a slower, older response cannot overwrite a
            // newer one; the container itself stays usable.
            compositeDisposable.clear()
            apiWrapper.getWorkoutHistory(1, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { _isLatestLoading.postValue(true) }
                .doFinally { _isLatestLoading.postValue(false) }
                .flatMap { workoutHistoryResponse ->
                    val historyId = workoutHistoryResponse.workouts.firstOrNull()?.historyId
                    // Only the first workout in the history response is used. An empty list leads
                    // to the placeholder branch.
                    if (historyId != null) {
                        // Runs before the details request so the paged history can refresh if it
                        // lacks this newest entry.
                        workoutHistoryDataSourceFactory.invalidateIfItemMissing(historyId)
                        apiWrapper.getWorkoutDetails(historyId)
                    } else {
                        // No workout yet: emit a placeholder so the success handler reports NO_DATA
                        Single.just(Unit)
                    }
                }
                .doOnSuccess {
                    // The flatMap can emit either WorkoutDetails or Unit, so this type check
                    // separates them. Anything that is not WorkoutDetails, such as the
                    // placeholder, is reported as NO_DATA.
                    if (it is WorkoutDetails) {
                        processWorkoutDetails(it)
                    } else {
                        _latestWorkoutState.postValue(LatestWorkoutState.NO_DATA)
                    }
                }
                .doOnError {
                    // Failures from either request end up here. doFinally still clears the loading
                    // flag afterwards.
                    _latestWorkoutState.postValue(LatestWorkoutState.ERROR)
                    logError(it, "loadLatestWorkout")
                }
                .subscribe()
                .addTo(compositeDisposable)
        } else {
            // When offline, latestWorkoutState keeps whatever value it last had.
            _isLatestLoading.postValue(false)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Removing the listener stops a sync that finishes after clearing from starting a new load
        // on this view model.
        syncWorkoutsService.unsubscribe(workoutsListener)
        compositeDisposable.clear()
    }
}
