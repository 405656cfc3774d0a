package com.quamelia.evritix.service.user

import com.quamelia.evritix.data.CognitoConfig
import com.quamelia.evritix.data.RegistrationUser
import com.quamelia.evritix.data.UserDetails
import com.quamelia.evritix.managers.SubscriptionStatus
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Low-level account operations against the Cognito user pool.
 */
interface UserService {
    fun getUserDetails(): Single<UserDetails>

    /**
     * Maps an email to the username used with the pool.
     */
    fun usernameFromEmail(email: String?): String

    /**
     * Returns the last signed in user email.
     */
    fun getLastSignedInUserEmail(): String?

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
     * Used for loading the cached user with the given email.
     */
    fun loginAsCachedUser(userEmail: String): Completable

    /**
     * Attempt to register the new user, wait for the result to come back asynchronously.
     */
    fun register(registrationUser: RegistrationUser): Completable

    /**
     * Clears the remembered email.
     */
    fun clearEmail()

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
    fun confirmUser(code: String, email: String?): Completable

    /**
     * Returns the status right away rather than as an Rx type, so the caller waits for it.
     */
    fun updateSubscriptionStatus(token: String): SubscriptionStatus?

    /**
     * Request to update the user details.
     * @param user User data.
     */
    fun updateUserDetails(user: RegistrationUser): Completable

    /**
     * With force false an existing token may be kept; a null email refers to the current user.
     */
    fun refreshIdToken(force: Boolean = false, userEmail: String? = null): Completable

    /**
     * Ends the current session.
     */
    fun logout()

    /**
     * Both passwords are needed, so this only works while a user is signed in.
     */
    fun changeUserPassword(oldPassword: String, newPassword: String): Completable
}
