/*
 * Wraps a Cognito user pool in RxJava Completables and Singles for login, cached-user login,
 * sign-up, confirmation, password change and reset, profile updates and token refresh, and copies
 * each result into the SessionStore. Each operation builds a Cognito handler inside
 * Completable.create or Single.create, starts the matching background call on a user taken from
 * the pool, and turns the handler's callbacks into onComplete, onSuccess or onError. initUserPool
 * has to run before login or token refresh can proceed, because both wait on a CompletableSubject
 * that completes only there. A successful session pushes its id and access tokens into the session
 * store, and the id token's subscription_status claim sets the subscription status. The guest
 * email skips Cognito entirely for login, user details and token refresh.
 */
package com.quamelia.evritix.service.user

import io.reactivex.android.schedulers.AndroidSchedulers
import analytics4.CompositeTracker
import android.content.Context
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserAttributes
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoDevice
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserCodeDeliveryDetails
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserDetails
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationDetails
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ForgotPasswordContinuation
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.MultiFactorAuthenticationContinuation
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.ForgotPasswordHandler
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.GenericHandler
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.GetDetailsHandler
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.SignUpHandler
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.UpdateAttributesHandler
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.VerificationHandler
import com.amazonaws.mobileconnectors.cognitoidentityprovider.util.CognitoIdentityProviderClientConfig
import com.amazonaws.services.cognitoidentityprovider.model.InvalidParameterException
import com.amazonaws.services.cognitoidentityprovider.model.NotAuthorizedException
import com.amazonaws.services.cognitoidentityprovider.model.SignUpResult
import com.amazonaws.services.cognitoidentityprovider.model.UserNotConfirmedException
import com.amazonaws.services.cognitoidentityprovider.model.UserNotFoundException
import com.auth0.android.jwt.JWT
import com.quamelia.evritix.ResourceIds
import com.quamelia.evritix.data.CognitoConfig
import com.quamelia.evritix.data.RegistrationUser
import com.quamelia.evritix.data.UserDetails
import com.quamelia.evritix.data.enums.UserAuthorizationStatus
import com.quamelia.evritix.exception.InvalidCredentialsException
import com.quamelia.evritix.exception.UserUnconfirmedException
import com.quamelia.evritix.managers.SettingsManager
import com.quamelia.evritix.managers.SubscriptionStatus
import com.quamelia.evritix.util.BuildUtils
import com.quamelia.evritix.util.orDefault
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.subjects.CompletableSubject
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.Locale
import java.util.Optional
import java.util.concurrent.TimeUnit
import javax.inject.Provider

/**
 * Implements UserService over Cognito; the Context resolves gender strings and builds user
 * details, and the SettingsManager is pulled from its provider on first use.
 */
class AWSUserService(
  val context: Context,
  val sessionStore: SessionStore,
  private val settingsManagerProvider: Provider<SettingsManager>,
  private val jrnyEventTracker: CompositeTracker,
  private val cognitoPoolFactory: CognitoPoolFactory,
  private val buildUtils: BuildUtils,
) : UserService {
  /**
   * Holds the guest sentinel and the token refresh thresholds shared by the refresh flow.
   */
  companion object {
    const val GUEST_MODE_EMAIL = "guest_mode"

    /**
     * A user counts as a guest only on an exact, case-sensitive match with GUEST_MODE_EMAIL.
     */
    fun isGuestUser(userId: String): Boolean {
      return userId == GUEST_MODE_EMAIL
    }

    /**
     * 60 seconds converted to 60,000 milliseconds and narrowed to Int.
     */
    val AWS_TIMEOUT =
      TimeUnit.SECONDS.toMillis(60).toInt() // timeout of 60 seconds, in milliseconds
    /**
     * 10 minutes is 600,000 ms; it is written back into the SDK config after every successful
     * refresh, which undoes a forced refresh.
     */
    val AWS_THRESHOLD =
      TimeUnit.MINUTES.toMillis(10) // only request new tokens when token has < 10 minutes left
    /**
     * Written into the SDK's refreshThreshold field when a refresh is forced; a token's remaining
     * life is always below Long.MAX_VALUE, so the SDK fetches new tokens.
     */
    val AWS_MAX_THRESHOLD =
      java.lang.Long.MAX_VALUE // treats every token as due for refresh
  }

  /**
   * Maps profile fields to Cognito attribute names; the custom: prefix marks attributes defined by
   * this user pool rather than standard ones.
   */
  enum class UserAttribute(val key: String) {
    ID("sub"),
    FIRST_NAME("given_name"),
    LAST_NAME("family_name"),
    EMAIL("email"),
    GENDER("gender"),
    METRIC_UNITS("custom:metric_units"),
    BIRTHDATE("birthdate"),
    WEIGHT("custom:weight"),
    HEIGHT("custom:height_inches"),
    LOCALE("locale"),
  }

  /**
   * Stays null until initUserPool runs; every Cognito call goes through it with a null-safe call,
   * and wasUserPoolInitialized checks it.
   */
  internal var userPool: CognitoUserPool? = null

  // for forgot password flow
  private var currentForgotPasswordHandler: PasswordHandler? = null

  /**
   * Guest sessions get ACTIVE at once with no network call. Other sessions wait for pool
   * initialization, and only then does the token request run, because Single.create defers its
   * body until subscription.
   */
  private fun refreshSubscription(
    force: Boolean,
    userEmail: String?,
  ): Single<Optional<SubscriptionStatus>> {
    return if (sessionStore.isGuestSession) {
      Timber.d("GUEST MODE ignoring token refresh")
      Single.just(Optional.of(SubscriptionStatus.ACTIVE))
    } else {
      userPoolInitializationCompletable
        .andThen(requestTokenAndGetNewStatus(force, userEmail))
    }
  }

  /**
   * Builds the full attribute set that both sign-up and profile updates send. The email is
   * lowercased with the default locale, height is added only when non-null, and the locale is
   * written as a language tag such as "en-US".
   */
  fun createUserAttributes(user: RegistrationUser): CognitoUserAttributes {
    return CognitoUserAttributes().apply {
      addAttribute(UserAttribute.FIRST_NAME.key, user.firstName)
      addAttribute(UserAttribute.LAST_NAME.key, user.lastName)
      addAttribute(UserAttribute.EMAIL.key, user.email?.lowercase(Locale.getDefault()))
      addAttribute(UserAttribute.METRIC_UNITS.key, user.metricUnits)
      addAttribute(UserAttribute.GENDER.key, genderFromRegistrationUser(user))
      addAttribute(UserAttribute.BIRTHDATE.key, user.dob)
      addAttribute(UserAttribute.WEIGHT.key, user.weight.toString())
      user.height?.let {
        addAttribute(UserAttribute.HEIGHT.key, it.toString())
      }
      addAttribute(UserAttribute.LOCALE.key, Locale.getDefault().toLanguageTag())
    }
  }

  /**
   * Matches the stored gender against the localized resource strings and maps it to the fixed
   * English value Cognito stores. For example, a value equal to the localized male string becomes
   * "Male", and any unmatched value becomes "".
   */
  private fun genderFromRegistrationUser(user: RegistrationUser): String {
    return when (user.gender ?: "") {
      context.getString(ResourceIds.string.gender_male) -> "Male"
      context.getString(ResourceIds.string.gender_female) -> "Female"
      context.getString(ResourceIds.string.gender_other) -> "Gender non-conforming"
      else -> ""
    }
  }

  /**
   * Uses getSessionInBackground, which lets the SDK return cached tokens or refresh them against
   * the current threshold. Both failure and "no stored user" give Optional.empty() rather than an
   * error, so callers still see a successful refresh. The challenge and MFA callbacks only log.
   */
  private fun requestTokenAndGetNewStatus(
    force: Boolean,
    userEmail: String?,
  ): Single<Optional<SubscriptionStatus>> {
    return Single.create { emitter: SingleEmitter<Optional<SubscriptionStatus>> ->
      val authenticationHandler: AuthenticationHandler =
        object : AuthenticationHandler {
          override fun authenticationChallenge(continuation: ChallengeContinuation?) {
            logInfo("authenticationChallenge called by AWS Cognito refreshIdToken()")
          }

          // Cognito asks for credentials only when it has no usable session for this user, so an
          // empty result here means nobody is signed in.
          override fun getAuthenticationDetails(
            authenticationContinuation: AuthenticationContinuation?,
            userId: String?,
          ) {
            logInfo("getAuthenticationDetails called by AWS Cognito refreshIdToken(), No user to get refresh token for")
            emitter.onSuccess(Optional.empty())
          }

          override fun getMFACode(continuation: MultiFactorAuthenticationContinuation?) {
            logInfo("getMFACode called by AWS Cognito refreshIdToken()")
          }

          override fun onFailure(exception: Exception?) {
            logError("refreshIdToken", exception ?: Exception("Failed to refresh ID token"))
            emitter.onSuccess(Optional.empty())
          }

          // The status comes from the new id token, and it is null when the session store is
          // NOT_AUTHORIZED or the claim cannot be parsed.
          override fun onSuccess(
            userSession: CognitoUserSession?,
            newDevice: CognitoDevice?,
          ) {
            // restore the normal refresh threshold after a possibly forced refresh
            CognitoIdentityProviderClientConfig.setRefreshThreshold(AWS_THRESHOLD)
            emitter.onSuccess(Optional.ofNullable(updateTokensBySessionAndGetNewStatus(userSession)))
          }
        }

      // Reflection sets the private static refreshThreshold directly. Any failure is swallowed,
      // and in that case the normal threshold decides whether the refresh happens.
      if (force) {
        // forcing id token refresh to get new subscription status. To do so, the refresh threshold is
        // raised above the expiration timestamp so that AWS cognito treats the token as needing a refetch.
        try {
          val refreshThresholdField = CognitoIdentityProviderClientConfig::class.java.getDeclaredField(
            "refreshThreshold",
          )
          refreshThresholdField.isAccessible = true
          refreshThresholdField.setLong(null, AWS_MAX_THRESHOLD)
        } catch (ignored: Exception) {
        }
      }

      // Both emails are read here only for the log line below; the lookup itself uses userEmail or
      // the cached email.
      val email = sessionStore.loggedInUserEmailOrEmpty
      val cachedEmail = getLastSignedInUserEmail()

      Timber.i(
        "Refresh Id Token forced: " + force + " forced email: " + userEmail + "  cached email2: " + cachedEmail + " cached emailOld: " + email,
      )

      // use the provided email if there is one, otherwise the last signed-in email
      userPool?.getUser(userEmail ?: cachedEmail)?.getSessionInBackground(authenticationHandler)
    }
  }

  /** update the session's user details from this RegistrationUser */
  internal fun updateLocalUserReference(user: RegistrationUser) {
    // A missing active user id becomes "" in the new UserDetails.
    val uuid = sessionStore.activeUserId

    sessionStore.onUserDetailsChanged(
      RegistrationUser.toUserDetails(
        user,
        uuid ?: "",
      ),
    )
  }

  /**
   * Tokens are stored only while the session is not NOT_AUTHORIZED. A session that arrives after
   * clearEmail has marked the user NOT_AUTHORIZED is therefore dropped and null is returned. The
   * id token is stored before the subscription status is derived from it, and the access token is
   * stored independently.
   */
  internal fun updateTokensBySessionAndGetNewStatus(userSession: CognitoUserSession?): SubscriptionStatus? {
    if (sessionStore.authorizationStatus != UserAuthorizationStatus.NOT_AUTHORIZED) {
      val idToken = userSession?.idToken?.jwtToken
      var idTokenExp: SubscriptionStatus? = null

      // id token
      if (idToken != null) {
        sessionStore.onIdTokenChanged(idToken)
        idTokenExp = updateSubscriptionStatus(idToken)
      }
      val accessToken = userSession?.accessToken?.jwtToken

      // access token
      if (accessToken != null) {
        sessionStore.onAccessTokenChanged(accessToken)
      }

      // return subscription status (which is based on id token)
      return idTokenExp
    }
    return null
  }

  /**
   * Changes the password of the user behind the session's logged-in email. Cognito's
   * NotAuthorizedException is mapped to the app's InvalidCredentialsException, and every other
   * error passes through unchanged.
   */
  override fun changeUserPassword(
    oldPassword: String,
    newPassword: String,
  ): Completable {
    return Completable
      .create { emitter: CompletableEmitter ->
        val handler: GenericHandler = object : GenericHandler {
          override fun onSuccess() {
            emitter.onComplete()
          }

          override fun onFailure(exception: Exception?) {
            var throwable: Throwable = exception ?: Exception("Unable to update user password")
            // The user id is looked up only so the log line can name the account.
            val uuid = userPool?.getUser(sessionStore.loggedInUserEmailOrEmpty)?.userId
            logError("changeUserPassword for [$uuid]", throwable)

            if (throwable is NotAuthorizedException) {
              throwable = InvalidCredentialsException
            }
            emitter.onError(throwable)
          }
        }
        val cachedEmail = sessionStore.loggedInUserEmailOrEmpty
        userPool?.getUser(cachedEmail)?.changePasswordInBackground(oldPassword, newPassword, handler)
      }
  }

  /**
   * Resets guest mode, subscription, email, user details and the id token. NOT_AUTHORIZED is set
   * last, and because updateTokensBySessionAndGetNewStatus checks for it, tokens from any later
   * refresh are ignored.
   */
  override fun clearEmail() {
    Timber.i("Clear User Email")
    settingsManager.deviceSettings.setIsGuestMode(false)
    sessionStore.onSubscriptionStatusChanged(null)
    sessionStore.onUserEmailChanged(null)
    sessionStore.onUserDetailsChanged(null)
    sessionStore.onIdTokenChanged("")

    // clear auth status
    sessionStore.onAuthorizationStatusChanged(UserAuthorizationStatus.NOT_AUTHORIZED)
  }

  /**
   * Falls back to the session email, which login and register set for an unconfirmed or newly
   * registered user, so the confirmation screen can pass null.
   */
  override fun confirmUser(
    code: String,
    email: String?,
  ): Completable {
    val emailAddress = email ?: sessionStore.loggedInUserEmailOrEmpty
    return Completable
      .create { emitter: CompletableEmitter ->
        val handler: GenericHandler = object : GenericHandler {
          override fun onSuccess() {
            emitter.onComplete()
          }

          override fun onFailure(exception: Exception?) {
            // a NotAuthorizedException still completes, taking the user to the logged in state
            if (exception is NotAuthorizedException) {
              emitter.onComplete()
            } else {
              val throwable: Throwable = exception ?: Exception("Unable to confirm user")
              val uuid = userPool?.getUser(emailAddress)?.userId
              logError("confirmUser for [$uuid]", throwable)
              emitter.onError(throwable)
            }
          }
        }
        // The boolean passed to confirmSignUpInBackground is the SDK's alias-creation flag, and
        // here it is false.
        userPool?.getUser(emailAddress)?.confirmSignUpInBackground(code, false, handler)
      }
  }

  /**
   * Reads through _lastSignedInUserEmail, which is kept in device settings, so the value outlives
   * the process.
   */
  override fun getLastSignedInUserEmail(): String? {
    return _lastSignedInUserEmail
  }

  override fun getUserDetails(): Single<UserDetails> {
    return getUserDetails(sessionStore.loggedInUserEmailOrEmpty)
  }

  /**
   * Completing the subject releases any login or refresh that is waiting on it. A
   * CompletableSubject completes only once, so calling this again swaps the pool but has no
   * further effect on the subject.
   */
  override fun initUserPool(config: CognitoConfig) {
    userPool = cognitoPoolFactory.createPool(config)
    userPoolInitializationCompletable.onComplete()
  }

  /**
   * sometimes we do this logic in response to login/autologin, etc. so putting in a reusable function
   */
  fun loadUserDetails(email: String): Completable {
    // Fetches on the io scheduler and applies the results on the main thread. On success it stores
    // the details, identifies the user with the tracker and records the last signed-in email,
    // which is saved as "" for a guest. On failure it marks the session NOT_AUTHORIZED and passes
    // the error on.
    return getUserDetails(email)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .doOnSuccess { details ->
        sessionStore.onUserDetailsChanged(details)
        jrnyEventTracker.identify(details.id, details.isGuest)
        _lastSignedInUserEmail = details.email
      }
      .doOnError { error ->
        sessionStore.onAuthorizationStatusChanged(UserAuthorizationStatus.NOT_AUTHORIZED)
        logError("loadUserDetails", error)
      }
      .ignoreElement()
  }

  /**
   * Routes errors through Timber with the throwable attached.
   */
  fun logError(
    message: String?,
    exception: Throwable?,
  ) {
    Timber.e(exception, message)
  }

  /**
   * Routes info messages through Timber.
   */
  fun logInfo(message: String?) {
    Timber.i(message)
  }

  override fun login(
    email: String,
    password: String,
  ): Completable {
    Timber.i("Login $email")
    sessionStore.onAuthorizationStatusChanged(UserAuthorizationStatus.AUTHORIZATION_IN_PROCESS)
    if (email == GUEST_MODE_EMAIL) {
      sessionStore.onSubscriptionStatusChanged(SubscriptionStatus.ACTIVE)
      sessionStore.onUserEmailChanged(GUEST_MODE_EMAIL)
      sessionStore.onAuthorizationStatusChanged(UserAuthorizationStatus.AUTHORIZED)
      return loadUserDetails(GUEST_MODE_EMAIL)
    }

    val loginCompletable =
      Completable.create { emitter: CompletableEmitter ->
        val authenticationHandler: AuthenticationHandler =
          object : AuthenticationHandler {
            override fun onSuccess(
              userSession: CognitoUserSession?,
              newDevice: CognitoDevice?,
            ) {
              // AUTHORIZED is set before the tokens are stored; otherwise
              // updateTokensBySessionAndGetNewStatus could see NOT_AUTHORIZED and discard them.
              sessionStore.onAuthorizationStatusChanged(UserAuthorizationStatus.AUTHORIZED)
              val idToken = userSession?.idToken?.jwtToken

              Timber.d("COGNITO ID TOKEN received: %s", idToken != null)

              // store email
              sessionStore.onUserEmailChanged(usernameFromEmail(email))
              updateTokensBySessionAndGetNewStatus(userSession)

              emitter.onComplete()
            }

            override fun getAuthenticationDetails(
              authenticationContinuation: AuthenticationContinuation?,
              userId: String?,
            ) {
              if (authenticationContinuation == null) {
                return
              }
              // Uses the user id Cognito hands back together with the captured password and no
              // validation data.
              val cognitoAuthenticationDetails =
                AuthenticationDetails(
                  userId,
                  password,
                  null,
                )

              // Pass the user sign-in credentials to the continuation
              authenticationContinuation.setAuthenticationDetails(cognitoAuthenticationDetails)

              // Allow the sign-in to continue
              authenticationContinuation.continueTask()
            }

            // No MFA flow is handled during login.
            override fun getMFACode(continuation: MultiFactorAuthenticationContinuation?) {}
            override fun authenticationChallenge(continuation: ChallengeContinuation?) {}
            // Every failure leaves the session NOT_AUTHORIZED. An unconfirmed user keeps the
            // normalized email in the session so confirmUser can fall back to it. Invalid
            // parameters, an unknown user and a wrong password all surface as
            // InvalidCredentialsException, so the caller cannot tell them apart.
            override fun onFailure(exception: Exception?) {
              val actualException = exception
                ?: Exception("Unable to authenticate user, no exception given")
              logError("login for [$email]", actualException)
              sessionStore.onAuthorizationStatusChanged(UserAuthorizationStatus.NOT_AUTHORIZED)

              if (exception is UserNotConfirmedException) {
                sessionStore.onUserEmailChanged(usernameFromEmail(email))
                emitter.onError(UserUnconfirmedException)
              } else if (exception is InvalidParameterException) {
                emitter.onError(InvalidCredentialsException)
              } else if (exception is UserNotFoundException) {
                emitter.onError(InvalidCredentialsException)
              } else if (exception is NotAuthorizedException) {
                emitter.onError(InvalidCredentialsException)
              } else {
                // Other failures surface their cause, or a bare Error when there is no cause.
                emitter.onError(exception?.cause ?: Error())
              }
            }
          }
        userPool?.getUser(usernameFromEmail(email))?.getSessionInBackground(authenticationHandler)
      }

    return userPoolInitializationCompletable
      .andThen(loginCompletable.andThen(loadUserDetails(usernameFromEmail(email))))
  }

  /**
   * Forces a token refresh for this email and then loads the details. AUTHORIZED and the email are
   * stored only after both finish. A failed refresh still completes, so the flow goes on to the
   * details fetch, and if that fails the session is marked NOT_AUTHORIZED.
   */
  override fun loginAsCachedUser(userEmail: String): Completable {
    Timber.i("Logging in cached user $userEmail")
    sessionStore.onAuthorizationStatusChanged(UserAuthorizationStatus.AUTHORIZATION_IN_PROCESS)

    return refreshIdToken(true, userEmail)
      .andThen(loadUserDetails(userEmail))
      .doOnComplete {
        sessionStore.onAuthorizationStatusChanged(UserAuthorizationStatus.AUTHORIZED)
        sessionStore.onUserEmailChanged(userEmail)
      }
  }

  /**
   * Signs out the Cognito user for the current email, resets analytics identity, clears session
   * state and forgets the last signed-in email, so a later start has no cached user to restore.
   */
  override fun logout() {
    Timber.i("User logging out")
    userPool?.getUser(sessionStore.loggedInUserEmailOrEmpty)?.signOut()

    jrnyEventTracker.reset()

    // stop all related activity to user
    clearEmail()
    settingsManager.deviceSettings.clearLastSignedInUserEmail()
  }

  /**
   * Runs the same refresh but discards the subscription status it produces.
   */
  override fun refreshIdToken(
    force: Boolean,
    userEmail: String?,
  ): Completable {
    return refreshSubscription(force, userEmail).ignoreElement()
  }

  /**
   * Signs up under the normalized email with no validation data. On success the returned user's id
   * is stored as the session email, and confirmUser and later steps fall back to that value.
   */
  override fun register(registrationUser: RegistrationUser): Completable {
    return Completable
      .create { emitter: CompletableEmitter ->
        val signUpHandler: SignUpHandler = object : SignUpHandler {
          override fun onSuccess(
            user: CognitoUser?,
            signUpResult: SignUpResult?,
          ) {
            user?.userId?.let { uuid ->
              sessionStore.onUserEmailChanged(uuid)
            }

            emitter.onComplete()
          }

          override fun onFailure(exception: Exception?) {
            val throwable: Throwable = exception ?: Exception("Unable to register registrationUser")
            logError("register for [${registrationUser.email}]", throwable)
            emitter.onError(throwable)
          }
        }
        val userAttributes = createUserAttributes(registrationUser)
        userPool?.signUpInBackground(
          usernameFromEmail(registrationUser.email),
          registrationUser.password,
          userAttributes,
          null,
          signUpHandler,
        )
      }
  }

  /**
   * Resends the sign-up confirmation code to the user found by the normalized email.
   */
  override fun requestConfirmationCode(email: String): Completable {
    return Completable
      .create { emitter: CompletableEmitter ->
        val handler: VerificationHandler = object : VerificationHandler {
          override fun onSuccess(verificationCodeDeliveryMedium: CognitoUserCodeDeliveryDetails?) {
            emitter.onComplete()
          }

          override fun onFailure(exception: Exception?) {
            val throwable: Throwable = exception ?: Exception("Unable to request confirmation code")
            logError("requestConfirmationCode for [$email]", throwable)
            emitter.onError(throwable)
          }
        }
        userPool?.getUser(usernameFromEmail(email))?.resendConfirmationCodeInBackground(handler)
      }
  }

  /**
   * Second step of the reset flow, and it depends on requestForgotPasswordCode having created the
   * handler. Swapping in this emitter sends the final success or failure to this Completable
   * instead of the already-completed first one.
   */
  override fun requestForgotPasswordChange(
    password: String,
    code: String,
  ): Completable {
    return Completable
      .create { emitter: CompletableEmitter ->
        currentForgotPasswordHandler?.setCompletable(emitter)
        currentForgotPasswordHandler?.continueTask(code, password)
      }
  }

  /**
   * Creates a new handler on each call, replacing any earlier one along with its stored
   * continuation. The email is lowercased here but not trimmed.
   */
  override fun requestForgotPasswordCode(email: String): Completable {
    return Completable
      .create { emitter: CompletableEmitter ->
        currentForgotPasswordHandler = PasswordHandler(emitter, null)
        userPool?.getUser(email.lowercase(Locale.getDefault()))
          ?.forgotPasswordInBackground(currentForgotPasswordHandler)
      }
  }

  /**
   * Reads the id token's subscription_status claim. valueOf needs the exact enum name, so "ACTIVE"
   * is stored and returned. A differently cased or unknown value throws, is logged and yields
   * null, and a missing claim also yields null; in both cases the stored status is left as it was.
   */
  override fun updateSubscriptionStatus(token: String): SubscriptionStatus? {
    val updatedSubscriptionStatusString = JWT(token).getClaim("subscription_status").asString()
    updatedSubscriptionStatusString?.let {
      try {
        val enumValue = SubscriptionStatus.valueOf(updatedSubscriptionStatusString)
        sessionStore.onSubscriptionStatusChanged(enumValue)

        // Builds that support guest mode also record whether the last signed-in user had an ACTIVE
        // subscription.
        if (buildUtils.buildFeatureCapabilities.supportsGuestMode) {
          settingsManager.deviceSettings.setLastWiredUserHadMachineSubscription(enumValue == SubscriptionStatus.ACTIVE)
        }

        Timber.d("Updated subscription status: %s", sessionStore.subscriptionStatus)
        return enumValue
      } catch (ex: IllegalArgumentException) {
        Timber.d("Error updating subscription status: %s", sessionStore.subscriptionStatus)
      }
    }
    return null
  }

  /**
   * Sends the complete attribute set rebuilt from the RegistrationUser. The local user details are
   * replaced only after Cognito accepts the update, so a failure leaves them unchanged.
   */
  override fun updateUserDetails(user: RegistrationUser): Completable {
    return Completable
      .create { emitter: CompletableEmitter ->
        val handler: UpdateAttributesHandler = object : UpdateAttributesHandler {
          override fun onSuccess(attributesVerificationList: List<CognitoUserCodeDeliveryDetails?>?) {
            updateLocalUserReference(user)
            emitter.onComplete()
          }

          override fun onFailure(exception: Exception?) {
            val throwable: Throwable = exception ?: Exception("Unable to update user details")
            val uuid = userPool?.getUser(sessionStore.loggedInUserEmailOrEmpty)?.userId
            logError("updateUserDetails for [$uuid]", throwable)

            emitter.onError(throwable)
          }
        }
        val userAttributes = createUserAttributes(user)
        val cognitoUser = userPool?.getUser(sessionStore.loggedInUserEmailOrEmpty)
        cognitoUser?.updateAttributesInBackground(userAttributes, handler)
      }
  }

  /**
   * Normalizes by lowercasing with the default locale and then trimming; null becomes "".
   */
  override fun usernameFromEmail(email: String?): String {
    return email?.lowercase(Locale.getDefault())?.trim() ?: ""
  }

  /**
   * True once initUserPool has assigned a pool.
   */
  override fun wasUserPoolInitialized(): Boolean {
    return userPool != null
  }

  // completes once the user pool has been initialized
  private val userPoolInitializationCompletable = CompletableSubject.create()

  /**
   * Resolved lazily, on first access to the settings manager, through the injected provider.
   */
  private val settingsManager: SettingsManager by lazy { settingsManagerProvider.get() }

  /**
   * Stored in device settings. Both the guest sentinel and null are saved as "", so a guest is
   * never recorded as the last signed-in user.
   */
  private var _lastSignedInUserEmail: String?
    get() = settingsManager.deviceSettings.lastSignedInUserEmail
    set(value) {
      val emailToSave = if (value == GUEST_MODE_EMAIL) null else value
      settingsManager.deviceSettings.setLastSignedInUserEmail(emailToSave ?: "")
    }

  /**
   * For a guest, the details are built locally, stored, and then read back from the session store
   * without any Cognito call. For other users, Cognito's getDetails is used, and a null details
   * object falls back to UserDetails.empty() through orDefault.
   */
  private fun getUserDetails(email: String): Single<UserDetails> {
    Timber.i("getUserDetails $email")
    if (email == GUEST_MODE_EMAIL) {
      // guest user details
      sessionStore.onUserDetailsChanged(
        UserDetails.createGuestDetails(
          context,
          settingsManager,
        ),
      )
      return Single.just(sessionStore.currentUserDetails)
    } else {
      return Single.create { emitter: SingleEmitter<UserDetails> ->
        val handler = object : GetDetailsHandler {
          override fun onSuccess(cognitoUserDetails: CognitoUserDetails?) {
            emitter.onSuccess(
              (cognitoUserDetails?.let { UserDetails.from(it, context) }).orDefault(
                UserDetails.empty(),
              ),
            )
          }

          override fun onFailure(exception: Exception?) {
            val throwable: Throwable = exception ?: Exception("Unable to get user details")
            val uuid = userPool?.getUser(email)?.userId
            logError("getUserDetails for [$uuid]", throwable)

            emitter.onError(throwable)
          }
        }
        userPool?.getUser(email)?.getDetails(handler)
      }
    }
  }

  /**
   * Carries the forgot-password flow across two Completables. getResetCode stores the continuation
   * and completes the code request, continueTask submits the code and new password, and onSuccess
   * then completes whichever emitter setCompletable installed.
   */
  class PasswordHandler(
    private var emitter: CompletableEmitter,
    private var forgotPasswordContinuation: ForgotPasswordContinuation?,
  ) : ForgotPasswordHandler {
    override fun onSuccess() {
      emitter.onComplete()
    }

    /**
     * Keeps the continuation so continueTask can resume the same reset once the user enters the
     * code.
     */
    override fun getResetCode(continuation: ForgotPasswordContinuation?) {
      forgotPasswordContinuation = continuation
      emitter.onComplete()
    }

    /**
     * An unknown email completes instead of failing, so a code request for an address that is not
     * registered still looks successful to the caller.
     */
    override fun onFailure(exception: Exception?) {
      // an email that is not in the system still completes the flow
      if (exception is UserNotFoundException) {
        emitter.onComplete()
      } else {
        emitter.onError(exception ?: Exception("Error in forgot password"))
      }
    }

    /**
     * Passes the code and the new password to the stored continuation; Cognito's answer then
     * arrives in onSuccess or onFailure.
     */
    fun continueTask(
      code: String,
      password: String,
    ) {
      if (forgotPasswordContinuation == null) {
        emitter.onError(Exception("No Forgot Password Continuation Found"))
      }
      forgotPasswordContinuation?.setVerificationCode(code)
      forgotPasswordContinuation?.setPassword(password)
      forgotPasswordContinuation?.continueTask()
    }

    /**
     * Replaces the emitter so later callbacks reach the change-password Completable.
     */
    fun setCompletable(emitter: CompletableEmitter) {
      this.emitter = emitter
    }
  }
}
