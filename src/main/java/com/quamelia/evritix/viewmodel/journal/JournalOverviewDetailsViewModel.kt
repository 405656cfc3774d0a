/*
 * Supplies the journal overview screen with a calorie summary, a goal-progress summary, a flag for
 * showing the distance goal and one-shot goal-editing modal events. Two subscriptions set up at
 * construction drive the reloads: a change of active modality reloads everything, and a
 * workout-goal update reloads only the goal summary. Each load raises its own loading flag on
 * subscribe and lowers it when finished, and the two flags merge into isLoading. Every
 * subscription is held in one CompositeDisposable that onCleared disposes, and the goal request
 * also keeps its own handle so that a newer request cancels an older one.
 */
package com.quamelia.evritix.viewmodel.journal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quamelia.evritix.api.ApiWrapper
import com.quamelia.evritix.data.CalorieSummary
import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.WorkoutGoalProgress
import com.quamelia.evritix.data.enums.ManufacturerId
import com.quamelia.evritix.data.enums.WorkoutGoalType
import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import com.quamelia.evritix.managers.content.pickerbar.PickerBarDataStore
import com.quamelia.evritix.managers.goals.WorkoutGoalsSaver
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager
import com.quamelia.evritix.service.user.SessionStore
import com.quamelia.evritix.ui.presenter.UserInteractionConfigurator
import com.quamelia.evritix.ui.view.BaseView
import com.quamelia.evritix.util.CombineLiveData
import com.quamelia.evritix.util.ConversionUtil
import com.quamelia.evritix.util.Event
import com.quamelia.evritix.util.sendEvent
import com.quamelia.evritix.viewmodel.CalorieSummaryViewModel
import com.quamelia.evritix.viewmodel.GoalSummaryViewModel
import com.quamelia.evritix.viewmodel.journal.common.GoalModalData
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

class JournalOverviewDetailsViewModel @Inject constructor(
    private val apiWrapper: ApiWrapper,
    private val legacyAnalyticsMgr: LegacyAnalyticsMgr,
    workoutGoalsSaver: WorkoutGoalsSaver,
    private val pickerBarDataStore: PickerBarDataStore,
    private val sessionStore: SessionStore,
    private val interactionListenerManager: InteractionListenerManager
) : ViewModel(), UserInteractionConfigurator {

    /**
     * Owns every subscription made here, including each goal request, so disposing it in onCleared
     * stops all callbacks once the ViewModel is cleared.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Handle to the latest goal-progress request. It is disposed before a new request starts, so a
     * slow older response cannot overwrite the result of a newer one.
     */
    private var goalDisposable: Disposable? = null

    private val _isCalorieLoading = MutableLiveData(false)
    private val _isGoalLoading = MutableLiveData(false)

    private val _calorieSummaryData = MutableLiveData<CalorieSummaryViewModel>()
    val calorieSummaryData: LiveData<CalorieSummaryViewModel> get() = _calorieSummaryData

    private val _goalSummaryData = MutableLiveData<GoalSummaryViewModel>()
    val goalSummaryData: LiveData<GoalSummaryViewModel> get() = _goalSummaryData

    private val _showDistanceGoal  = MutableLiveData<Boolean>()
    val showDistanceGoal : LiveData<Boolean> get() = _showDistanceGoal

    private val _showGoalModal = MutableLiveData<Event<GoalModalData>>()
    val showGoalModal: LiveData<Event<GoalModalData>> get() = _showGoalModal

    /**
     * True while either load runs. For example, calories finished (false) and goals still loading
     * (true) gives true. A null from either source counts as not loading.
     */
    val isLoading = CombineLiveData(_isCalorieLoading, _isGoalLoading) { v1, v2 -> v1 == true || v2 == true }

    init {
        // Each emission of the active modality reloads the calorie, goal and distance-goal data,
        // and the results are observed on the main thread.
        pickerBarDataStore.activeModalitySubject
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    reloadDetails()
                }
                .subscribe()
            .addTo(compositeDisposable)

        // A goal update refreshes only the goal summary and leaves the calorie data as it is.
        // loadGoalSummary sets its own schedulers, so this callback only starts the request.
        workoutGoalsSaver.workoutGoalsUpdateSubject
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnNext {
                    loadGoalSummary()
                }
                .subscribe()
            .addTo(compositeDisposable)
    }

    /**
     * Only the goal inside distance is replaced, and the progress values stay as they are. If
     * distance is null, the safe-call copy keeps it null.
     */
    private fun convertMilesGoalToKilometers(workoutGoalProgress: WorkoutGoalProgress, goalInMiles: Double, modality: MipModality): GoalSummaryViewModel {
        val goalInKilometers = ConversionUtil.milesToKilometers(goalInMiles)
        val convertedProgress = workoutGoalProgress.copy(distance = workoutGoalProgress.distance?.copy(goal = goalInKilometers))
        return GoalSummaryViewModel(convertedProgress, modality)
    }

    private fun getCalorieSummarySingle(): Single<CalorieSummary> {
        // The when is exhaustive over MipModality, so adding a modality fails to compile until it
        // is mapped to a manufacturer. MAX_TRAINER, WEIGHTS, WHOLE_BODY, CALISTHENICS and BRITS share the generic
        // manufacturer id.
        return when (pickerBarDataStore.activeModality) {
            MipModality.TREADMILL -> apiWrapper.getCalorieSummary(ManufacturerId.NLS_MFG_TM_NAUTILUS)
            MipModality.BIKE -> apiWrapper.getCalorieSummary(ManufacturerId.NLS_MFG_BK_NAUTILUS)
            MipModality.UPRIGHT_BIKE -> apiWrapper.getCalorieSummary(ManufacturerId.NLS_MFG_UPRIGHT_BK_SCHWINN)
            MipModality.RECUMBENT_BIKE -> apiWrapper.getCalorieSummary(ManufacturerId.NLS_MFG_RECUMBENT_BK_SCHWINN)
            MipModality.ELLIPTICAL -> apiWrapper.getCalorieSummary(ManufacturerId.NLS_MFG_ELP_NAUTILUS)
            MipModality.MAX_TRAINER -> apiWrapper.getCalorieSummary(ManufacturerId.NLS_MFG_NAUTILUS)
            MipModality.WEIGHTS -> apiWrapper.getCalorieSummary(ManufacturerId.NLS_MFG_NAUTILUS)
            MipModality.WHOLE_BODY -> apiWrapper.getCalorieSummary(ManufacturerId.NLS_MFG_NAUTILUS)
            MipModality.CALISTHENICS -> apiWrapper.getCalorieSummary(ManufacturerId.NLS_MFG_NAUTILUS)
            MipModality.BRITS -> apiWrapper.getCalorieSummary(ManufacturerId.NLS_MFG_NAUTILUS)
        }
    }

    /**
     * Each call starts an independent request that is not cancelled by later calls, unlike the
     * goal request.
     */
    private fun loadCalorieSummary() {
        getCalorieSummarySingle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { _isCalorieLoading.postValue(true) }
                .doOnSuccess {
                    _calorieSummaryData.postValue(CalorieSummaryViewModel.createDataOrBlank(it))
                }
                .doOnError {
                    // On failure the summary is cleared to null, so observers do not keep showing
                    // data from an earlier load.
                    _calorieSummaryData.postValue(null)
                    logError(it, "loadCalorieSummary()")
                }
                .doFinally { _isCalorieLoading.postValue(false) }
                .subscribe()
            .addTo(compositeDisposable)
    }

    private fun loadGoalSummary() {
        // The modality is captured before the request, so the posted summary is paired with the
        // modality it was fetched for even if the active one changes meanwhile.
        val modality = pickerBarDataStore.activeModality
        goalDisposable?.dispose()
        goalDisposable = apiWrapper.getGoalProgress(modality)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { _isGoalLoading.postValue(true) }
            .doOnSuccess {
                // The goal distance is treated as miles: in metric mode it is converted to
                // kilometres, and otherwise it is passed through. A null distance leaves nothing
                // to convert.
                if (isUsingMetricsUnits()) {
                    if (it.distance == null)
                        _goalSummaryData.postValue(GoalSummaryViewModel(it, modality))
                    else
                        _goalSummaryData.postValue(convertMilesGoalToKilometers(it, it.distance!!.goal, modality))
                } else {
                    _goalSummaryData.postValue(GoalSummaryViewModel(it, modality))
                }
            }
            .doOnError {
                _goalSummaryData.postValue(null)
                Timber.e(it, it.localizedMessage)
            }
            .doFinally { _isGoalLoading.postValue(false) }
            .subscribe()
        // Also added to the composite so that onCleared disposes it. Handles disposed earlier stay
        // in the composite until then.
        goalDisposable?.addTo(compositeDisposable)
    }

    private fun logError(exception: Throwable, message: String? = null) {
        Timber.e(exception, message)
    }

    /**
     * The distance goal is shown only for the five modalities listed here. Every other modality
     * falls to false.
     */
    private fun shouldShowDistanceGoal(): Boolean {
        return when (pickerBarDataStore.activeModality) {
            MipModality.TREADMILL, MipModality.BIKE, MipModality.UPRIGHT_BIKE,
            MipModality.RECUMBENT_BIKE, MipModality.ELLIPTICAL -> true
            else -> false
        }
    }

    /**
     * Only TIME, CONSISTENCY and DISTANCE map to an analytics action. Any other goal type returns
     * early and tracks nothing.
     */
    private fun trackGoalTap(goalType: WorkoutGoalType) {
        val event = when (goalType) {
            WorkoutGoalType.TIME -> LegacyAnalyticsMgr.ActionType.AdjustTimeGoalTapped
            WorkoutGoalType.CONSISTENCY -> LegacyAnalyticsMgr.ActionType.AdjustConsistencyGoalTapped
            WorkoutGoalType.DISTANCE -> LegacyAnalyticsMgr.ActionType.AdjustDistanceGoalTapped
            else -> null
        } ?: return
        legacyAnalyticsMgr.trackActionCommon(event, LegacyAnalyticsMgr.Screen.Journal)
    }

    /**
     * The setting is read on each call, so a unit change takes effect on the next goal load.
     */
    fun isUsingMetricsUnits(): Boolean = sessionStore.isUsingMetricsUnits

    override fun onCleared() {
        super.onCleared()

        compositeDisposable.dispose()
    }

    fun onWorkoutGoalClick(goalType: WorkoutGoalType) {
        // Uses the last posted summary. If none has loaded yet or the last load failed (null), the
        // modal opens with an initial value of 0.0.
        val goalSummary = goalSummaryData.value
        val goalValue = when (goalType) {
            WorkoutGoalType.TIME -> goalSummary?.timeGoalInMinutes?.toDouble() ?: .0
            WorkoutGoalType.CONSISTENCY -> goalSummary?.consistencyGoal?.toDouble() ?: .0
            WorkoutGoalType.DISTANCE -> goalSummary?.distanceGoal ?: .0
            else -> .0
        }
        val goalModalData = GoalModalData(
            initialValue = goalValue,
            goalType = goalType
        )
        // The tap is tracked before the modal event is sent. Goal types with no analytics action
        // still send the modal event.
        trackGoalTap(goalType)
        _showGoalModal.sendEvent(goalModalData)
    }

    /**
     * With clearCache true, the journal cache is cleared before either request starts. The
     * distance-goal flag is posted right away from the current modality, without waiting for the
     * requests.
     */
    fun reloadDetails(clearCache: Boolean = false) {
        if (clearCache) apiWrapper.clearJournalCache()
        loadCalorieSummary()
        loadGoalSummary()
        _showDistanceGoal.postValue(shouldShowDistanceGoal())
    }

    /**
     * Delegates to the UserInteractionConfigurator overload with the injected manager. baseView
     * may be null.
     */
    fun configureUserInteractionListener(baseView: BaseView? = null) {
        configureUserInteractionListener(baseView, interactionListenerManager)
    }
}
