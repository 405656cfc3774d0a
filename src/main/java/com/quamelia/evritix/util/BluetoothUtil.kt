/*
 * Helpers for heart-rate sensors and audio devices. Small predicates on scan results, GATT
 * services and characteristics are passed to the two finder functions. subscribeToCharacteristics
 * and getSensorLocation search the services the gatt has already discovered for the heart-rate
 * service, pick one characteristic from it, and start either notifications or a read. The audio
 * helpers keep devices whose class is accepted and wrap each one as a headphone item with a
 * starting connection state.
 */
package com.quamelia.evritix.util

import android.bluetooth.BluetoothClass
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.os.Build
import android.os.ParcelUuid
import androidx.annotation.RequiresApi
import com.quamelia.evritix.adapter.connectionsAdapterItems.BleHeadphonesDevice
import com.quamelia.evritix.data.enums.BleDeviceConnectionState.CONNECTED
import com.quamelia.evritix.data.enums.BleDeviceConnectionState.NOT_CONNECTED
import com.quamelia.evritix.data.enums.BleDeviceConnectionState.PREV_PAIRED
import com.quamelia.evritix.util.extensions.and
import java.util.UUID

/**
 * RSSI in dBm, compared with >=, so -70 passes and -75 fails meetsMinimumAcceptableRssi.
 */
const val MINIMUM_ACCEPTABLE_RSSI = -70

/**
 * In a ScanFilter service-UUID mask, only the bits set to 1 must match, so only hex digits five to
 * eight of the UUID are compared.
 */
const val HEART_RATE_SERVICE_MASK = "0000FFFF-0000-0000-0000-000000000000"

/**
 * UUID.toString() gives lowercase hex, so the lowercase prefix matches the standard heart-rate
 * service UUID 0000180d-0000-1000-8000-00805f9b34fb.
 */
val isHeartRateService = { service: BluetoothGattService -> service.uuid.toString().startsWith("0000180d") }
val isHeartRateValueRead = { c: BluetoothGattCharacteristic -> c.uuid == GattAttributes.HR_VALUE_CHAR_READ_ID }
val isHeartRateSensorLocationRead =
	{ c: BluetoothGattCharacteristic -> c.uuid == GattAttributes.UUID_HEART_RATE_SENSOR_LOCATION }


val meetsMinimumAcceptableRssi = { e: ScanResult -> e.rssi >= MINIMUM_ACCEPTABLE_RSSI }

/**
 * A missing scan record, a null name and an empty name are all rejected.
 */
val truthyDeviceName = { e: ScanResult -> !e.scanRecord?.deviceName.isNullOrEmpty() }

val isViableHeartRateDevice = meetsMinimumAcceptableRssi.and(truthyDeviceName)

// Raw BluetoothClass device class values accepted as audio devices
private val applicableBluetoothClasses = listOf(
	1048,
	1028,
	1032,
	1044,
	1084
)

/**
 * Whether this device has one of the accepted audio/video device classes.
 */
fun BluetoothDevice.isAudioDevice(): Boolean {
	// If bluetoothClass is null, contains(null) is false, so the && stops before the second line's
	// access. A device must be in the list and also have the AUDIO_VIDEO major class.
	return applicableBluetoothClasses.contains(bluetoothClass?.deviceClass)
			&& bluetoothClass.majorDeviceClass == BluetoothClass.Device.Major.AUDIO_VIDEO
}


/**
 * Keeps the audio devices and maps them to headphone items.
 */
fun Collection<BluetoothDevice>.filterAudioDevice(isPairedPrev: Boolean = false) =
	filter(BluetoothDevice::isAudioDevice).map { it.toAudioDevice(isPairedPrev) }


/**
 * The state is set after construction: PREV_PAIRED when the flag is set, otherwise NOT_CONNECTED.
 */
fun BluetoothDevice.toAudioDevice(isPairedPrev: Boolean = false) =
	BleHeadphonesDevice(device = this).also {
		it.connectionState = if (isPairedPrev) PREV_PAIRED else NOT_CONNECTED
	}

/**
 * False for items that are previously paired or connected; any other state counts as pairable.
 */
fun BleHeadphonesDevice.canBePaired(): Boolean =
	connectionState != PREV_PAIRED && connectionState != CONNECTED

/**
 * Returns null when nothing matches. filter tests every element before the first match is taken.
 */
fun findFirstMatchCharacteristics(
	characteristics: List<BluetoothGattCharacteristic>,
	serviceMatcher: (BluetoothGattCharacteristic) -> Boolean
) = characteristics
	.filter(serviceMatcher)
	.firstOrNull()


/**
 * first() throws NoSuchElementException when nothing matches, so callers check with none() first.
 */
fun findFirstMatchService(gattServices: List<BluetoothGattService>, serviceMatcher: (BluetoothGattService) -> Boolean) =
	gattServices
		.filter(serviceMatcher)
		.first()


@RequiresApi(Build.VERSION_CODES.M)
fun getHRUuids(): Array<UUID> {
	return arrayOf(GattAttributes.UUID_HEART_RATE_SERVICE)
}

/**
 * Matches advertisements whose service UUID agrees with 0000180d-... on the bits the mask selects.
 */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
fun getHeartRateScanFilters(): List<ScanFilter> {
	return listOf(
		ScanFilter.Builder().setServiceUuid(
			ParcelUuid.fromString("0000180d-0000-1000-8000-00805f9b34fb"),
			ParcelUuid.fromString(HEART_RATE_SERVICE_MASK)
		).build()
	)
}

fun subscribeToCharacteristics(
	gatt: BluetoothGatt,
	serviceMatcher: (BluetoothGattService) -> Boolean, /* Predicate */
	characteristicID: UUID,
	descriptorID: UUID
): Boolean {
	// Returns early when no service matches because findFirstMatchService throws then.
	if (gatt.services.none(serviceMatcher)) return false

	val hrService = findFirstMatchService(gatt.services, serviceMatcher)
	// A matching service with no characteristics gives false.
	if (hrService.characteristics.size > 0) {
		val characteristics = hrService.characteristics
		// The characteristic is always the heart-rate value one, picked by isHeartRateValueRead.
		val characteristic = findFirstMatchCharacteristics(characteristics, isHeartRateValueRead)

		// Notifications must be enabled locally before the remote descriptor is written; if
		// enabling fails, nothing is written.
		if (characteristic == null || !gatt.setCharacteristicNotification(characteristic, true))
			return false

		val descriptor = characteristic?.getDescriptor(descriptorID)

		// writeDescriptor only queues the write and returns whether it started; the result arrives
		// later through the gatt callback.
		return if (descriptor?.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE) == true) {
			gatt.writeDescriptor(descriptor)
		} else {
			false
		}
	}
	return false
}

fun subscribeToHeartRateCharacteristics(gatt: BluetoothGatt): Boolean {
	return subscribeToCharacteristics(
		gatt,
		isHeartRateService,
		GattAttributes.HR_VALUE_CHAR_READ_ID,
		GattAttributes.HR_VALUE_CHAR_DESC_ID
	)
}

/**
 * Starts an asynchronous read of the sensor location; false if there is no heart-rate service, no
 * such characteristic, or the read cannot be started.
 */
fun getSensorLocation(gatt: BluetoothGatt): Boolean {

	if (gatt.services.none(isHeartRateService)) return false

	val hrService = findFirstMatchService(gatt.services, isHeartRateService)
	if (hrService.characteristics.size > 0) {
		val characteristics = hrService.characteristics
		val characteristic =
			findFirstMatchCharacteristics(characteristics, isHeartRateSensorLocationRead)

		// A missing characteristic and a read that cannot be started both give false.
		return characteristic?.let { gatt.readCharacteristic(it) } ?: false
	}
	return false
}
