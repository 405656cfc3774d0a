/*
 * Manages the profile slots of the connected machine: it loads the machine's profiles by MAC
 * address, lets the screen toggle a selection on each one, and unpairs the selected ones.
 * Connection state, the profile list, the spinner, errors, logout and close are all exposed as
 * LiveData. The init block subscribes to connection-change and disconnect streams, records the
 * screen state for analytics, and then either loads profiles or reports disconnected. The private
 * `profiles` field mirrors the last posted list, and both selection changes and unpairing read and
 * rewrite it. `unPairUsers` sends one delete request per selected profile and counts them down to
 * decide between logout and close.
 */
package com.quamelia.evritix.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quamelia.evritix.api.ApiWrapper
import com.quamelia.evritix.data.UserDetails
import com.quamelia.evritix.data.mapper.ManagerProfilesMachineMapperImpl
import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import com.quamelia.evritix.managers.MachineProfileManager
import com.quamelia.evritix.managers.ProfileDataProvider
import com.quamelia.evritix.managers.SettingsManager
import com.quamelia.evritix.managers.content.JrnyContentManager
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper
import com.quamelia.evritix.managers.music.MusicManager
import com.quamelia.evritix.service.user.SessionStore
import com.quamelia.evritix.service.user.UserSessionService
import com.quamelia.evritix.ui.model.MachineProfileUI
import com.quamelia.evritix.ui.view.modal.ErrorModalType
import com.quamelia.evritix.util.CombineLiveData
import com.quamelia.evritix.util.Event
import com.quamelia.evritix.util.SingleLiveEvent
import com.quamelia.evritix.util.sendEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

class ManagerMachineConnectionViewModel @Inject constructor(
    private val machineConnectionWrapper: MachineConnectionWrapper,
    private val apiWrapper: ApiWrapper,
    private val profileDataProvider: ProfileDataProvider,
    private val sessionStore: SessionStore,
    private val userSessionService: UserSessionService,
    private val musicManager: MusicManager,
    private val jrnyContentManager: JrnyContentManager,
    private val legacyAnalyticsMgr: LegacyAnalyticsMgr,
    private val settingsManager: SettingsManager,
    private val machineProfileManager: MachineProfileManager
) : ViewModel() {

    /**
     * Set on every `getMachineUser` call, even while a load is running. `unPairUsers` returns
     * early while it is null.
     */
    private var machineId: String? = null
    private val compositeDisposable = CompositeDisposable()
    /**
     * Read once at construction. The init block uses it to choose between loading profiles and
     * posting DISCONNECTED.
     */
    private var isConnectedMachine = machineConnectionWrapper.isMachineConnected()
    /**
     * Blocks overlapping loads. `doOnSubscribe` sets it and `doFinally` clears it, on both success
     * and error.
     */
    private var isGettingMachineUser = false
    /**
     * Read here rather than from the LiveData, because `postValue` delivers later and the LiveData
     * may still hold an older list.
     */
    private var profiles: List<MachineProfileUI> = emptyList()

    private val _showSpinner = MutableLiveData<Boolean>()
    val showSpinner: LiveData<Boolean> = _showSpinner

    private val _hasConnectedMachine = MutableLiveData<StateMachineConnection>()
    val hasConnectedMachine: LiveData<StateMachineConnection> = _hasConnectedMachine

    private val _listMachineUsers = MutableLiveData<List<MachineProfileUI>>()
    val listMachineProfile: LiveData<List<MachineProfileUI>> = _listMachineUsers

    /**
     * Yields false until a connection state has been posted, because a null state matches neither
     * branch.
     */
    val enableStatePrimaryButton = CombineLiveData(
        hasConnectedMachine,
        listMachineProfile
    ) { hasConnectedMachine, listMachineProfile ->
        if (hasConnectedMachine == StateMachineConnection.DISCONNECTED) {
            // While disconnected, the button stays enabled whatever the selection is.
            true
        } else {
            // While connected, at least one profile must be selected. For example, CONNECTED with
            // two unselected profiles gives false; selecting one of them gives true.
            hasConnectedMachine == StateMachineConnection.CONNECTED && listMachineProfile?.any { it.selected } == true
        }
    }

    private val _error = MutableLiveData<Event<ErrorModalType>>()
    val error: LiveData<Event<ErrorModalType>> = _error

    private val _logout = SingleLiveEvent<Unit>()
    val logout: LiveData<Unit> = _logout

    private val _close = SingleLiveEvent<Unit>()
    val close: LiveData<Unit> = _close

    init {
        // This subscription and the disconnect stream below are added to compositeDisposable, so
        // onCleared disposes them.
        machineConnectionWrapper.connectedMachineChanged
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doOnNext {
                // Each connection change reloads the profiles, subject to the
                // `isGettingMachineUser` guard.
                getMachineUser()
            }
            ?.doOnError {
                _error.sendEvent(ErrorModalType.GENERIC_ERROR)
                setConnectedMachine(false)
            }
            ?.subscribe()
            ?.addTo(compositeDisposable)

        machineConnectionWrapper.machineDisconnected
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doOnNext {
                setConnectedMachine(false)
            }
            ?.doOnError {
                _error.sendEvent(ErrorModalType.GENERIC_ERROR)
                setConnectedMachine(false)
            }
            ?.subscribe()
            ?.addTo(compositeDisposable)

        trackStateManageProfile()

        if (isConnectedMachine) {
            getMachineUser()
        } else {
            setConnectedMachine(false)
        }
    }

    private fun getLoggedUser(): UserDetails? = sessionStore.currentUserDetails

    private fun getMachineUser() {
        // The MAC address is stored before the guard, so a change that arrives during a load still
        // updates `machineId`.
        val mac = machineConnectionWrapper.connectedMachine?.macAddress
        machineId = mac
        if (isGettingMachineUser) {
            return
        }
        if (mac != null) {
            // The mapper is built for each load and uses the active user id as it is at that
            // moment.
            val manager =
                ManagerProfilesMachineMapperImpl(profileDataProvider, sessionStore.activeUserId)
            machineProfileManager.getMachineProfiles(mac)
                .doOnSubscribe {
                    showSpinner()
                    isGettingMachineUser = true
                }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .map { listProfiles ->
                    listProfiles.map {
                        // Mapping and sorting run on the computation scheduler, off the main
                        // thread.
                        manager.map(it)
                    }
                }
                .map { listProfile ->
                    listProfile.sortedByDescending { profile -> profile.isActive }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    // `doFinally` runs on the main thread after either outcome.
                    isGettingMachineUser = false
                    hideSpinner()
                }
                .subscribeBy({
                    // A failed load clears the list but leaves the connection state unchanged.
                    _error.sendEvent(ErrorModalType.GENERIC_ERROR)
                    setProfiles(emptyList())
                }) {
                    // Only a successful load reports CONNECTED.
                    setConnectedMachine(true)
                    setProfiles(it)
                }.addTo(compositeDisposable)
            return
        }
        // With no MAC address, nothing is loaded and neither the connection state nor the list
        // changes.
        Timber.d("Connected machine is => ${machineConnectionWrapper.connectedMachine}")
    }

    private fun hideSpinner() {
        _showSpinner.postValue(false)
    }

    private fun logout() {
        // Music stops before the session ends, and the content data is cleared before observers
        // are told to log out.
        stopMusic()
        userSessionService.logoutAdvanced(false)
        jrnyContentManager.clearAllData()
        _logout.call()
    }

    private fun setConnectedMachine(isConnected: Boolean) {
        isConnectedMachine = isConnected
        val machineConnected =
            if (isConnected) StateMachineConnection.CONNECTED else StateMachineConnection.DISCONNECTED
        // `postValue` is used because callers run on the main thread and also off it, for example
        // from `doOnError`.
        _hasConnectedMachine.postValue(machineConnected)
    }

    private fun setProfiles(listProfile: List<MachineProfileUI>) {
        profiles = listProfile
        _listMachineUsers.postValue(listProfile)
    }

    private fun showSpinner() {
        _showSpinner.postValue(true)
    }

    private fun stopMusic() {
        val player = musicManager.musicPlayer
        if (player != null) {
            player.stop(false)
        }
    }

    private fun trackActionManageProfileUnpair() {
        legacyAnalyticsMgr.trackActionCommon(
            LegacyAnalyticsMgr.ActionType.ManageProfileSlotsUnpair,
            LegacyAnalyticsMgr.Screen.ManageProfileSlots
        )
    }

    private fun trackStateManageProfile() {
        legacyAnalyticsMgr.trackStateCommon(
            LegacyAnalyticsMgr.StateType.ManageProfileSlots,
            LegacyAnalyticsMgr.Screen.ManageProfileSlots
        )
    }

    override fun onCleared() {
        // Disposes the connection streams and any load or unpair requests still in flight.
        compositeDisposable.dispose()
        super.onCleared()
    }

    /**
     * `position` must be a valid index into `profiles`, or an IndexOutOfBoundsException is thrown.
     * The edited copy is posted as a new list.
     */
    fun setSelectedStateForProfile(position: Int, isSelected: Boolean) {
        val tempProfiles = profiles.toMutableList()

        val oldProfile: MachineProfileUI = tempProfiles[position]
        val newProfile = oldProfile.copy(selected = isSelected)

        tempProfiles.removeAt(position)
        tempProfiles.add(position, newProfile)
        setProfiles(tempProfiles)
    }

    fun unPairUsers() {
        machineId ?: return
        showSpinner()

        val profilesToUnpair =
            profiles.filter { it.selected }.toMutableList()

        // Each request's `doFinally` decrements this on the main thread, whether the request
        // succeeded or failed. With 3 selected profiles, the third completion runs the final step.
        var sizeUnPairedUser = profilesToUnpair.size
        // Computed once, before any request is sent. It compares each selected profile's user id
        // with the logged-in user's id.
        val isActiveUserIncluded =
            profilesToUnpair.any { it.machineProfile.userId == getLoggedUser()?.id }

        profilesToUnpair.forEach { profile ->
            machineId?.let {
                apiWrapper.deleteProfileLinkByMachineAndUserIndex(
                    it,
                    profile.machineProfile.userIndex
                ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally {
                        sizeUnPairedUser--
                        if (sizeUnPairedUser == 0) {
                            // On a wired connection, unpairing the logged-in user logs out. Every
                            // other case closes the screen.
                            if (machineConnectionWrapper.isWiredConnection() && isActiveUserIncluded) {
                                logout()
                            } else {
                                _close.call()
                                hideSpinner()
                            }
                        }
                    }
                    .subscribeBy(
                        {
                            // A failed request in a guest session closes the screen, but the
                            // countdown in `doFinally` still runs.
                            if (sessionStore.isGuestSession) {
                                _close.call()
                            } else {
                                _error.sendEvent(ErrorModalType.GENERIC_ERROR)
                            }
                        }) {
                        profile.machineProfile.userIndex
                        // Each success removes its profile from the current `profiles`, so several
                        // successes build on each other. Removal relies on `MachineProfileUI`
                        // equality.
                        val remainingProfiles = profiles.toMutableList()
                        remainingProfiles.remove(profile)
                        setProfiles(remainingProfiles)

                        // This runs once for every successful request whenever the logged-in user
                        // was among the selected profiles, not only for that user's own profile.
                        if (isActiveUserIncluded) {
                            machineConnectionWrapper.activeUserIndex = null
                            // Forgets the last connected MAC address, then disconnects the
                            // machine.
                            settingsManager.getDeviceSettings()
                                .removeLastConnectedMachineMacAddress()
                            machineConnectionWrapper.disconnectMachine()
                        }
                    }
                    .addTo(compositeDisposable)
            }
        }
        // Tracked once per call, right after the requests are sent.
        trackActionManageProfileUnpair()
    }

    enum class StateMachineConnection { CONNECTED, DISCONNECTED }
}
