/*
 * Exercises LoginViewModel's sign-in, its mapping of failures to errors, and its unpairing of a
 * console. RxJava's IO scheduler and RxAndroid's main-thread scheduler are both set to trampoline,
 * so the chains run inside the calling method. loginViewModel builds the view model from the app's
 * graph and lets each test swap the sign-in service, validation manager, API and profile manager.
 * signIn fills in the fields the way the screen does and idles the main looper around attemptLogin
 * before the test reads LiveData.
 */
package com.quamelia.evritix.viewmodel

import android.os.Looper
import com.amazonaws.AmazonClientException
import com.quamelia.evritix.AppApplication
import com.quamelia.evritix.api.ApiWrapper
import com.quamelia.evritix.data.MachineProfile
import com.quamelia.evritix.data.ProfileLink
import com.quamelia.evritix.data.RegistrationUser
import com.quamelia.evritix.data.UserDetails
import com.quamelia.evritix.double
import com.quamelia.evritix.exception.InvalidCredentialsException
import com.quamelia.evritix.exception.UserUnconfirmedException
import com.quamelia.evritix.managers.MachineProfileManager
import com.quamelia.evritix.managers.storage.DeviceUsersStorage
import com.quamelia.evritix.provided
import com.quamelia.evritix.service.user.SessionStore
import com.quamelia.evritix.service.user.UserSessionService
import com.quamelia.evritix.userdetails.ValidationUserManager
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
    /**
     * Every email and password pair the default sign-in service received, in call order; it stays
     * empty when the view model rejects the input before calling the service.
     */
    private val logins = mutableListOf<Pair<Any?, Any?>>()
    /**
     * Read when login is called, not when the double is built, so a test can change it between
     * sign-ins on the same view model.
     */
    private var refusal: Throwable = InvalidCredentialsException

    @Before
    fun rx() {
        // Set before each test builds its view model, so subscriptions made during construction
        // already use trampoline.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun resetRx() {
        // Both plugin sets are reset, so neither override carries into later tests in the same
        // process.
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    /**
     * Runs every task queued on the Robolectric main looper, LiveData posts included.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** As ViewModelModule builds it from the app's graph, by default with the sign-in service refusing as [refusal]. */
    private fun loginViewModel(
        cognito: UserSessionService = double("login" to { args -> logins += args[0] to args[1]; Completable.error(refusal) }),
        validation: ValidationUserManager = app.provided("provideValidationUserManagerProvider"),
        api: ApiWrapper = double(),
        profiles: MachineProfileManager = app.provided("providesMachineProfileManagerProvider")
    ): LoginViewModel {
        // Arguments follow the constructor's order: the four parameters above fill the slots for
        // cognito, validation, api and profiles, and every other slot gets the app's own instance.
        return LoginViewModel(
            app, app.provided("providesAppConfigManagerProvider"), cognito, app.provided("providesUserSessionManagerProvider"),
            app.provided("providesDeviceUsersStorageProvider"), app.provided("provideMusicManagerProvider"), api,
            app.provided("providesMachineConnectionWrapperProvider"), app.provided("providesSettingsManagerProvider"),
            validation, app.provided("provideBrazeManagerProvider"),
            app.provided("provideInteractionListenerManagerProvider"), app.provided("provideAnalyticsSenderProvider"),
            app.provided("providesGenericErrorUtilProvider"), profiles,
            app.provided("providesBuildUtilsProvider")
        )
    }

    /**
     * Idles after the puts, so email and password have settled before attemptLogin, and again
     * afterwards, so the result reaches the LiveData the test reads.
     */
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
        // Loading ends on the refusal instead of staying on.
        assertEquals(false, login.isLoading.value)
    }

    @Test
    fun blankUnconfirmedAndUnreachableSignIns() {
        val login = loginViewModel()
        // A blank email is rejected before the service is called, so logins stays empty.
        login.signIn(" ", "secret1")
        assertEquals(ErrorType.BlankCredentialsError, login.errorBar.value)
        assertEquals(emptyList<Any>(), logins)

        // Same view model with a new refusal: the unconfirmed case navigates to code confirmation
        // with a RegistrationUser holding the lowercased email and the password.
        refusal = UserUnconfirmedException
        login.signIn("Ann@Example.com", "secret1")
        assertEquals(
            NavigationType.ToCodeConfirmation(RegistrationUser(email = "ann@example.com", password = "secret1")),
            login.navigate.value?.peekContent()
        )

        // A client error caused by a socket timeout gives the no-connection modal a value and also
        // ends loading.
        refusal = AmazonClientException("no answer", SocketTimeoutException())
        login.signIn("ann@example.com", "secret2")
        assertNotNull(login.showNoConnectionModal.value)
        assertEquals(false, login.isLoading.value)
    }

    /** An account with no last name signs in and is kept on the device with an empty initial. */
    @Test
    fun accountWithoutLastNameSignsIn() {
        // Sign-in succeeds, and the details have a first name but no last name.
        val cognito: UserSessionService = double(
            "login" to { Completable.complete() },
            "getUserDetails" to { Single.just(UserDetails(id = "u9", firstName = "Ann", email = "ann@example.com")) }
        )
        // Puts user u9 in the session store first, the same id the details answer with.
        app.provided<SessionStore>("providesUserSessionManagerProvider").onUserDetailsChanged(UserDetails(id = "u9"))
        loginViewModel(cognito).signIn("ann@example.com", "secret1")
        val deviceUsers: DeviceUsersStorage = app.provided("providesDeviceUsersStorageProvider")
        // A missing device user, or a null initial, would give null here and fail the check.
        assertEquals("", deviceUsers.getCopyOfDeviceUser("u9")?.userLastNameInitial)
    }

    /** The validation-status check failing after sign-in ends the spinner and shows the generic error. */
    @Test
    fun failedValidationAfterSignInEndsLoading() {
        val cognito: UserSessionService = double(
            "login" to { Completable.complete() },
            "getUserDetails" to { Single.just(UserDetails(id = "u9", firstName = "Ann", email = "ann@example.com")) }
        )
        // Login and details succeed; only the validation-status request fails, with a timeout.
        val validation: ValidationUserManager = double("getStatusValidationUser" to { Single.error<Any>(SocketTimeoutException()) })
        val login = loginViewModel(cognito, validation)
        login.signIn("ann@example.com", "secret1")
        assertEquals(false, login.isLoading.value)
        // The timeout is mapped to GenericError with exactly this code.
        assertEquals(ErrorType.GenericError("0L"), login.errorBar.value)
    }

    /** Unpairing a console that holds no profile of the signed-in user deletes no link. */
    @Test
    fun unpairingConsoleWithoutOwnProfileDeletesNothing() {
        val deleted = mutableListOf<Any?>()
        // The only linked profile belongs to another user, at index 0; any delete would record its
        // second argument.
        val api: ApiWrapper = double(
            "getLinkedProfiles" to { Single.just(listOf(MachineProfile(userId = "someone-else", userIndex = 0))) },
            "deleteProfileLinkByMachineAndUserIndex" to { args -> deleted += args[1]; Completable.complete() }
        )
        val sessionStore: SessionStore = app.provided("providesUserSessionManagerProvider")
        // The signed-in user is u9, who matches no linked profile.
        sessionStore.onUserDetailsChanged(UserDetails(id = "u9"))
        // A real MachineProfileManager over the same API double and session store, so the
        // ownership check runs in the app's own code; its last argument yields a bare double.
        loginViewModel(api = api, profiles = MachineProfileManager(api, sessionStore) { double() })
            .unpairMachine(ProfileLink("00:11:22:33:44:55", "bike", "", 0, null))
        // Lets the unpairing chain and anything it posts finish before the check.
        idle()
        // An empty list means deleteProfileLinkByMachineAndUserIndex was never called.
        assertEquals(emptyList<Any?>(), deleted)
    }
}
