/*
 * Backs a screen where the user picks one running ability and saves it. The view reads rows,
 * labels, spinner and error flags as LiveData and reacts to one-shot nextStep or dismiss events.
 * configure sets the mode first and selectRunningAbility toggles the choice. onNext then writes
 * the ability to the loaded user through apiWrapper and device settings, and either forwards the
 * scope as the next step (new ability) or refreshes viManager state and dismisses (editing).
 * Subscriptions are held in compositeDisposable until onCleared.
 */
package com.quamelia.evritix.viewmodel.runningability

import analytics5.AnalyticsEvent2
import android.widget.RelativeLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.quamelia.evritix.R
import com.quamelia.evritix.api.ApiWrapper
import com.quamelia.evritix.managers.HalManager
import com.quamelia.evritix.managers.SettingsManager
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager
import com.quamelia.evritix.managers.vi.RunningAbility
import com.quamelia.evritix.managers.vi.ViManagerWrapper
import com.quamelia.evritix.service.user.UserSessionService
import com.quamelia.evritix.ui.presenter.HalPresenter
import com.quamelia.evritix.ui.presenter.HalPresenterInterface
import com.quamelia.evritix.ui.presenter.UserInteractionConfigurator
import com.quamelia.evritix.ui.view.BaseView
import com.quamelia.evritix.ui.view.components.HalPosition
import com.quamelia.evritix.util.CombineLiveData
import com.quamelia.evritix.util.Event
import com.quamelia.evritix.util.permissions.PermissionsHandlerMixin
import com.quamelia.evritix.util.sendEvent
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import jrny.analytics.JrnyAnalyticsConstant
import timber.log.Timber
import analytics4.CompositeTracker

class SetRunningAbilityViewModel @Inject constructor(
    private val settingsManager: SettingsManager,
    private val halManager: HalManager,
    private val apiWrapper: ApiWrapper,
    private val viManager: ViManagerWrapper,
    private val userSessionService: UserSessionService,
    private val interactionListenerManager: InteractionListenerManager,
    private val jrnyEventTracker: CompositeTracker
) : ViewModel(), UserInteractionConfigurator, HalPresenterInterface by HalPresenter(halManager) {

    /**
     * Starts with every RunningAbility constant in declaration order and is not changed again in
     * this class, so uiData always lists them all.
     */
    private val _runningAbilities = MutableLiveData<List<RunningAbility>>(RunningAbility.values().toList())

    /**
     * Holds the current choice or null; selectRunningAbility writes it, and uiData and onNext read
     * it.
     */
    private val _checkedAbility = MutableLiveData<RunningAbility>()

    /**
     * Rebuilt whenever either source changes: a row is selected only if its ability is the checked
     * constant, so a null choice leaves every row unselected.
     */
    val uiData = CombineLiveData(_runningAbilities, _checkedAbility) { runningAbilities, checkedAbility ->
        (runningAbilities ?: listOf()).map { ability ->
            UIRunningAbilityItem(ability, ability === checkedAbility)
        }
    }

    private val _showSpinner = MutableLiveData<Boolean>()
    val showSpinner: LiveData<Boolean> = _showSpinner

    private val _showSelectOneError = MutableLiveData(false)
    val showSelectOneError: LiveData<Boolean> = _showSelectOneError

    private val _dismiss = MutableLiveData<Event<Unit>>()
    val dismiss: LiveData<Event<Unit>> = _dismiss

    private val _nextStep = MutableLiveData<Event<ScopeFeatureOpen>>()
    val nextStep: LiveData<Event<ScopeFeatureOpen>> = _nextStep

    private val compositeDisposable = CompositeDisposable()

    /**
     * A plain copy of the mode that onNext reads synchronously, because the LiveData is set with
     * postValue and may not hold the new value yet.
     */
    private var isSettingNewAbilityValue = true
    private val _isSettingNewAbility = MutableLiveData(isSettingNewAbilityValue)

    val nextButtonTitle = _isSettingNewAbility.map {
        if (it) R.string.next_button else R.string.save_button
    }

    /**
     * Stays CREATE_PROFILE until configure runs; the new-ability path forwards this value
     * unchanged in nextStep.
     */
    private var scopeFeatureOpen = ScopeFeatureOpen.CREATE_PROFILE
    private val _scopeFeatureOpen = MutableLiveData(scopeFeatureOpen)

    /**
     * Visible when editing or when the scope is EMPTY_PROFILE. For example, creating with
     * CREATE_PROFILE hides it, while creating with EMPTY_PROFILE shows it.
     */
    val backButtonVisibility = CombineLiveData(_isSettingNewAbility, _scopeFeatureOpen) { isSettingNewAbility, scopeFeatureOpen ->
        isSettingNewAbility != true || scopeFeatureOpen == ScopeFeatureOpen.EMPTY_PROFILE
    }

    val backButtonText = _scopeFeatureOpen.map { scopeFeatureOpen ->
        if (scopeFeatureOpen == ScopeFeatureOpen.EMPTY_PROFILE) {
            R.string.cancel
        } else {
            R.string.back
        }
    }

    /**
     * Disposing pending saves stops their terminate callbacks from firing after the screen is
     * gone; removeHal comes from the delegated HalPresenter.
     */
    override fun onCleared() {
        compositeDisposable.clear()
        removeHal()
        super.onCleared()
    }

    /**
     * Call before onNext, since both values pick the save path and the labels. The fitness-level
     * analytics event is sent only in new-ability mode.
     */
    fun configure(isSettingNewAbility: Boolean, scopeFeatureOpen: ScopeFeatureOpen) {
        setSettingNewAbilityValue(isSettingNewAbility)
        setScopeFeatureOpen(scopeFeatureOpen)

        if (isSettingNewAbility) {
            trackFitnessLevelDisplayed()
        }
    }

    fun isEmptyProfileScope(): Boolean {
        return scopeFeatureOpen == ScopeFeatureOpen.EMPTY_PROFILE
    }

    fun configureUserInteractionListener(baseView: BaseView? = null) {
        configureUserInteractionListener(baseView, interactionListenerManager)
    }

    fun addHal(container: RelativeLayout, permissionsHandler: PermissionsHandlerMixin, position: HalPosition) {
        halManager.permissionsHandler = permissionsHandler
        halManager.attachContainer(container, position)
    }

    /**
     * Tapping the checked ability again clears the choice, and tapping another one replaces it.
     * Every tap hides the select-one error.
     */
    fun selectRunningAbility(runningAbility: RunningAbility) {
        _showSelectOneError.postValue(false)
        if (_checkedAbility.value === runningAbility) {
            _checkedAbility.postValue(null)
        } else {
            _checkedAbility.postValue(runningAbility)
        }
    }

    /**
     * With no choice, nothing is saved and only the error flag is raised.
     */
    fun onNext() {
        _checkedAbility.value?.let { runningAbility ->
            if (isSettingNewAbilityValue) {
                saveAfterCreatingProfile(runningAbility)
            } else {
                saveAfterEditingProfile(runningAbility)
            }
        } ?: run {
            _showSelectOneError.postValue(true)
        }
    }

    /**
     * Loads the user on the io scheduler, sets the ability and puts the user back from the main
     * thread. The spinner turns on at subscribe. Only on completion is the ability stored in
     * device settings and the spinner turned off.
     */
    private fun saveAbility(runningAbility: RunningAbility): Completable {
        return viManager
            .loadViUser(true)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMapCompletable { viUser ->
                viUser.runningAbility = runningAbility
                apiWrapper.putViUser(viUser)
            }
            .doOnSubscribe { _showSpinner.postValue(true) }
            .doOnComplete {
                settingsManager.deviceSettings.saveRunningAbility(runningAbility)
                _showSpinner.postValue(false)
            }
            .doOnError { logError(it, "putViUserUpdate") }
    }

    /**
     * doOnTerminate runs on success and on error alike, so the next step is sent even if the save
     * fails.
     */
    private fun saveAfterCreatingProfile(runningAbility: RunningAbility) {
        saveAbility(runningAbility)
            .doOnTerminate {
                _nextStep.sendEvent(scopeFeatureOpen)
            }
            .subscribe()
            .addTo(compositeDisposable)
    }

    /**
     * This also runs whether or not the save succeeded. It updates the local ability,
     * reinitialises viManager for the current user, clears its user information and then signals
     * dismiss.
     */
    private fun saveAfterEditingProfile(runningAbility: RunningAbility) {
        saveAbility(runningAbility)
            .doOnTerminate {
                viManager.updateLocalRunningAbility(runningAbility)
                viManager.initViManagerForCurrentUser()
                viManager.clearUserInformation()
                _dismiss.sendEvent(Unit)
            }
            .subscribe()
            .addTo(compositeDisposable)
    }

    // region Logging

    private fun logError(exception: Throwable, message: String? = null) {
        Timber.e(exception, message)
    }

    // endregion

    private fun setScopeFeatureOpen(value: ScopeFeatureOpen) {
        scopeFeatureOpen = value
        _scopeFeatureOpen.postValue(value)
    }

    private fun setSettingNewAbilityValue(value: Boolean) {
        isSettingNewAbilityValue = value
        _isSettingNewAbility.postValue(value)
    }

    fun trackFitnessLevelDisplayed() {
        jrnyEventTracker.trackEvent(
            AnalyticsEvent2.OnboardingEvent
                .AdditionalInfoDisplayed(JrnyAnalyticsConstant.OnboardingTitle.TELL_ME_ABOUT_YOUR_FITNESS_LEVEL)
        )
    }
}
