/*
 * Base for machine communicators that sit between a DeviceCommunicator and a list of
 * MachineListener callbacks. At construction it installs a private listener on the device
 * communicator. Incoming errors, capabilities, data and signal strength flow through that listener
 * to subclass hooks and then out to each registered callback. Outgoing operations (start,
 * descriptor reads and toggles, writes) reach the device communicator only while the connection
 * reports connected; otherwise they log a warning and send a severe communication ErrorReport to
 * the callbacks. Subclasses supply the machine-specific commands, the signal quality mapping and
 * the data handling, and the ready flag marks whether the link counts as active.
 */
package app.machine2

import device.CharacteristicDescriptor
import device.CommData
import device.CommunicatorListener
import device.DeviceCommunicator
import app.error.ErrorReport
import app.machine.FitnessMachineFeatures
import com.evritix.fitnessmachinesdk.Modality
import com.evritix.fitnessmachinesdk.data.error.ErrorSeverity
import com.evritix.fitnessmachinesdk.data.error.ErrorType
import com.evritix.fitnessmachinesdk.domain.connection.SignalQuality
import connection.ConnectionHandle
import connection.SignalReading
import org.lighthousegames.logging.logging

/**
 * modality starts as the caller's value and is overwritten when the device reports a known
 * modality in onCapabilities.
 */
abstract class FitnessMachineCommunicator(protected val deviceCommunicator: DeviceCommunicator, val connection: ConnectionHandle, protected var modality: Modality) {
    /**
     * Registration order is notification order; addCallback keeps each listener at most once.
     */
    protected val callbacks: MutableList<MachineListener> = mutableListOf()
    protected val log = logging("Communicator")

    /**
     * Set through setReady (by the subclasses, and by FitnessMachine once system info arrived);
     * isActive reads it.
     */
    private var ready = false
    val isActive: Boolean
        get() = ready

    fun setReady(ready: Boolean) {
        this.ready = ready
    }

    /**
     * Called for every signal-strength report to pair the raw value with a quality in a
     * SignalReading.
     */
    protected abstract fun computeSignalQuality(signalStrength: Int): SignalQuality

    fun isConnected() : Boolean = connection.isConnected

    abstract fun setEnabled(enable: Boolean)

    fun addCallback(callback: MachineListener) {
        if (!callbacks.contains(callback))
            callbacks.add(callback)
    }

    /**
     * Returns false when the listener was not registered.
     */
    fun removeCallback(callback: MachineListener): Boolean {
        return callbacks.remove(callback)
    }

    fun notifySafetyReady() {
        callbacks.forEach {
            it.onSafetyReady()
        }
    }

    /**
     * A missing connection raises no exception: callers learn of the failure only through each
     * callback's onError.
     */
    fun start() {
        when {
            isConnected() -> {
                deviceCommunicator.start()
            }
            else -> {
                log.w {
                    "Attempted to run communication function while not connected!"
                }
                callbacks.forEach {
                    it.onError(
                        ErrorReport(
                            ErrorType.COMMUNICATION,
                            ErrorSeverity.SEVERE,
                            "operation failed - communicator not connected"
                        )
                    )
                }
            }
        }
    }

    abstract fun requestSystemInfo()

    /** Called once the link is discarded for good; a subclass stops the work it keeps running. */
    open fun release() = Unit

    abstract fun pause()

    abstract fun resume()

    abstract fun startWorkout()

    abstract fun requestControl()

    abstract fun stopWorkout()

    /**
     * Open so a subclass can change how descriptors are toggled; the base applies the same
     * connection guard as start.
     */
    open fun setDescriptorEnabled(descriptor: CharacteristicDescriptor, enable: Boolean) {
        when {
            isConnected() -> {
                deviceCommunicator.setDescriptorEnabled(descriptor, enable)
            }
            else -> {
                log.w {
                    "Attempted to run communication function while not connected!"
                }
                callbacks.forEach {
                    it.onError(
                        ErrorReport(
                            ErrorType.COMMUNICATION,
                            ErrorSeverity.SEVERE,
                            "operation failed - communicator not connected"
                        )
                    )
                }
            }
        }
    }

    /**
     * ignoreNotFoundError is passed through unchanged to the device communicator.
     */
    fun readDescriptor(descriptor: CharacteristicDescriptor, ignoreNotFoundError: Boolean) {
        when {
            isConnected() -> {
                deviceCommunicator.readDescriptor(descriptor, ignoreNotFoundError)
            }
            else -> {
                log.w { "Attempted to run communication function while not connected!" }
                callbacks.forEach {
                    it.onError(ErrorReport(ErrorType.COMMUNICATION, ErrorSeverity.SEVERE,"operation failed - communicator not connected"))
                }
            }
        }
    }

    abstract fun setSpeed(speed: Float)

    abstract fun setResistance(resistance: Float)

    abstract fun setIncline(incline: Float)

    /**
     * Only connected writes are logged, at debug level, with the data's string form.
     */
    fun write(data: CommData) {
        when {
            isConnected() -> {
                log.d {
                    "write($data)"
                }
                deviceCommunicator.write(data)
            }
            else -> {
                log.w { "Attempted to run communication function while not connected!" }
                callbacks.forEach {
                    it.onError(ErrorReport(ErrorType.COMMUNICATION, ErrorSeverity.SEVERE,"operation failed - communicator not connected"))
                }
            }
        }
    }

    /**
     * Subclass hook run on every incoming packet, ahead of the callbacks' onData.
     */
    protected abstract fun onDataReceived(data: CommData)

    protected abstract fun onDataWritten(data: CommData)

    /**
     * Fed from onDataToHandle; the listener discards the Boolean result.
     */
    protected abstract fun handleData(data: CommData):Boolean

    /**
     * Translates device events into subclass hooks and callback notifications.
     */
    private var deviceListener: CommunicatorListener = object: CommunicatorListener {
        override fun onError(error: ErrorReport) {
            callbacks.forEach {
                it.onError(error)
            }
        }

        // Example: built with modality X, a report of UNKNOWN is rewritten to X before callbacks
        // see it; a report of Y makes this communicator adopt Y instead.
        override fun onCapabilities(capabilities: FitnessMachineFeatures) {
            // Override automatic setting if UNKNOWN
            if (Modality.UNKNOWN == capabilities.modality)
                capabilities.modality = modality
            else
                modality = capabilities.modality

            log.d {
                "Capabilities\n" +
                        "Properties: ${capabilities.properties}\n" +
                        "Controls: ${capabilities.controlPoints}"
            }
            callbacks.forEach {
                it.onCapabilities(capabilities)
            }
        }

        override fun onDataIn(data: CommData) {
            onDataReceived(data)
            callbacks.forEach {
                it.onData(data)
            }
        }

        override fun onDataToHandle(data: CommData) {
            handleData(data)
        }

        // Written data reaches only the subclass hook; callbacks get no notification.
        override fun onDataSent(data: CommData) {
            onDataWritten(data)
        }

        override fun onSignalStrength(signalStrength: Int) {
            val quality = computeSignalQuality(signalStrength)
            val reading = SignalReading(signalStrength, quality)
            callbacks.forEach {
                it.onSignalQuality(reading)
            }
        }
    }

    // Registered once the listener above has been created
    init {
        // Initializers and init blocks run in textual order, so placing this block above
        // deviceListener would hand over a field not yet set.
        deviceCommunicator.setListener(deviceListener)
    }
}
