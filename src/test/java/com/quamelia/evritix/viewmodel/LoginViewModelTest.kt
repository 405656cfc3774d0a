package com.quamelia.evritix.viewmodel

import android.os.Looper
import com.amazonaws.AmazonClientException
import com.quamelia.evritix.AppApplication
import com.quamelia.evritix.api.ApiWrapper
import com.quamelia.evritix.data.RegistrationUser
import com.quamelia.evritix.data.UserDetails
import com.quamelia.evritix.double
import com.quamelia.evritix.exception.InvalidCredentialsException
import com.quamelia.evritix.exception.UserUnconfirmedException
import com.quamelia.evritix.managers.storage.DeviceUsersStorage
import com.quamelia.evritix.provided
import com.quamelia.evritix.service.user.SessionStore
import com.quamelia.evritix.service.user.UserSessionService
import com.quamelia.evritix.viewmodel.LoginViewModel.ErrorType
import com.quamelia.evritix.viewmodel.LoginViewModel.NavigationType
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Sign in on LoginFragment's view model; Cognito is a double of UserSessionService that refuses. */
@RunWith(RobolectricTestRunner::class)
class LoginViewModelTest {
    private val app = RuntimeEnvironment.getApplication() as AppApplication
    private val logins = mutableListOf<Pair<Any?, Any?>>()
    private var refusal: Throwable = InvalidCredentialsException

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

    /** As ViewModelModule builds it from the app's graph, by default with the sign-in service refusing as [refusal]. */
    private fun loginViewModel(
        cognito: UserSessionService = double("login" to { args -> logins += args[0] to args[1]; Completable.error(refusal) })
    ): LoginViewModel {
        return LoginViewModel(
            app, app.provided("providesAppConfigManagerProvider"), cognito, app.provided("providesUserSessionManagerProvider"),
            app.provided("providesDeviceUsersStorageProvider"), app.provided("provideMusicManagerProvider"), double<ApiWrapper>(),
            app.provided("providesMachineConnectionWrapperProvider"), app.provided("providesSettingsManagerProvider"),
            app.provided("provideValidationUserManagerProvider"), app.provided("provideBrazeManagerProvider"),
            app.provided("provideInteractionListenerManagerProvider"), app.provided("provideAnalyticsSenderProvider"),
            app.provided("providesGenericErrorUtilProvider"), app.provided("providesMachineProfileManagerProvider"),
            app.provided("providesBuildUtilsProvider")
        )
    }

    private fun LoginViewModel.signIn(email: String, password: String) {
        putEmail(email)
        putPassword(password)
        idle()
        attemptLogin()
        idle()
    }

    @Test
    fun refusedSignInShowsInvalidCredentials() {
        val login = loginViewModel()
        login.signIn("Ann@Example.com", "secret1")
        assertEquals(listOf("ann@example.com" to "secret1"), logins)
        assertEquals(ErrorType.InvalidCredentialError, login.errorBar.value)
        assertEquals(false, login.isLoading.value)
    }

    @Test
    fun blankUnconfirmedAndUnreachableSignIns() {
        val login = loginViewModel()
        login.signIn(" ", "secret1")
        assertEquals(ErrorType.BlankCredentialsError, login.errorBar.value)
        assertEquals(emptyList<Any>(), logins)

        refusal = UserUnconfirmedException
        login.signIn("Ann@Example.com", "secret1")
        assertEquals(
            NavigationType.ToCodeConfirmation(RegistrationUser(email = "ann@example.com", password = "secret1")),
            login.navigate.value?.peekContent()
        )

        refusal = AmazonClientException("no answer", SocketTimeoutException())
        login.signIn("ann@example.com", "secret2")
        assertNotNull(login.showNoConnectionModal.value)
        assertEquals(false, login.isLoading.value)
    }

    /** An account with no last name signs in and is kept on the device with an empty initial. */
    @Test
    fun accountWithoutLastNameSignsIn() {
        val cognito: UserSessionService = double(
            "login" to { Completable.complete() },
            "getUserDetails" to { Single.just(UserDetails(id = "u9", firstName = "Ann", email = "ann@example.com")) }
        )
        app.provided<SessionStore>("providesUserSessionManagerProvider").onUserDetailsChanged(UserDetails(id = "u9"))
        loginViewModel(cognito).signIn("ann@example.com", "secret1")
        val deviceUsers: DeviceUsersStorage = app.provided("providesDeviceUsersStorageProvider")
        assertEquals("", deviceUsers.getCopyOfDeviceUser("u9")?.userLastNameInitial)
    }
}
