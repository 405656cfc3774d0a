/*
 * Runs on Robolectric to check the end-of-workout fallback in BaseActiveWorkoutContract.Presenter.
 * The HAL manager's actions never arrive, so after a 20-second timer the presenter must navigate,
 * and that call must happen on the main thread. A TestScheduler replaces the computation
 * scheduler, so the timer fires only when the test advances it, on a thread the test starts. The
 * presenter records, for each navigation, whether it ran on the main looper.
 */
package com.quamelia.evritix.ui.activeworkout

import android.os.Looper
import com.quamelia.evritix.AppApplication
import com.quamelia.evritix.data.HalAction
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.enums.MipWorkoutEvent
import com.quamelia.evritix.data.enums.WorkoutActivityType
import com.quamelia.evritix.data.enums.WorkoutIntensityType
import com.quamelia.evritix.double
import com.quamelia.evritix.managers.HalEndWorkoutResponse
import com.quamelia.evritix.managers.HalManager
import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper
import com.quamelia.evritix.managers.workouts.WorkoutManager
import com.quamelia.evritix.provided
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseActiveWorkoutContractTest {

    /**
     * Resetting RxJavaPlugins stops the TestScheduler handler from carrying over into other tests.
     */
    @After
    fun resetSchedulers() = RxJavaPlugins.reset()

    /**
     * The end-of-workout actions never come: after 20 s the fallback opens the next screen, on the
     * main thread although the timer fires on another.
     */
    @Test
    fun theEndOfWorkoutFallbackNavigatesOnTheMainThread() {
        val clock = TestScheduler()
        // With this handler, any timer on the computation scheduler fires only when the clock is
        // advanced.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        val app = RuntimeEnvironment.getApplication() as AppApplication
        // The test double answers isMachineConnected with true.
        val machine: MachineConnectionWrapper = double("isMachineConnected" to { true })
        // getHalActions never emits, so the end-of-workout actions never come and only the
        // fallback timer can lead to navigation.
        val hal = HalManager(
            double("getHalActions" to { Single.never<List<HalAction>>() }), machine,
            app.provided("providesCacheManagerProvider"), app.provided("providesAudioManagerProvider"), app,
            double(), double(), double(), double(), double()
        )
        // Holds one entry per navigation: true when it ran on the main looper.
        val onMainThread = mutableListOf<Boolean>()
        val presenter = object : BaseActiveWorkoutContract.Presenter {
            override val workoutManager: WorkoutManager = app.provided("providesSbcTreadmillWorkoutManagerProvider")
            override val connectionManager = machine
            override val halManager = hal
            override val disposable = CompositeDisposable()
            override var dataDisposable = CompositeDisposable()
            override var jrnyContentData: JrnyContentData? = null
            override var baseActiveWorkoutView: BaseActiveWorkoutContract.View? = null
            override var parentScreen: LegacyAnalyticsMgr.Screen? = null
            override var workoutActivityType: WorkoutActivityType? = null
            override var workoutDifficulty: WorkoutIntensityType? = null
            override var streamingEntertainmentAnalyticsName: String? = null
            override var halEndOfWorkoutResponse: HalEndWorkoutResponse? = null
            override val context get() = app
            // Members that throw error on access should never be touched on this path; touching
            // one would fail the test.
            override val sessionStore get() = error("not reached")
            override val hrDeviceWrapper get() = error("not reached")
            override val audioPlaybackManager get() = error("not reached")
            override val musicManager get() = error("not reached")
            override val activeWorkoutDataViewModel get() = error("not reached")
            override val volumeMixManager get() = error("not reached")
            override val metricsManager get() = error("not reached")
            override val workoutDataService get() = error("not reached")
            override val workoutSummaryDetailsViewModel = null
            override val accessManager get() = error("not reached")
            override val hasConnectedMachine = true
            override fun navigateToNextScreen(onError: Boolean) {
                // Records only which looper is current here, not whether the call arrived from a
                // timer.
                onMainThread += Looper.myLooper() == Looper.getMainLooper()
            }
        }

        presenter.onSummaryPosted(MipWorkoutEvent.SummaryPosted())
        // The clock is advanced on a separate thread, so the timer's work runs off the main
        // thread; join waits until it has finished.
        Thread { clock.advanceTimeBy(20, TimeUnit.SECONDS) }.apply { start(); join() }
        // Idling the main looper runs whatever the timer posted back to it.
        shadowOf(Looper.getMainLooper()).idle()

        // Exactly one navigation is expected, and it must have run on the main thread.
        assertEquals(listOf(true), onMainThread)
    }
}
