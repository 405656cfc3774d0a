/*
 * Builds and stores a support snapshot for a device, as a Realm record keyed by uuid. The snapshot
 * combines fixed app values, android.os.Build data, an optional console scan and an optional
 * signed-in user. newInstance creates the object and then fills its fields in order. Console
 * fields are filled only when scanData is given, and user fields only when userDetails is given.
 * Any field left unset keeps its constructor default.
 */
package com.quamelia.evritix.data

import android.content.Context
import android.os.Build
import com.quamelia.evritix.R
import com.quamelia.evritix.data.enums.getUserStringId
import com.quamelia.evritix.util.currentBuildVersion
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import machine.FitnessMachineVersionProvider
import java.util.Date
import java.util.Locale

/**
 * Every constructor parameter has a default, so Kotlin also generates the no-argument constructor
 * that Realm uses to create instances.
 */
open class SupportDetails(
    uuid: String? = "",
    email: String? = "",
    subscriptionStatus: String? = null,
    appName: String = "",
    devicePlatform: String = "",
    appVersion: String = "",
    build: Int = 0,
    device: String = "",
    deviceManufacturer: String = "",
    osVersion: String = "",
    firmwareVersion: String? = null,
    consoleVersion: String? = null,
    fitnessMachineVersion: String? = null,
    manufacturer: String? = null,
    productName: String? = null,
    pairedWith: String? = null,
    lastConnectionStatus: String? = null,
    connectedSlot: Int? = null,
    lastConnectionDate: Date? = null,
    macAddress: String? = null,
    mostRecentErrorCode: String? = null,
    mostRecentErrorDate: String? = null,
) : RealmObject() {
    /**
     * Identifies the stored record; the primaryKey constant below holds this field's name for
     * queries.
     */
    @PrimaryKey
    var uuid: String? = uuid

    var email: String? = email

    var appName: String = appName
    var devicePlatform: String = devicePlatform
    var appVersion: String = appVersion
    var build: Int = build
    var device: String = device
    var deviceManufacturer: String = deviceManufacturer
    var osVersion: String = osVersion

    var firmwareVersion: String? = firmwareVersion
    var consoleVersion: String? = consoleVersion
    var fitnessMachineVersion: String? = fitnessMachineVersion
    var subscriptionStatus: String? = subscriptionStatus
    var manufacturer: String? = manufacturer
    var productName: String? = productName
    var pairedWith: String? = pairedWith

    var lastConnectionStatus: String? = lastConnectionStatus
    var connectedSlot: Int? = connectedSlot
    var lastConnectionDate: Date? = lastConnectionDate
    var macAddress: String? = macAddress

    var mostRecentErrorDate: String? = mostRecentErrorDate
    var mostRecentErrorCode: String? = mostRecentErrorCode

    companion object {
        /**
         * These strings must equal the property names, because they serve as Realm field names.
         */
        const val emailKey = "email"
        const val primaryKey = "uuid"

        fun newInstance(
            context: Context? = null,
            scanData: ConsoleData? = null,
            userDetails: DeviceUser? = null,
            userSlot: Int? = null,
            isUsbBuild: Boolean,
        ): SupportDetails {
            return SupportDetails().apply {
                appName = "JRNY"
                devicePlatform = "Android"
                appVersion = currentBuildVersion
                build = 1750117142
                // The brand's first letter is title-cased and the model is appended, so brand
                // "acme" with model "X1" gives "Acme X1".
                device = "${
                    Build.BRAND.replaceFirstChar { char ->
                        if (char.isLowerCase()) char.titlecase(Locale.getDefault()) else char.toString()
                    }
                } ${Build.MODEL}"
                // USB builds read the name from a string resource, or use an empty string when
                // context is null. Other builds upper-case Build.MANUFACTURER, so "acme" becomes
                // "ACME".
                deviceManufacturer = if (isUsbBuild) {
                    context?.getString(R.string.nautilus) ?: ""
                } else {
                    Build.MANUFACTURER.uppercase(Locale.getDefault())
                }
                osVersion = Build.VERSION.RELEASE
                consoleVersion = "5.4.11"
                fitnessMachineVersion = FitnessMachineVersionProvider().getVersion()

                if (scanData != null) {
                    lastConnectionDate = scanData.scanReceivedTime
                    // Without a context this becomes an empty string, whereas a generic
                    // productName below becomes null.
                    manufacturer = context?.getString(scanData.manufacturerId.getUserStringId()) ?: ""
                    // Generic product IDs take a localized name from resources; all other products
                    // keep the name reported by the scan.
                    productName = if (scanData.productId.isHorizonGeneric || scanData.productId.isBXFGeneric) {
                        context?.getString(scanData.productId.getGenericProductName())
                    } else {
                        scanData.productName
                    }

                    val connectionString = context?.let { scanData.getConnectivitySourcePrefix(it) }
                    // The suffix is added only when a context exists and the prefix is non-empty,
                    // so "Bike" with prefix "BLE" becomes "Bike (BLE)".
                    if (!connectionString.isNullOrEmpty()) {
                        productName += " ($connectionString)"
                    }

                    macAddress = scanData.macAddress
                    firmwareVersion = scanData.apiVersion
                    // Keeps the raw scanned name, with no generic substitution and no connection
                    // suffix.
                    pairedWith = scanData.productName
                }

                // Set even when there is no scan, so it is null unless a slot is passed.
                connectedSlot = userSlot
                if (userDetails != null) {
                    uuid = userDetails.userId
                    email = userDetails.userEmail
                }
            }
        }
    }
}
