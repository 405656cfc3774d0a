package com.quamelia.evritix.service.user

import com.quamelia.evritix.data.CognitoConfig
import com.quamelia.evritix.data.RegistrationUser
import com.quamelia.evritix.data.UserDetails
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Session-level flow over account operations, adding guest login, cached sign-in and
 * confirm-then-login.
 */
interface UserSessionService {
    fun getUserDetails(): Single<UserDetails>

    /**
     * Tells whether a cached user can be signed in without asking for credentials.
     */
    fun canUserAutoSignIn(): Boolean

    /**
     * Returns whether the Cognito user pool was initialized.
     */
    fun wasUserPoolInitialized(): Boolean

    /**
     * Initialize cognito user pool service.
     */
    fun initUserPool(config: CognitoConfig)

    /**
     * Attempt to sign in the user, wait for the result to come back asynchronously.
     */
    fun login(email: String, password: String): Completable

    /**
     * Signs in as a guest.
     */
    fun loginAsGuest(): Completable

    /**
     * Attempts to sign in the last automatically signed in cached user.
     */
    fun loginCachedUser(): Completable

    /**
     * Attempts to sign in a particular cached user.
     */
    fun loginCachedUserByEmail(email: String): Completable

    /**
     * Attempt to register the new user, wait for the result to come back asynchronously.
     */
    fun register(registrationUser: RegistrationUser): Completable

    /**
     * Attempt to confirm a registration by using a code sent to the user's email,
     * and login the user afterward.
     */
    fun confirmUserAndLogin(code: String, email: String, password: String): Completable

    /**
     * Requests a new confirmation code for the given email.
     */
    fun requestConfirmationCode(email: String): Completable

    /**
     * requests a new password confirmation code for the given email
     */
    fun requestForgotPasswordCode(email: String): Completable

    /**
     * Changes a forgotten password using a verification code.
     *
     * @param password The new password provided by the user.
     * @param code The verification code provided by the user.
     */
    fun requestForgotPasswordChange(password: String, code: String): Completable

    /**
     * Attempt to confirm the user by using an authorization code sent to the registered mail
     */
    fun confirmUser(code: String, email: String? = null): Completable

    /**
     * Request to update the user details.
     * @param user User data.
     */
    fun updateUserDetails(user: RegistrationUser): Completable

    /**
     * Unlike the lower service, force has no default here and no email is given.
     */
    fun refreshIdToken(force: Boolean): Completable

    /**
     * Ends the current session.
     */
    fun logout()

    /**
     * With triggerObservers false the session ends without observers being told.
     */
    fun logoutAdvanced(triggerObservers: Boolean = true)

    /**
     * Both passwords are needed, so this only works while a user is signed in.
     */
    fun changeUserPassword(oldPassword: String, newPassword: String): Completable

    /**
     * Clears the remembered email.
     */
    fun clearEmail()
}
