/*
 * Presents two console connection back ends as one, sending each call either to the back end
 * picked at connect time or to both at once. connectConsole picks the back end from the product's
 * capability and the simulated flag, disconnects the other one and stores the pick in activeSDK.
 * Most commands and queries forward to activeSDK and return a fixed default when nothing is
 * connected. Event streams, error clearing and scan stopping merge or span both back ends, so
 * subscribers hear from whichever one is running. Device scans and wired-machine lookups are split
 * by product capability, not by the active back end.
 */
package com.quamelia.evritix.service.workout

import com.quamelia.evritix.data.ConsoleData
import com.quamelia.evritix.data.ConsoleSystemInfo
import com.quamelia.evritix.data.ConsoleUserInteraction
import com.quamelia.evritix.data.ConsolidatedWorkoutData
import com.quamelia.evritix.data.CountdownState
import com.quamelia.evritix.data.FirmwareStuckButtonInfo
import com.quamelia.evritix.data.TerrainData
import com.quamelia.evritix.data.UserDetails
import com.quamelia.evritix.data.WorkoutEngineData
import com.quamelia.evritix.data.WorkoutProgramConfig
import com.quamelia.evritix.data.WorkoutStreamData
import com.quamelia.evritix.data.enums.AppWorkoutState
import com.quamelia.evritix.data.enums.BtcState
import com.quamelia.evritix.data.enums.ConnectableState
import com.quamelia.evritix.data.enums.ConnectivitySource
import com.quamelia.evritix.data.enums.ConsoleError
import com.quamelia.evritix.data.enums.MipConnectionState
import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.ota.OtaStatus
import com.quamelia.evritix.service.workout.fmsdk.FitnessMachineService
import com.quamelia.evritix.util.StreamDataList
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import kotlin.Pair

/**
 * Wrapper for the FMSDK and Console SDKs that hides which implementation is active / in use.
 */
class CombinedSdkService(
    private val consoleSDK: ConsoleConnectionWrapper,
    private val fmSDK: ConsoleConnectionWrapper
) : ConsoleConnectionWrapper {

    /**
     * Set only by connectConsole and cleared only by disconnectConsole; null means every
     * forwarding call below is a no-op or returns its default.
     */
    private var activeSDK: ConsoleConnectionWrapper? = null
    /**
     * Products the console SDK scans for when no product filter is given: every ProductId not
     * flagged as FMSDK-supported.
     */
    private fun getConsoleSdkProducts() = ProductId.entries.filter { !it.isFmsdkSupported }

    /**
     * Both back ends are merged once at construction, so subscribers keep one stream across
     * reconnects and receive whatever either back end emits.
     */
    private val streamFlowable = Flowable.merge(consoleSDK.onWorkoutDataAvailable(), fmSDK.onWorkoutDataAvailable())
    private val engineDataFlowable = Flowable.merge(consoleSDK.onEngineDataAvailable(), fmSDK.onEngineDataAvailable())


    override fun applyOtaUpdate(pathToFile: String) {
        activeSDK?.applyOtaUpdate(pathToFile)
    }

    override fun cancelOtaUpdate() {
        activeSDK?.cancelOtaUpdate()
    }

    override fun checkPairingBtc() {
        activeSDK?.checkPairingBtc()
    }

    /**
     * Clears both back ends, not just the active one, so an error left by a back end that is no
     * longer in use cannot appear later.
     */
    override fun clearLastConnectionError() {
        consoleSDK.clearLastConnectionError()
        fmSDK.clearLastConnectionError()
    }

    override fun clearPreparing() {
        consoleSDK.clearPreparing()
        fmSDK.clearPreparing()
    }

    /**
     * Chooses FMSDK only for an FMSDK-supported product when isSimulated() is false; for example,
     * with nothing active and the console SDK simulated, an FMSDK-supported product still goes to
     * the console SDK.
     */
    override fun connectConsole(scanData: ConsoleData): Completable {
        val consoleToConnect = if (scanData.productId.isFmsdkSupported && !isSimulated()) {
            fmSDK
        } else {
            consoleSDK
        }

        val consoleToDisconnect = if (consoleToConnect == consoleSDK) {
            fmSDK
        } else {
            consoleSDK
        }

        // The other back end's disconnect is subscribed at once and not awaited, and its outcome
        // never reaches the caller's Completable.
        consoleToDisconnect.disconnectConsole().subscribe()

        // activeSDK is assigned before the returned Completable is subscribed, so forwarding calls
        // go to this back end even while it connects or if the connection fails.
        activeSDK = consoleToConnect
        return consoleToConnect.connectConsole(scanData)
    }

    override fun disconnectBtc() {
        activeSDK?.disconnectBtc()
    }

    /**
     * activeSDK is cleared when this method is called, not when the merged disconnect completes,
     * so queries return their defaults straight away.
     */
    override fun disconnectConsole(): Completable {
        val result = Completable.mergeArray(consoleSDK.disconnectConsole(), fmSDK.disconnectConsole())
        activeSDK = null
        return result
    }

    override fun enableAutoAdjust(enable: Boolean) {
        activeSDK?.enableAutoAdjust(enable)
    }

    override fun enablePairingBtc(enable: Boolean) {
        activeSDK?.enablePairingBtc(enable)
    }

    override fun enableStreamData() {
        activeSDK?.enableStreamData()
    }

    /**
     * Null when no back end is active.
     */
    override val appWorkoutState: AppWorkoutState?
        get() = activeSDK?.appWorkoutState

    override val applyOtaPercentCompleteSubject: Observable<ConsoleConnectionWrapper.OtaPercentCompleteData> =
        Observable.merge(consoleSDK.applyOtaPercentCompleteSubject, fmSDK.applyOtaPercentCompleteSubject)

    override val applyOtaStatusSubject: Observable<OtaStatus> =
        Observable.merge(consoleSDK.applyOtaStatusSubject, fmSDK.applyOtaStatusSubject)

    /**
     * Built once so that every caller of getAppConnectionStateSubject shares the same merged
     * Observable.
     */
    private val appConnectionStateSubject: Observable<MipConnectionState> =
        Observable.merge(consoleSDK.getAppConnectionStateSubject(), fmSDK.getAppConnectionStateSubject())

    override fun getAppConnectionStateSubject(): Observable<MipConnectionState> = appConnectionStateSubject

    override val autoAdjustRoutes: Set<String>?
        get() = activeSDK?.autoAdjustRoutes

    /**
     * True if either back end reports a dropout, even the inactive one.
     */
    override val bleDisconnectedInWorkout: Boolean
        get() = consoleSDK.bleDisconnectedInWorkout || fmSDK.bleDisconnectedInWorkout

    /**
     * NOT_PAIRING when no back end is active.
     */
    override val btcState: BtcState
        get() = activeSDK?.btcState ?: BtcState.NOT_PAIRING

    /**
     * Unlike the cached subjects, this getter builds a new merged Observable on every read.
     */
    override val connectionStateObservable: Observable<MipConnectionState>
        get() = Observable.merge(consoleSDK.connectionStateObservable, fmSDK.connectionStateObservable)

    /**
     * Routed by product capability alone; unlike connectConsole, the simulated flag is not checked
     * here.
     */
    override fun getConnectivitySourceForDevice(productId: ProductId): ConnectivitySource {
        return if (productId.isFmsdkSupported) {
            fmSDK.getConnectivitySourceForDevice(productId)
        } else {
            consoleSDK.getConnectivitySourceForDevice(productId)
        }
    }

    /**
     * The Single is taken from whichever back end is active at call time; with none active it
     * emits an empty list.
     */
    override fun getConsoleProgramConfigs(): Single<List<WorkoutProgramConfig>> =
        activeSDK?.getConsoleProgramConfigs() ?: Single.just(listOf())

    override fun getConsoleProgramConfigsAsList(): List<WorkoutProgramConfig> =
        activeSDK?.getConsoleProgramConfigsAsList() ?: listOf()

    /**
     * With no active back end, subscribers get an error instead of a value.
     */
    override fun getConsoleSystemInfo(): Single<ConsoleSystemInfo> =
        activeSDK?.getConsoleSystemInfo() ?: Single.error(Exception("No active SDK"))

    override fun getEtwAutoAdjustProgramConfig(
        jrnyId: String,
        terrainId: Int?,
        programConfig: WorkoutProgramConfig?
    ): Single<WorkoutProgramConfig?> {
        return activeSDK?.getEtwAutoAdjustProgramConfig(jrnyId, terrainId, programConfig) ?: Single.just(null)
    }

    /**
     * Reads ConsoleError.NONE when no back end is active or the active one reports null, so this
     * getter never returns null.
     */
    override val lastErrorCondition: ConsoleError?
        get() = activeSDK?.lastErrorCondition ?: ConsoleError.NONE

    override fun getOfflineWorkoutIds(userSlot: Int): Single<List<String>> {
        return activeSDK?.getOfflineWorkoutIds(userSlot) ?: Single.just(listOf())
    }

    /**
     * Reads null and silently drops writes when no back end is active.
     */
    override var selectedProgramConfig: WorkoutProgramConfig?
        get() = activeSDK?.selectedProgramConfig
        set(value) {
            activeSDK?.selectedProgramConfig = value
        }

    override val streamData: StreamDataList?
        get() = activeSDK?.streamData

    override fun getUpdatedIFAProgramConfig(): Observable<WorkoutProgramConfig> =
        Observable.merge(consoleSDK.getUpdatedIFAProgramConfig(), fmSDK.getUpdatedIFAProgramConfig())

    override val userInteractionStateSubject: Observable<Pair<ConsoleUserInteraction, kotlin.Float>> =
        Observable.merge(consoleSDK.userInteractionStateSubject, fmSDK.userInteractionStateSubject)

    override fun getWiredConsoleMacAddress(): String? = activeSDK?.getWiredConsoleMacAddress()

    /**
     * Same capability routing as getConnectivitySourceForDevice.
     */
    override fun getWiredMachine(productId: ProductId): Single<ConsoleData> {
        return if (productId.isFmsdkSupported) {
            fmSDK.getWiredMachine(productId)
        } else {
            consoleSDK.getWiredMachine(productId)
        }
    }

    /**
     * Fails with an error Single when no back end is active.
     */
    override fun getWorkoutRecord(uuid: String): Single<ConsolidatedWorkoutData> {
        return activeSDK?.getWorkoutRecord(uuid) ?: Single.error(Exception("No active SDK"))
    }

    override val workoutStateSubject: Observable<AppWorkoutState> =
        Observable.merge(consoleSDK.workoutStateSubject, fmSDK.workoutStateSubject)

    override val pairedBtcDeviceNameSubject: Observable<String> =
        Observable.merge(consoleSDK.pairedBtcDeviceNameSubject, fmSDK.pairedBtcDeviceNameSubject)

    override fun injectWorkoutStateRunning() {
        activeSDK?.injectWorkoutStateRunning()
    }

    override fun isAutoAdjustCapable(): Boolean {
        return activeSDK?.isAutoAdjustCapable() ?: false
    }

    override fun isAutoAdjustCloudCapable(): Boolean {
        return activeSDK?.isAutoAdjustCloudCapable() ?: false
    }

    override fun isBtcCapable(): Boolean {
        return activeSDK?.isBtcCapable() ?: false
    }

    override fun isButtonStuck(): FirmwareStuckButtonInfo? {
        return activeSDK?.isButtonStuck()
    }

    override val isConnected: Boolean get() {
        return activeSDK?.isConnected ?: consoleSDK.isConnected || fmSDK.isConnected
    }

    override fun isConnectedByBluetooth(): Boolean {
        return activeSDK?.isConnectedByBluetooth() ?: false
    }

    override fun isConnectedByWired(): Boolean {
        return activeSDK?.isConnectedByWired() ?: false
    }

    override val isFitnessAssessmentRunning: Boolean get() {
        return activeSDK?.isFitnessAssessmentRunning ?: false
    }

    override fun isFtmsCapable(): Boolean {
        return activeSDK?.isFtmsCapable() ?: false
    }

    override fun isSimulated(): Boolean {
        return activeSDK?.isSimulated() ?: consoleSDK.isSimulated() || fmSDK.isSimulated()
    }

    override var isStreamingSelected: Boolean?
        get() = activeSDK?.isStreamingSelected
        set(value) {
            activeSDK?.isStreamingSelected = value
        }

    override fun isWorkoutActive(): Boolean {
        return activeSDK?.isWorkoutActive() ?: false
    }

    /**
     * Reads both back ends, so completion started on one back end is still reported after
     * activeSDK changes or is cleared.
     */
    override fun isWorkoutCompleting(): Boolean {
        return consoleSDK.isWorkoutCompleting() || fmSDK.isWorkoutCompleting()
    }

    override fun isWorkoutPaused(): Boolean {
        return activeSDK?.isWorkoutPaused() ?: false
    }

    override fun isWorkoutPreparing(): Boolean {
        return activeSDK?.isWorkoutPreparing() ?: false
    }

    override fun isWorkoutRunning(): Boolean {
        return activeSDK?.isWorkoutRunning() ?: false
    }

    /**
     * Defaults to true, unlike the other workout-state checks, so with no back end a workout
     * counts as stopped rather than running or paused.
     */
    override fun isWorkoutStopped(): Boolean {
        return activeSDK?.isWorkoutStopped() ?: true
    }

    /**
     * The back end is chosen at call time; a caller who subscribes before connecting gets an empty
     * Observable that completes at once and never sees later countdowns.
     */
    override fun onCountdownChanged(): Observable<CountdownState> {
        return activeSDK?.onCountdownChanged() ?: Observable.empty()
    }

    override fun onEngineDataAvailable(): Flowable<WorkoutEngineData> {
        return engineDataFlowable
    }

    override fun onWorkoutDataAvailable(): Flowable<WorkoutStreamData> {
        return streamFlowable
    }

    /**
     * Fails with an error Single when nothing is active; the Single is taken from the back end
     * active at call time.
     */
    override fun onWorkoutEnded(): Single<ConsolidatedWorkoutData> {
        return activeSDK?.onWorkoutEnded() ?: Single.error(Exception("No active SDK"))
    }

    override fun pauseWorkout() {
        activeSDK?.pauseWorkout()
    }

    override fun prepareWorkout() {
        activeSDK?.prepareWorkout()
    }

    override fun resumeWorkout() {
        activeSDK?.resumeWorkout()
    }

    override fun resumeWorkoutWithCountdown() {
        // Runs the interface's default body instead of forwarding to activeSDK as the neighbouring
        // workout controls do.
        super.resumeWorkoutWithCountdown()
    }

    /**
     * A given product goes to exactly one back end; with null, both scan at once, the console SDK
     * for every non-FMSDK product and FMSDK for FitnessMachineService.compatibleProducts, and
     * their results are merged.
     */
    override fun scanForDevices(productId: ProductId?): Flowable<ConsoleData> {
        return productId?.let {
            if (productId.isFmsdkSupported) {
                fmSDK.scanForDevices(productId)
            } else {
                consoleSDK.scanForDevices(productId)
            }
        } ?: Flowable.merge(consoleSDK.scanForDevices(getConsoleSdkProducts()), fmSDK.scanForDevices(FitnessMachineService.compatibleProducts))
    }

    /**
     * Completes with the first scanned device whose MAC matches and that is NLS_CON_READY; if the
     * scan ends with no match, firstOrError fails with NoSuchElementException. doFinally stops
     * scanning on both back ends after success, error or disposal.
     */
    override fun scanForSpecificDevice(macAddress: String): Single<ConsoleData> {
        return scanForDevices()
            .filter { it.macAddress == macAddress && it.connectableState == ConnectableState.NLS_CON_READY }
            .take(1)
            .doFinally { stopScanningForDevices() }
            .firstOrError()
    }

    override fun setActiveUserSlot(userSlot: Int) {
        activeSDK?.setActiveUserSlot(userSlot)
    }

    override fun setConsoleSprintBasedIFAProgram(): WorkoutProgramConfig? {
        return activeSDK?.setConsoleSprintBasedIFAProgram()
    }

    override fun setFtmsPairingMode(isOn: Boolean) {
        activeSDK?.setFtmsPairingMode(isOn)
    }

    override fun setInformationForUser(
        user: UserDetails,
        userIndex: Int
    ) {
        activeSDK?.setInformationForUser(user, userIndex)
    }

    override fun setJrnyConsoleNotificationIntent(targetActivity: Class<*>) {
        activeSDK?.setJrnyConsoleNotificationIntent(targetActivity)
    }

    override fun setSelectedProgram(workout: WorkoutProgramConfig?) {
        activeSDK?.setSelectedProgram(workout)
    }

    override fun setTerrainData(terrainData: TerrainData) {
        activeSDK?.setTerrainData(terrainData)
    }

    override fun setWorkoutCompleting(value: Boolean) {
        activeSDK?.setWorkoutCompleting(value)
    }

    override fun startIFASprintInterval() {
        activeSDK?.startIFASprintInterval()
    }

    override fun startWorkout(userDetails: UserDetails?) {
        activeSDK?.startWorkout(userDetails)
    }

    /**
     * Both back ends are stopped because a scan with no product filter may be running on both.
     */
    override fun stopScanningForDevices() {
        consoleSDK.stopScanningForDevices()
        fmSDK.stopScanningForDevices()
    }

    override fun stopWorkout() {
        activeSDK?.stopWorkout()
    }

    override fun updateFrameTime(frameTime: Double) {
        activeSDK?.updateFrameTime(frameTime)
    }

    /**
     * Splits the list by capability; for example, [A, B] with only A FMSDK-supported sends [B] to
     * the console SDK and [A] to FMSDK. Both back ends are called even when their share of the
     * list is empty.
     */
    override fun scanForDevices(productIds: List<ProductId>): Flowable<ConsoleData> {

        return Flowable.merge(
            consoleSDK.scanForDevices(productIds.filter { getConsoleSdkProducts().contains(it) }),
            fmSDK.scanForDevices(productIds.filter { it.isFmsdkSupported })
        )
    }
}
