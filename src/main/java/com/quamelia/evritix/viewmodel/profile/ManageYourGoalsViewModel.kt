/*
 * Backs the goals screen by loading workout goals for the active modality from the API and fitness
 * goals from the user repository, then exposing them as LiveData. Workout goals are sorted by type
 * into time, consistency and distance slots, and distance is converted to kilometres when the
 * session uses metric units. Subscriptions made in init push later saves from the two savers into
 * the same slots, so the screen updates without a reload. Goal clicks become one-shot navigation
 * events, and every subscription goes into one CompositeDisposable that is cleared in onCleared.
 */
package com.quamelia.evritix.viewmodel.profile

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections
import com.quamelia.evritix.R
import com.quamelia.evritix.api.ApiWrapper
import com.quamelia.evritix.data.FitnessGoal
import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.WorkoutGoal
import com.quamelia.evritix.data.enums.WorkoutGoalType
import com.quamelia.evritix.extensions.jrnyApiErrorCode
import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import com.quamelia.evritix.managers.content.pickerbar.PickerBarDataStore
import com.quamelia.evritix.managers.goals.FitnessGoalsSaver
import com.quamelia.evritix.managers.goals.WorkoutGoalsSaver
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager
import com.quamelia.evritix.managers.user.UserAdditionalDataRepository
import com.quamelia.evritix.service.user.SessionStore
import com.quamelia.evritix.ui.presenter.UserInteractionConfigurator
import com.quamelia.evritix.ui.view.BaseView
import com.quamelia.evritix.ui.view.fragments.ManageYourGoalsFragmentDirections
import com.quamelia.evritix.util.CombineThreeLiveData
import com.quamelia.evritix.util.ConversionUtil
import com.quamelia.evritix.util.Event
import com.quamelia.evritix.util.sendEvent
import com.quamelia.evritix.viewmodel.WorkoutGoalData
import com.quamelia.evritix.viewmodel.profile.common.GoalType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import timber.log.Timber
import javax.inject.Inject

/**
 * workoutGoalsSaver and fitnessGoalsSaver are plain constructor parameters, not fields, so they
 * are reachable only while properties and init are being set up.
 */
class ManageYourGoalsViewModel @Inject constructor(private val context: Context,
                                                   private val legacyAnalyticsMgr: LegacyAnalyticsMgr,
                                                   private val interactionListenerManager: InteractionListenerManager,
                                                   private val pickerBarDataStore: PickerBarDataStore,
                                                   workoutGoalsSaver: WorkoutGoalsSaver,
                                                   fitnessGoalsSaver: FitnessGoalsSaver,
                                                   private val apiWrapper: ApiWrapper,
                                                   private val userAdditionalDataRepository: UserAdditionalDataRepository,
                                                   private val sessionStore: SessionStore) : ViewModel(), UserInteractionConfigurator {
  private val compositeDisposable = CompositeDisposable()

  /**
   * Read fresh on each reload, so a reload after the picker bar changes fetches the newly active
   * modality's goals.
   */
  private val activeModality: MipModality
    get() = pickerBarDataStore.activeModality

  /**
   * Returns null for a null goal or an unrecognised goalType. Distance targets are taken as miles:
   * with metric units on, a target of 5 becomes about 8.05. Time and consistency targets pass
   * through unchanged but still carry the unit flag.
   */
  private fun createViewModelByGoal(goal: WorkoutGoal?): WorkoutGoalData? {
    if (goal == null) return null
    return when (WorkoutGoalType.safeValueOf(goal.goalType)) {
      WorkoutGoalType.TIME -> WorkoutGoalData(goal.goalTarget, WorkoutGoalType.TIME, shouldUseMetricUnits)
      WorkoutGoalType.CONSISTENCY -> WorkoutGoalData(goal.goalTarget, WorkoutGoalType.CONSISTENCY, shouldUseMetricUnits)
      WorkoutGoalType.DISTANCE -> {
        val distance = if (shouldUseMetricUnits)  ConversionUtil.milesToKilometers(goal.goalTarget) else goal.goalTarget
        WorkoutGoalData(distance, WorkoutGoalType.DISTANCE, shouldUseMetricUnits)
      }
      null -> {
        Timber.d("undefined goalType ${goal.goalType}")
        null
      }
    }
  }

  /**
   * Both flags start true, so the screen shows loading before the first fetches finish. isLoading
   * stays true until both fetches have finished and the workout saver is not saving.
   */
  private val _isWorkoutGoalsLoading = MutableLiveData<Boolean>(true)
  private val _isFitnessGoalsLoading = MutableLiveData<Boolean>(true)
  // Loading while either goal list is being fetched or workout goals are being saved
  val isLoading: LiveData<Boolean> = CombineThreeLiveData(_isWorkoutGoalsLoading, _isFitnessGoalsLoading,
      workoutGoalsSaver.isSaving) { a, b, c -> a == true || b == true || c == true }

  /**
   * A null value means no goal of this type is set, and clicking that goal then does nothing.
   */
  private val _consistencyGoal = MutableLiveData<WorkoutGoalData?>(null)
  val consistencyGoal: LiveData<WorkoutGoalData?> = _consistencyGoal

  private val _timeGoal = MutableLiveData<WorkoutGoalData?>(null)
  val timeGoal: LiveData<WorkoutGoalData?> = _timeGoal

  private val _distanceGoal = MutableLiveData<WorkoutGoalData?>(null)
  val distanceGoal: LiveData<WorkoutGoalData?> = _distanceGoal

  /**
   * Holds short descriptions, or a single placeholder prompt when the user has no fitness goals.
   */
  private val _fitnessGoals = MutableLiveData<List<String>>(emptyList())
  val fitnessGoals: LiveData<List<String>> = _fitnessGoals

  private val _openDirection = MutableLiveData<Event<NavDirections>>()
  val openDirection: LiveData<Event<NavDirections>> = _openDirection

  private val _openFitnessGoals = MutableLiveData<Event<Unit>>()
  val openFitnessGoals: LiveData<Event<Unit>> = _openFitnessGoals

  private val _showError = MutableLiveData<Event<String>>()
  val showError: LiveData<Event<String>> = _showError

  private val shouldUseMetricUnits: Boolean
    get() = sessionStore.isUsingMetricsUnits

  /**
   * These run on the io scheduler, which is why every slot update goes through postValue. Each
   * emitted workout goal replaces only the slot for its own type.
   */
  init {
    workoutGoalsSaver.workoutGoalsUpdateSubject
      .subscribeOn(Schedulers.io())
      .observeOn(Schedulers.io())
      .doOnNext { this.updateGoal(WorkoutGoalType.safeValueOf(it.goalType), it) }
      .subscribe()
      .addTo(compositeDisposable)

    fitnessGoalsSaver.fitnessGoalsUpdateSubject
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .doOnNext { this.processFitnessGoals(it) }
        .subscribe()
        .addTo(compositeDisposable)
  }

  /**
   * An empty list is replaced by a one-item list with the set-fitness prompt string, so the view
   * always has at least one row.
   */
  private fun processFitnessGoals(goals: List<FitnessGoal>) {
    val list = goals.map { it.shortDescription }.takeIf {
      it.isNotEmpty()
    } ?: listOf(context.getString(R.string.manage_goals_set_fitness))
    _fitnessGoals.postValue(list)
  }

  /**
   * Goals are keyed by type, so if two goals share a type, the later one wins. Goals whose type is
   * not recognised go under the null key and are never read.
   */
  private fun processWorkoutGoals(goals: List<WorkoutGoal>) {
    val result = mutableMapOf<WorkoutGoalType?, WorkoutGoal>()
    goals.forEach {
      result[WorkoutGoalType.safeValueOf(it.goalType)] = it
    }

    // Each of the three types is posted even when it is absent from the response. A goal removed
    // on the server therefore clears its slot to null instead of leaving the old value.
    updateGoal(WorkoutGoalType.TIME, result[WorkoutGoalType.TIME])
    updateGoal(WorkoutGoalType.CONSISTENCY, result[WorkoutGoalType.CONSISTENCY])
    updateGoal(WorkoutGoalType.DISTANCE, result[WorkoutGoalType.DISTANCE])
  }

  /**
   * Uses the value already shown, so for distance the dialog gets the converted kilometre figure
   * when metric units are on.
   */
  private fun onWorkoutGoalClick(goalType: WorkoutGoalType) {
    val currentGoal = when (goalType) {
      WorkoutGoalType.TIME -> timeGoal.value
      WorkoutGoalType.CONSISTENCY -> consistencyGoal.value
      WorkoutGoalType.DISTANCE -> distanceGoal.value
    } ?: return

    // goalValue is passed as a Float navigation argument, so the dialog receives the displayed
    // number, not the raw server target.
    val action = ManageYourGoalsFragmentDirections.manageGoalsToGoalDialog(currentGoal.goalValue.toFloat(), goalType)
    _openDirection.sendEvent(action)
  }

  fun onGoalClick(type: GoalType) {
    when (type) {
      GoalType.FITNESS -> {
        _openFitnessGoals.sendEvent(Unit)
      }
      GoalType.CONSISTENCY -> {
        onWorkoutGoalClick(WorkoutGoalType.CONSISTENCY)
      }
      GoalType.TIME -> {
        onWorkoutGoalClick(WorkoutGoalType.TIME)
      }
      GoalType.DISTANCE -> {
        onWorkoutGoalClick(WorkoutGoalType.DISTANCE)
      }
      else -> {}
    }
  }

  /**
   * type picks the slot and workoutGoal fills it, so a null goal with a known type clears that
   * slot. A null type only logs.
   */
  private fun updateGoal(type: WorkoutGoalType?, workoutGoal: WorkoutGoal?) {
    val viewModel: WorkoutGoalData? = createViewModelByGoal(workoutGoal)
    when (type) {
      WorkoutGoalType.TIME -> _timeGoal.postValue(viewModel)
      WorkoutGoalType.CONSISTENCY -> _consistencyGoal.postValue(viewModel)
      WorkoutGoalType.DISTANCE -> _distanceGoal.postValue(viewModel)
      null -> {
        Timber.d("undefined goalType ${workoutGoal?.goalType}")
      }
    }
  }

  override fun onCleared() {
    super.onCleared()
    // Disposes the saver subscriptions and any fetches still in flight, so none of them posts to
    // this ViewModel after it is cleared.
    compositeDisposable.clear()
  }

  fun trackStateAnalytics() {
    legacyAnalyticsMgr.trackStateCommon(LegacyAnalyticsMgr.StateType.ProfileManageYourGoals, LegacyAnalyticsMgr.Screen.ProfileManageYourGoals)
  }

  fun reloadGoals() {
    reloadWorkoutGoals()
    reloadFitnessGoals()
  }

  /**
   * doOnSubscribe raises the flag and doFinally lowers it on success, error or disposal. The
   * result is handled on the main thread, where failures go to showErrorMessage and goals go to
   * processWorkoutGoals.
   */
  fun reloadWorkoutGoals() {
    apiWrapper.getGoals(activeModality)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe {
          _isWorkoutGoalsLoading.postValue(true)
        }
        .doFinally {
          _isWorkoutGoalsLoading.postValue(false)
        }
        .subscribeBy(
            onError = this::showErrorMessage,
            onSuccess = this::processWorkoutGoals
        ).addTo(compositeDisposable)
  }

  /**
   * Failures are turned into an empty list, so a failed fetch shows the placeholder prompt rather
   * than an error event. doFinally still lowers the loading flag in that case.
   */
  fun reloadFitnessGoals() {
    userAdditionalDataRepository.getUserFitnessGoals()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe {
          _isFitnessGoalsLoading.postValue(true)
        }
        .doFinally {
          _isFitnessGoalsLoading.postValue(false)
        }
        .onErrorReturnItem(listOf())
        .doOnSuccess {
          processFitnessGoals(it)
        }
        .subscribe()
        .addTo(compositeDisposable)
  }

  /**
   * Sends the API error code from an HttpException. Any other failure, or one without a code,
   * sends an empty string.
   */
  private fun showErrorMessage(error: Throwable) {
    val errorCode = (error as? HttpException)?.jrnyApiErrorCode
    _showError.sendEvent(errorCode ?: "")
  }

  /**
   * Simply defers to the interface's default behaviour.
   */
  override fun configureUserInteractionListener(baseView: BaseView?, interactionListenerManager: InteractionListenerManager) {
    super.configureUserInteractionListener(baseView, interactionListenerManager)
  }

  /**
   * Overload that supplies the injected interactionListenerManager, so callers only pass the view.
   */
  fun configureUserInteractionListener(view: BaseView) {
    configureUserInteractionListener(view, interactionListenerManager)
  }
}
