/*
 * Drives the app's account service through sign-up, sign-in, password reset and change, and token
 * refresh against a local SignInServer user pool. Each test tees System.out into a buffer, sets
 * the pool endpoint property and initialises the service with the pool's client settings, and stop
 * undoes all three. The service's Rx calls finish only after SDK results posted to the Robolectric
 * main looper run, so the await helpers poll and idle that looper until the call ends. Codes are
 * read from the captured console output, and every outcome is checked through the shared
 * SessionStore.
 */
package com.quamelia.evritix.service.user

import android.os.Looper
import com.amazonaws.services.cognitoidentityprovider.model.CodeMismatchException
import com.amazonaws.services.cognitoidentityprovider.model.UsernameExistsException
import com.quamelia.evritix.AppApplication
import com.quamelia.evritix.data.CognitoConfig
import com.quamelia.evritix.data.RegistrationUser
import com.quamelia.evritix.data.enums.UserAuthorizationStatus
import com.quamelia.evritix.exception.InvalidCredentialsException
import com.quamelia.evritix.exception.UserUnconfirmedException
import com.quamelia.evritix.managers.SubscriptionStatus
import com.quamelia.evritix.provided
import com.quamelia.evritix.util.ConfigUtil
import com.quamelia.evritix.viewModel
import com.quamelia.evritix.viewmodel.LoginViewModel
import io.reactivex.Completable
import io.reactivex.Single
import java.io.ByteArrayOutputStream
import java.io.OutputStream
import java.io.PrintStream
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import signin.SignInServer

/**
 * Create an account, sign in, forgot and change password, and the token refresh before
 * a backend call, through the app's own AWSUserService and the pool CognitoPoolFactoryImpl builds,
 * against the local user-pool stand-in (its codes read from its console, as from the e-mail).
 */
@RunWith(RobolectricTestRunner::class)
class AWSUserServiceTest {
    private val app = RuntimeEnvironment.getApplication() as AppApplication
    private val pool = SignInServer()
    /**
     * The tests act through account and read the outcome of each action from session.
     */
    private val account: UserSessionService = app.provided("providesUserSessionServiceProvider")
    private val session: SessionStore = app.provided("providesUserSessionManagerProvider")
    /**
     * console collects every byte printed during a test, and stdout keeps the real stream so it
     * can still echo output and be restored in stop.
     */
    private val console = ByteArrayOutputStream()
    private val stdout = System.out
    private val ann = RegistrationUser("Ann", "Lee", "Ann@Example.com", "false", "Secret-11", "1990-05-17", weight = 150.0)

    @Before
    fun pointThePoolAtTheStandIn() {
        // Each byte goes to both streams, and autoflush is on, so a printed code line is already
        // in console when mailedCode reads it.
        System.setOut(PrintStream(object : OutputStream() { override fun write(b: Int) { stdout.write(b); console.write(b) } }, true))
        // Set before initUserPool in this method and cleared in stop, so the endpoint applies only
        // while the test runs.
        System.setProperty("evritix.cognito.endpoint", pool.endpoint)
        // as the backend's config names the pool: the client secret encrypted under its default region
        account.initUserPool(
            CognitoConfig(
                clientId = pool.clientId, clientKey = ConfigUtil.encrypt(pool.clientSecret, "us-west-2"),
                userPoolId = pool.poolId, region = pool.region, defaultRegion = "us-west-2"
            )
        )
    }

    @After
    fun stop() {
        // Restoring the real stream first stops any later output, such as from closing the pool,
        // from being captured.
        System.setOut(stdout)
        System.clearProperty("evritix.cognito.endpoint")
        pool.close()
    }

    /**
     * Runs every task currently queued on the main looper; the Rx calls and the view model finish
     * only once those tasks run.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the call, letting the SDK's answers (posted to the main looper) through; gives its error. */
    private fun Completable.await(): Throwable? {
        // test() subscribes at once, so the call is already under way before the polling loop
        // starts.
        val call = test()
        // At most 3000 waits of 10 ms, about 30 seconds; each wait that times out idles the looper
        // so posted SDK answers can end the call, and once it has ended the remaining iterations
        // return at once.
        repeat(3000) { if (!call.awaitTerminalEvent(10, TimeUnit.MILLISECONDS)) idle() }
        // Fails the test if the call never ended, rather than returning null, which callers read
        // as success.
        call.assertTerminated()
        // Null means the call completed; otherwise the first error is returned for the caller to
        // compare.
        return call.errors().firstOrNull()
    }

    private fun <T : Any> Single<T>.await(): T {
        var value: T? = null
        // The value is captured on success and the Single is reduced to the Completable await,
        // which must end without an error.
        assertNull(doOnSuccess { value = it }.ignoreElement().await())
        return value!!
    }

    /** The last code the stand-in mailed to [email], read from its console. */
    private fun mailedCode(email: String) =
        Regex("""\[sign-in] code for ${Regex.escape(email)}: (\d{6})""").findAll(console.toString()).last().groupValues[1]

    /**
     * Adds one and keeps six digits, so the result always differs from the code: "123456" gives
     * "123457", "999999" gives "000000".
     */
    private fun wrong(code: String) = "%06d".format((code.toInt() + 1) % 1_000_000)

    private fun signedUpAndIn() {
        // Leaves Ann confirmed and signed in, using the code that the registration itself mailed.
        account.register(ann).await()
        account.confirmUserAndLogin(mailedCode("ann@example.com"), "ann@example.com", "Secret-11").await()
    }

    @Test
    fun aNewAccountIsConfirmedWithTheMailedCodeAndSignsIn() {
        assertNull(account.register(ann).await())
        // A second registration of the same user fails with the SDK's UsernameExistsException, and
        // signing in before confirming yields the UserUnconfirmedException object.
        assertTrue(account.register(ann).await() is UsernameExistsException)
        assertEquals(UserUnconfirmedException, account.login("ann@example.com", "Secret-11").await())

        // Because mailedCode takes the last match, the code it reads is this new one, not the one
        // from registration.
        account.requestConfirmationCode("ann@example.com").await()
        val code = mailedCode("ann@example.com")
        // A wrong code is refused without using up the real one, which then confirms and signs in.
        assertTrue(account.confirmUserAndLogin(wrong(code), "ann@example.com", "Secret-11").await() is CodeMismatchException)
        assertNull(account.confirmUserAndLogin(code, "ann@example.com", "Secret-11").await())

        assertEquals(UserAuthorizationStatus.AUTHORIZED, session.authorizationStatus)
        assertEquals(listOf("Ann", "Lee", "ann@example.com"), session.currentUserDetails!!.run { listOf(firstName, lastName, email) })
        assertEquals(SubscriptionStatus.NO_SUBSCRIPTION, session.subscriptionStatus)
    }

    /** An address typed with capitals and a trailing space signs in to the same account. */
    @Test
    fun anAddressTypedWithCapitalsAndASpaceSignsIn() {
        signedUpAndIn()
        account.logout()
        // The capitals and the trailing space in the typed address must be normalised before
        // sign-in.
        assertNull(account.login("Ann@Example.com ", "Secret-11").await())
        assertEquals(UserAuthorizationStatus.AUTHORIZED, session.authorizationStatus)
    }

    @Test
    fun aWrongPasswordOrUnknownUserShowsInvalidCredentials() {
        signedUpAndIn()
        account.logout()
        val login = app.viewModel<LoginViewModel>()
        for ((email, password) in listOf("ann@example.com" to "Secret-12", "bob@example.com" to "Secret-11")) {
            login.putEmail(email)
            login.putPassword(password)
            idle()
            login.attemptLogin()
            idle()
            // Waits, up to 3000 times 10 ms, for isLoading to leave true before the error bar is
            // read.
            repeat(3000) { if (login.isLoading.value == true) Thread.sleep(10).also { idle() } }
            idle()
            assertEquals(LoginViewModel.ErrorType.InvalidCredentialError, login.errorBar.value)
        }
        // After both refused attempts, nobody is signed in.
        assertEquals(UserAuthorizationStatus.NOT_AUTHORIZED, session.authorizationStatus)
    }

    @Test
    fun aForgottenPasswordIsResetWithTheMailedCode() {
        signedUpAndIn()
        account.logout()
        // Requested with capitals, but the code is logged and found under the lower-cased address.
        assertNull(account.requestForgotPasswordCode("Ann@Example.com").await())
        val code = mailedCode("ann@example.com")
        // The change call takes no address, so it relies on the pending request that
        // requestForgotPasswordCode just made; a wrong code fails and leaves that request usable.
        assertTrue(account.requestForgotPasswordChange("Secret-22", wrong(code)).await() is CodeMismatchException)
        assertNull(account.requestForgotPasswordChange("Secret-22", code).await())

        // The old password is now refused and only the new one signs in.
        assertEquals(InvalidCredentialsException, account.login("ann@example.com", "Secret-11").await())
        assertNull(account.login("ann@example.com", "Secret-22").await())
    }

    @Test
    fun aSignedInUserChangesPasswordAndDetails() {
        signedUpAndIn()
        // A wrong current password is refused with the app's InvalidCredentialsException.
        assertEquals(InvalidCredentialsException, account.changeUserPassword("Secret-12", "Secret-33").await())
        assertNull(account.changeUserPassword("Secret-11", "Secret-33").await())
        assertNull(account.updateUserDetails(ann.copy(lastName = "Lee-Smith")).await())
        // The changed last name comes back from the pool and is not just echoed from the local
        // copy.
        assertEquals("Lee-Smith", account.getUserDetails().await().lastName)

        account.logout()
        // The password change took effect on the pool: after signing out, only Secret-33 works.
        assertEquals(InvalidCredentialsException, account.login("ann@example.com", "Secret-11").await())
        assertNull(account.login("ann@example.com", "Secret-33").await())
    }

    @Test
    fun theIdTokenIsRefreshedBeforeABackendCall() {
        signedUpAndIn()
        // Kept to tell whether a later refresh replaced the token.
        val signedIn = session.idToken
        // a test's own change on the pool: the membership that the next id token carries
        pool.setSubscriptionStatus("ann@example.com", "ACTIVE")
        // as EinsteinApiWrapper.refreshToken before each call: a token with over 10 minutes left is kept
        assertNull(account.refreshIdToken(false).await())
        // Unforced, the still-fresh token is reused, so the new membership is not seen yet.
        assertEquals(signedIn, session.idToken)
        // forced (the membership check): new tokens for the refresh token
        assertNull(account.refreshIdToken(true).await())
        assertNotEquals(signedIn, session.idToken)
        // The new id token carries the membership set on the pool, and the session reads its
        // status from it.
        assertEquals(SubscriptionStatus.ACTIVE, session.subscriptionStatus)
    }
}
