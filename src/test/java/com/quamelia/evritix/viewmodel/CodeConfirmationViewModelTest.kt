/*
 * Drives CodeConfirmationViewModel's submit with a UserSessionService whose confirmUserAndLogin
 * records its arguments and then fails. An empty code raises the invalid-code event without
 * calling the service at all. A code containing spaces is reduced to its digits and sent with the
 * lowercased email and the password, and the refusal raises the same event and no navigation. Both
 * the IO and the main scheduler are trampolined, so each Completable chain ends inside its submit
 * call.
 */
package com.quamelia.evritix.viewmodel

import android.os.Looper
import com.quamelia.evritix.AppApplication
import com.quamelia.evritix.api.ApiWrapper
import com.quamelia.evritix.data.RegistrationUser
import com.quamelia.evritix.double
import com.quamelia.evritix.provided
import com.quamelia.evritix.service.user.UserSessionService
import com.quamelia.evritix.ui.view.BaseView
import com.quamelia.evritix.ui.view.fragments.model.LoginFlowTrigger
import io.reactivex.Completable
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The sign-up code check (CodeConfirmationFragment); Cognito is a double that refuses the code. */
@RunWith(RobolectricTestRunner::class)
class CodeConfirmationViewModelTest {
    private val app = RuntimeEnvironment.getApplication() as AppApplication
    /**
     * One entry per confirmUserAndLogin call, holding that call's full argument list in order:
     * code, email, password.
     */
    private val confirmations = mutableListOf<List<Any?>>()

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

    @Test
    fun aRefusedCodeShowsTheInvalidCodeError() {
        // The arguments are recorded before the error is returned, so the test can check what was
        // sent even though the call fails.
        val cognito: UserSessionService = double("confirmUserAndLogin" to {
            confirmations += it.toList()
            Completable.error(IllegalStateException("code refused"))
        })
        val confirm = CodeConfirmationViewModel(
            app, cognito, app.provided("providesUserSessionManagerProvider"), app.provided("providesDeviceUsersStorageProvider"),
            double<ApiWrapper>(), app.provided("providesHalManagerProvider"), app.provided("providesLegacyAnalyticsMgrProvider"),
            app.provided("provideValidationUserManagerProvider"), app.provided("provideBrazeManagerProvider"),
            app.provided("provideInteractionListenerManagerProvider"), app.provided("provideAnalyticsSenderProvider"),
            app.provided("providesSettingsManagerProvider"), app.provided("providesGenericErrorUtilProvider")
        )
        // The email is given in mixed case. The lowercased form expected at the second submit
        // shows how the stored user is normalized.
        confirm.initialize(RegistrationUser(email = "Ann@Example.com", password = "secret1"), double<BaseView>(), LoginFlowTrigger.UNDEFINED)

        // An empty code is rejected before the service is reached, which the still-empty
        // confirmations list shows.
        confirm.submitConfirmationCode("")
        shadowOf(Looper.getMainLooper()).idle()
        // getContentIfNotHandled hands out the content only once. Consuming it here means the
        // check after the second submit can only pass on a fresh event.
        assertNotNull(confirm.showInvalidCodeError.value?.getContentIfNotHandled())
        assertEquals(emptyList<Any>(), confirmations)

        // Worked example: " 12 34 " is sent as "1234", together with the email in lower case.
        confirm.submitConfirmationCode(" 12 34 ")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(listOf("1234", "ann@example.com", "secret1")), confirmations)
        assertNotNull(confirm.showInvalidCodeError.value?.getContentIfNotHandled())
        // A null navigation value means a refused code leaves the user on this screen.
        assertNull(confirm.stateNavigateTo.value)
    }
}
