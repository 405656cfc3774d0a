/*
 * Builds a workout goal stamped with the current time and the picker bar's active modality,
 * converting kilometre distances, and creates it through the API wrapper on the IO scheduler.
 * isSaving is true while the request runs. Success pushes the built goal to
 * workoutGoalsUpdateSubject, and errors are only logged.
 */
package com.quamelia.evritix.managers.goals

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quamelia.evritix.api.ApiWrapper
import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.WorkoutGoal
import com.quamelia.evritix.data.enums.WorkoutGoalType
import com.quamelia.evritix.managers.CacheManager
import com.quamelia.evritix.managers.content.pickerbar.PickerBarDataStore
import com.quamelia.evritix.util.ConversionUtil
import com.quamelia.evritix.viewmodel.WorkoutGoalData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import timber.log.Timber
import java.util.Date

class WorkoutGoalsSaverImpl(private val apiWrapper: ApiWrapper,
                            private val pickerBarDataStore: PickerBarDataStore,
                            private val cacheManager: CacheManager)
    : WorkoutGoalsSaver {

    override val workoutGoalsUpdateSubject = PublishSubject.create<WorkoutGoal>()!!
    private val _isSaving = MutableLiveData(false)
    override val isSaving: LiveData<Boolean> = _isSaving

    /**
     * Read from the picker bar store on every access, so each goal gets the modality that is
     * active when saveGoal runs.
     */
    private val activeModality: MipModality
        get() = pickerBarDataStore.activeModality

    private fun invalidateGoalsCache() {
        cacheManager.clearUserGoalsCache()
    }

    override fun saveGoal(goalData: WorkoutGoalData) {

        val goalValue: Double
        // Only metric distance goals are converted; a non-distance goal, or a distance in imperial
        // units, keeps goalValue unchanged.
        if (goalData.goalType == WorkoutGoalType.DISTANCE && goalData.useMetricUnits) {
            // Metric distance goals are saved in miles
            goalValue = ConversionUtil.kilometersToMiles(goalData.goalValue)
        } else {
            goalValue = goalData.goalValue
        }
        val goal = WorkoutGoal(Date(), goalValue, goalData.goalType.name, activeModality)
        apiWrapper.createGoal(goal)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { _isSaving.postValue(true) }
                .doFinally { _isSaving.postValue(false) }
                .doOnComplete { workoutGoalsUpdateSubject.onNext(goal) }
                .doOnError { Timber.e(it, goalData.goalType.name) }
                .onErrorComplete()
                .subscribe()
        // Runs as soon as the request is started, not when it finishes, so the goals cache is
        // cleared whether or not the request succeeds.
        invalidateGoalsCache()
    }
}
