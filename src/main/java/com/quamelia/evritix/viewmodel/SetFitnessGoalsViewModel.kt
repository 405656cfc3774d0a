/*
 * Loads the list of fitness goals, optionally pre-selecting the user's saved goals, and exposes it
 * to a screen along with loading, error and button-text state, then passes the selected goals to
 * the saver. initScreen has to run first: it posts the mode flags, starts the load and records an
 * analytics event. The spinner shows while either the load or the saver's own save is in progress.
 * The view reports edits through updateGoals and submits through checkAndSaveGoals, and each
 * update the saver emits becomes a save-complete view state. All subscriptions share one
 * disposable container, which onCleared clears together with the presenter's overlay.
 */
package com.quamelia.evritix.viewmodel

import analytics4.CompositeTracker
import android.widget.RelativeLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.quamelia.evritix.R
import com.quamelia.evritix.api.ApiWrapper
import com.quamelia.evritix.managers.HalManager
import com.quamelia.evritix.managers.goals.FitnessGoalsSaver
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager
import com.quamelia.evritix.managers.user.UserAdditionalDataRepository
import com.quamelia.evritix.ui.presenter.HalPresenter
import com.quamelia.evritix.ui.presenter.UserInteractionConfigurator
import com.quamelia.evritix.ui.view.BaseView
import com.quamelia.evritix.ui.view.components.HalPosition
import com.quamelia.evritix.util.CombineLiveData
import com.quamelia.evritix.util.SingleLiveEvent
import com.quamelia.evritix.util.permissions.PermissionsHandlerMixin
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import jrny.analytics.JrnyAnalyticsConstant.OnboardingTitle
import timber.log.Timber
import javax.inject.Inject
import analytics5.AnalyticsEvent2

class SetFitnessGoalsViewModel @Inject constructor(
    private val apiWrapper: ApiWrapper,
    private val userAdditionalDataRepository: UserAdditionalDataRepository,
    private val halManager: HalManager,
    private val interactionListenerManager: InteractionListenerManager,
    private val jrnyEventTracker: CompositeTracker,
    private val fitnessGoalsSaver: FitnessGoalsSaver
) : ViewModel(), UserInteractionConfigurator {

    /**
     * Posted only after the saver emits an update; isCreatingAccountFlow copies the
     * isSettingNewGoals value at the moment of posting.
     */
    data class SetFitnessGoalsViewState(
        val saveComplete: Boolean = false,
        val isCreatingAccountFlow: Boolean = false
    )

    private val halPresenter = HalPresenter(halManager)
    private val compositeDisposable = CompositeDisposable()

    private val _viewState = SingleLiveEvent<SetFitnessGoalsViewState>()
    val viewState = _viewState as LiveData<SetFitnessGoalsViewState>

    private val _fitnessGoals = MutableLiveData<List<FitnessGoalViewModel>>(emptyList())
    val fitnessGoals = _fitnessGoals as LiveData<List<FitnessGoalViewModel>>

    private val _showError = MutableLiveData<Boolean>(false)
    val showError = _showError as LiveData<Boolean>

    private val _isLoading = MutableLiveData<Boolean>()
    /**
     * Null counts as false, so the spinner is visible when either source is true: a finished load
     * (false) with a save in progress (true) still gives true.
     */
    val spinnerVisibility: LiveData<Boolean> = CombineLiveData(_isLoading, fitnessGoalsSaver.isSaving) { isLoadingGoals, isSavingGoals ->
        isLoadingGoals == true || isSavingGoals == true
    }

    private val _showEmptyGoalsListError = SingleLiveEvent<Boolean>()
    val showEmptyGoalsListError = _showEmptyGoalsListError as LiveData<Boolean>

    private val _isEditMode = MutableLiveData<Boolean>()
    /**
     * Stays unset until initScreen posts the edit-mode flag; edit mode maps to the save label,
     * otherwise to the next label.
     */
    val nextButtonText = _isEditMode.map {
        getGoalsMessageId(editMode = it)
    }

    private val _isSettingNewGoals = MutableLiveData<Boolean>()
    val isSettingNewGoals = _isSettingNewGoals as LiveData<Boolean>

    val backButtonText = isSettingNewGoals.map {
        getBackButtonTextId(newGoals = it)
    }

    init {
        // Every goals update from the saver marks the save as complete.
        fitnessGoalsSaver.fitnessGoalsUpdateSubject
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doOnNext {
                // Runs on an io thread, hence postValue; if initScreen has not posted yet, the
                // missing value falls back to false.
                _viewState.postValue(SetFitnessGoalsViewState(saveComplete = true, isCreatingAccountFlow = isSettingNewGoals.value ?: false))
            }
            .subscribe()
            .addTo(compositeDisposable)
    }

    fun addHal(
        container: RelativeLayout?,
        permissionHandler: PermissionsHandlerMixin,
        position: HalPosition,
        showInitialWaitingAnimation: Boolean = true
    ) {
        halPresenter.addHal(container, permissionHandler, position, showInitialWaitingAnimation)
    }

    fun checkAndSaveGoals(goals: List<FitnessGoalViewModel>) {
        // A non-empty list with nothing selected raises the error event: three unselected goals
        // give the error, and selecting one of them saves just that one. An empty list goes
        // straight to the saver and hands it an empty selection.
        if (goals.isEmpty() || goals.any { it.selected }) {
            saveFitnessGoals(goals)
        } else {
            _showEmptyGoalsListError.postValue(true)
        }
    }

    fun configureUserInteractionListener(baseView: BaseView? = null) {
        configureUserInteractionListener(baseView, interactionListenerManager)
    }

    private fun checkError(fitnessGoals: List<FitnessGoalViewModel>) {
        // True when no goal is selected, which includes an empty list.
        val error = fitnessGoals
            .count { it.selected } == 0
        _showError.postValue(error)
    }

    private fun getBackButtonTextId(newGoals: Boolean) = if (newGoals) {
        R.string.back
    } else {
        R.string.cancel
    }

    private fun getEntryPoint(isEditMode: Boolean) = if (isEditMode) {
        EntryPointProfile
    } else {
        EntryPointOnboarding
    }

    private fun getGoalsMessageId(editMode: Boolean) = if (editMode) R.string.fitness_goal_save else R.string.fitness_goal_next

    private fun saveFitnessGoals(fitnessGoals: List<FitnessGoalViewModel>) {
        // Only selected entries are kept, each unwrapped to its underlying fitnessGoal before
        // saving.
        fitnessGoalsSaver.saveGoals(fitnessGoals.filter { it.selected }.map { it.fitnessGoal })
    }

    fun initScreen(isSettingNewGoals: Boolean, isEditMode: Boolean) {
        _isSettingNewGoals.postValue(isSettingNewGoals)
        _isEditMode.postValue(isEditMode)
        _isLoading.postValue(true)
        trackGoalsDisplayed(isEditMode = isEditMode)

        // For new goals every entry starts unselected. Otherwise both sources are zipped, and a
        // goal is pre-selected when any saved goal's shortDescription equals its shortDesc. The
        // zip fails if either request fails.
        val goalsSingle = if (isSettingNewGoals) {
            apiWrapper.getFitnessGoals()
                .map {
                    it.map {
                        FitnessGoalViewModel(it)
                    }
                }
        } else {
            Single.zip(
                apiWrapper.getFitnessGoals(),
                userAdditionalDataRepository.getUserFitnessGoals()
            ) { allGoals, existingFitnessGoals ->
                allGoals.map {
                    val fitnessGoalViewModel = FitnessGoalViewModel(it)
                    if (existingFitnessGoals.any { existingFitnessGoal ->
                            existingFitnessGoal.shortDescription == fitnessGoalViewModel.shortDesc
                    }) {
                        fitnessGoalViewModel.selected = true
                    }
                    fitnessGoalViewModel
                }
            }
        }

        goalsSingle
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                // A successful load also clears any earlier error flag.
                _fitnessGoals.postValue(it)
                _showError.postValue(false)
            }
            .doOnError { Timber.d("Failed to load fitness goals") }
            .doFinally {
                // Clears the loading flag whether the load succeeds, fails or is disposed, so the
                // spinner depends only on the saver afterwards.
                _isLoading.postValue(false)
            }
            .subscribe()
            .addTo(compositeDisposable)
    }

    override fun onCleared() {
        // Disposes the load and the saver subscription alike, so neither posts state after the
        // view model is cleared.
        compositeDisposable.clear()
        removeHal()
        super.onCleared()
    }

    fun removeHal() {
        halPresenter.removeHal()
    }

    /**
     * The default reads the current edit-mode value, or false if unset. Because initScreen posts
     * its flags asynchronously, it passes the mode explicitly instead of relying on this default.
     */
    fun trackGoalsDisplayed(isEditMode: Boolean = this._isEditMode.value ?: false) {
        jrnyEventTracker.trackEvent(AnalyticsEvent2.OnboardingEvent.GoalsDisplayed(
            getEntryPoint(isEditMode),
            OnboardingTitle.WHAT_ARE_YOUR_GOALS
        ))
    }

    fun updateGoals(fitnessGoals: List<FitnessGoalViewModel>) {
        _fitnessGoals.postValue(fitnessGoals)
        // The error is worked out from the list passed in, as the post above lands later.
        checkError(fitnessGoals)
    }

    companion object {
        /**
         * Sent as the entry point of the goals-displayed event, chosen by edit mode in
         * getEntryPoint.
         */
        const val EntryPointOnboarding = "onboarding"
        const val EntryPointProfile = "profile"
    }
}
