/*
 * Lets an activity check, request and report Android runtime permissions for each PermissionType,
 * with one PublishSubject per type carrying the granted answer to subscribers. requestPermission
 * reads the stored status and either emits at once or starts a system request, sometimes behind a
 * rationale dialog, using the type's ordinal as the request code. onResponseReceived then decides
 * whether a response reaches the subject, using the shared flags positiveButtonClicked and
 * showNoConnectionPending. checkPermissions keeps the statuses saved in settingsManager in step
 * with the live grant state, and the goTo helpers open system settings screens.
 */
package com.quamelia.evritix.util.permissions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.quamelia.evritix.R
import com.quamelia.evritix.data.PermissionStatus
import com.quamelia.evritix.managers.SettingsManager
import com.quamelia.evritix.util.BuildUtils
import com.quamelia.evritix.util.extensions.isPreQ
import com.quamelia.evritix.util.extensions.isPreS
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

interface PermissionsHandlerMixin : CheckPermissionsUtils {

    /**
     * Cast to Activity and AppCompatActivity in several methods, so it must be an activity at
     * runtime or those calls throw ClassCastException.
     */
    val activityContext: Context

    /**
     * The four subjects are chosen by getPermissionSubject, one per PermissionType, and receive
     * true or false from requestPermission and onResponseReceived.
     */
    val bluetoothPermissionGranted: PublishSubject<Boolean>

    val buildUtils: BuildUtils

    val cameraPermissionGranted: PublishSubject<Boolean>

    val notificationsPermissionGranted: PublishSubject<Boolean>

    val permissionButton: Int
        get() = R.string.error_generic_ok

    /**
     * Set only by the rationale dialog's positive button and cleared by the next
     * onResponseReceived call, so exactly one response is held back from the subject.
     */
    var positiveButtonClicked: Boolean
    var rationaleDialog: AlertDialog?

    val settingsManager: SettingsManager

    /**
     * Checked first in onResponseReceived, so while it is true responses go to
     * showNoConnectionFragment and no subject is notified.
     */
    var showNoConnectionPending: Boolean

    val storagePermissionGranted: PublishSubject<Boolean>

    /**
     * getPermissionRationale's when has four branches and no else, so PermissionType has four
     * values and this is 5, outside the per-type request codes 0 to 3.
     */
    val ALL_PERMISSIONS_REQUEST: Int
        get() = PermissionType.values().size + 1

    fun checkAndRequestRuntimePermissions(context: Context) {
        // Flattens every type's permission strings into one array, so a single system request
        // covers them all.
        val allPermissions = PermissionType.values().map { getPermissionStrings(it) }.flatMap { it.asList() }
        ActivityCompat.requestPermissions(context as AppCompatActivity, allPermissions.toTypedArray(), ALL_PERMISSIONS_REQUEST)
    }

    fun checkPermissions(context: Context) {
        // A mutable copy of the saved map; it is edited per permission and written back whole.
        val prevPermissionStatuses = settingsManager.deviceSettings.getPermissionsStatusesCompat().toMutableMap()
        PermissionType.values().forEach { permissionType ->

            getPermissionStrings(permissionType).forEach { permission ->

                val prevPermissionStatus = prevPermissionStatuses[permission]
                val currentPermissionStatus = when {
                    ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED -> {
                        PermissionStatus.GRANTED
                    }
                    // A rationale-eligible permission is recorded as NOT_GRANTED, since it can
                    // still be requested, and one neither granted nor rationale-eligible as NOT_GRANTED.
                    ActivityCompat.shouldShowRequestPermissionRationale(activityContext as Activity, permission) -> {
                        PermissionStatus.NOT_GRANTED
                    }
                    else -> {
                        PermissionStatus.NOT_GRANTED
                    }
                }
                // Only permissions already in the saved map are updated; a permission with no
                // saved entry is never added here. Each change triggers a save of the full map.
                if (prevPermissionStatus != null && prevPermissionStatus != currentPermissionStatus) {
                    prevPermissionStatuses[permission] = currentPermissionStatus
                    settingsManager.deviceSettings.savePermissionsStatus(prevPermissionStatuses)
                }
            }
        }
    }

    fun goToBluetoothSettings() {
        Intent(Settings.ACTION_BLUETOOTH_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .also {
                activityContext.startActivity(it)
            }
    }

    fun goToLocationSettings() {
        Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).also {
            activityContext.startActivity(it)
        }
    }

    /**
     * The "package:" URI targets this app's own details page in system settings.
     */
    fun goToSettingsForApp() {
        Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:" + activityContext.packageName)
        ).also {
            it.addCategory(Intent.CATEGORY_DEFAULT)
            it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            activityContext.startActivity(it)
        }
    }

    fun handleAllPermissionsCheckResult(context: Context, permissions: Array<String>, grantResults: IntArray) {
        val toastText = StringBuilder()
        // getOrNull means a grantResults array shorter than permissions reports false for the
        // extra entries instead of throwing; with two permissions and one result, the second line
        // reads granted: false.
        permissions.forEachIndexed { index, permission ->
            toastText.append("\nPermission $permission granted: ${(grantResults.getOrNull(index) == PackageManager.PERMISSION_GRANTED)}")
        }
        Toast.makeText(context, toastText, Toast.LENGTH_LONG).show()
    }

    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    )

    /**
     * granted defaults to false, so a caller passing only the subject reports a denial.
     */
    fun onResponseReceived(subject: Subject<Boolean>, granted: Boolean = false) {
        when {
            showNoConnectionPending -> showNoConnectionFragment(false)
            positiveButtonClicked -> {
                // Consume the response that follows the rationale's positive button
                positiveButtonClicked = false
            }
            else -> subject.onNext(granted)
        }
    }

    /**
     * Returns true when a system request or rationale dialog was started and the answer will come
     * later, false when the answer was emitted on the subject right away.
     */
    fun requestPermission(permissionType: PermissionType, suppressRationale: Boolean = false): Boolean {
        val subject = getPermissionSubject(permissionType)
        val permissionStrings = getPermissionStrings(permissionType)

        val permissionStatus = getStoredPermissionStatus(permissionType)
        // Any NOT_GRANTED entry among the type's permissions sends the whole type through a new
        // request.
        if (permissionStatus.any { it == PermissionStatus.NOT_GRANTED }) {
            //request permission
            showRationaleOrRequestPermission(
                activityContext as AppCompatActivity,
                permissionType,
                permissionStrings,
                suppressRationale
            )
            return true
        } else if (permissionStatus.any { it != PermissionStatus.GRANTED }) {
            subject.onNext(false)
        } else {
            subject.onNext(true)
        }
        return false
    }

    fun requestStoragePermission(context: Context): Boolean {
        return requestPermission(PermissionType.STORAGE)
    }

    fun showNoConnectionFragment(reloadJournalScreen: Boolean)

    /**
     * Returns a string resource id for the rationale dialog. Bluetooth checks pre-Q before pre-S
     * because a pre-Q device is also pre-S, so the reverse order would never pick the first text.
     */
    private fun getPermissionRationale(permissionType: PermissionType): Int {
        return when (permissionType) {
            PermissionType.BLUETOOTH -> {
                when {
                    isPreQ() -> R.string.bluetooth_permission_explanation
                    isPreS() -> R.string.bluetooth_permission_android_10_explanation
                    else -> R.string.bluetooth_permission_android_12_explanation
                }
            }
            PermissionType.STORAGE -> R.string.storage_permission_explanation
            PermissionType.CAMERA -> R.string.form_coaching_device_camera_explanation
            PermissionType.NOTIFICATIONS -> R.string.notifications_permission_android_13
        }
    }

    /**
     * Same mapping as getPermissionRationale, but resolved to text through the given context.
     */
    private fun getPermissionRationaleText(context: Context, permissionType: PermissionType): String {
        return when (permissionType) {
            PermissionType.BLUETOOTH -> {
                when {
                    isPreQ() -> context.resources.getString(R.string.bluetooth_permission_explanation)
                    isPreS() -> context.resources.getString(R.string.bluetooth_permission_android_10_explanation)
                    else -> context.resources.getString(R.string.bluetooth_permission_android_12_explanation)
                }
            }
            PermissionType.STORAGE -> context.resources.getString(R.string.storage_permission_explanation)
            PermissionType.CAMERA -> context.resources.getString(R.string.form_coaching_device_camera_explanation)
            PermissionType.NOTIFICATIONS -> context.resources.getString(R.string.notifications_permission_android_13)
        }
    }

    fun getPermissionSubject(permissionType: PermissionType): Subject<Boolean> =
        when (permissionType) {
            PermissionType.BLUETOOTH -> bluetoothPermissionGranted
            PermissionType.STORAGE -> storagePermissionGranted
            PermissionType.CAMERA -> cameraPermissionGranted
            PermissionType.NOTIFICATIONS -> notificationsPermissionGranted
        }

    private fun showRationaleOrRequestPermission(
        activity: AppCompatActivity,
        type: PermissionType,
        permissionStrings: Array<String>,
        suppressRationale: Boolean
    ) {
        // The rationale dialog is used only for these two types, only when the build requires
        // permission management, and only when not suppressed; every other case requests directly.
        val isNewBluetoothOrNotificationsPermission = type == PermissionType.BLUETOOTH || type == PermissionType.NOTIFICATIONS
        if (!buildUtils.getBuildFeatureCapabilities().requiresPermissionManagement ||
            suppressRationale || !isNewBluetoothOrNotificationsPermission
        ) {
            // The type's ordinal is the request code, keeping it distinct from
            // ALL_PERMISSIONS_REQUEST.
            ActivityCompat.requestPermissions(activity, permissionStrings, type.ordinal)
        } else {
            // Builds the dialog only while none is held, so a repeated request while one exists
            // creates nothing new. The dialog is created and shown here, and cancelling it or
            // pressing its positive button clears the field so the next request can build a fresh one.
            if (rationaleDialog == null) {
                rationaleDialog = AlertDialog.Builder(activity)
                    .setMessage(getPermissionRationale(type))
                    .setOnCancelListener {
                        rationaleDialog = null
                        ActivityCompat.requestPermissions(activity, permissionStrings, type.ordinal)
                    }
                    .setPositiveButton(permissionButton) { _, _ ->
                        rationaleDialog = null
                        // Marks the coming response so onResponseReceived consumes it instead of
                        // emitting it.
                        positiveButtonClicked = true
                        ActivityCompat.requestPermissions(activity, permissionStrings, type.ordinal)
                    }.create()
                rationaleDialog?.show()
            }
        }
    }
}
