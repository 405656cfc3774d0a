/*
 * Drives a screen where a user picks one of four profile slots on the connected machine and pairs
 * with it. getMachineUsers loads that machine's profiles into one list, and user1 to user4 each
 * pick the entry for userIndex 0 to 3. userSlotSelected pairs the chosen slot, makes it active and
 * checks membership. It then sends a one-shot navigation event or an error event. Both async calls
 * share isLoading, and their subscriptions sit in one CompositeDisposable that onCleared clears
 * before it removes the HAL view added through addHal.
 */
package com.quamelia.evritix.viewmodel

import android.content.Context
import android.widget.RelativeLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.quamelia.evritix.data.MachineProfile
import com.quamelia.evritix.data.enums.MachineConnectionResult
import com.quamelia.evritix.managers.HalManager
import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import com.quamelia.evritix.managers.MachineProfileManager
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper
import com.quamelia.evritix.managers.user.AccessManager
import com.quamelia.evritix.service.user.UserSessionService
import com.quamelia.evritix.ui.presenter.HalPresenter
import com.quamelia.evritix.ui.presenter.UserInteractionConfigurator
import com.quamelia.evritix.ui.view.BaseView
import com.quamelia.evritix.ui.view.components.HalPosition
import com.quamelia.evritix.util.Event
import com.quamelia.evritix.util.errors.GenericErrorUtil
import com.quamelia.evritix.util.permissions.PermissionsHandlerMixin
import com.quamelia.evritix.util.sendEvent
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import timber.log.Timber
import javax.inject.Inject

/**
 * Calls to GenericErrorUtil members on this class are forwarded to the injected genericErrorUtil
 * through Kotlin interface delegation.
 */
class PairUserViewModel @Inject constructor(
    internal val connectionWrapper: MachineConnectionWrapper,
    private val machineProfileManager: MachineProfileManager,
    private val halManager: HalManager,
    private val userSessionService: UserSessionService,
    internal val accessManager: AccessManager,
    private val legacyAnalyticsMgr: LegacyAnalyticsMgr,
    private val interactionListenerManager: InteractionListenerManager,
    private val genericErrorUtil: GenericErrorUtil
): ViewModel(), UserInteractionConfigurator, GenericErrorUtil by genericErrorUtil {


    /**
     * Holds the subscriptions from getMachineUsers and userSlotSelected so that they stop posting
     * to LiveData once the ViewModel is cleared.
     */
    private val compositeDisposable = CompositeDisposable()
    private val halPresenter = HalPresenter(halManager)

    private val _isLoading = MutableLiveData<Boolean>(false)
    val isLoading: LiveData<Boolean> = _isLoading

    private val _connectedMachineName = MutableLiveData<String>()
    val connectedMachineName: LiveData<String> = _connectedMachineName

    /**
     * Starts empty so each user slot maps to null until profiles load.
     */
    private val _machineUsers = MutableLiveData<List<MachineProfile>>(listOf())

    /**
     * find returns the first profile with a matching index, so if two share an index only the
     * first is shown, and a missing index gives null.
     */
    val user1: LiveData<MachineProfile?> = _machineUsers.map { it.find { i -> (i.userIndex == 0) } }
    val user2: LiveData<MachineProfile?> = _machineUsers.map { it.find { i -> (i.userIndex == 1) } }
    val user3: LiveData<MachineProfile?> = _machineUsers.map { it.find { i -> (i.userIndex == 2) } }
    val user4: LiveData<MachineProfile?> = _machineUsers.map { it.find { i -> (i.userIndex == 3) } }

    private val _showErrorMessageEvent = MutableLiveData<Event<Unit?>>()
    val showErrorMessageEvent: LiveData<Event<Unit?>> = _showErrorMessageEvent

    private val _tooManyMachinesEvent = MutableLiveData<Event<Unit>>()
    val tooManyMachinesEvent: LiveData<Event<Unit>> = _tooManyMachinesEvent

    /**
     * Internal rather than private, so code elsewhere in the module can also send these events.
     */
    internal val _navigateToHomeEvent = MutableLiveData<Event<MachineConnectionResult>>()
    val navigateToHomeEvent: LiveData<Event<MachineConnectionResult>> = _navigateToHomeEvent

    internal val _gettingMembershipEvent = MutableLiveData<Event<MachineConnectionResult>>()
    val gettingMembershipEvent: LiveData<Event<MachineConnectionResult>> =
        _gettingMembershipEvent

    private val _navigateToLoginEvent = MutableLiveData<Event<Unit>>()
    val navigateToLoginEvent: LiveData<Event<Unit>> = _navigateToLoginEvent

    fun addHal(
        container: RelativeLayout,
        permissionsHandler: PermissionsHandlerMixin,
        position: HalPosition
    ) {
        halPresenter.addHal(container, permissionsHandler, position)
    }


    /**
     * Records the failed-connection support details first, then disconnects; no LiveData here
     * changes.
     */
    fun cancelPairing()
    {
        connectionWrapper.saveFailedConnectionSupportDetails()
        connectionWrapper.disconnectMachine()
    }


    /**
     * Defers to the interface's default implementation; the one-argument overload below passes in
     * the injected listener manager.
     */
    override fun configureUserInteractionListener(
        baseView: BaseView?,
        listenerMgr: InteractionListenerManager
    ) = super.configureUserInteractionListener(baseView, listenerMgr)


    fun getMachineUsers() {
        // With no connected machine this returns early, leaving isLoading and the profile list
        // untouched.
        val macAddress = connectionWrapper.connectedMachine?.macAddress ?: return

        _isLoading.postValue(true)

        machineProfileManager
            .getMachineProfiles(macAddress)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                // doFinally runs after success, error or disposal, so the loading flag is cleared
                // in every case; on error the previous profile list stays as it was.
                _isLoading.postValue(false)
            }
            .subscribeBy(
                    onSuccess = { machineUsers ->
                        _machineUsers.postValue(machineUsers)
                    },
                    onError = { error ->
                        Timber.e(error, "Failed to get linked profiles")
                    }
            ).addTo(compositeDisposable)
    }


    fun trackActionManageProfileSlots() {
        legacyAnalyticsMgr.trackActionCommon(
            LegacyAnalyticsMgr.ActionType.WelcomeManageProfileSlots,
            LegacyAnalyticsMgr.Screen.ManageProfileSlots
        )
    }


    fun userSlotSelected(userSlot: Int) {

        // Slots are numbered from 1 in the call but from 0 in profiles, so slot 1 becomes
        // userIndex 0, the profile shown by user1.
        val userIndex = userSlot - 1

        // Captured outside the chain because the flatMap below replaces the pairing result with a
        // Boolean, and the map step still needs the result.
        var connectionResult: MachineConnectionResult? = null

        _isLoading.postValue(true)

        connectionWrapper
            .pairUserSlot(userIndex)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { result: MachineConnectionResult ->
                connectionResult = result
                // Runs only after pairing succeeds; if pairUserSlot fails, flatMap is skipped and
                // the error goes straight to doOnError.
                connectionWrapper.setActiveUserSlot(userIndex)
                // A user who already has membership yields false and so goes home. Otherwise the
                // refreshed value decides: true sends gettingMembershipEvent and false sends
                // navigateToHomeEvent.
                if (accessManager.hasMembership) {
                    // Return a single that doesn't call server when user already has membership
                    Single.just(false)
                } else {
                    // Get and store the membership
                    accessManager.refreshMembership()
                }
            }
            .map { hasEvritixMembership ->

                if (hasEvritixMembership) {
                    // connectionResult is a nullable var, so let is needed even though flatMap has
                    // set it before map runs.
                    connectionResult?.let {
                        _gettingMembershipEvent.sendEvent(
                            it
                        )
                    }
                } else {
                    connectionResult?.let {
                        _navigateToHomeEvent.sendEvent(
                            it
                        )
                    }
                }
            }
            .doOnError { error ->

                when (error) {
                    is HttpException -> {

                        // 422 (unprocessable entity) means too many machines
                        if (error.code() == 422) {
                            // HTTP 422 gets its own event; any other HTTP status, such as 500,
                            // falls through to the generic error message.
                            _tooManyMachinesEvent.sendEvent(Unit)
                        }
                        else {
                            _showErrorMessageEvent.sendEvent(Unit)
                        }
                    }
                    is NullPointerException -> {
                        // Ignored, no message is shown
                    }
                    else -> {
                        // Any error that is neither HTTP nor a NullPointerException, such as an
                        // I/O failure, shows the generic error.
                        _showErrorMessageEvent.sendEvent(Unit)
                    }
                }
            }
            .doFinally {
                // Clears the spinner whether pairing and the membership check succeed or fail.
                _isLoading.postValue(false)
            }
            .toObservable()
            .ignoreElements()
            .subscribe()
            .addTo(compositeDisposable)
    }

    /**
     * Lets a view register for interaction callbacks without needing its own reference to the
     * listener manager.
     */
    fun configureUserInteractionListener(baseView: BaseView) =
        configureUserInteractionListener(
            baseView,
            interactionListenerManager
        )

    /**
     * With no connected machine the name is left unchanged rather than cleared.
     */
    fun loadConnectedMachineName() {
        val productName = connectionWrapper.connectedMachine?.productName ?: return
        _connectedMachineName.postValue(productName)
    }

    /**
     * Disposes pending requests before removing the HAL view, so no callback posts to this
     * ViewModel after it is cleared.
     */
    override fun onCleared() {
        compositeDisposable.clear()
        halPresenter.removeHal()
        super.onCleared()
    }
}
