/*
 * Backs the post-workout recommend-rating screen. initBundle seeds the video view model, the
 * content feedback action and the analytics name from the screen arguments. saveSelectedRating
 * records the user's choice. onRatingSelected then maps that choice to a response status and, when
 * a workout id exists, posts it and tracks it. It then emits a navigation event to the matching
 * summary screen. Navigation is emitted in every path, including a missing workout id or a failed
 * post.
 */
package com.quamelia.evritix.viewmodel

import io.reactivex.disposables.CompositeDisposable

import android.os.Bundle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.quamelia.evritix.api.ApiWrapper
import com.quamelia.evritix.data.HalAction
import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.NpsResponse
import com.quamelia.evritix.data.enums.NpsResponseStatus
import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager
import com.quamelia.evritix.service.workoutData.IWorkoutDataService
import com.quamelia.evritix.ui.presenter.UserInteractionConfigurator
import com.quamelia.evritix.ui.view.BaseView
import com.quamelia.evritix.util.SingleLiveEvent

import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

import timber.log.Timber
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class WorkoutNpsViewModel @Inject constructor(
    private val apiWrapper: ApiWrapper,
    private val adobeAnalyticsMgr: LegacyAnalyticsMgr,
    private val workoutDataService: IWorkoutDataService,
    private val interactionListenerManager: InteractionListenerManager
) : ViewModel(), UserInteractionConfigurator {

    /**
     * The weights summary needs no data; the other summary carries the video view model and
     * analytics name captured by initBundle.
     */
    sealed class NavigationEvent {
        class OpenWorkoutSummaryEvent(val videoViewModel: VideoViewModel?, val analyticsStreamingEntertainmentName: String?) : NavigationEvent()
        object OpenWeightsWorkoutSummaryEvent : NavigationEvent()
    }

    private val compositeDisposable = CompositeDisposable()
    private var videoViewModel: VideoViewModel? = null
    private var analyticsStreamingEntertainmentName : String? = null

    val workoutDetails: WorkoutDetailViewModel?
        get() = workoutDataService.workoutDetailViewModel

    private val _navigateToWorkoutSummaryEvent = SingleLiveEvent<NavigationEvent>()
    val navigateToWorkoutSummaryEvent = _navigateToWorkoutSummaryEvent as LiveData<NavigationEvent>

    private val _workoutContentFeedbackAction = MutableLiveData<HalAction>()
    val workoutContentFeedbackAction: LiveData<HalAction>
        get() = _workoutContentFeedbackAction

    /**
     * A null bundle or a missing key leaves the matching field unchanged. The feedback action is
     * set with postValue, so observers receive it on a later main-thread pass.
     */
    fun initBundle(bundle: Bundle?) {
        bundle?.getParcelable<VideoViewModel>("view_model")?.let { videoViewModel ->
            this.videoViewModel = videoViewModel
        }

        bundle?.getParcelable<HalAction>("content_feedback_action")?.let {
            _workoutContentFeedbackAction.postValue(it)
        }

        bundle?.getString("analytics_streaming_entertainment_name")?.let {
            analyticsStreamingEntertainmentName = it
        }
    }

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }

    fun onRatingSelected() {

        val workoutId = workoutDetails?.workoutId
        // The rating value maps to a status: null gives SKIPPED, -1 gives NOT_APPLICABLE, and any
        // other value, such as 7, gives RESPONDED. The value is written by postValue in
        // saveSelectedRating, so it must be applied before this method runs.
        val responseStatus = when (_selectedRating.value) {
            null -> NpsResponseStatus.SKIPPED
            -1 -> NpsResponseStatus.NOT_APPLICABLE
            else -> NpsResponseStatus.RESPONDED
        }

        // A rating is sent only with RESPONDED, so -1 is sent as null together with
        // NOT_APPLICABLE.
        val responseRating = if (responseStatus != NpsResponseStatus.RESPONDED) null else _selectedRating.value

        // The weights summary is chosen only when the modality is WEIGHTS. Null workout details
        // lead to the general summary.
        val navEvent = if (workoutDetails?.modality == MipModality.WEIGHTS)
            NavigationEvent.OpenWeightsWorkoutSummaryEvent
        else
            NavigationEvent.OpenWorkoutSummaryEvent(videoViewModel, analyticsStreamingEntertainmentName)

        // Without a workout id nothing is posted or tracked, and navigation happens at once.
        if (workoutId == null) {
            Timber.w("Save nps error, workoutId: $workoutId")
            _navigateToWorkoutSummaryEvent.postValue(navEvent)
        } else {
            val npsResponse = NpsResponse(workoutId, responseRating, responseStatus)
            // The post runs on the io scheduler. doFinally emits navigation after either
            // completion or error, so a failed post only logs and does not keep the user on this
            // screen.
            apiWrapper.postNpsResponse(npsResponse)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { _navigateToWorkoutSummaryEvent.postValue(navEvent) }.subscribeBy(
                    onError = {
                        Timber.e(it, "Failed to post nps response")
                    },
                    onComplete = {
                        Timber.d("Successfully posted nps response")
                    }
                )

            // Analytics receives the raw selection, including -1, right after subscribing, without
            // waiting for the post to finish.
            adobeAnalyticsMgr.trackActionRecommendApp(workoutId, _selectedRating.value)
        }

    }

    private var _selectedRating = MutableLiveData<Int?>()
    val selectedRating: LiveData<Int?> = _selectedRating

    fun saveSelectedRating(rating: Int?) {
        _selectedRating.postValue(rating)
    }

    fun trackStateRecommendApp() {
        adobeAnalyticsMgr.trackStateCommon(LegacyAnalyticsMgr.StateType.WorkoutCompleteQuestionRecommend, LegacyAnalyticsMgr.Screen.WorkoutCompleteQuestionRecommend)
    }

    /**
     * Forwards the injected manager to the UserInteractionConfigurator overload; baseView may be
     * null.
     */
    fun configureUserInteractionListener(baseView: BaseView? = null) {
        configureUserInteractionListener(baseView, interactionListenerManager)
    }

}
