/*
 * Stands in for a wired coach console. It accepts a connect request, reports connecting at once
 * and connected about 50 ms later, and reports disconnected on deregister. Only the callback
 * handed to the three-argument connectToConsole is kept, in consoleCallback, and every state
 * change goes there. The separate callback setters and data requests do nothing. The delayed step
 * runs as an Rx timer held in compositeDisposable, which deregister clears so that a pending
 * connected event is dropped.
 */
package com.quamelia.evritix.simulators

import android.content.Context
import com.quamelia.evritix.data.ConsoleData
import com.quamelia.evritix.data.enums.ConnectableState
import com.quamelia.evritix.data.enums.ManufacturerId
import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.extensions.getStringOrEmpty
import com.quamelia.einstein.MIP2.Callbacks.ConnectionCallback
import com.quamelia.einstein.MIP2.Callbacks.EngineDataCallback
import com.quamelia.einstein.MIP2.Callbacks.ErrorCallback
import com.quamelia.einstein.MIP2.Callbacks.ErrorLogAvailable
import com.quamelia.einstein.MIP2.Callbacks.FwErrorCallback
import com.quamelia.einstein.MIP2.Callbacks.MacAddressCallback
import com.quamelia.einstein.MIP2.Callbacks.StreamDataCallback
import com.quamelia.einstein.MIP2.Callbacks.StringCallback
import com.quamelia.einstein.MIP2.Callbacks.SystemDataAvailable
import com.quamelia.einstein.MIP2.Callbacks.UserInteractionCallback
import com.quamelia.einstein.MIP2.Callbacks.WiredConsoleCallback
import com.quamelia.einstein.MIP2.Callbacks.WorkoutCompleteCallback
import com.quamelia.einstein.MIP2.Callbacks.WorkoutRecordCallback
import com.quamelia.einstein.MIP2.Callbacks.WorkoutStateChangeCallback
import com.quamelia.einstein.MIP2.Constants.NlsErrorCondition
import com.quamelia.einstein.MIP2.Constants.NlsProductID
import com.quamelia.einstein.MIP2.Constants.WiredConnectionState
import com.quamelia.einstein.MIP2.DataTypes.EngineData
import com.quamelia.einstein.MIP2.DataTypes.ProgramConfig
import com.quamelia.einstein.MIP2.DataTypes.StreamData
import com.quamelia.einstein.MIP2.DataTypes.WorkoutData
import com.quamelia.einstein.MIP2.Interfaces.BasicConsole
import com.quamelia.einstein.MIP2.Interfaces.WiredConnection
import com.quamelia.einstein.MIP2.Scanner.ScanData
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.concurrent.TimeUnit
import timber.log.Timber

class MockCoachConsole :
    BasicConsole<WiredConnectionState>,
    WiredConnection<StreamData, EngineData, WorkoutData> {

    /**
     * Holds each pending connect timer so that deregister can cancel it before it fires.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Latest callback from connectToConsole; it is never reset to null, so it outlives deregister.
     */
    private var consoleCallback: WiredConsoleCallback<*, *, *, *>? = null

    /**
     * Connect callbacks
     */
    override fun setConnectionCallback(callback: ConnectionCallback<WiredConnectionState>?) {}

    /**
     * Like every setter here, this discards the callback passed in and never invokes it.
     */
    override fun setErrorCallback(callback: ErrorCallback<NlsErrorCondition>?) {}

    override fun setWorkoutStateChangeCallback(callback: WorkoutStateChangeCallback?) {}

    override fun setWorkoutRecordCallback(callback: WorkoutRecordCallback<WorkoutData>?) {}

    override fun setWorkoutComplete(callback: WorkoutCompleteCallback<WorkoutData>?) {}

    override fun setEngineDataCallback(callback: EngineDataCallback<EngineData>?) {}

    override fun setStreamDataCallback(callback: StreamDataCallback<StreamData>?) {}

    override fun setErrorLogCallback(callback: ErrorLogAvailable?) {}

    override fun setFwErrorCallback(callback: FwErrorCallback?) {}

    override fun setUserInteractionCallback(callback: UserInteractionCallback?) {}

    override fun setSystemDataCallback(callback: SystemDataAvailable?) {}

    override fun setEepromReadCallback(callback: StringCallback?) {}

    /**
     * Error Handling
     */
    override fun getErrorLog() {}

    /**
     * Console Requests
     */
    override fun getSystemInfo() {}

    override fun getMacAddress(macAddressCallback: MacAddressCallback?) {}

    override fun getSerialNumber() {}

    /**
     * Fixed answer, whatever ScanData was used to connect.
     */
    override fun getProductId() = NlsProductID.NLS_C7_CONSOLE

    override fun setStreamingEnabled(enabled: Boolean) {}

    /*** Connect */
    override fun connectToConsole(scanData: ScanData?, connectionCallback: ConnectionCallback<WiredConnectionState>?) {
    }

    /**
     * scanData and streaming are ignored. Calling again replaces the stored callback, and the
     * timer reads consoleCallback only when it fires, so an earlier pending connect reports
     * NLS_CONNECTED to the newer callback.
     */
    override fun connectToConsole(
        scanData: ScanData?,
        cb: WiredConsoleCallback<StreamData, EngineData, WorkoutData, ProgramConfig<*>>?,
        streaming: Boolean
    ) {
        // Update Callback
        consoleCallback = cb
        Timber.d("MockCoachConsole *** connecting...")

        // Sent synchronously on the caller's thread, before the delayed step is scheduled.
        cb?.onConnectionStateChanged(WiredConnectionState.NLS_CONNECTING)

        // Example: a connect at time 0 gives NLS_CONNECTING immediately and NLS_CONNECTED about 50
        // ms later on a background thread, so callers must not assume the main thread.
        Completable.timer(50, TimeUnit.MILLISECONDS)
            .andThen(Completable.fromAction {
                consoleCallback?.onConnectionStateChanged(WiredConnectionState.NLS_CONNECTED)
            })
            .subscribeOn(Schedulers.io())
            .subscribeBy(onError = {
                Timber.e("MockCoachConsole *** connection error ${it.message}")
            }, onComplete = {
                Timber.d("MockCoachConsole *** connected")
            }).addTo(compositeDisposable)
    }

    override fun deregister() {
        // Disposing pending timers first means a connect started less than 50 ms ago never reports
        // NLS_CONNECTED afterwards. Unlike dispose, clear leaves the container usable for the next
        // connect.
        compositeDisposable.clear()
        // Goes to the last connect callback. A second deregister sends NLS_DISCONNECTED again;
        // with no prior connect, nothing is sent.
        consoleCallback?.onConnectionStateChanged(WiredConnectionState.NLS_DISCONNECTED)
    }

    companion object {
        const val MOCK_COACH_CONSOLE_AD_NAME = "MOCK_COACH_CONSOLE"

        /**
         * Builds a ConsoleData that describes a ready coach console for lists that expect scanned
         * devices. Its connectionDate is the moment of the call, so each call gives a new
         * timestamp.
         */
        fun getCoachConsoleScanData(context: Context): ConsoleData {
            val product = ProductId.NLS_COACH_CONSOLE

            // Product names come from string resources looked up through the product's
            // display-name ids.
            return ConsoleData(
                modality = product.modality,
                productId = product,
                productName = context.getStringOrEmpty(product.getDisplayProductName()),
                fullProductName = context.getStringOrEmpty(product.getDisplayFullProductName()),
                manufacturerId = ManufacturerId.NLS_MFG_NAUTILUS,
                connectionDate = Date(),
                connectableState = ConnectableState.NLS_CON_READY,
                adName = MOCK_COACH_CONSOLE_AD_NAME
            )
        }
    }
}
