/*
 * Drives the journal overview screen. initScreen fetches recent workout history and passes the
 * workout count to the in-app review manager, records an analytics state and, only when the
 * weights modality is active, asks HalManager for journal actions. The loading flag and the
 * biometric modal signal are exposed as LiveData. Each Rx request runs on the io scheduler,
 * handles its result on the main thread and is added to one CompositeDisposable that is disposed
 * in onCleared.
 */
package com.quamelia.evritix.viewmodel.journal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import android.app.Activity
import com.quamelia.evritix.api.ApiWrapper
import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.managers.GooglePlayReviewManager
import com.quamelia.evritix.managers.HalManager
import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import com.quamelia.evritix.managers.LegacyAnalyticsMgr.Screen
import com.quamelia.evritix.managers.LegacyAnalyticsMgr.StateType
import com.quamelia.evritix.managers.content.pickerbar.PickerBarDataStore
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager
import com.quamelia.evritix.ui.presenter.HalPresenter
import com.quamelia.evritix.ui.presenter.HalPresenterInterface
import com.quamelia.evritix.ui.presenter.UserInteractionConfigurator
import com.quamelia.evritix.ui.view.BaseView
import com.quamelia.evritix.util.Event
import com.quamelia.evritix.util.sendEvent
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber
/**
 * Members of HalPresenterInterface are delegated to a HalPresenter built from the same injected
 * halManager, so presenter calls and checkJournalHalAction use one manager instance.
 */
class JournalOverviewViewModel @Inject constructor(
    private val apiWrapper: ApiWrapper,
    private val legacyAnalyticsMgr: LegacyAnalyticsMgr,
    private val halManager: HalManager,
    private val interactionListenerManager: InteractionListenerManager,
    private val googlePlayReviewManager: GooglePlayReviewManager,
    private val pickerBarDataStore: PickerBarDataStore
) : ViewModel(),
    UserInteractionConfigurator,
    HalPresenterInterface by HalPresenter(halManager) {

    /**
     * Collects every request started here, so that clearing the ViewModel cancels them all
     * together.
     */
    private val compositeDisposable = CompositeDisposable()

    private val _isRatingLoading = MutableLiveData(false)
    /**
     * Read-only view of the loading flag. It starts false, turns true when the workout-history
     * request is subscribed and turns back to false when that request ends.
     */
    val isLoading: LiveData<Boolean> = _isRatingLoading

    private val _showBiometricModal = MutableLiveData<Event<Unit>>()
    /**
     * Posts a value only when a journal HAL response has showBiometricConsent set. A false flag
     * posts nothing.
     */
    val showBiometricModal: LiveData<Event<Unit>> = _showBiometricModal

    ///////////////////////////////////////////////////////////////////////////////////
    // Public methods

    fun initScreen(activity: Activity) {
        // The success callback captures activity, so the request keeps a reference to it until the
        // request finishes or is disposed.
        loadWorkoutsForGPRating(activity)
        trackJournalOverviewAnalytics()

        // HAL journal actions are only checked for the weights modality
        if (isWeightsModalitySelected()) {
            checkJournalHalAction()
        }
    }

    fun configureUserInteractionListener(baseView: BaseView? = null) {
        // Forwards to the UserInteractionConfigurator overload with the injected manager. A null
        // baseView, which is the default, is passed through unchanged.
        configureUserInteractionListener(baseView, interactionListenerManager)
    }

    override fun onCleared() {
        super.onCleared()
        // After dispose, the CompositeDisposable in RxJava also disposes anything added to it
        // later, so no request may start once the ViewModel is cleared.
        compositeDisposable.dispose()
    }

    ///////////////////////////////////////////////////////////////////////////////////
    // Private methods

    // Sends a biometric modal event when the HAL journal actions ask for biometric consent
    private fun checkJournalHalAction() {
        halManager.getJournalHalActions()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { response ->
                if (response.showBiometricConsent) {
                    _showBiometricModal.sendEvent(Unit)
                }
            }
            .subscribe()
            .addTo(compositeDisposable)
    }

    private fun isWeightsModalitySelected() =
        pickerBarDataStore.activeModality == MipModality.WEIGHTS

    // Shows the loading state while the workout history is fetched and passes the workout count to the review manager
    private fun loadWorkoutsForGPRating(activity: Activity) {
        // postValue lets the flag be set from whichever thread subscribes. doFinally resets the
        // flag after success, error or disposal, so the screen never stays in a loading state.
        apiWrapper.getWorkoutHistory(3, 0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { _isRatingLoading.postValue(true) }
            .doOnSuccess { response ->
                googlePlayReviewManager.proceedToReview(
                    activity,
                    response.workouts.size
                )
            }
            .doOnError { error -> logError(error, "loadWorkoutsForGPRating") }
            .doFinally { _isRatingLoading.postValue(false) }
            .subscribe()
            .addTo(compositeDisposable)
    }

    private fun logError(exception: Throwable, message: String? = null) {
        // The message may be null. loadWorkoutsForGPRating passes its own method name here to tag
        // the error.
        Timber.e(exception, message)
    }

    private fun trackJournalOverviewAnalytics() {
        // Records the JournalOverview state on the JournalOverview screen.
        legacyAnalyticsMgr.trackStateCommon(
            StateType.JournalOverview,
            Screen.JournalOverview
        )
    }
}
