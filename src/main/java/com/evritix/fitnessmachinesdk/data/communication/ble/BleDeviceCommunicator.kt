/*
 * Adapts a BLE device to the generic DeviceCommunicator contract by turning BLE callbacks into
 * CommData, capability, signal-strength and ErrorReport events for `listener`. start() asks the
 * device to discover services, and the discovery callback rebuilds the device's characteristic
 * map. It then requests the fitness machine feature read, whose result arrives later in
 * onCharacteristicRead and is parsed into capabilities, and starts RSSI polling. Reads, writes and
 * notification toggles only consult that map, so until discovery has filled it they report a
 * missing characteristic and throw CharacteristicNotFoundException.
 */
package com.evritix.fitnessmachinesdk.data.communication.ble

import com.evritix.fitnessmachinesdk.Modality
import com.evritix.fitnessmachinesdk.data.communication.Component
import com.evritix.fitnessmachinesdk.data.communication.ble.uuid.BleServiceUUID
import com.evritix.fitnessmachinesdk.data.communication.ble.uuid.CharacteristicUUID
import com.evritix.fitnessmachinesdk.data.error.ErrorSeverity
import com.evritix.fitnessmachinesdk.data.error.ErrorType
import device.CharacteristicDescriptor
import device.CommData
import device.DeviceCommunicator
import app.error.ErrorReport
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.uuid.UUID
import app.machine.FitnessMachineFeatures
import org.lighthousegames.logging.logging

/**
 * Most callbacks hand their work to coroutines launched in `scope`, which defaults to
 * Dispatchers.Default; onDescriptorRead, onError and onRssiRead run inline in the callback.
 */
class BleDeviceCommunicator(
    remoteDevice: BleDevice,
    val scope: CoroutineScope = CoroutineScope(Dispatchers.Default)
) : DeviceCommunicator(remoteDevice) {

    /**
     * Registered on the device in init, so every BLE event for this communicator enters here.
     */
    private val bleCallback = object : BleEventListener {

        override fun onServicesDiscovered(services: List<GattService>) {
            scope.launch {
                log.d { "onServicesDiscovered" }

                var hasFitnessMachineService = false

                // Cleared first so characteristics from an earlier discovery do not survive; the
                // map is rebuilt only from the services just reported.
                remoteDevice.characteristicMap.clear()

                services.forEach { service ->
                    log.d { " service uuid: ${service.serviceUuid}" }
                    service.characteristics.forEach { characteristic ->
                        log.d { "  characteristic: ${characteristic.uuid}" }
                        // Characteristics without a UUID are skipped and so can never be read,
                        // written or toggled.
                        characteristic.uuid?.let {
                            remoteDevice.characteristicMap[it] = characteristic
                        }
                    }
                    if (BleServiceUUID.FITNESS_MACHINE.uuid == service.serviceUuid)
                        hasFitnessMachineService = true
                }
                // The containsKey check keeps readCharacteristic from throwing; without a feature
                // characteristic, capabilities are parsed from zero bytes with the map-derived
                // modality, so the listener still receives them.
                if (hasFitnessMachineService &&
                    remoteDevice.characteristicMap.containsKey(CharacteristicUUID.FITNESS_MACHINE_FEATURE.uuid)
                ) {
                    readCharacteristic(
                        CharacteristicUUID.FITNESS_MACHINE_FEATURE.uuid
                    )
                } else {
                    val features = FitnessMachineFeatures.parse(
                        getModality(),
                        ByteArray(0)
                    )
                    listener?.onCapabilities(features)
                }

                // rssi polling only if services discovered
                scope.launch {
                    lastRssi = Int.MAX_VALUE
                    // Connection is checked before each read, so a poll cycle is read, then a
                    // 10000 ms wait, and the loop stops once the device is disconnected.
                    while (remoteDevice.isConnected()) {
                        remoteDevice.readRemoteRssi()
                        delay(pollIntervalMs)
                    }
                }
            }
        }

        // Every read result is forwarded as incoming data, including the feature read triggered
        // after discovery.
        override fun onCharacteristicRead(characteristic: CharacteristicState) {
            scope.launch {
                val commDescriptor = CharacteristicDescriptor(
                    component = Component.CHARACTERISTIC,
                    uuid = characteristic.uuid
                )
                val commData = CommData(
                    bytes = characteristic.activeData,
                    descriptor = commDescriptor
                )
                val charUuid = characteristic.uuid
                // The enum lookup only feeds the trace message, and logTo does nothing with it.
                val uuid = if (charUuid != null) {
                    CharacteristicUUID.fromUUID(charUuid)
                } else {
                    null
                }
                logTo("onCharacteristicChanged: $uuid($charUuid): $commData")
                listener?.onDataIn(commData)
                // Feature bytes are parsed with the modality inferred from the characteristic map,
                // so they are only interpreted correctly after discovery.
                if (CharacteristicUUID.FITNESS_MACHINE_FEATURE.uuid == characteristic.uuid) {
                    log.d { "FM Feature data received, modality = ${getModality()}" }
                    val features = FitnessMachineFeatures.parse(
                        getModality(),
                        commData.bytes
                    )
                    listener?.onCapabilities(features)
                }
            }
        }

        // Modality is decided by exactly one of three data characteristics being present, e.g.
        // treadmill data alone gives TREADMILL, while treadmill plus indoor bike data, or none of
        // the three, gives UNKNOWN.
        fun getModality(): Modality {
            val map = remoteDevice.characteristicMap
            log.d { "getModality() -> characteristics = $map" }
            val containsTreadmillData = map.containsKey(CharacteristicUUID.TREADMILL_DATA.uuid)
            val containsIndoorBikeData = map.containsKey(CharacteristicUUID.INDOOR_BIKE_DATA.uuid)
            val containsCrossTrainerData = map.containsKey(CharacteristicUUID.CROSS_TRAINER_DATA.uuid)
            val isTreadmill = containsTreadmillData && !containsIndoorBikeData && !containsCrossTrainerData
            val isIndoorBike = !containsTreadmillData && containsIndoorBikeData && !containsCrossTrainerData
            val isCrossTrainer = !containsTreadmillData && !containsIndoorBikeData && containsCrossTrainerData
            return if (isTreadmill) {
                Modality.TREADMILL
            } else if (isIndoorBike) {
                Modality.INDOOR_BIKE
            } else if (isCrossTrainer) {
                Modality.CROSS_TRAINER
            } else {
                Modality.UNKNOWN
            }
        }

        // Completion of a write made through writeCharacteristic is reported back as sent data.
        override fun onCharacteristicWrite(characteristic: CharacteristicState) {
            scope.launch {
                logTo("onCharacteristicWrite ${characteristic?.uuid}")
                val commDescriptor = CharacteristicDescriptor(
                    component = Component.CHARACTERISTIC,
                    uuid = characteristic?.uuid
                )
                val commData = CommData(
                    bytes = characteristic.activeData,
                    descriptor = commDescriptor
                )
                listener?.onDataSent(commData)
            }
        }

        // Descriptor writes are passed on as data to handle, tagged with the DESCRIPTOR component
        // instead of CHARACTERISTIC.
        override fun onDescriptorWrite(
            descriptor: DescriptorState,
            data: ByteArray
        ) {
            scope.launch {
                logTo("onDescriptorWrite for ${descriptor.uuid}: $data")
                val commDescriptor = CharacteristicDescriptor(
                    component = Component.DESCRIPTOR,
                    uuid = descriptor.uuid
                )
                val commData = CommData(
                    bytes = data,
                    descriptor = commDescriptor
                )
                listener?.onDataToHandle(commData)
            }
        }

        // Descriptor reads are only traced, and since logTo is empty nothing reaches the listener.
        override fun onDescriptorRead(
            descriptor: DescriptorState,
            data: ByteArray
        ) {
            logTo("onDescriptorChanged for ${descriptor.uuid}: $data")
        }

        // The code is folded into the message as "(code) message", and every such error is
        // reported as a SEVERE communication error.
        override fun onError(
            code: Int,
            message: String
        ) {
            log.e { "onCommunicationError: ($code) $message" }
            listener?.onError(
                ErrorReport(
                    type = ErrorType.COMMUNICATION,
                    severity = ErrorSeverity.SEVERE,
                    message = "($code) $message"
                )
            )
        }

        // Only changes are reported: readings -60, -60, -62 give the listener -60 and then -62.
        override fun onRssiRead(rssi: Int) {
            if (rssi != lastRssi) {
                lastRssi = rssi
                listener?.onSignalStrength(lastRssi)
            }
        }
    }

    /**
     * Int.MAX_VALUE acts as the "nothing reported yet" value.
     */
    private var lastRssi: Int = Int.MAX_VALUE

    private val pollIntervalMs = 10000L

    // Trace output is disabled.
    private fun logTo(message: String) {
    }

    /**
     * Looks only at the cached map, not the device itself, so this is false for every UUID before
     * discovery.
     */
    private fun hasCharacteristic(uuid: UUID): Boolean =
        (remoteDevice as BleDevice).characteristicMap[uuid] != null

    // Common function to enable/disable notifications and indications
    private fun applyNotificationState(characteristicUuid: UUID, enable: Boolean) {
        // Notification and indication are toggled together with the same flag.
        if (hasCharacteristic(characteristicUuid)) {
            val characteristic = (remoteDevice as BleDevice)
            characteristic.setNotificationEnabled(characteristicUuid, enable)
            characteristic.setIndicationEnabled(characteristicUuid, enable)
        } else {
            log.e { "Characteristic with UUID $characteristicUuid not found" }
            listener?.onError(
                ErrorReport(
                    type = ErrorType.COMMUNICATION,
                    severity = ErrorSeverity.SEVERE,
                    message = "Characteristic with UUID $characteristicUuid not found"
                )
            )
            // The exception is thrown after the listener has been told, and setDescriptorEnabled
            // does not catch it, so it reaches that method's caller.
            throw CharacteristicNotFoundException()
        }
    }

    /**
     * The value arrives later through onCharacteristicRead; ignoreNotFoundError only suppresses
     * the listener report, while the log entry and the exception still happen.
     */
    internal fun readCharacteristic(
        uuid: UUID,
        ignoreNotFoundError: Boolean = false
    ) {
        if (hasCharacteristic(uuid)) {
            (remoteDevice as BleDevice).readCharacteristic(uuid)
        } else {
            log.e { "Characteristic with UUID $uuid not found" }
            if (ignoreNotFoundError.not()) {
                listener?.onError(
                    ErrorReport(
                        type = ErrorType.COMMUNICATION,
                        severity = ErrorSeverity.SEVERE,
                        message = "Characteristic with UUID $uuid not found"
                    )
                )
            }
            throw CharacteristicNotFoundException()
        }
    }

    /**
     * Success is confirmed later through onCharacteristicWrite, which emits onDataSent.
     */
    private fun writeCharacteristic(
        uuid: UUID,
        data: ByteArray
    ) {
        if (hasCharacteristic(uuid)) {
            (remoteDevice as BleDevice).writeCharacteristic(uuid, data)
        } else {
            log.e { "Characteristic with UUID $uuid not found" }
            listener?.onError(
                ErrorReport(
                    type = ErrorType.COMMUNICATION,
                    severity = ErrorSeverity.SEVERE,
                    message = "Characteristic with UUID $uuid not found"
                )
            )
            throw CharacteristicNotFoundException()
        }
    }

    /**
     * Only starts discovery; the rest of the setup continues in onServicesDiscovered.
     */
    override fun start() {
        (remoteDevice as BleDevice).discoverServices()
    }

    override fun setDescriptorEnabled(
        descriptor: CharacteristicDescriptor,
        enable: Boolean
    ) {
        logTo("enableNotifications($descriptor, $enable)")
        // A null UUID is only logged here, with no listener error and no exception.
        descriptor.uuid?.let { applyNotificationState(it, enable) }
            ?: log.e { "failed to enable notification - uuid null" }
    }

    override fun readDescriptor(
        descriptor: CharacteristicDescriptor,
        ignoreNotFoundError: Boolean
    ) {
        logTo("read($descriptor)")
        // A null UUID is ignored without any log or error.
        descriptor.uuid?.let { readCharacteristic(it, ignoreNotFoundError) }
    }

    override fun write(data: CommData) {
        // Only characteristic writes are supported; other components and a null UUID are reported
        // to the listener without throwing, while a missing characteristic throws.
        when (data.descriptor.component) {
            Component.CHARACTERISTIC -> {
                data.descriptor.uuid?.let { characteristic ->
                    writeCharacteristic(characteristic, data.bytes)
                } ?: run { listener?.onError(
                    ErrorReport(
                        type = ErrorType.COMMUNICATION,
                        severity = ErrorSeverity.SEVERE,
                        message = "UUID is null"
                    )
                )
                }
            }

            else -> listener?.onError(
                ErrorReport(
                    type = ErrorType.COMMUNICATION,
                    severity = ErrorSeverity.SEVERE,
                    message = "write for ${data.descriptor.component} not implemented"
                )
            )
        }
    }

    /**
     * Assigns the logger and hooks bleCallback to the device; the callback can use lastRssi and
     * pollIntervalMs because those property initializers have already run by this point.
     */
    init {
        log = logging()
        remoteDevice.callback = bleCallback
    }

    companion object
}
