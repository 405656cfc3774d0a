/*
 * Turns each emission of the weights workout manager's engine data into display values for a
 * metric bar: timer text, interval state label and color, interval name and its visibility, reps
 * text or duration progress, and the target weight with its unit. The subscription starts in init,
 * and each emission runs updateEngineData, which looks up the current and next intervals by
 * subIntervalIndex in the selected program config and calls the update helpers in a fixed order.
 * Several decisions read workoutManager.currentInterval rather than the interval found by index.
 * All outputs are published with postValue, so emissions handled on a background thread can still
 * update the LiveData, and onCleared clears the subscription.
 */
package com.quamelia.evritix.ui.activeworkout.weightsworkout

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quamelia.evritix.R
import com.quamelia.evritix.data.WorkoutEngineData
import com.quamelia.evritix.data.WorkoutInterval
import com.quamelia.evritix.data.enums.WorkoutIntervalState
import com.quamelia.evritix.managers.workouts.WeightsWorkoutManager
import com.quamelia.evritix.util.ConversionUtil
import com.quamelia.evritix.util.FormattingUtil
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * Receives the Context used to resolve every string and color, and the manager that supplies
 * engine data, interval lookups, the analyzer flag and the unit setting.
 */
class WeightsWorkoutMetricViewModel @Inject constructor(
    private val appContext: Context,
    private val workoutManager: WeightsWorkoutManager
) : ViewModel()
{
    /**
     * Timer text built by FormattingUtil.formatSecToTimerView; it stays at its initial value until
     * the first emission arrives.
     */
    private val _time = MutableLiveData(EMPTY_STRING)
    val time: LiveData<String> = _time

    private val _intervalStateText = MutableLiveData(EMPTY_STRING)
    val intervalStateText: LiveData<String> = _intervalStateText

    private val _intervalNameText = MutableLiveData(EMPTY_STRING)
    val intervalNameText: LiveData<String> = _intervalNameText

    /**
     * Starts with the same color used for warmup and cooldown, so the label has that color before
     * any engine data arrives.
     */
    private val _intervalStateTextColor = MutableLiveData(appContext.getColor(R.color.light_blue_two))
    val intervalStateTextColor: LiveData<Int> = _intervalStateTextColor

    private val _intervalNameTextIsVisible = MutableLiveData(true)
    val intervalNameTextIsVisible: LiveData<Boolean> = _intervalNameTextIsVisible

    private val _repsLabelText = MutableLiveData(EMPTY_STRING)
    val repsLabelText: LiveData<String> = _repsLabelText

    /**
     * Holds one of three forms: actual-of-target reps, the target alone, or the placeholder
     * string.
     */
    private val _repsCountActual = MutableLiveData(EMPTY_STRING)
    val repsCountActual: LiveData<String> = _repsCountActual

    private val _weightTarget = MutableLiveData(EMPTY_STRING)
    val weightTarget: LiveData<String> = _weightTarget

    private val _weightUnitType = MutableLiveData(EMPTY_STRING)
    val weightUnitType: LiveData<String> = _weightUnitType

    /**
     * True switches the bar to the duration display driven by durationExerciseProgress. The
     * duration path sets it to true and the rep path sets it to false.
     */
    private val _isDurationExercise = MutableLiveData(false)
    val isDurationExercise: LiveData<Boolean> = _isDurationExercise

    private val _durationExerciseProgress = MutableLiveData(0)
    val durationExerciseProgress: LiveData<Int> = _durationExerciseProgress

    /**
     * Holds the engine data subscription until onCleared.
     */
    private val compositeDisposable = CompositeDisposable()

    init
    {
        // Subscribing during construction means engine data can arrive as soon as the view model
        // exists.
        observeWorkoutEventsForMetricBarUpdates()
    }

    /**
     * For example, with a 40 second target, the analyzer off and 30 seconds remaining, elapsed is
     * 10 and the result is 25. An interval with no time target gives 0.
     */
    private fun getProgressPercentForInterval(interval: WorkoutInterval, engineData: WorkoutEngineData): Int
    {
        // Progress is derived from the interval's time target and either the time under tension or the time remaining.
        val totalTimeInSeconds = interval.timeInSeconds?.toInt() ?: return 0
        // With the analyzer on, elapsed time is the time under tension recorded on the interval,
        // or 0 if none is recorded. With it off, elapsed time is worked out from the engine's
        // countdown.
        val timeElapsedInSeconds = if (workoutManager.isAnalyzerEnabled)
        {
            interval.timeUnderTensionInSeconds ?: 0
        }
        else
        {
            totalTimeInSeconds - engineData.intervalStateTimeRemaining
        }
        // Integer division truncates, so 7 seconds of 30 gives 700 / 30 = 23.
        return (timeElapsedInSeconds * 100) / totalTimeInSeconds
    }

    /**
     * Each of these three checks reads the manager's current interval, not the interval passed to
     * the update helpers.
     */
    private fun isActiveInterval(): Boolean = workoutManager.currentInterval?.intervalState == WorkoutIntervalState.NLS_INTERVAL_STATE_ACTIVE

    private fun isPositioningInterval(): Boolean = workoutManager.currentInterval?.intervalState == WorkoutIntervalState.NLS_INTERVAL_STATE_FORM_POSITIONING

    private fun isWarmupInterval(): Boolean = workoutManager.currentInterval?.intervalState == WorkoutIntervalState.NLS_INTERVAL_STATE_WARMUP

    private fun observeWorkoutEventsForMetricBarUpdates()
    {
        // Errors are only logged. Under Rx rules an error ends the stream, so the bar receives no
        // further updates after one.
        workoutManager.engineDataObservable
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = { Timber.d("engine data error ${it.message}") },
                onNext = { engineData: WorkoutEngineData ->
                    updateEngineData(engineData)
                }
            )
            .addTo(compositeDisposable)
    }

    /**
     * In positioning and recovery the upcoming interval's name is shown, and in the active state
     * the current one's. If the manager's current interval has no set, the name is blank in every
     * state.
     */
    private fun updateCurrentIntervalText(intervalState: WorkoutIntervalState?)
    {
        when (intervalState)
        {
            WorkoutIntervalState.NLS_INTERVAL_STATE_WARMUP -> _intervalNameText.postValue(EMPTY_STRING)
            WorkoutIntervalState.NLS_INTERVAL_STATE_FORM_POSITIONING, WorkoutIntervalState.NLS_INTERVAL_STATE_RECOVER ->
            {
                val nameText =
                    if (workoutManager.currentInterval?.set == null) EMPTY_STRING else workoutManager.nextInterval?.getDisplayName(appContext)
                _intervalNameText.postValue(nameText)
            }
            WorkoutIntervalState.NLS_INTERVAL_STATE_ACTIVE ->
            {
                val nameText =
                    if (workoutManager.currentInterval?.set == null) EMPTY_STRING else workoutManager.currentInterval?.getDisplayName(appContext)
                _intervalNameText.postValue(nameText)
            }
            else -> _intervalNameText.postValue(EMPTY_STRING)
        }
    }

    /**
     * Each helper writes its own LiveData, so the order of calls does not change what any single
     * field shows.
     */
    private fun updateEngineData(engineData: WorkoutEngineData)
    {
        // getOrNull turns an out-of-range index into null. On the last interval the next interval
        // is null, and a null current interval sends the helpers to their else branches.
        val currentInterval = workoutManager.selectedProgramConfig?.intervals?.getOrNull(engineData.subIntervalIndex)
        val nextInterval = workoutManager.selectedProgramConfig?.intervals?.getOrNull(engineData.subIntervalIndex + 1)

        updateIntervalStateText(currentInterval?.intervalState)
        updateCurrentIntervalText(currentInterval?.intervalState)
        updateIntervalStateTextColor(currentInterval?.intervalState)
        updateIntervalNameTextVisibility(currentInterval?.intervalState)
        updateRepsTextLabels(currentInterval, nextInterval, engineData)
        updateWeightsTextLabels(currentInterval, nextInterval)
        updateIntervalRemainingTime(engineData.intervalStateTimeRemaining, nextInterval)
    }

    /**
     * The name is visible only in the active, recover or positioning state, and only when the
     * manager's current interval has a set.
     */
    private fun updateIntervalNameTextVisibility(intervalState: WorkoutIntervalState?)
    {
        val visibility = when (intervalState)
        {
            WorkoutIntervalState.NLS_INTERVAL_STATE_ACTIVE,
            WorkoutIntervalState.NLS_INTERVAL_STATE_RECOVER,
            WorkoutIntervalState.NLS_INTERVAL_STATE_FORM_POSITIONING -> workoutManager.currentInterval?.set != null
            else -> false
        }
        _intervalNameTextIsVisible.postValue(visibility)
    }

    /**
     * For example, when positioning for a set whose next interval has a 45 second target, the
     * timer shows 45 seconds rather than the countdown. If that next interval has no time target,
     * nothing is posted and the timer keeps its previous text.
     */
    private fun updateIntervalRemainingTime(remainingTime: Int, nextInterval: WorkoutInterval?)
    {
        // While positioning for a set, show the duration of the upcoming interval instead of the remaining time
        var timerString: String
        if (workoutManager.currentInterval?.isPositioningInterval == true && workoutManager.currentInterval?.set != null)
        {
            val formazedTime = nextInterval?.timeInSeconds?.toInt() ?: return
            timerString = FormattingUtil.formatSecToTimerView(formazedTime, false)
            _time.postValue(timerString)
        }
        else
        {
            timerString = FormattingUtil.formatSecToTimerView(remainingTime, false)
            _time.postValue(timerString)
        }
    }

    /**
     * Positioning, active, unknown and null states all map to the work string. Recovery shows the
     * up-next variant only when the manager's current interval has a set.
     */
    private fun updateIntervalStateText(intervalState: WorkoutIntervalState?)
    {
        val stringResId = when (intervalState)
        {
            WorkoutIntervalState.NLS_INTERVAL_STATE_WARMUP -> R.string.weights_metric_bar_interval_state_warmup
            WorkoutIntervalState.NLS_INTERVAL_STATE_FORM_POSITIONING -> R.string.weights_metric_bar_interval_state_work
            WorkoutIntervalState.NLS_INTERVAL_STATE_ACTIVE -> R.string.weights_metric_bar_interval_state_work
            WorkoutIntervalState.NLS_INTERVAL_STATE_COOLDOWN -> R.string.weights_metric_bar_interval_state_cooldown
            WorkoutIntervalState.NLS_INTERVAL_STATE_RECOVER ->
            {
                when (workoutManager.currentInterval?.set)
                {
                    null -> R.string.weights_metric_bar_interval_state_recover
                    else -> R.string.weights_metric_bar_interval_state_recover_up_next
                }
            }
            else -> R.string.weights_metric_bar_interval_state_work
        }

        val text = appContext.getString(stringResId)
        _intervalStateText.postValue(text)
    }

    /**
     * Work-like states and unknown or null states use orange, recovery uses purple, and warmup and
     * cooldown use light blue.
     */
    private fun updateIntervalStateTextColor(intervalState: WorkoutIntervalState?)
    {
        val color = when (intervalState)
        {
            WorkoutIntervalState.NLS_INTERVAL_STATE_WARMUP -> appContext.getColor(R.color.light_blue_two)
            WorkoutIntervalState.NLS_INTERVAL_STATE_FORM_POSITIONING -> appContext.getColor(R.color.faded_orange)
            WorkoutIntervalState.NLS_INTERVAL_STATE_ACTIVE -> appContext.getColor(R.color.faded_orange)
            WorkoutIntervalState.NLS_INTERVAL_STATE_COOLDOWN -> appContext.getColor(R.color.light_blue_two)
            WorkoutIntervalState.NLS_INTERVAL_STATE_RECOVER -> appContext.getColor(R.color.light_purple)
            else -> appContext.getColor(R.color.faded_orange)
        }
        _intervalStateTextColor.postValue(color)
    }

    /**
     * With no current interval nothing is posted, so the reps fields keep their previous values.
     */
    private fun updateRepsTextLabels(currentInterval: WorkoutInterval?, nextInterval: WorkoutInterval?, engineData: WorkoutEngineData)
    {
        if (currentInterval == null) return

        // Matches a recovery that leads into a set whose next interval is duration-based.
        val isDurationBasedRecoverBeforeSet =
            currentInterval.isRecoverInterval &&
                    currentInterval.set != null &&
                    nextInterval != null &&
                    nextInterval.isDurationBasedInterval
        // The duration display requires the current interval itself to be duration-based. A
        // duration-based interval in any other state, such as warmup or cooldown, takes the
        // rep-based path.
        if (currentInterval.isDurationBasedInterval && (isActiveInterval() || isPositioningInterval() || isDurationBasedRecoverBeforeSet))
        {
            updateRepsTextLabelsForDurationBased(currentInterval, engineData)
        }
        else
        {
            updateRepsTextLabelsForRepBased(currentInterval)
        }
    }

    private fun updateRepsTextLabelsForDurationBased(interval: WorkoutInterval, engineData: WorkoutEngineData)
    {
        // Only an active interval shows progress. Positioning and recovery show 0.
        val progress = if (interval.isActiveInterval) getProgressPercentForInterval(interval, engineData) else 0

        // During recovery the label shows the time target of that set's active interval, for
        // example 30 passed into program_subtitle_canned_sec. In every other case the hold label
        // is shown.
        val setTime =
            if (interval.isRecoverInterval)
            {
                workoutManager.getActiveInterval(interval.set, interval.round)?.timeInSeconds?.toInt()
            }
            else
            {
                null
            }
        val repsText =
            if (setTime != null)
            {
                appContext.getString(R.string.program_subtitle_canned_sec, "$setTime")
            }
            else
            {
                appContext.getString(R.string.duration_hold_label)
            }
        _durationExerciseProgress.postValue(progress)
        _repsLabelText.postValue(repsText)
        _isDurationExercise.postValue(true)
    }

    /**
     * For positioning, or recovery before a set, the reps target comes from that set's active
     * interval, found through getActiveInterval(set, round).
     */
    private fun updateRepsTextLabelsForRepBased(interval: WorkoutInterval)
    {
        val inPositioningInterval = interval.isPositioningInterval
        val inRecoverBeforeSet = interval.isRecoverInterval && interval.set != null
        val displayInterval =
            if (inPositioningInterval || inRecoverBeforeSet)
            {
                workoutManager.getActiveInterval(interval.set, interval.round)
            }
            else
            {
                interval
            }
        val repsCountTarget = displayInterval?.repsTarget
        // Actual reps appear only when the analyzer is on and the interval is positioning or the
        // manager reports the active state.
        val showActualReps = (inPositioningInterval || isActiveInterval()) && workoutManager.isAnalyzerEnabled

        val repsCountString =
            when
            {
                // This branch is checked first, so an interval without a set shows the placeholder
                // even when actual reps would otherwise be shown.
                interval.set == null -> appContext.getString(R.string.weights_metric_bar_placeholder)
                // For example, a missing repsActual with a target of 10 formats as 0 and 10.
                showActualReps -> appContext.getString(
                    R.string.weights_metric_bar_reps_count,
                    interval.repsActual ?: 0,
                    repsCountTarget
                )
                else -> appContext.getString(R.string.weights_metric_bar_reps_target_count, repsCountTarget)
            }

        _repsCountActual.postValue(repsCountString)

        // The label depends only on the analyzer flag, not on the interval state.
        val labelStringResId =
            if (workoutManager.isAnalyzerEnabled)
            {
                R.string.reps_metric_bar_label
            }
            else
            {
                R.string.weights_metric_bar_target_reps_label
            }
        val repsLabelText = appContext.getString(labelStringResId)
        _repsLabelText.postValue(repsLabelText)
        _isDurationExercise.postValue(false)
    }

    /**
     * During a recovery followed by positioning, the next interval's weight target is shown ahead
     * of time.
     */
    private fun updateWeightsTextLabels(currentInterval: WorkoutInterval?, nextInterval: WorkoutInterval?)
    {
        val weightTargetNumber =
            if (currentInterval != null && currentInterval.isRecoverInterval && nextInterval != null && nextInterval.isPositioningInterval)
            {
                nextInterval.weightPerSideInLbsTarget
            }
            else
            {
                currentInterval?.weightPerSideInLbsTarget
            }

        // If there is no weightTarget, show placeholder
        var weightText = appContext.getString(R.string.weights_metric_bar_placeholder)
        // If there is a weightTarget, try to format it based on unit system
        if (weightTargetNumber != null)
        {
            weightText = if (workoutManager.useMetricUnits())
            {
                // Only the displayed value is converted. The target read from the interval stays
                // in its pound form.
                val weightInKilograms = ConversionUtil.poundsToKilogramsFor552And1090Dumbbells(weightTargetNumber.toDouble())
                FormattingUtil.formatWeightDouble(weightInKilograms)
            }
            else
            {
                FormattingUtil.formatWeightDouble(weightTargetNumber.toDouble())
            }
        }

        // If it is not an active or positioning interval, nor a recovery before positioning, show placeholder
        weightText =
            if (isActiveInterval() || isPositioningInterval() ||
                (currentInterval?.isRecoverInterval == true && nextInterval?.isPositioningInterval == true))
            {
                weightText
            }
            else
            {
                appContext.getString(R.string.weights_metric_bar_placeholder)
            }
        _weightTarget.postValue(weightText)

        // The unit label is posted even when the weight shows the placeholder.
        val weightUnitText =
            if (workoutManager.useMetricUnits())
            {
                appContext.getString(R.string.weight_units_kilograms)
            }
            else
            {
                appContext.getString(R.string.weight_units_pounds)
            }
        _weightUnitType.postValue(weightUnitText)
    }

    /**
     * Clearing the disposable ends the engine subscription, so no values are posted after the view
     * model is cleared.
     */
    override fun onCleared()
    {
        compositeDisposable.clear()
        super.onCleared()
    }

    companion object
    {
        private const val EMPTY_STRING = ""
    }
}
