/*
 * Runs CreateProfileStepOneViewModel with EmailValidatorImpl over an ApiWrapper whose userExists
 * answers true only for addresses in taken. With names and matching passwords filled, it tries
 * three emails. A taken one gives EXIST and keeps next disabled. A malformed one also keeps next
 * disabled. A free one gives NO_ERROR and enables next, and createUser then navigates with GoNext
 * carrying the form's fields. Observers on nextEnable and emailError keep those LiveData active,
 * so their values are computed at all.
 */
package com.quamelia.evritix.viewmodel.create

import android.os.Looper
import com.quamelia.evritix.AppApplication
import com.quamelia.evritix.api.ApiWrapper
import com.quamelia.evritix.api.UserExistsResponse
import com.quamelia.evritix.data.RegistrationUser
import com.quamelia.evritix.double
import com.quamelia.evritix.provided
import com.quamelia.evritix.util.validator.EmailError
import com.quamelia.evritix.util.validator.EmailValidatorImpl
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The create-account form (CreateProfileStepOneFragment's view model) over the backend's userExists. */
@RunWith(RobolectricTestRunner::class)
class CreateProfileStepOneViewModelTest {
    private val app = RuntimeEnvironment.getApplication() as AppApplication
    private val taken = setOf("ann@example.com")
    /**
     * it[0] is the email passed to userExists, and the response's flag is true when that email is
     * in taken.
     */
    private val api: ApiWrapper = double("userExists" to { Single.just(UserExistsResponse(it[0] in taken)) })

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

    /** Lets the email's debounce (750 ms on the IO dispatcher) pass and the main looper deliver. */
    private fun settle() = repeat(12) {
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun nextOpensOnlyForAFreeWellFormedEmailAndValidFields() {
        // As AppModule joins it: EmailValidatorImpl over the backend, the graph's other validators.
        val form = CreateProfileStepOneViewModel(
            EmailValidatorImpl(api), app.provided("providePasswordValidatorProvider"), app.provided("provideNameValidatorProvider"),
            app.provided("providesHalManagerProvider"), app.provided("providesUserSessionManagerProvider"),
            app.provided("provideInteractionListenerManagerProvider"), app.provided("provideAnalyticsSenderProvider")
        )
        form.nextEnable.observeForever { }
        form.emailError.observeForever { }
        form.putFirstName("Ann")
        form.putLastName("Lee")
        form.putPassword("secret1")
        form.putConfirmPassword("secret1")
        // The email is set last, so its debounced check runs once every other field is already
        // valid.
        form.putEmail("ann@example.com")
        settle()
        assertEquals(EmailError.EXIST, form.emailError.value)
        assertEquals(false, form.nextEnable.value)

        // This address has no dot after the @, so it is malformed, and next stays disabled
        // regardless of the backend.
        form.putEmail("ann@example")
        settle()
        assertEquals(false, form.nextEnable.value)

        form.putEmail("bo@example.com")
        settle()
        assertEquals(EmailError.NO_ERROR, form.emailError.value)
        assertEquals(true, form.nextEnable.value)
        // settle is needed again so the navigation event posted by createUser is delivered before
        // it is read.
        form.createUser()
        settle()
        assertEquals(
            Navigation.GoNext(RegistrationUser("Ann", "Lee", "bo@example.com", password = "secret1")),
            form.navigation.value?.peekContent()
        )
    }
}
