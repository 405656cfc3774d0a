/*
 * Saves fitness goals by sending only their names to the user data repository on the IO scheduler.
 * The isSaving flag is posted true at once and back to false when the save ends either way. Only a
 * successful save pushes the original list to fitnessGoalsUpdateSubject.
 */
package com.quamelia.evritix.managers.goals

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quamelia.evritix.data.FitnessGoal
import com.quamelia.evritix.managers.user.UserAdditionalDataRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import timber.log.Timber

class FitnessGoalsSaverImpl(private val userAdditionalDataRepository: UserAdditionalDataRepository)
    : FitnessGoalsSaver {

    /**
     * Hot subject with no replay: only observers subscribed before a save completes see that list.
     */
    override val fitnessGoalsUpdateSubject = PublishSubject.create<List<FitnessGoal>>()!!
    private val _isSaving = MutableLiveData(false)
    override val isSaving: LiveData<Boolean> = _isSaving

    override fun saveGoals(fitnessGoals: List<FitnessGoal>) {
        _isSaving.postValue(true)

        userAdditionalDataRepository.saveFitnessGoals(fitnessGoals.map { it.name })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete { fitnessGoalsUpdateSubject.onNext(fitnessGoals) }
            .doOnError { Timber.e(it, "Failed to save fitness goals") }
            .doFinally { _isSaving.postValue(false) }
            .onErrorComplete()
            .subscribe()
    }
}
