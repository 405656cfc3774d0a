/*
 * Defines the contract the app uses to find, connect to, pair with and update a machine console,
 * and to follow its state. Connection, pairing, update and info requests return RxJava Singles,
 * each delivering one result or an error. Ongoing state is published through two kinds of subject:
 * BehaviorSubjects replay their latest value to each new subscriber, while PublishSubjects reach
 * only the subscribers present when a value is emitted. Connection changes, hardware button
 * presses and saved workouts are reported through the nested listener interfaces, which
 * implementations hold in the listener properties.
 */
package com.quamelia.evritix.managers.machineconnection

import com.quamelia.evritix.data.ConsoleData
import com.quamelia.evritix.data.ConsoleSystemInfo
import com.quamelia.evritix.data.ConsoleUserInteraction
import com.quamelia.evritix.data.FirmwareStuckButtonInfo
import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.ObservableProperty
import com.quamelia.evritix.data.UpdateStatusResponse
import com.quamelia.evritix.data.UserDetails
import com.quamelia.evritix.data.WorkoutSummary
import com.quamelia.evritix.data.enums.ConsoleError
import com.quamelia.evritix.data.enums.MachineConnectionResult
import com.quamelia.evritix.data.enums.MipConnectionState
import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.data.enums.UpdateStatus

import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.Single

interface MachineConnectionWrapper {

    interface ConnectionStateListener {
        fun onConnectionStateConnected()
        /**
         * Called with only a state, this defaults to showing a modal and no in-workout message;
         * called with no arguments, the state is also UNKNOWN.
         */
        fun onConnectionStateDisconnected(mipConnectionState: MipConnectionState = MipConnectionState.UNKNOWN, showModal: Boolean = true, showInWorkoutMsg: Boolean = false)
        /**
         * Has an empty default body, so implementers override it only when they react to a failed
         * reconnect.
         */
        fun onConnectionStateCouldNotReconnect() {}
        fun onFirmwareUpdateInProgress(consoleData: ConsoleData?)
    }

    interface WorkoutPulledAndSavedListener {
        fun onWorkoutPulledAndSaved(workoutSummary: WorkoutSummary, workoutId: String)
    }

    interface InteractionStateListener {
        /**
         * When this is null, the safe call in onUserInteractionWithMachine skips recording the
         * interaction, but the button handler still runs.
         */
        var interactedWith: ObservableProperty<Interaction>?
        sealed class Interaction {
            // Only the hardware case carries data, the button that was used; Application and
            // UserTouch are singletons, so a when expression over Interaction is exhaustive with
            // these three cases.
            class MachineHardware(val type: ConsoleUserInteraction) : Interaction()
            object Application : Interaction()
            object UserTouch : Interaction()
        }

        /**
         * Sets interactedWith before calling handleHardwareButtonPress, so the handler already
         * reads the new MachineHardware value; for a press of button X, the value becomes
         * MachineHardware(X), then handleHardwareButtonPress(X) runs.
         */
        fun onUserInteractionWithMachine(withButton: ConsoleUserInteraction) {
            interactedWith?.value = Interaction.MachineHardware(withButton)
            handleHardwareButtonPress(withButton)
        }
        fun handleHardwareButtonPress(withButton: ConsoleUserInteraction)
    }

    var connectedMachine: ConsoleData?
    fun isMachineConnected(): Boolean
    /**
     * Both signals carry Unit, so subscribers learn only that a change happened, not what changed;
     * this one replays its last signal to late subscribers, while connectedMachineChanged does
     * not.
     */
    var connectedMachineBehaviorChanged: BehaviorSubject<Unit>
    var connectedMachineChanged: PublishSubject<Unit>

    var connectionStateListener: ConnectionStateListener?
    var interactionStateListener: InteractionStateListener?
    var wiredUserInteractionStateSubject: PublishSubject<ConsoleUserInteraction>
    /**
     * New subscribers receive the latest known list at once rather than waiting for the next
     * emission.
     */
    var availableMachines: BehaviorSubject<List<ConsoleData>>
    var currentConnectingMachine: ConsoleData?
    var lastFailedConnectionMachineData: ConsoleData?
    var machineDisconnected: PublishSubject<Unit>
    val lastConnectionErrorCondition: ConsoleError?
    var bleConnectionStateSubject: BehaviorSubject<MipConnectionState>
    var serialConnectionStateSubject: BehaviorSubject<MipConnectionState>

    var activeUserIndex: Int?
    var reconnectMachineResultSubject: PublishSubject<MachineConnectionResult>
    /**
     * Holds the latest emergency-stop flag for late subscribers.
     */
    var emergencyStopActivatedSubject: BehaviorSubject<Boolean>
    var onConsoleDataChanged: (() -> Unit)?
    val lastModality: MipModality?
    val consoleOptionalUpdateAvailable: Boolean



    fun initialize()
    fun connectedMachineSlotCountType(): MachineConnectionManager.MachineSlotCountType?
    fun isMachineTryingToConnect(): Boolean
    fun isWiredConnection(): Boolean
    fun isBleMachineConnected(): Boolean

    fun addWorkoutPulledAndSavedListener(listener: WorkoutPulledAndSavedListener)

    /**
     * shouldPair defaults to true; the Single delivers one MachineConnectionResult or an error.
     */
    fun connectMachine(consoleData: ConsoleData, shouldPair: Boolean = true): Single<MachineConnectionResult>

    /**
     * Initiates scan and connection procedure to a machine.
     */
    fun scanAndConnectToMachine(macAddress: String, shouldPair: Boolean = true, timeoutInSeconds: Long = 20): Single<MachineConnectionResult>

    /**
     * Disconnects the connected machine. [triggerObservers] controls whether the
     * observers are notified of the disconnect.
     */
    fun disconnectMachine(triggerObservers: Boolean = true)

    /**
     * Determines the optimal way to reconnect and does so.
     */
    fun connectToPreviousMachine() :  Single<MachineConnectionResult>

    /**
     * Scans for machines to discover them and add to the [availableMachines].
     */
    fun startScan()

    fun stopScan()

    fun clearLastConnectionErrorCondition()

    fun cancelReconnect()

    /**
     * Query and setter for the same waiting-for-disconnect flag.
     */
    fun isWaitingForDisconnectForUpdate(): Boolean

    fun setWaitingForDisconnectForUpdate(waitingForDisconnectForUpdate: Boolean)

    /*
        OTA UPDATES
     */
    /**
     * Starting point for connected machine OTA updates.
     */

    fun wiredCheckForOtaUpdates(forceCheck: Boolean = false): Single<UpdateStatus>


    fun otaCanceled(updateStatus: UpdateStatus?)

    fun shouldDisplayOptionalUpdateAlert(): Boolean

    fun isAutoAdjustCloudCapable(): Boolean
    fun isAutoAdjustCapable(): Boolean

    /*
        PAIRING
     */

    fun isButtonStuck(): FirmwareStuckButtonInfo?

    fun setJrnyConsoleNotificationIntent(targetActivity: Class<*>)

    fun updateUserInformation(user: UserDetails?, userIndex: Int)

    /**
     * Pair the given userslot.
     *
     * @param[userIndex] The user slot index to pair with.
     * @return A result indicating whether pairing was successful.
     */
    fun pairUserSlot(userIndex: Int): Single<MachineConnectionResult>


    fun saveFailedConnectionSupportDetails()
    fun updateSupportDetails()

    fun getConsoleSystemInfo(forceRefresh: Boolean = false): Single<ConsoleSystemInfo>


    var consoleUpdateStatusResponse: UpdateStatusResponse?
    fun clearUpdateResponseCache()
    fun getWiredMachine(productId: ProductId?): Single<ConsoleData>
    fun setFtmsPairingMode(isOn: Boolean)
    fun wasBleDisconnectedInWorkout(): Boolean
    fun checkForPairingNeeded(): Single<MachineConnectionResult>
    fun removeExpiredScans()
    fun lastConnectedProductIdForCurrentDevice(): String?
    fun lastConnectedProductId(modalityFilter: MipModality? = null): Single<String?>
    /**
     * Both product-id lookups take an optional modality filter that defaults to null.
     */
    fun getDefaultProductId(modalityFilter: MipModality? = null): ProductId?

    fun emergencyStopActivated()
    fun emergencyStopDeactivated()

    fun onActiveUserSwitched(updatedUserSlot: Int)

    fun setActiveUserSlot(userSlot: Int)
}
