/*
 * Covers the goals list and the goal picker over the app's SessionStore and picker bar store.
 * user() sets the unit system and the modality read by the view models. The list test sends four
 * goals through getGoals and reads the goal shown for each type. The picker tests build
 * ManageGoalModalViewModel with a WorkoutGoalsSaver whose saveGoal records its first argument.
 * They then step up and down, check each value, and check what is saved.
 */
package com.quamelia.evritix.viewmodel.profile

import android.os.Looper
import com.quamelia.evritix.AppApplication
import com.quamelia.evritix.api.ApiWrapper
import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.UserDetails
import com.quamelia.evritix.data.WorkoutGoal
import com.quamelia.evritix.data.enums.WorkoutGoalType
import com.quamelia.evritix.double
import com.quamelia.evritix.managers.content.pickerbar.MutablePickerBarDataStore
import com.quamelia.evritix.managers.goals.WorkoutGoalsSaver
import com.quamelia.evritix.provided
import com.quamelia.evritix.service.user.SessionStore
import com.quamelia.evritix.viewmodel.WorkoutGoalData
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Manage goals (ManageYourGoalsFragment's list and ManageGoalModalFragment's picker). */
@RunWith(RobolectricTestRunner::class)
class ManageGoalsTest {
    private val app = RuntimeEnvironment.getApplication() as AppApplication
    private val sessionStore: SessionStore = app.provided("providesUserSessionManagerProvider")
    private val pickerBar: MutablePickerBarDataStore = app.provided("providesMutablePickerBarDataStoreProvider")
    /**
     * One entry per saveGoal call, holding that call's first argument.
     */
    private val saved = mutableListOf<Any?>()

    @Before
    fun rx() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun resetRx() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Sets metricUnits in the session's user details and the modality in the picker bar store.
     * Both of these feed how goals are shown and stepped.
     */
    private fun user(metric: Boolean, modality: MipModality) {
        sessionStore.onUserDetailsChanged(UserDetails(id = "u1", metricUnits = metric))
        pickerBar.setModality(modality)
    }

    /** As ViewModelModule builds it; the backend's goal saver is a double that records the goal. */
    private fun goalModal(initial: Float, type: WorkoutGoalType) = ManageGoalModalViewModel(
        app.provided("providesLegacyAnalyticsMgrProvider"), double<WorkoutGoalsSaver>("saveGoal" to { saved += it[0] }),
        app.provided("providesPickerBarDataStoreProvider"), sessionStore
    ).apply { initData(initial, type); idle() }

    /**
     * Takes one step and idles so the new goal is posted, then returns its value. The result is
     * null if no goal has been posted.
     */
    private fun ManageGoalModalViewModel.step(up: Boolean): Double? {
        if (up) incrementGoalValue() else decrementGoalValue()
        idle()
        return goal.value?.goalValue
    }

    @Test
    fun goalListShowsEachTypeInTheUsersUnits() {
        user(metric = true, MipModality.TREADMILL)
        // The two time entries differ in case and value, and the assertion expects 25 rather than
        // 20. The steps entry fills no slot this test checks, and consistencyGoal stays null.
        val goals = listOf(
            WorkoutGoal(Date(0), 20.0, "time", MipModality.TREADMILL),
            WorkoutGoal(Date(0), 10.0, "DISTANCE", MipModality.TREADMILL),
            WorkoutGoal(Date(0), 25.0, "TIME", MipModality.TREADMILL),
            WorkoutGoal(Date(0), 3.0, "steps", MipModality.TREADMILL)
        )
        val api: ApiWrapper = double("getGoals" to { Single.just(goals) })
        val list = ManageYourGoalsViewModel(
            app, app.provided("providesLegacyAnalyticsMgrProvider"), app.provided("provideInteractionListenerManagerProvider"),
            app.provided("providesPickerBarDataStoreProvider"), app.provided("providesWorkoutGoalsManagerProvider"),
            app.provided("providesFitnessGoalsSaverProvider"), api, app.provided("provideUserAdditionalDataRepositoryProvider"),
            sessionStore
        )
        list.reloadWorkoutGoals()
        idle()
        // A delta of 0.0 demands exactly 25, so a blend or an average of the two time entries
        // would fail.
        assertEquals(25.0, list.timeGoal.value!!.goalValue, 0.0)
        // Stored in miles, shown in kilometres.
        assertEquals(16.09, list.distanceGoal.value!!.goalValue, 0.01)
        assertNull(list.consistencyGoal.value)
    }

    @Test
    fun distancePickerStepsThroughTheRaceDistancesAndSaves() {
        user(metric = false, MipModality.TREADMILL)
        val modal = goalModal(6.25f, WorkoutGoalType.DISTANCE)
        // 6.25 lies between picker values. Stepping down lands on 6.2, then 6.0, and stepping up
        // returns to 6.2 rather than 6.25, so steps move along a fixed list of values rather than
        // by a fixed amount.
        assertEquals(6.2, modal.step(up = false)!!, 0.0)
        assertEquals(6.0, modal.step(up = false)!!, 0.0)
        assertEquals(6.2, modal.step(up = true)!!, 0.0)
        modal.saveGoal()
        // The false in WorkoutGoalData matches the metricUnits false set by user(). The saved
        // value is the stepped 6.2, not the initial 6.25.
        assertEquals(listOf(WorkoutGoalData(6.2, WorkoutGoalType.DISTANCE, false)), saved)
    }

    @Test
    fun pickerStepsFromAGoalAboveTheLongestRaceAndStopsAtTheBounds() {
        user(metric = false, MipModality.TREADMILL)
        val modal = goalModal(30f, WorkoutGoalType.DISTANCE)
        // Above the values covered by the list, steps are 0.25: 30 goes up to 30.25 and back down
        // to 30.0.
        assertEquals(30.25, modal.step(up = true)!!, 0.0)
        assertEquals(30.0, modal.step(up = false)!!, 0.0)
        // For an imperial treadmill distance this jumps straight to the upper bound, 62.0.
        modal.setMaxPossibleValue()
        idle()
        assertEquals(62.0, modal.goal.value!!.goalValue, 0.0)

        // For TIME, 30 is the upper bound: stepping up leaves 30.0, and stepping down moves by 1
        // to 29.0.
        val time = goalModal(30f, WorkoutGoalType.TIME)
        assertEquals(30.0, time.step(up = true)!!, 0.0)
        assertEquals(29.0, time.step(up = false)!!, 0.0)
    }
}
