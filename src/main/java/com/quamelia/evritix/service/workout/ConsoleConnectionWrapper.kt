/*
 * Declares the console-facing contract a workout service wrapper must offer, combining
 * WorkoutServiceWrapper with ETWAutoAdjustWorkout and SprintBasedIFAWorkout. Asynchronous work
 * such as connecting, scanning and reading system info or workout records returns RxJava
 * Completable, Single or Flowable values. Ongoing connection, OTA, pairing and user-interaction
 * state is exposed as Observable streams, next to synchronous capability checks and properties.
 * Callers read state through the properties and streams and drive the console through the methods.
 */
package com.quamelia.evritix.service.workout

import com.quamelia.evritix.data.ConsoleData
import com.quamelia.evritix.data.ConsoleSystemInfo
import com.quamelia.evritix.data.ConsoleUserInteraction
import com.quamelia.evritix.data.ConsolidatedWorkoutData
import com.quamelia.evritix.data.UserDetails
import com.quamelia.evritix.data.WorkoutProgramConfig
import com.quamelia.evritix.data.enums.BtcState
import com.quamelia.evritix.data.enums.ConnectivitySource
import com.quamelia.evritix.data.enums.ConsoleError
import com.quamelia.evritix.data.enums.MipConnectionState
import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.ota.OtaStatus

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.Flowable

import kotlin.Pair

interface ConsoleConnectionWrapper : WorkoutServiceWrapper,
        ETWAutoAdjustWorkout,
        SprintBasedIFAWorkout
{

    // Pairs a Float OTA completion value with an apply status that may be null.
    data class OtaPercentCompleteData(val percentComplete: Float, val otaApplyStatus: OtaStatus?)

    fun connectConsole(scanData: ConsoleData): Completable
    fun disconnectConsole(): Completable
    // With the default null productId, a call with no argument resolves to this overload, not the
    // list version.
    fun scanForDevices(productId: ProductId? = null): Flowable<ConsoleData>
    fun scanForDevices(productIds: List<ProductId>): Flowable<ConsoleData>
    // Targets one device by MAC address and yields at most one result, since it returns a Single.
    fun scanForSpecificDevice(macAddress: String): Single<ConsoleData>
    fun stopScanningForDevices()
    fun getWiredMachine(productId: ProductId): Single<ConsoleData>
    fun getWiredConsoleMacAddress(): String?
    fun setFtmsPairingMode(isOn: Boolean)

    fun getConsoleProgramConfigsAsList(): List<WorkoutProgramConfig>
    // The slot set here is separate from the userSlot argument passed to getOfflineWorkoutIds.
    fun setActiveUserSlot(userSlot: Int)
    fun getOfflineWorkoutIds(userSlot: Int): Single<List<String>>
    /**
     * Returns a [Single] that emits the [ConsoleSystemInfo].
     */

    fun getConsoleSystemInfo(): Single<ConsoleSystemInfo>

    /**
     * Returns a [Single] that emits the found workout identified by [uuid].
     */
    fun getWorkoutRecord(uuid: String): Single<ConsolidatedWorkoutData>

    fun setInformationForUser(user: UserDetails, userIndex: Int)

    /**
     * Injects a running workout state.
     */
    fun injectWorkoutStateRunning()
    val bleDisconnectedInWorkout: Boolean
    val connectionStateObservable: Observable<MipConnectionState>
    val applyOtaStatusSubject: Observable<OtaStatus>
    val applyOtaPercentCompleteSubject: Observable<OtaPercentCompleteData>
    val pairedBtcDeviceNameSubject: Observable<String>
    // Each emission pairs an interaction kind with a Float value.
    val userInteractionStateSubject: Observable<Pair<ConsoleUserInteraction, Float>>
    fun checkPairingBtc()
    fun enablePairingBtc(enable: Boolean)
    fun disconnectBtc()
    val btcState: BtcState
    fun isAutoAdjustCapable(): Boolean
    fun isAutoAdjustCloudCapable(): Boolean
    fun clearLastConnectionError()
    fun applyOtaUpdate(pathToFile: String)
    fun cancelOtaUpdate()
    fun isSimulated(): Boolean
    fun isFtmsCapable(): Boolean
    fun isBtcCapable(): Boolean
    fun setJrnyConsoleNotificationIntent(targetActivity: Class<*>)
    val lastErrorCondition: ConsoleError?
    fun isConnectedByBluetooth(): Boolean
    fun isConnectedByWired(): Boolean
    fun getConnectivitySourceForDevice(productId: ProductId): ConnectivitySource
    fun getAppConnectionStateSubject(): Observable<MipConnectionState>
    val isConnected: Boolean
}
