/*
 * Assembles the About screen's table of diagnostic label/value rows once, when the view model is
 * created. init first loads support details for the active user, or a fresh instance if there are
 * none, and fills in a missing email, user id and subscription status from the session. It then
 * filters ProfileAboutOption down to the rows allowed for this build and pairs each row's
 * localized title with a value from getValue. Values come from the support details, device
 * settings, the VI manager, build version data or display metrics, and blank values become a
 * not-available string. The list is posted once and passed through translateListInColumns with
 * columnsCount whenever it changes.
 */
package com.quamelia.evritix.viewmodel.profile

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import buildinfo.BuildVersions
import com.quamelia.evritix.AppApplication
import com.quamelia.evritix.R
import com.quamelia.evritix.data.SettingsTableEntry
import com.quamelia.evritix.data.SupportDetails
import com.quamelia.evritix.data.enums.ProfileAboutOption
import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import com.quamelia.evritix.managers.LegacyAnalyticsMgr.Screen
import com.quamelia.evritix.managers.LegacyAnalyticsMgr.StateType
import com.quamelia.evritix.managers.SettingsManager
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper
import com.quamelia.evritix.managers.settings.TimeSettingsService
import com.quamelia.evritix.managers.vi.ViManagerWrapper
import com.quamelia.evritix.service.support.ISupportService
import com.quamelia.evritix.service.user.SessionStore
import com.quamelia.evritix.util.BuildUtils
import com.quamelia.evritix.util.FormattingUtil
import com.quamelia.evritix.util.isProductionBuild
import com.quamelia.evritix.util.isQAorDevelopmentBuild
import com.quamelia.evritix.util.translateListInColumns
import java.util.Date
import javax.inject.Inject

class ProfileAboutViewModel @Inject constructor(
    private val context: Context,
    private val sessionStore: SessionStore,
    private val connectionManager: MachineConnectionWrapper,
    private val supportService: ISupportService,
    private val analyticsManager: LegacyAnalyticsMgr,
    private val timeSettingsService: TimeSettingsService,
    private val viManager: ViManagerWrapper,
    private val settingsManager: SettingsManager,
    private val buildUtils: BuildUtils
) : ViewModel() {

    /**
     * Both strings are resolved once at construction. failedStatus is compared with
     * lastConnectionStatus by string equality, so it must match the text stored in the support
     * details.
     */
    private val notAvailableDisplayString = context.getString(R.string.workout_nps_na)
    private val failedStatus = context.getString(R.string.last_connection_status_failed)
    /**
     * Comes from an integer resource, so it can vary by resource qualifier. It is fixed for the
     * life of this view model, and the exposed list is re-laid out with this count on each source
     * emission.
     */
    val columnsCount = context.resources.getInteger(R.integer.profile_about_num_columns)

    private val _profileAboutData = MutableLiveData<List<SettingsTableEntry>>()
    val profileAboutData: LiveData<List<SettingsTableEntry>> =
        _profileAboutData.map { translateListInColumns(it, columnsCount) }

    /**
     * Matches by substring on the product name, testing the jht string before the evritix string,
     * so a name containing both resolves to jht. A null product name is treated as empty and falls
     * through to the manufacturer, which may itself be null.
     */
    private fun checkGenericDisplayName(supportDetails: SupportDetails) : String? {
        val name = supportDetails.productName ?: ""
        return when {
            name.contains(context.getString(R.string.jht)) -> context.getString(R.string.jht)
            name.contains(context.getString(R.string.evritix)) -> context.getString(R.string.evritix)
            else -> supportDetails.manufacturer
        }
    }

    private fun checkNameDisplay(supportDetails: SupportDetails): String? {
        // This check runs before the generic rules and overrides them. The == true comparison
        // makes a null product name count as no match.
        return if (supportDetails.productName?.contains(context.getString(R.string.product_name_bxt101)) == true)
            context.getString(R.string.horizon)
        else {
            checkGenericDisplayName(supportDetails)
        }
    }

    /**
     * Returns null for a null date, and getDisplayString then shows that as not available.
     */
    private fun dateToString(date: Date?) : String? {
        val timeFormat = timeSettingsService.timeFormat
        return date?.let {
            FormattingUtil.formatLastConnectionDate(it, timeFormat)
        }
    }

    /**
     * Starts from every option in enum order and removes rows according to the build. Serial
     * number rows need serial number support. The VI SDK row needs a known SDK version and a QA or
     * development build. Production drops the feature name and the two version rows. The four
     * screen metric rows appear only in QA or development builds outside unit tests. Removing an
     * absent value does nothing, so overlapping conditions are harmless.
     */
    private fun generateOptionsList() : MutableList<ProfileAboutOption> {
        return ProfileAboutOption.values().toMutableList().also {
            if (!buildUtils.buildFeatureCapabilities.supportsSerialNumbers) {
                it.remove(ProfileAboutOption.CONSOLE_SERIAL_NUMBER)
                it.remove(ProfileAboutOption.BASE_SERIAL_NUMBER)
            }
            if (viManager.getViSdkVersion() == null || !isQAorDevelopmentBuild()) {
                it.remove(ProfileAboutOption.VI_SDK)
            }
            if (isProductionBuild()) {
                it.remove(ProfileAboutOption.FEATURE_NAME)
                it.remove(ProfileAboutOption.ABOUT_VAY_CLIENT_VERSION)
                it.remove(ProfileAboutOption.ABOUT_VUP_VERSION)
            }
            if (!isQAorDevelopmentBuild() || AppApplication.isRunningUnitTest) {
                it.remove(ProfileAboutOption.SCREEN_SIZE)
                it.remove(ProfileAboutOption.AVAILABLE_SCREEN_SIZE)
                it.remove(ProfileAboutOption.DP_SIZE)
                it.remove(ProfileAboutOption.SP_SIZE)
            }
        }
    }

    private fun getDisplayString(inputString : String?) : String {
        return if (inputString.isNullOrBlank()) {
            notAvailableDisplayString
        } else {
            inputString
        }
    }

    /**
     * Removes the feature string followed by a slash. For example, if that string were "feature",
     * "feature/login" becomes "login". If the feature string appears without a slash, the name is
     * returned unchanged.
     */
    private fun getFeatureName(): String {
        var branchName = context.getString(R.string.branch_name)
        if (branchName.contains(context.getString(R.string.feature))) {
            branchName = branchName.replace(context.getString(R.string.feature) + "/", "")
        }
        return branchName
    }

    /**
     * Shows the not-paired message when a paired name is known and either the last connection
     * failed or no machine is connected now. Otherwise it shows the name, or not available if the
     * name is blank. For example, pairedWith "T1" with a failed last status gives the not-paired
     * message formatted with "T1", even while a machine is connected.
     */
    private fun getPairedMachine(supportDetails: SupportDetails): String {
        val pairedWith = supportDetails.pairedWith
        return if (!pairedWith.isNullOrBlank() &&
                (supportDetails.lastConnectionStatus == failedStatus ||
                    !connectionManager.isMachineConnected())) {
            context.getString(R.string.last_machine_not_paired_to, pairedWith)
        } else {
            getDisplayString(pairedWith)
        }
    }

    private fun getProductModelString(inputString : String?) : String {
        return if (inputString.isNullOrBlank()) {
            notAvailableDisplayString
        } else {
            inputString
        }
    }

    /**
     * The returned object is mutated in place, so callers receive it with email, uuid and
     * subscriptionStatus already filled.
     */
    private fun getSupportDetails(): SupportDetails {
        val supportDetails = supportService.getSupportDetailsBy(sessionStore.activeUserId)
            ?: SupportDetails.newInstance(
                isUsbBuild = buildUtils.isUsbConnectionTypeBuild()
            )

        if (supportDetails.email.isNullOrBlank()) {
            supportDetails.email = sessionStore.loggedInUserEmailOrEmpty
        }

        if (supportDetails.uuid.isNullOrBlank()) {
            supportDetails.uuid = sessionStore.activeUserId
        }

        // Keeps an existing status, else uses the session's status as text, else the not-available
        // string. After this line subscriptionStatus is never null.
        supportDetails.subscriptionStatus = (supportDetails.subscriptionStatus
            ?: sessionStore.subscriptionStatus?.toString())
            ?: notAvailableDisplayString

        return supportDetails
    }

    /**
     * The when has no else and must cover every ProfileAboutOption, so a new enum value needs a
     * branch here before the code compiles.
     */
    private fun getValue(option: ProfileAboutOption, supportDetails: SupportDetails) : String {
        return when (option) {
            ProfileAboutOption.APP -> getDisplayString(supportDetails.appName)
            ProfileAboutOption.PLATFORM -> getDisplayString(supportDetails.devicePlatform)
            ProfileAboutOption.APP_PRODUCTION_VERSION -> {
                val version = getDisplayString(supportDetails.appVersion)
                // Appends the uppercase first letter of "production", so version 5.1.0 shows as
                // 5.1.0P. A missing version gives the not-available string followed by P.
                val flavor = "production".first().uppercaseChar()
                version + flavor
            }
            ProfileAboutOption.BUILD -> getDisplayString(supportDetails.build.toString())
            ProfileAboutOption.DEVICE -> getDisplayString(supportDetails.device)
            ProfileAboutOption.DEVICE_MANUFACTURER -> getDisplayString(supportDetails.deviceManufacturer)
            ProfileAboutOption.OS_VERSION -> getDisplayString(supportDetails.osVersion)
            ProfileAboutOption.LAST_MACHINE_CONNECTION_STATUS -> getDisplayString(supportDetails.lastConnectionStatus)
            ProfileAboutOption.LAST_MACHINE_CONNECTION_ATTEMPT -> getDisplayString(dateToString(supportDetails.lastConnectionDate))
            ProfileAboutOption.PAIRED_WITH -> getPairedMachine(supportDetails)
            ProfileAboutOption.MANUFACTURER -> getDisplayString(checkNameDisplay(supportDetails))
            // The console and base serials come from the first and second members of the same pair
            // in the device settings.
            ProfileAboutOption.CONSOLE_SERIAL_NUMBER -> getDisplayString(settingsManager.deviceSettings.sbcConsoleAndBaseSerialNumbers.first)
            ProfileAboutOption.BASE_SERIAL_NUMBER -> getDisplayString(settingsManager.deviceSettings.sbcConsoleAndBaseSerialNumbers.second)
            ProfileAboutOption.PRODUCT_MODEL -> getProductModelString(supportDetails.productName)
            ProfileAboutOption.FIRMWARE_MODEL -> getDisplayString(supportDetails.firmwareVersion)
            ProfileAboutOption.CONSOLE_API_VERSION -> getDisplayString(supportDetails.consoleVersion)
            ProfileAboutOption.FITNESS_MACHINE_API_VERSION -> getDisplayString(supportDetails.fitnessMachineVersion)
            ProfileAboutOption.MAC_ADDRESS -> getDisplayString(supportDetails.macAddress)
            ProfileAboutOption.MEMBERSHIP_STATUS -> getDisplayString(supportDetails.subscriptionStatus)
            ProfileAboutOption.REGISTERED_EMAIL -> getDisplayString(supportDetails.email)
            ProfileAboutOption.USER_ID -> getDisplayString(supportDetails.uuid)
            ProfileAboutOption.VI_SDK -> getDisplayString(viManager.getViSdkVersion())
            ProfileAboutOption.FEATURE_NAME -> getDisplayString(getFeatureName())
            ProfileAboutOption.ABOUT_VAY_CLIENT_VERSION -> {
                // The first and second values are taken by position, so these two rows depend on
                // the iteration order of the returned map and on it holding at least two entries.
                getDisplayString(BuildVersions.getVersions().values.toList()[0])
            }
            ProfileAboutOption.ABOUT_VUP_VERSION -> {
                getDisplayString(BuildVersions.getVersions().values.toList()[1])
            }
            // Converts pixels to dp by dividing by density and truncating. For example, 1080x2400
            // px at density 2.75 gives width 392 and height 872, passed to the format string
            // height first. This row uses the resources' metrics, while SCREEN_SIZE reads the
            // display's real metrics.
            ProfileAboutOption.AVAILABLE_SCREEN_SIZE -> {
                val metrics = context.resources.displayMetrics
                val density = metrics.density
                val height = (metrics.heightPixels / density).toInt().toString()
                val width = (metrics.widthPixels / density).toInt().toString()
                context.getString(R.string.about_screen_size_value, height, width)
            }
            ProfileAboutOption.SCREEN_SIZE -> {
                // getRealMetrics fills the caller's DisplayMetrics with the full display size. The
                // as? cast and null-aware calls skip that fill when the service or display is
                // missing.
                val wm = context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
                val metrics = DisplayMetrics()
                wm?.defaultDisplay?.getRealMetrics(metrics)
                val density = metrics.density
                val height = (metrics.heightPixels / density).toInt().toString()
                val width = (metrics.widthPixels / density).toInt().toString()
                context.getString(R.string.about_screen_size_value, height, width)
            }
            ProfileAboutOption.DP_SIZE -> {
                val metrics = context.resources.displayMetrics
                val density = metrics.density.toString()
                context.getString(R.string.about_px_size_value, density)
            }
            ProfileAboutOption.SP_SIZE -> {
                val metrics = context.resources.displayMetrics
                val scaledDensity = metrics.scaledDensity.toString()
                context.getString(R.string.about_px_size_value, scaledDensity)
            }
        }
    }

    /**
     * Runs once per instance, and the rows are never refreshed, so a change in connection state or
     * settings appears only in a new view model. getSupportDetails must run first because getValue
     * reads the fields it fills in.
     */
    init {
        val supportDetails = getSupportDetails()
        val profileAboutData = generateOptionsList().map {
                SettingsTableEntry(
                    context.getString(it.titleId),
                    getValue(it, supportDetails)
                )
        }
        _profileAboutData.postValue(profileAboutData)
    }

    fun trackStateAnalytics() {
        analyticsManager.trackStateCommon(
                StateType.ProfileAbout,
                Screen.ProfileAbout
        )
    }

}
