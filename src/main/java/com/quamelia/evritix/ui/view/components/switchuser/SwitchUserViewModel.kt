/*
 * Supplies a profile-switching screen with three LiveData streams: the profiles linked to the
 * connected machine, whether the network is online, and whether the session is a guest session.
 * initData posts the guest flag and then loads profiles. No machine gives an empty list; otherwise
 * profiles are fetched by the machine's MAC address on the io scheduler and mapped on the main
 * thread. In guest sessions a built guest entry is appended, and active entries are moved to the
 * front. The network listener is registered in init and removed in onCleared, which also cancels
 * pending fetches.
 */
package com.quamelia.evritix.ui.view.components.switchuser

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.quamelia.evritix.R
import com.quamelia.evritix.data.MachineProfile
import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.data.mapper.ManagerProfilesMachineMapperImpl
import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import com.quamelia.evritix.managers.MachineProfileManager
import com.quamelia.evritix.managers.MipNetworkStatus
import com.quamelia.evritix.managers.NetworkStateManager
import com.quamelia.evritix.managers.ProfileDataProvider
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper
import com.quamelia.evritix.service.user.SessionStore
import com.quamelia.evritix.service.workout.ConsoleConnectionWrapper
import com.quamelia.evritix.ui.model.MachineProfileUI
import com.quamelia.evritix.ui.view.components.Profile
import com.quamelia.evritix.util.BuildUtils

import javax.inject.Inject

import timber.log.Timber

class SwitchUserViewModel @Inject constructor(
    private val context: Context,
    private val sessionStore: SessionStore,
    private val networkStateManager: NetworkStateManager,
    private val connectionManager: MachineConnectionWrapper,
    private val workoutService: ConsoleConnectionWrapper,
    private val machineProfileManager: MachineProfileManager,
    private val legacyAnalyticsMgr: LegacyAnalyticsMgr,
    private val profileDataProvider: ProfileDataProvider,
    private val buildUtils: BuildUtils
) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    private val _availableMachineProfiles = MutableLiveData<List<MachineProfileUI>>()
    val availableMachineProfiles: LiveData<List<MachineProfileUI>> = _availableMachineProfiles

    private val _isNetworkAvailable = MutableLiveData<Boolean>()
    val isNetworkAvailable: LiveData<Boolean> = _isNetworkAvailable

    private val _hasLogOut = MutableLiveData<Boolean>()
    val hasLogOut: LiveData<Boolean> = _hasLogOut

    /**
     * Any status other than ONLINE posts false; postValue lets this callback fire from any thread.
     */
    private val networkListener = object : NetworkStateManager.OnNetworkConnectionChangedListener {
        override fun onNetworkConnectionChanged(mipNetworkStatus: MipNetworkStatus) {
            _isNetworkAvailable.postValue(mipNetworkStatus == MipNetworkStatus.ONLINE)
        }
    }

    init {
        networkStateManager.addNetworkStateListeners(networkListener)
    }

    /**
     * The entry is marked active and guest, so the final ordering in setMachineProfiles keeps it
     * with the active profiles at the top.
     */
    private fun createGuestProfile(): MachineProfileUI {
        val guestMachineProfile = MachineProfile(
            givenName = context.getString(R.string.guest_mode_user_first_name)
        )

        val guestUserInfo = Profile(
            initials = guestMachineProfile.givenName.first().toString(),
            gradientId = R.color.medium_blue,
            name = context.getString(R.string.guest_mode_user_first_name)
        )

        return MachineProfileUI(
            machineProfile = guestMachineProfile,
            profile = guestUserInfo,
            isActive = true,
            isGuest = true
        )
    }

    private val hasConnectedMachine
        get() = connectionManager.connectedMachine != null

    private fun isGuestMode() = sessionStore.isGuestSession

    private fun loadMachineProfiles() {
        // While a workout runs nothing is posted, so observers keep the previous list.
        if (workoutService.isWorkoutRunning()) return

        if (!hasConnectedMachine) {
            setMachineProfiles(emptyList())
            return
        }

        // A null or empty address only logs and returns, leaving the current list unchanged.
        val macAddress = connectionManager.connectedMachine?.macAddress
        if (macAddress.isNullOrEmpty()) {
            Timber.d("loadMachineProfiles - connected machine has empty macAddress")
            return
        }

        // The subscription joins compositeDisposable so onCleared can cancel it; a failed fetch is
        // only logged and posts nothing.
        machineProfileManager.getMachineProfiles(macAddress)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onSuccess = {
                setMachineProfiles(it)
            }, onError = {
                Timber.e(it, "Failed to get linked profiles")
            })
            .addTo(compositeDisposable)
    }

    private fun setMachineProfiles(apiProfiles: List<MachineProfile>) {
        // The mapper is rebuilt on every call so it sees the current activeUserId.
        val mapper = ManagerProfilesMachineMapperImpl(
            profileDataProvider,
            sessionStore.activeUserId
        )

        // Sorted by userIndex, highest first: indexes 1, 3, 2 become 3, 2, 1.
        val machineProfileUIs = apiProfiles.map { mapper.map(it) }.sortedByDescending { it.machineProfile.userIndex }.toMutableList()

        if (isGuestMode()) {
            machineProfileUIs.add(createGuestProfile())
        }

        // The sort is stable, so active entries move first and keep their index order: [3, 2
        // active, 1, guest active] becomes [2, guest, 3, 1].
        val orderedProfiles = machineProfileUIs.sortedByDescending{ it.isActive }
        _availableMachineProfiles.postValue(orderedProfiles)
    }

    val appSupportsUserSlots: Boolean
        get() = buildUtils.getBuildFeatureCapabilities().supportsUserSlots

    fun getProductId(): ProductId? = connectionManager.connectedMachine?.productId

    fun initData() {
        // The log-out flag is set to whether the session is a guest session.
        _hasLogOut.postValue(isGuestMode())
        loadMachineProfiles()
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels an unfinished profile fetch, and unregistering stops the listener posting to
        // this cleared instance.
        compositeDisposable.clear()
        networkStateManager.removeNetworkStateListeners(networkListener)
    }

    fun trackActionManageProfileSlots() {
        legacyAnalyticsMgr.trackActionCommon(
            action = LegacyAnalyticsMgr.ActionType.ProfilePopoverManageProfileSlots,
            screen = LegacyAnalyticsMgr.Screen.ManageProfileSlots
        )
    }
}
