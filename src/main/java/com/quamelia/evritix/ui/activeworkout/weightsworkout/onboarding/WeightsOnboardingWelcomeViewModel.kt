/*
 * Exposes to the welcome screen whether motion tracking is hidden, read from remote config, and
 * reports the workout introduction start to the analytics tracker.
 */
package com.quamelia.evritix.ui.activeworkout.weightsworkout.onboarding

import analytics4.CompositeTracker

import androidx.lifecycle.ViewModel

import com.quamelia.evritix.analytics.util.toWorkoutContent
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.firebase.FirebaseConfigRepository

import analytics5.AnalyticsEvent2

import javax.inject.Inject

class WeightsOnboardingWelcomeViewModel @Inject constructor(
    private val jrnyTracker: CompositeTracker,
    firebaseConfigRepository: FirebaseConfigRepository
) : ViewModel() {

    /**
     * Read once when the view model is built, so a remote config change later does not affect a
     * screen that is already open.
     */
    val hideMotionTracking = !firebaseConfigRepository.showStrengthMotionTracking

    fun trackWorkoutIntroductionStart(jrnyContent: JrnyContentData?) {
        // A null content argument sends nothing, and the modality is always reported as WEIGHTS.
        jrnyContent?.let {
            jrnyTracker.trackEvent(
                AnalyticsEvent2.WorkoutEvent2.WorkoutIntroductionStarted(
                    contentId = it.content.contentName,
                    modality = "WEIGHTS",
                    durationInSeconds = it.realDurationInSeconds,
                    contentType = it.contentType.name,
                    workoutContent = it.toWorkoutContent()
                )
            )
        }
    }
}
