/*
 * Wraps a UserService, forwarding every member it does not override through Kotlin delegation, and
 * adds session side effects around sign-in and sign-out. Successful password and cached-email
 * logins reload per-user state in audio settings, workout-history paging, product modality and
 * time settings. Logouts clear the user cache, and the advanced form also stops machine scanning,
 * disconnects the machine and heart-rate device and runs HAL cleanup.
 */
package com.quamelia.evritix.service.user

import com.quamelia.evritix.audio.AudioPlaybackManager
import com.quamelia.evritix.managers.CacheManager
import com.quamelia.evritix.managers.HalManager
import com.quamelia.evritix.managers.SubscriptionStatus
import com.quamelia.evritix.managers.bluetooth.HeartRateConnectionWrapper
import com.quamelia.evritix.managers.content.product.ProductConnectionManager
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper
import com.quamelia.evritix.managers.settings.TimeSettingsService
import com.quamelia.evritix.ui.paging.workout.history.datasource.WorkoutHistoryDataSourceFactory

import io.reactivex.Completable

import io.reactivex.schedulers.Schedulers

import timber.log.Timber

/**
 * Custom user service implementation to detect user changes and reset objects and pagedList state properly.
 */
class UserSessionServiceImpl(private val userService: UserService,
                             private val audioPlaybackManager: AudioPlaybackManager,
                             private val workoutHistoryDataSourceFactory: WorkoutHistoryDataSourceFactory,
                             private val productConnectionManager: ProductConnectionManager,
                             private val timeSettingsService: TimeSettingsService,
                             private val cacheManager: CacheManager,
                             private val halManager: HalManager,
                             private val connectionWrapper: MachineConnectionWrapper,
                             private val heartRateConnectionWrapper: HeartRateConnectionWrapper)
    : UserSessionService, UserService by userService {

    override fun login(email: String, password: String): Completable {
        // This log is written when the Completable is built, not when it is subscribed.
        Timber.i("Logging in: $email")
        // resetUserData runs only after the underlying login completes, so nothing is reloaded
        // when the login errors.
        return userService.login(email, password)
                .doOnComplete { resetUserData() }
    }

    override fun logout() {
        // Leaves machine and heart-rate connections untouched; logoutAdvanced adds those steps
        // after the same two calls.
        userService.logout()
        cacheManager.clearUserCache()
    }

    override fun logoutAdvanced(triggerObservers: Boolean) {
        userService.logout()
        cacheManager.clearUserCache()
        connectionWrapper.stopScan()
        connectionWrapper.disconnectMachine(triggerObservers)
        // The heart-rate disconnect is subscribed on the io scheduler and not awaited, so this
        // method can return before it finishes.
        heartRateConnectionWrapper.disconnect().subscribeOn(Schedulers.io()).subscribe()
        halManager.changeUserCleanup()
    }

    /**
     * A missing last email becomes an empty string, and the call goes through
     * loginCachedUserByEmail so user data is reloaded on success.
     */
    override fun loginCachedUser() = loginCachedUserByEmail(userService.getLastSignedInUserEmail().orEmpty())

    override fun loginAsCachedUser(userEmail: String): Completable {
        // Unlike loginCachedUserByEmail, this passes straight through without reloading per-user
        // state.
        return userService.loginAsCachedUser(userEmail)
    }

    override fun loginCachedUserByEmail(email: String): Completable {
        return userService.loginAsCachedUser(email)
                .doOnComplete { resetUserData() }
    }

    override fun loginAsGuest(): Completable {
        // Routes through this class's login, so guest sessions also get the reset on completion.
        return login("guest_mode", "")
    }

    override fun confirmUserAndLogin(code: String, email: String, password: String): Completable {
        // andThen subscribes the login only after confirmUser completes, and a confirmation error
        // skips it. login is called here eagerly, so its log line appears before confirmation
        // runs.
        return confirmUser(code, email).andThen(login(email, password))
    }

    override fun refreshIdToken(force: Boolean): Completable {
        Timber.i("Refresh by force $force")
        return userService.refreshIdToken(force)
    }

    override fun refreshIdToken(force: Boolean, userEmail: String?): Completable =
            userService.refreshIdToken(force, userEmail)

    override fun updateSubscriptionStatus(token: String): SubscriptionStatus? =
            userService.updateSubscriptionStatus(token)

    /**
     * Called only from the doOnComplete handlers of login and loginCachedUserByEmail.
     */
    private fun resetUserData() {
        audioPlaybackManager.reloadSettings()
        workoutHistoryDataSourceFactory.invalidateAll()
        productConnectionManager.reloadLastModalityForUser()
        timeSettingsService.reloadUserTimeSettings()
    }

    override fun canUserAutoSignIn(): Boolean {
        // Both a null and an empty last email give false.
        return !userService.getLastSignedInUserEmail().isNullOrEmpty()
    }
}
