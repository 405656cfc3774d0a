/*
 * Collects device, machine and user data into support records, stores them per user ID, and turns
 * them into a plain-text report that is posted through the API. saveSupportDetails builds a record
 * from a console scan and persists it, and getSupportDetailsBy reads one back. messageFromDetails
 * renders a record, filling blank fields from the current session, and sendSupportMessage prefixes
 * the user's text before posting. Reading, saving and rendering each reapply the most recent
 * support error from device settings, so even an older stored record reports the latest error.
 */
package com.quamelia.evritix.service.support

import android.content.Context

import com.quamelia.evritix.ResourceIds
import com.quamelia.evritix.api.ApiWrapper
import com.quamelia.evritix.data.ConsoleData
import com.quamelia.evritix.data.DeviceUser
import com.quamelia.evritix.data.IssueType
import com.quamelia.evritix.data.SupportDetails
import com.quamelia.evritix.managers.SettingsManager
import com.quamelia.evritix.managers.storage.AppConfigStorage
import com.quamelia.evritix.managers.storage.DeviceUsersStorage
import com.quamelia.evritix.managers.storage.SupportDetailsStorage
import com.quamelia.evritix.managers.user.AccessData
import com.quamelia.evritix.service.user.SessionStore
import com.quamelia.evritix.util.BuildUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

class SupportService(
    private val context: Context,
    private val sessionStore: SessionStore,
    private val accessData: AccessData,
    private val settingsManager: SettingsManager,
    private val apiWrapper: ApiWrapper,
    private val appConfigStorage: AppConfigStorage,
    private val supportDetailsStorage: SupportDetailsStorage,
    private val deviceUsersStorage: DeviceUsersStorage,
    private val buildUtils: BuildUtils,
) : ISupportService {

    /**
     * The property initializer runs once at construction, so later changes to the stored config
     * are not reflected here.
     */
    override val email: String = appConfigStorage.customerSupportEmail
    override val subject: String = "JRNY Support Request"

    private fun addErrorDataToSupportDetails(details: SupportDetails) {
        // When no error has been recorded, the record's existing error fields are left as they are
        // rather than cleared.
        settingsManager.deviceSettings.mostRecentSupportError?.let { errorData ->
            details.mostRecentErrorCode = errorData.code
            details.mostRecentErrorDate = errorData.date
        }
    }

    /**
     * Stores the support message through the API.
     */
    private fun saveSupportMessage(message: String?) {
        // The call runs on the IO scheduler and only logs its outcome, so callers never learn
        // whether it failed; a null message is sent as an empty string.
        apiWrapper.saveSupportMessage(IssueType.SUPPORT, message.orEmpty())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { Timber.e(it, "saveSuppportMessage") }
            .doOnComplete { Timber.d("Successfully saved user support message") }
            .subscribe() // not dispose correctly
    }

    /**
     * Builds a fresh record from the scan and user, then layers on the connection outcome, the
     * session subscription status, the slot index and the latest error.
     */
    private fun supportDetailsFrom(
        scanData: ConsoleData,
        user: DeviceUser?,
        isConnected: Boolean,
        activeIndex: Int?
    ): SupportDetails {
        val details = SupportDetails.newInstance(
            context = context,
            scanData = scanData,
            userDetails = user,
            isUsbBuild = buildUtils.isUsbConnectionTypeBuild
        )

        details.lastConnectionStatus = when (isConnected) {
            true -> context.getString(ResourceIds.string.last_connection_status_success)
            false -> context.getString(ResourceIds.string.last_connection_status_failed)
        }
        // A null session status stays null here, which lets messageFromDetails apply its own
        // fallback later.
        details.subscriptionStatus = sessionStore.subscriptionStatus?.toString()
        //Track the index of the slot this user connected with on the machine
        details.connectedSlot = activeIndex

        // When connected, the scanned product name is recorded. Otherwise the value is carried
        // over from the stored record of the session's active user, not the uuid passed to
        // saveSupportDetails, and it is null if that user has no record.
        details.pairedWith = if (isConnected) {
            details.productName
        } else {
            // hold on to the machine console name
            supportDetailsStorage.getSupportDetailsBy(sessionStore.activeUserId)?.pairedWith
        }

        addErrorDataToSupportDetails(details)

        return details
    }

    override fun getSupportDetailsBy(uuid: String?): SupportDetails? {
        // The stored record receives the current error fields before it is returned; a missing
        // record yields null.
        return supportDetailsStorage.getSupportDetailsBy(uuid)?.also { details ->
            addErrorDataToSupportDetails(details)
        }
    }

    override fun messageFromDetails(supportDetails: SupportDetails?, isMachineConnected: Boolean): String {
        // With no record, a bare instance carrying only the build flag is rendered, so the machine
        // fields print as N/A.
        val details = supportDetails
            ?: SupportDetails.newInstance(isUsbBuild = buildUtils.isUsbConnectionTypeBuild)
        // A blank or null email or UUID falls back to the session values.
        val userEmail = if (details.email.isNullOrBlank()) sessionStore.loggedInUserEmailOrEmpty
        else details.email
        val userUuid = if (details.uuid.isNullOrBlank()) sessionStore.activeUserId
        else details.uuid
        // If the session status is also null, Kotlin's nullable toString renders it as the text
        // "null".
        val subscriptionStatus = details.subscriptionStatus ?: sessionStore.subscriptionStatus.toString()

        val na = "N/A"

        // For example, pairedWith "X" with no live connection gives the not-paired string
        // formatted with "X", while a null pairedWith always gives N/A.
        val status = when {
            details.pairedWith == null -> na
            isMachineConnected ->  details.pairedWith
            else -> context.getString(
                ResourceIds.string.last_machine_not_paired_to,
                details.pairedWith
            )
        }

        // This runs before the string is built, so the Last Error line reflects the latest
        // recorded error.
        addErrorDataToSupportDetails(details)

        return "App: ${details.appName}\n" +
            "Platform: ${details.devicePlatform}\n" +
            "App Production Version: ${details.appVersion}\n" +
            "Build: ${details.build}\n" +
            "Device Model: ${details.device}\n" +
            "Device Manufacturer: ${details.deviceManufacturer}\n" +
            "OS Version: ${details.osVersion}\n" +
            "Last Machine Connection Status: ${details.lastConnectionStatus ?: na}\n" +
            "Last Machine Connection Attempt: ${details.lastConnectionDate ?: na}\n" +
            "Paired With: $status\n" +
            "Manufacturer: ${details.manufacturer ?: na}\n" +
            "Product Model: ${details.productName ?: na}\n" +
            "Firmware Model: ${details.firmwareVersion ?: na}\n" +
            "Console API Version: ${details.consoleVersion ?: na}\n" +
            "Mac Address: ${details.macAddress ?: na}\n" +
            "Subscription Status: $subscriptionStatus\n" +
            "Subscription Action: ${accessData.subscriptionAction}\n" +
            "User's Email: $userEmail\n" +
            "User's UUID: $userUuid\n" +
            (details.connectedSlot?.inc()?.let {
                // The stored index is zero-based and is shown one-based. An index of 2 prints
                // "Paired On Slot: 3", while an index of 4 or more, or a null index, omits the
                // line entirely.
                if (it < 5) "Paired On Slot: ${it}\n"
                else ""
            } ?: "") +
            "Last Error: ${details.mostRecentErrorCode} (${details.mostRecentErrorDate})\n"
    }

    override fun saveSupportDetails(scanData: ConsoleData, uuid: String?, isMachineConnected: Boolean, activeIndex: Int?) {
        // With a null uuid no user lookup happens, and the record is built without user details.
        val user = uuid?.let {
            deviceUsersStorage.getCopyOfDeviceUser(uuid)
        }

        val details = supportDetailsFrom(scanData, user, isMachineConnected, activeIndex)
            .apply { addErrorDataToSupportDetails(this) }

        // The record is stored under the uuid argument, which may be null.
        supportDetailsStorage.saveSupportDetails(details, uuid)
    }

    override fun sendSupportMessage(message: String?, supportDetails: String, serialNumber: String?) {
        // A null message is interpolated as the literal text "null".
        var messageToSend = context.getString(ResourceIds.string.message) + ": $message\n" + supportDetails

        // The serial number line is added only for builds whose capabilities support serial
        // numbers, and a null serial prints N/A.
        if (buildUtils.buildFeatureCapabilities.supportsSerialNumbers) {
            messageToSend += (context.getString(ResourceIds.string.console_serial_number) + ":  " +
                    "${serialNumber.takeUnless { it == null } ?: "N/A"}\n")
        }
        saveSupportMessage(messageToSend)
    }
}
