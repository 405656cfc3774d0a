/*
 * Edits the profile through UpdateUserProfileViewModel, loaded from a UserSessionService whose
 * getUserDetails returns fixed imperial details and whose updateUserDetails records the
 * RegistrationUser. The ApiWrapper's patchUserInfo records its second argument. A last name with a
 * leading space is refused, and neither call is made. A valid name with metric units switched on
 * sends one update whose metricUnits is the string "true", passes the same object to patchUserInfo
 * and navigates back to the profile.
 */
package com.quamelia.evritix.viewmodel.profile

import android.os.Looper
import com.quamelia.evritix.AppApplication
import com.quamelia.evritix.api.ApiWrapper
import com.quamelia.evritix.data.RegistrationUser
import com.quamelia.evritix.data.UserDetails
import com.quamelia.evritix.double
import com.quamelia.evritix.provided
import com.quamelia.evritix.service.user.UserSessionService
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.util.GregorianCalendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Edit the profile (UpdateUserProfileFragment's view model); the account service is a double. */
@RunWith(RobolectricTestRunner::class)
class UpdateUserProfileViewModelTest {
    private val app = RuntimeEnvironment.getApplication() as AppApplication
    private val updates = mutableListOf<RegistrationUser>()
    private val patches = mutableListOf<Any?>()
    /**
     * GregorianCalendar months count from zero, so 4 here is May. The details start imperial, with
     * metricUnits false.
     */
    private val details = UserDetails(
        id = "u1", firstName = "Ann", lastName = "Lee", email = "ann@example.com", metricUnits = false,
        gender = "gender_male", weightInPounds = 150.0, heightInInches = 65.0,
        birthdate = GregorianCalendar(1990, 4, 17).time
    )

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

    @Test
    fun anInvalidNameBlocksTheSaveAndAValidEditIsSentInTheChosenUnits() {
        val account: UserSessionService = double(
            "getUserDetails" to { Single.just(details) },
            "updateUserDetails" to { updates += it[0] as RegistrationUser; Completable.complete() })
        val api: ApiWrapper = double("patchUserInfo" to { patches += it[1]; Completable.complete() })
        val edit = UpdateUserProfileViewModel(
            app, app.provided("provideWeightValidatorProvider"), app.provided("providesUserSessionManagerProvider"), account,
            app.provided("providesMachineConnectionWrapperProvider"), app.provided("providesLegacyAnalyticsMgrProvider"), api,
            app.provided("provideNameValidatorProvider"), app.provided("provideInteractionListenerManagerProvider"),
            app.provided("providesSettingsManagerProvider")
        )
        // Observing every error LiveData keeps derived values active. Without observers, a derived
        // LiveData might never compute, and the validation these errors feed would not run.
        listOf(edit.firstNameError, edit.lastNameError, edit.genderField.error, edit.birthdayField.error, edit.weightField.error)
            .forEach { it.observeForever { } }
        // Loads the details so the fields hold the fixed user before any edit. The idle delivers
        // the posted values.
        edit.fetchUserDetails()
        idle()

        // The leading space makes the last name invalid. The empty updates plus patches list below
        // shows neither service was called.
        edit.putLastName(" Lee")
        idle()
        edit.updateUserDetails()
        idle()
        assertEquals(emptyList<Any>(), updates + patches)

        edit.putLastName("Lee-Smith")
        // Switches from the stored false to metric, so the save must carry the new unit choice.
        edit.updateMetricUnits(true)
        idle()
        edit.updateUserDetails()
        idle()
        assertEquals(listOf("Lee-Smith"), updates.map { it.lastName })
        // metricUnits travels as a string, so "true" here rather than a Boolean.
        assertEquals("true", updates.single().metricUnits)
        // patchUserInfo received as its second argument the same RegistrationUser sent to
        // updateUserDetails.
        assertEquals(updates, patches)
        assertEquals(UpdateUserProfileViewModel.NavigationEvent.BackToProfileEvent, edit.navigationEvent.value)
    }
}
