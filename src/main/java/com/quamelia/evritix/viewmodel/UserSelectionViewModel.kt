/*
 * Drives a screen for choosing which user is active on a connected machine. While the network is
 * up, it loads the machine's linked profiles by MAC address and publishes them as options, with an
 * add-profile entry last. When the network drops, pending work is cancelled. Picking a profile
 * either returns home for the active user or logs in the cached device user. Failures fall back to
 * logging out, tearing down the session and machine connection, and emitting a login event. All
 * RxJava work sits in one CompositeDisposable, which is cleared on disconnects and teardown and
 * disposed in onCleared.
 */
package com.quamelia.evritix.viewmodel

import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.quamelia.evritix.data.DeviceUser
import com.quamelia.evritix.data.MachineProfile
import com.quamelia.evritix.data.UserSelectionOption
import com.quamelia.evritix.managers.CacheManager
import com.quamelia.evritix.managers.HalManager
import com.quamelia.evritix.managers.MachineProfileManager
import com.quamelia.evritix.managers.MipNetworkStatus
import com.quamelia.evritix.managers.NetworkStateManager
import com.quamelia.evritix.managers.ScreenDimmingManager
import com.quamelia.evritix.managers.bluetooth.HeartRateConnectionWrapper
import com.quamelia.evritix.managers.content.JrnyContentManager
import com.quamelia.evritix.managers.content.recommendations.ifa.IfaStore
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper
import com.quamelia.evritix.managers.music.MusicManager
import com.quamelia.evritix.managers.storage.DeviceUsersStorage
import com.quamelia.evritix.service.user.SessionStore
import com.quamelia.evritix.service.user.UserSessionService
import com.quamelia.evritix.util.Event
import com.quamelia.evritix.util.sendEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

class UserSelectionViewModel @Inject constructor(
    private val sessionStore: SessionStore,
    private val sessionService: UserSessionService,
    private val machineProfileManager: MachineProfileManager,
    private val networkStateManager: NetworkStateManager,
    private val connectionManager: MachineConnectionWrapper,
    private val jrnyContentManager: JrnyContentManager,
    private val ifaStore: IfaStore,
    private val musicManager: MusicManager,
    private val heartRateConnectionWrapper: HeartRateConnectionWrapper,
    private val deviceUsersStorage: DeviceUsersStorage,
    private val screenDimmingManager: ScreenDimmingManager,
    private val cacheManager: CacheManager,
    val halManager: HalManager
) : ViewModel(), NetworkStateManager.OnNetworkConnectionChangedListener {

    /**
     * Elapsed-realtime timestamp of the last accepted selection, used to drop taps that arrive
     * within a second of it.
     */
    private var lastEventTime = 0L
    private val compositeDisposable = CompositeDisposable()

    private val _userSelectionOptions = MutableLiveData<List<UserSelectionOption>>(emptyList())
    val userSelectionOptions: LiveData<List<UserSelectionOption>> = _userSelectionOptions

    private val _userSelectionEvent = MutableLiveData<Event<UserSelectionEvent>>()
    val userSelectionEvent: LiveData<Event<UserSelectionEvent>> = _userSelectionEvent

    /**
     * Seeded from the current connection state, so the observer registered in init fires at once
     * and loads profiles right away when online.
     */
    private val _hasNetwork = MutableLiveData(networkStateManager.isConnected())
    val hasNetwork: LiveData<Boolean> = _hasNetwork

    /**
     * Going offline clears, rather than disposes, the container: in-flight profile or login
     * requests are cancelled, but later loads can still be added.
     */
    private val networkObserver = Observer<Boolean> {
        if(it){
            loadMachineProfiles()
        }else{
            compositeDisposable.clear()
        }
    }

    /**
     * Both registrations are undone in onCleared; observeForever has no lifecycle owner, so the
     * observer would otherwise keep this view model reachable.
     */
    init {
        networkStateManager.addNetworkStateListeners(this)
        hasNetwork.observeForever(networkObserver)
    }

    override fun onCleared() {
        super.onCleared()
        networkStateManager.removeNetworkStateListeners(this)
        hasNetwork.removeObserver(networkObserver)
        // Unlike clear, dispose makes the container reject anything added afterwards.
        compositeDisposable.dispose()
    }

    override fun onNetworkConnectionChanged(mipNetworkStatus: MipNetworkStatus) {
        // postValue lets the listener be called from any thread; observers receive the value on
        // the main thread.
        _hasNetwork.postValue(mipNetworkStatus == MipNetworkStatus.ONLINE)
    }


    fun selectOption(option: UserSelectionOption) {
        // Taps while the screen is dimmed are ignored and do not update lastEventTime.
        if(isScreenDim()) {
            Timber.d("selectOption - Eating event isScreenDim true")
            return
        }
        // With lastEventTime at 5000 ms, a tap at 5800 ms is dropped (800 < 1000), while one at
        // 6000 ms passes and becomes the new reference.
        if(SystemClock.elapsedRealtime() - lastEventTime < 1000) {
            Timber.d("selectOption - Eating double click event")
            return
        }
        lastEventTime = SystemClock.elapsedRealtime()


        when (option) {
            is UserSelectionOption.UserOption ->
                switchUser(
                    userId = option.userId,
                    machineSlot = option.userIndex
                )
            // Adding a profile goes to login with no email and without notifying machine
            // disconnect observers.
            UserSelectionOption.AddProfileOption -> {
                goToLogin(null, false)
            }
        }
    }

    fun goAsGuest() {
        // Tears down the session without notifying disconnect observers; unlike goToLogin, it does
        // not call logout.
        clearCurrentSession(false)
        _userSelectionEvent.sendEvent(UserSelectionEvent.GoAsGuest)
    }

    private fun isGuestMode(): Boolean {
        return sessionStore.isGuestSession
    }

    private fun isScreenDim(): Boolean{
        // A null dim state counts as not dimmed.
        return screenDimmingManager.isScreenDimOn.value ?: false
    }

    private fun loadMachineProfiles() {
        val connectedMachine = connectionManager.connectedMachine
        // Having no connected machine and having an empty MAC address both lead to login, since
        // profiles are looked up by MAC.
        val macAddress = connectedMachine?.macAddress ?: ""
        if (macAddress.isNotEmpty()) {
            machineProfileManager.getMachineProfiles(macAddress)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { machineProfiles(it) }
                .doOnError {
                    Timber.d("${javaClass.simpleName} Failed to get linked profiles $it")
                    goToLogin(null, false)
                }
                .subscribe()
                .addTo(compositeDisposable)
        } else {
            goToLogin(null, false)
            Timber.d("loadMachineProfiles - connected machine has empty macAddress")
        }
    }

    private fun machineProfiles(apiProfiles: List<MachineProfile>) {
        // Profiles are ordered by descending userIndex, so indices 1, 3, 2 become 3, 2, 1,
        // followed by the add-profile option.
        _userSelectionOptions.postValue(
            apiProfiles.sortedByDescending { it.userIndex }
                .map { UserSelectionOption.UserOption.from(it) }
                .toMutableList<UserSelectionOption>()
                .apply { add(UserSelectionOption.AddProfileOption) }
        )
    }

    private fun switchUser(userId: String, machineSlot: Int?) {
        // Selecting the already active user skips all teardown and goes straight home without a
        // machine slot.
        if(userId != sessionStore.activeUserId) {
            // For a different user, the stored IFA value and heart rate link are dropped first,
            // and a guest session is logged out.
            ifaStore.clearValue()
            heartRateConnectionWrapper.disconnect()
            if(isGuestMode()) {
                logout()
            }

            val cachedUser = deviceUsersStorage.getCopyOfDeviceUser(userId)

            // Without a cached copy on this device, the user must sign in again through goToLogin.
            if (cachedUser == null) {
                Timber.d("UserSelection switchUser: null")
                goToLogin(null, false)
            } else {
                Timber.d("UserSelection switchUser: ${cachedUser.userGivenName}")
                musicManager.clearCache()
                loadCachedUser(cachedUser, machineSlot)
            }
        } else {
            _userSelectionEvent.sendEvent(UserSelectionEvent.GoToHome(null))
        }
    }

    private fun loadCachedUser(deviceUser: DeviceUser, machineSlot: Int?) {
        // Logs in with the cached email off the main thread. On failure, that email is passed to
        // the login event. Because the request is held in compositeDisposable, a network drop
        // cancels it.
        sessionService.loginCachedUserByEmail(deviceUser.userEmail)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    Timber.e(it, "UserSelection loadCachedUser failed for ${deviceUser.userEmail}")
                    goToLogin(deviceUser.userEmail)
                },
                onComplete = {
                    onSwitchUserComplete(machineSlot)
                }
            )
            .addTo(compositeDisposable)
    }

    private fun onSwitchUserComplete(machineSlot: Int?){
        cacheManager.clearUserCache()
        // The machine connection is told about the new user only when the chosen option carried a
        // slot.
        machineSlot?.let {
            connectionManager.onActiveUserSwitched(machineSlot)
        }
        _userSelectionEvent.sendEvent(UserSelectionEvent.GoToHome(machineSlot))
    }

    private fun logout() {
        cacheManager.clearUserCache()
        musicManager.musicPlayer?.stop(fadeout = false)
        musicManager.clearCache()

        sessionService.logout()
        jrnyContentManager.clearAllData()
    }

    /**
     * triggerObservers defaults to true, so only the failure path in loadCachedUser notifies
     * disconnect observers; every other caller passes false.
     */
    private fun goToLogin(email: String?, triggerObservers: Boolean = true) {
        logout()
        clearCurrentSession(triggerObservers)
        // The event is emitted last, after logout and session teardown have run.
        _userSelectionEvent.sendEvent(UserSelectionEvent.GoToLogin(email))
    }

    /**
     * Shared teardown for guest entry and the login fallback: it stops music without fading,
     * disconnects the machine, runs HAL user cleanup, and then cancels pending Rx work.
     */
    private fun clearCurrentSession(triggerObservers : Boolean){
        cacheManager.clearUserCache()
        musicManager.musicPlayer?.stop(fadeout = false)
        musicManager.clearCache()
        connectionManager.disconnectMachine(triggerObservers)
        halManager.changeUserCleanup()
        clearMachineConnection()
    }

    private fun clearMachineConnection() {
        compositeDisposable.clear()
        // Non-wired connections get a further disconnect without notifying observers; the heart
        // rate link is dropped in every case.
        if(!connectionManager.isWiredConnection()){
            connectionManager.disconnectMachine(false)
        }

        heartRateConnectionWrapper.disconnect()
    }
}
