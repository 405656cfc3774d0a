/*
 * Converts between the console SDK's enums, scan data and program configs and the app's models,
 * mostly by matching enum constant names. When no name matches, the result falls back to UNKNOWN,
 * a default constant or null. ScanData.toAppVersion resolves the product first and derives the
 * modality and display names from it, while ProgramConfig.toAppVersion maps each sub-interval in
 * turn. The two interval-state functions need the interval's position, because a warm-up or
 * cool-down state is resolved by index.
 */
package com.quamelia.evritix.extensions

import android.content.Context
import com.quamelia.evritix.data.ConsoleData
import com.quamelia.evritix.data.WorkoutInterval
import com.quamelia.evritix.data.WorkoutProgramConfig
import com.quamelia.evritix.data.enums.ConnectableState
import com.quamelia.evritix.data.enums.ConnectivitySource
import com.quamelia.evritix.data.enums.ManufacturerId
import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.data.enums.WorkoutIntervalState
import com.quamelia.evritix.data.enums.WorkoutIntervalType
import com.quamelia.evritix.data.enums.WorkoutProgramId
import com.quamelia.evritix.data.enums.WorkoutProgramType
import com.quamelia.einstein.MIP2.Constants.NlsIntervalState
import com.quamelia.einstein.MIP2.Constants.NlsManufacturerId
import com.quamelia.einstein.MIP2.Constants.NlsProductID
import com.quamelia.einstein.MIP2.DataTypes.ProgramConfig
import com.quamelia.einstein.MIP2.Interfaces.SubIntervalFrame
import com.quamelia.einstein.MIP2.Interfaces.SubIntervalTime
import com.quamelia.einstein.MIP2.Scanner.ScanData

/**
 * Mappings between the console SDK (einstein) types and the app's models, the console-side twin
 * of FitnessMachineExtensions. Enums are matched by constant name.
 */

// A console product id the app does not know becomes UNKNOWN.
fun NlsProductID.toAppVersion(): ProductId =
    ProductId.values().firstOrNull { it.name == name } ?: ProductId.UNKNOWN

// Null for app products that have no console SDK id (FTMS generics, weights, ...).
fun ProductId.toConsoleVersion(): NlsProductID? =
    NlsProductID.values().firstOrNull { it.name == name }

/**
 * A when over the four SDK constants with no else branch, so it must name every constant the SDK
 * enum has.
 */
fun NlsManufacturerId.toAppVersion(): ManufacturerId = when (this) {
    NlsManufacturerId.NLS_EVRITIX -> ManufacturerId.NLS_MFG_EVRITIX
    NlsManufacturerId.NLS_NAUTILUS -> ManufacturerId.NLS_MFG_NAUTILUS
    NlsManufacturerId.NLS_SCHWINN -> ManufacturerId.NLS_MFG_SCHWINN
    NlsManufacturerId.NLS_OCTANE -> ManufacturerId.NLS_MFG_OCTANE
}

// Console scan result as the app's ConsoleData, named like DiscoveryResult.toAppVersion names it.
fun ScanData.toAppVersion(context: Context): ConsoleData {
    // A null SDK product id and an unmatched one both become UNKNOWN, which then drives the
    // modality and display names.
    val productId = productId?.toAppVersion() ?: ProductId.UNKNOWN
    val data = ConsoleData(modality = productId.getModality(), productId = productId)
    // The advertised name is used only when the product has no display name resource; the full
    // name follows the same rule.
    val productName = productId.getDisplayProductName()?.let { context.getStringOrEmpty(it) } ?: adName
    val fullProductName = productId.getDisplayFullProductName()?.let { context.getStringOrEmpty(it) } ?: adName
    return data.apply {
        this.productName = productName
        this.fullProductName = fullProductName
        // this@toAppVersion reaches the ScanData receiver, because inside apply the bare names
        // resolve to ConsoleData's own properties.
        manufacturerId = this@toAppVersion.manufacturerId?.toAppVersion() ?: ManufacturerId.UNKNOWN
        // Null when the scan carries no time.
        scanReceivedTime = time?.time
        rssiStrength = this@toAppVersion.rssiStrength
        macAddress = this@toAppVersion.macAddress
        state = productName
        // A null or unknown SDK connectable state becomes UNKNOWN.
        connectableState = ConnectableState.values()
            .firstOrNull { it.name == this@toAppVersion.connectableState?.name } ?: ConnectableState.UNKNOWN
        adName = this@toAppVersion.adName
        connectivitySource = ConnectivitySource.CON_SDK
    }
}

// Console program config as the app's WorkoutProgramConfig; intervals keep state, type, time and
// frame where the console interval carries them.
fun ProgramConfig<*>.toAppVersion(): WorkoutProgramConfig {
    // Each sub-interval keeps its program interval. State and type are null when no app constant
    // has the same name. Time is set only for SubIntervalTime and frame only for SubIntervalFrame,
    // so a sub-interval of neither kind has both null.
    val intervals = mSubIntervals.map { sub ->
        WorkoutInterval(
            programInterval = sub.mProgramInterval,
            intervalState = WorkoutIntervalState.values().firstOrNull { it.name == sub.intervalState?.name },
            intervalType = WorkoutIntervalType.values().firstOrNull { it.name == sub.intervalType?.name },
            timeInSeconds = (sub as? SubIntervalTime)?.timeInSeconds,
            frameNumber = (sub as? SubIntervalFrame)?.frame
        )
    }
    // The program id goes through its string form into safeValueOf. An unmatched or null program
    // type becomes NLS_GOAL_NONE.
    return WorkoutProgramConfig(
        programId = WorkoutProgramId.safeValueOf(programId.toString()),
        programType = WorkoutProgramType.values().firstOrNull { it.name == mProgramType?.name }
            ?: WorkoutProgramType.NLS_GOAL_NONE,
        editable = mEditable,
        executable = mExecutable,
        intervals = intervals.toMutableList(),
        intervalCount = intervalCount,
        totalIntervalTimeInSeconds = totalIntervalTimeInSeconds
    )
}

/**
 * The console knows four interval states. The app's combined warm-up/cool-down state is a warm-up
 * on the first interval and a cool-down on the last (recover in between); on a treadmill the low
 * and medium sprint levels run as recover, elsewhere as sprint.
 */
fun WorkoutIntervalState.toConsoleVersion(
    intervalIndex: Int,
    lastIntervalIndex: Int,
    isTreadmill: Boolean
): NlsIntervalState = when (this) {
    WorkoutIntervalState.NLS_INTERVAL_STATE_SPRINT,
    WorkoutIntervalState.NLS_INTERVAL_STATE_ACTIVE -> NlsIntervalState.NLS_INTERVAL_STATE_SPRINT
    // Example: SPRINT_MED sends RECOVER on a treadmill and SPRINT on any other machine.
    WorkoutIntervalState.NLS_INTERVAL_STATE_SPRINT_LOW,
    WorkoutIntervalState.NLS_INTERVAL_STATE_SPRINT_MED ->
        if (isTreadmill) NlsIntervalState.NLS_INTERVAL_STATE_RECOVER else NlsIntervalState.NLS_INTERVAL_STATE_SPRINT
    WorkoutIntervalState.NLS_INTERVAL_STATE_RECOVER,
    WorkoutIntervalState.NLS_INTERVAL_STATE_FORM_POSITIONING -> NlsIntervalState.NLS_INTERVAL_STATE_RECOVER
    WorkoutIntervalState.NLS_INTERVAL_STATE_WARMUP -> NlsIntervalState.NLS_INTERVAL_STATE_WARMUP
    WorkoutIntervalState.NLS_INTERVAL_STATE_COOLDOWN -> NlsIntervalState.NLS_INTERVAL_STATE_COOLDOWN
    // Branches are tried in order. With a single interval, index 0 and last index 0, the result is
    // WARMUP. With five intervals, index 0 gives WARMUP, index 4 gives COOLDOWN and index 2 gives
    // RECOVER.
    WorkoutIntervalState.NLS_INTERVAL_STATE_WARMUP_OR_COOLDOWN -> when (intervalIndex) {
        0 -> NlsIntervalState.NLS_INTERVAL_STATE_WARMUP
        lastIntervalIndex -> NlsIntervalState.NLS_INTERVAL_STATE_COOLDOWN
        else -> NlsIntervalState.NLS_INTERVAL_STATE_RECOVER
    }
}

/**
 * For the SBC treadmill screens: a warm-up or cool-down state reported by the console is shown by
 * position, a warm-up on the first interval and a cool-down on the last; other states stay.
 */
fun WorkoutIntervalState.toTreadmillUiVersion(subIntervalIndex: Int, intervalCount: Int): WorkoutIntervalState =
    when (this) {
        // All three warm-up and cool-down states are placed by position alone, so a COOLDOWN
        // reported on the first interval shows as WARMUP. In the middle the state is returned
        // unchanged, the combined state included, whereas toConsoleVersion sends RECOVER there.
        WorkoutIntervalState.NLS_INTERVAL_STATE_WARMUP,
        WorkoutIntervalState.NLS_INTERVAL_STATE_COOLDOWN,
        WorkoutIntervalState.NLS_INTERVAL_STATE_WARMUP_OR_COOLDOWN -> when (subIntervalIndex) {
            0 -> WorkoutIntervalState.NLS_INTERVAL_STATE_WARMUP
            // With intervalCount 6 the last index is 5. With intervalCount 1, index 0 has already
            // matched the first branch, so a single interval shows WARMUP.
            intervalCount - 1 -> WorkoutIntervalState.NLS_INTERVAL_STATE_COOLDOWN
            else -> this
        }
        else -> this
    }
