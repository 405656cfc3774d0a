/*
 * Checks that WeightsOnboardingViewModel still hands the workout to StartWorkoutUtils and unblocks
 * music when posting the starting exercise levels fails. The view model is built directly with its
 * eleven dependencies in constructor order. Most come from the app's graph through provided, and
 * three are doubles whose lambdas record the calls. The IO scheduler is swapped for trampoline, so
 * the failing post runs inside saveUserInput.
 */
package com.quamelia.evritix.ui.activeworkout.weightsworkout.onboarding

import com.quamelia.evritix.AppApplication
import com.quamelia.evritix.api.ApiWrapper
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.double
import com.quamelia.evritix.item
import com.quamelia.evritix.managers.music.MusicManager
import com.quamelia.evritix.provided
import com.quamelia.evritix.ui.activeworkout.utils.StartWorkoutUtils
import io.reactivex.Completable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The weights onboarding's view model; the backend and the start of the workout are doubles. */
@RunWith(RobolectricTestRunner::class)
class WeightsOnboardingViewModelTest {
    private val app = RuntimeEnvironment.getApplication() as AppApplication

    /**
     * Undoes the scheduler override set in the test, so later tests in the same process get the
     * real IO scheduler again.
     */
    @After
    fun resetRx() = RxJavaPlugins.reset()

    /** The starting levels can't be posted (no network): the thank-you page still starts the workout, music unblocked. */
    @Test
    fun aFailedPostOfTheStartingLevelsStillStartsTheWorkout() {
        // Makes the post subscribe and fail on the calling thread, so the error path has already
        // run when saveUserInput returns; without it the asserts could run before it.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // Collects the jrnyId of every content passed to prepareWeightsContent, in call order.
        val started = mutableListOf<String>()
        var unblocked = false
        val onboarding = WeightsOnboardingViewModel(
            app.provided("providesWeightsWorkoutVideoUseCasesProvider"), double<MusicManager>("unblock" to { unblocked = true }),
            double<ApiWrapper>("postStartingExerciseLevels" to { Completable.error(IOException("offline")) }),
            app.provided("providesUserSessionManagerProvider"), app.provided("provideAccessTokenManagerProvider"),
            app.provided("provideWorkoutPreviewUtilsProvider"), double<StartWorkoutUtils>("prepareWeightsContent" to { started += (it[0] as JrnyContentData).jrnyId }),
            app.provided("provideAllowedToProceedUtilsProvider"), app.provided("providesAppConfigStorageProvider"),
            app.provided("providesGenericErrorUtilProvider"), app.provided("providesFirebaseConfigRepositoryProvider")
        )
        val workout = item("Strength", "VIDEO_TRAINER_WEIGHTS")
        onboarding.initData(workout)
        onboarding.saveUserInput()
        // Exactly one start with this workout's id: no start, or a second one, both fail the
        // check.
        assertEquals(listOf(workout.jrnyId), started)
        assertTrue(unblocked)
    }
}
