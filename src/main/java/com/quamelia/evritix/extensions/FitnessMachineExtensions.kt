/*
 * Translates between the fitness machine SDK's discovery, workout, metrics and firmware types and
 * the app's own data types, in both directions. Incoming discovery results become ConsoleData, and
 * an unknown product id is replaced by a generic id chosen by modality and manufacturer. Workout
 * summaries and live metrics become app workout, engine and stream records, with distance and
 * speed measurements switched to imperial before their values are read. Outgoing,
 * WorkoutProgramConfig.toSdkVersion picks a bike or treadmill builder by program id, and each app
 * interval becomes an SDK interval. The enum mappers fill these records and return null, or a
 * default, where a constant has no counterpart.
 */
package com.quamelia.evritix.extensions

import android.content.Context
import bike.BikeProgram
import bike.ManualBikeProgram
import ble.BleManufacturer
import com.evritix.fitnessmachinesdk.Modality
import com.evritix.fitnessmachinesdk.api.discovery.DiscoveryResult
import com.evritix.fitnessmachinesdk.api.firmware.OtaError
import com.evritix.fitnessmachinesdk.api.workout.metrics.IntervalMetrics
import com.evritix.fitnessmachinesdk.api.workout.metrics.IndoorBikeRealtimeMetrics
import com.evritix.fitnessmachinesdk.api.workout.metrics.IntervalWorkoutSummary
import com.evritix.fitnessmachinesdk.api.workout.metrics.RealtimeMetrics
import com.evritix.fitnessmachinesdk.api.workout.metrics.TreadmillRealtimeMetrics
import com.evritix.fitnessmachinesdk.api.workout.metrics.TreadmillRealtimeMetrics2
import com.evritix.fitnessmachinesdk.api.workout.metrics.TreadmillWorkoutSummary
import com.evritix.fitnessmachinesdk.api.workout.metrics.UnitSystem
import com.evritix.fitnessmachinesdk.api.workout.metrics.WorkoutMetrics
import com.evritix.fitnessmachinesdk.api.workout.metrics.WorkoutSummary
import com.evritix.fitnessmachinesdk.api.workout.program.ProgramType
import com.evritix.fitnessmachinesdk.api.workout.program.bike.BikeProgramId
import com.evritix.fitnessmachinesdk.api.workout.program.interval.IntervalState
import com.evritix.fitnessmachinesdk.api.workout.program.interval.IntervalType
import com.evritix.fitnessmachinesdk.api.workout.program.treadmill.TreadmillProgramId
import com.quamelia.evritix.data.AppWorkoutData
import com.quamelia.evritix.data.ConsoleCapabilities
import com.quamelia.evritix.data.ConsoleData
import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.WorkoutEngineData
import com.quamelia.evritix.data.WorkoutInterval
import com.quamelia.evritix.data.WorkoutProgramConfig
import com.quamelia.evritix.data.WorkoutStreamData
import com.quamelia.evritix.data.enums.ConnectableState
import com.quamelia.evritix.data.enums.ConnectivitySource
import com.quamelia.evritix.data.enums.ManufacturerId
import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.data.enums.WorkoutIntervalState
import com.quamelia.evritix.data.enums.WorkoutIntervalType
import com.quamelia.evritix.data.enums.WorkoutProgramId
import com.quamelia.evritix.data.enums.WorkoutProgramType
import com.quamelia.evritix.ota.OtaStatus
import com.quamelia.evritix.ota.OtaStatusError
import com.quamelia.evritix.ota.OtaUpdateError
import com.quamelia.evritix.util.ConversionUtil
import app.workout.program.ControlAttribute
import app.workout.program.DistanceInterval
import app.workout.program.FrameInterval
import app.workout.program.InclineAttribute
import app.workout.program.ManualInterval
import app.workout.program.ProgramInterval
import app.workout.program.ResistanceAttribute
import app.workout.program.TimeInterval
import app.workout.program.TimeTargetInterval
import workout.program.ProgramConfig
import timber.log.Timber
import treadmill.program.ManualTreadmillProgram
import treadmill.program.TreadmillProgram

/**
 * Every branch, including else, yields NLS_MFG_EVRITIX, so the result is the same whatever
 * manufacturer name the scan reported; DiscoveryResult.toAppVersion stores it in
 * ConsoleData.manufacturerId.
 */
fun DiscoveryResult.getAppManufacturerId() =
    when(this.manufacturer) {
        BleManufacturer.manufacturerC.name -> {
            ManufacturerId.NLS_MFG_EVRITIX
        }

        BleManufacturer.manufacturerA.name -> {
            ManufacturerId.NLS_MFG_EVRITIX
        }

        else -> {
            ManufacturerId.NLS_MFG_EVRITIX
        }
    }

/**
 * Get the generic bike product id for the manufacturer
 */
private fun getGenericBikeId(manufacturer: BleManufacturer) =
    when (manufacturer) {
        BleManufacturer.manufacturerB -> {
            ProductId.HORIZON_GENERIC_FTMS_UPRIGHT_BIKE
        }
        BleManufacturer.manufacturerC -> {
            ProductId.EVRITIX_GENERIC_FTMS_UPRIGHT_BIKE
        }
        else -> { null }
    }

/**
 * Get the generic elliptical product id for the manufacturer
 */
private fun getGenericEllipticalId(manufacturer: BleManufacturer) =
    when (manufacturer) {
        BleManufacturer.manufacturerB -> {
            ProductId.HORIZON_GENERIC_FTMS_ELLIPTICAL
        }
        BleManufacturer.manufacturerC -> {
            ProductId.EVRITIX_GENERIC_FTMS_ELLIPTICAL
        }
        else -> { null }
    }

/**
 * Get the generic product id for the modality and manufacturer
 */
private fun getGenericProductId(modality: Modality, manufacturer: BleManufacturer): ProductId? {
    // Only these three modalities can get a generic id. Any other modality, or a manufacturer
    // other than manufacturerB and manufacturerC, gives null, which the caller turns into
    // ProductId.UNKNOWN.
    return when (modality) {
        Modality.TREADMILL -> getGenericTreadmillId(manufacturer)
        Modality.INDOOR_BIKE -> getGenericBikeId(manufacturer)
        Modality.CROSS_TRAINER -> getGenericEllipticalId(manufacturer)
        else -> null
    }
}

/**
 * Mirrors the bike and elliptical lookups: manufacturerB and manufacturerC each have their own
 * generic treadmill id, and every other manufacturer gets null.
 */
private fun getGenericTreadmillId(manufacturer: BleManufacturer) =
    when (manufacturer) {
        BleManufacturer.manufacturerB -> {
            ProductId.HORIZON_GENERIC_FTMS_TREADMILL
        }
        BleManufacturer.manufacturerC -> {
            ProductId.EVRITIX_GENERIC_FTMS_TREADMILL
        }
        else -> null
    }

/**
 * Matches the SDK's manufacturer string against the enum names. Any unmatched name falls to
 * manufacturerA, for which the generic id lookups above return null.
 */
private fun getManufacturerFromName(name: String) =
    when (name) {
        BleManufacturer.manufacturerC.name -> {
            BleManufacturer.manufacturerC
        }
        BleManufacturer.manufacturerB.name -> {
            BleManufacturer.manufacturerB
        }
        else -> {
            BleManufacturer.manufacturerA
        }
    }

/**
 * For distance-target programs the full converter toSdkVersion(false) is tried first. It returns
 * null for an interval state or type it cannot map, and then the timed resistance form is used
 * instead, so the result is never null. Other programs go straight to the timed form, which
 * carries a resistance attribute only for resistance-target programs.
 */
private fun WorkoutInterval.mapBikeIntervalToSdk(
    programId: WorkoutProgramId
): ProgramInterval {
    val sdkInterval = if (programId.isDistanceTargetWorkout()) {
        this.toSdkVersion(false)
    } else {
        this.toResistanceSdkTimedSubInterval(programId.isResistanceTargetWorkout())
    }
    // Both the distance conversion and the timed fallback subtract one, so every interval in the
    // list uses a zero-based index.
    return sdkInterval ?: this.toResistanceSdkTimedSubInterval(programId.isResistanceTargetWorkout())
}

/**
 * NO_ERROR maps to null, so callers see no status. FILE_NOT_FOUND and FILE_EMPTY both report
 * OtaUpdateError.FILE_NOT_FOUND. Timeout, rejection and lost-connection errors become StatusError,
 * and the rest become UpdateError. There is no else branch, so every OtaError constant must be
 * listed.
 */
fun OtaError.toAppOtaStatus(): OtaStatus? {
    return when (this) {
        OtaError.NO_ERROR -> null
        OtaError.APPLY_TIMEOUT -> OtaStatus.StatusError(OtaStatusError.CONFIRMATION_TIMEOUT_ERROR)
        OtaError.REJECTED -> OtaStatus.StatusError(OtaStatusError.CONFIRMATION_REJECTED_ERROR)
        OtaError.ABORTED_LOST_CONNECTION -> OtaStatus.StatusError(OtaStatusError.BLUETOOTH_ERROR)
        OtaError.ABORTED_COMM_ERROR -> OtaStatus.UpdateError(OtaUpdateError.INTERNAL_ERROR)
        OtaError.FILE_NOT_FOUND -> OtaStatus.UpdateError(OtaUpdateError.FILE_NOT_FOUND)
        OtaError.FILE_EMPTY -> OtaStatus.UpdateError(OtaUpdateError.FILE_NOT_FOUND)
        OtaError.FILE_VALIDATION_FAILED -> OtaStatus.UpdateError(OtaUpdateError.FILE_VALIDATION_FAILED)
        OtaError.INVALID_HW_VARIANT -> OtaStatus.UpdateError(OtaUpdateError.FILE_INVALID_HW_VARIANT)
    }
}

// function to receive the basic information of a DiscoveryResult
fun DiscoveryResult.toAppVersion(context: Context, forcedProductId: ProductId? = null): ConsoleData {
    // A forced id wins over the advertised numeric id, and the generic lookup runs only when the
    // result is UNKNOWN. For example, an unlisted numeric id on a treadmill whose manufacturer
    // string equals manufacturerC's name gives EVRITIX_GENERIC_FTMS_TREADMILL. The same id from an
    // unmatched manufacturer stays UNKNOWN.
    val productId = (forcedProductId ?: this.productId.toAppVersion()).let {
        if (it != ProductId.UNKNOWN) return@let it
        return@let getGenericProductId(this.modality, getManufacturerFromName(this.manufacturer))
            ?: ProductId.UNKNOWN
    }
    // Modality and default capabilities come from the resolved product id, not from the scan's
    // modality, so a forced or generic id decides both.
    val data = ConsoleData(
        modality = productId.modality,
        productId = productId,
        capabilities = ConsoleCapabilities.defaultByProductId(productId)
    )
    // When the product has a display-name resource, the name is looked up through the context;
    // otherwise the advertised name is used. The full name below follows the same rule.
    val productName = data.productId.getDisplayProductName()?.let {
        context.getStringOrEmpty(it.toInt())
    } ?: advertisedName
    val fullProductName = data.productId.getDisplayFullProductName()?.let {
        context.getStringOrEmpty(it.toInt())
    } ?: advertisedName

    // Inside apply the receiver is the ConsoleData. The scan's own scanReceivedTime, rssiStrength
    // and address therefore need this@toAppVersion, or the names would resolve to the data's
    // fields of the same name.
    data.apply {
        this.productName = productName
        this.fullProductName = fullProductName
        // getAppManufacturerId is an extension on DiscoveryResult, so inside apply it binds to the
        // outer scan receiver.
        manufacturerId = getAppManufacturerId()
        scanReceivedTime = this@toAppVersion.scanReceivedTime.toDate()
        rssiStrength = this@toAppVersion.rssiStrength
        macAddress = this@toAppVersion.address
        state = productName
        // Goes through the connectable-state converter further down, so the SDK's NONE arrives as
        // UNKNOWN.
        connectableState = this@toAppVersion.connectableState.toAppVersion()
        adName = this@toAppVersion.advertisedName
        connectivitySource = ConnectivitySource.FM_SDK
    }
    return data
}

/**
 * Copies the common totals into a new record, then adds fields that depend on the runtime summary
 * type. The uuid and programId are taken from the caller as given.
 */
fun WorkoutSummary.toAppWorkoutData(
    programId: WorkoutProgramId,
    uuid: String,
): AppWorkoutData {
    val workoutData = AppWorkoutData(
        uuid = uuid,
        programId = programId,
        dateTime = start.toDate(),
        elapsedTimeInSeconds = elapsedActiveTime,
        calories = calories.value.toDouble(),
        maxBurnRate = maxBurnRate.value.toDouble(),
        avgBurnRate = averageBurnRate.value.toDouble(),
        intervalsCompleted = getIntervalData().totalCompleted,
        avgHeartRate = averageHeartRate.value.toDouble(),
        maxHeartRate = maxHeartRate.value.toDouble(),
        totalElapsedTime = elapsedTotalTime,
    )
    // Interval summaries add cadence, resistance, power and sprint burn rates. Distance and speeds
    // are switched to imperial before their values are read.
    if (this@toAppWorkoutData is IntervalWorkoutSummary) {
        workoutData.avgRpm = averageCadence.value.toDouble()
        workoutData.maxRpm = maxCadence.value.toDouble()
        // changeUnitSystem is applied to the measurement itself inside apply, so value is read after
        // conversion to imperial units.
        workoutData.distance = distance.apply {
            changeUnitSystem(UnitSystem.IMPERIAL)
        }.value.toDouble()
        workoutData.avgResistanceLevel = averageResistance.value.toDouble()
        workoutData.avgSpeed = averageSpeed.apply {
            changeUnitSystem(UnitSystem.IMPERIAL)
        }.value.toDouble()
        workoutData.maxSpeed = maxSpeed.apply {
            changeUnitSystem(UnitSystem.IMPERIAL)
        }.value.toDouble()
        workoutData.avgPower = averagePower.value.toDouble()
        workoutData.maxPower = maxPower.value.toDouble()
        workoutData.sprintMaxBurnRate = sprintMaxBurnRate.value.toDouble()
        workoutData.sprintAvgBurnRate = sprintAverageBurnRate.value.toDouble()
    }
    // This is a separate check rather than an else. If an object were both summary types, the
    // treadmill distance and avgSpeed would overwrite the values written above.
    if (this@toAppWorkoutData is TreadmillWorkoutSummary) {
        workoutData.distance = totalDistance.apply {
            changeUnitSystem(UnitSystem.IMPERIAL)
        }.value.toDouble()
        workoutData.avgSpeed = averageSpeed.apply {
            changeUnitSystem(UnitSystem.IMPERIAL)
        }.value.toDouble()
        workoutData.avgPace = averagePace.apply {
            changeUnitSystem(UnitSystem.IMPERIAL)
        }.value.toDouble()
        workoutData.avgIncline = averageInclination.value.toDouble()
    }
    return workoutData
}

/**
 * Manual programs send a ManualBikeProgram built without intervals. Otherwise an ADAPTIVE program
 * is sent with the mapped program type, which defaults to NLS_GOAL_NONE when there is no match,
 * and one SDK interval per app interval in the same order.
 */
private fun WorkoutProgramConfig.toBikeSdkVersion(): ProgramConfig {
    return if (programId.isManualWorkout()) {
        ManualBikeProgram()
    } else {
        BikeProgram(
            BikeProgramId.ADAPTIVE,
            programType.toSdkVersion() ?: ProgramType.NLS_GOAL_NONE,
            intervals.map { it.mapBikeIntervalToSdk(programId) }
        )
    }
}

/**
 * Fields shared by all metric types are read first, and the subtype blocks then add or overwrite
 * fields. Values are truncated by toInt, so 12.9 seconds remaining becomes 12.
 */
fun WorkoutMetrics.toEngineData(): WorkoutEngineData {
    val workoutEngineData = WorkoutEngineData()
    workoutEngineData.apply {
        intervalState = this@toEngineData.intervalData.state.toAppVersion()
        elapsedWorkoutTime = this@toEngineData.activeElapsedTime.value.toInt()
        intervalStateTimeRemaining =
            this@toEngineData.intervalData.timeRemaining.value.toInt()
        intervalsCompleted = this@toEngineData.intervalData.totalCompleted
        subIntervalIndex = this@toEngineData.intervalData.index
        intervalAvgBurnRate = this@toEngineData.intervalData.averageBurnRate.value.toDouble()
        heartRate = this@toEngineData.instantHeartRate.value.toDouble()
        totalAvgPower = this@toEngineData.averagePower.value.toDouble()
        totalAvgSpeed = this@toEngineData.averageSpeed.apply {
            changeUnitSystem(UnitSystem.IMPERIAL)
        }.value.toDouble()
    }

    // These are exclusive branches: the first matching type wins, and only its remaining-distance
    // field is set.
    if (this@toEngineData is IntervalMetrics) {
        workoutEngineData.apply {
            totalAvgCadence = this@toEngineData.averageCadence.value.toDouble()
            totalAvgSpeed = this@toEngineData.averageSpeed.apply {
                changeUnitSystem(UnitSystem.IMPERIAL)
            }.value.toDouble()
            intervalStateDistanceRemaining = this@toEngineData.intervalData.distanceRemaining.value.toDouble()
        }
    } else if (this@toEngineData is TreadmillRealtimeMetrics) {
        workoutEngineData.apply {
            // For treadmills the remaining distance is switched to imperial before it is read.
            // Calories remaining is filled only in this branch, so for other metric types it keeps
            // WorkoutEngineData's default.
            intervalStateDistanceRemaining =
                this@toEngineData.intervalData.distanceRemaining.apply {
                    changeUnitSystem(UnitSystem.IMPERIAL)
                }.value.toDouble()

            intervalStateCaloriesRemaining = this@toEngineData.intervalData.caloriesRemaining.value.toDouble()
        }
    }
    return workoutEngineData
}

/**
 * Returns a TimeInterval whose only possible control is incline. The percent value is truncated
 * before conversion, so 5.7% is sent as the degree equivalent of 5%. A null incline, or
 * includeAutoIncline false, leaves the list empty. A null state becomes NLS_INTERVAL_STATE_NONE, a
 * null time becomes 0 seconds, and app interval 1 becomes SDK interval 0.
 */
private fun WorkoutInterval.toInclineSdkTimedSubInterval(
    includeAutoIncline: Boolean
): ProgramInterval {
    val attributeList = mutableListOf<ControlAttribute>().apply {
        if (includeAutoIncline) {
            incline?.toInt()?.let {
                val grade = ConversionUtil.percentGradeToDegrees(it.toDouble())
                add(InclineAttribute(grade.toFloat()))
            }
        }
    }

    return TimeInterval(
        programInterval = programInterval - 1, // Use zero based index for SDK
        intervalState = intervalState?.toSdkVersion() ?: IntervalState.NLS_INTERVAL_STATE_NONE,
        intervalTimeInSeconds = timeInSeconds ?: 0,
        controlAttributes = attributeList
    )
}

/**
 * Has the same shape as the incline builder but uses a ResistanceAttribute. The level is
 * truncated, so 7.6 is sent as 7f, and a null level adds no attribute.
 */
private fun WorkoutInterval.toResistanceSdkTimedSubInterval(
    includeAutoResistance: Boolean
): ProgramInterval {
    val attributeList = mutableListOf<ControlAttribute>().apply {
        if (includeAutoResistance) {
            resistanceLevel?.toInt()?.let {
                add(ResistanceAttribute(it.toFloat()))
            }
        }
    }

    return TimeInterval(
        programInterval = programInterval - 1, // Use zero based index for SDK
        intervalState = intervalState?.toSdkVersion() ?: IntervalState.NLS_INTERVAL_STATE_NONE,
        intervalTimeInSeconds = timeInSeconds ?: 0,
        controlAttributes = attributeList
    )
}

/**
 * The treadmill-specific time and distance goals collapse to the generic NLS_GOAL_TIME and
 * NLS_GOAL_DISTANCE SDK types. Any type not listed returns null, which the program builders
 * replace with NLS_GOAL_NONE.
 */
fun WorkoutProgramType.toSdkVersion(): ProgramType? {
    return when(this) {
        WorkoutProgramType.NLS_GOAL_NONE -> ProgramType.NLS_GOAL_NONE
        WorkoutProgramType.NLS_UPRIGHT_BK_GOAL_NONE -> ProgramType.NLS_UPRIGHT_BK_GOAL_NONE
        WorkoutProgramType.NLS_RECUMBENT_BK_GOAL_NONE -> ProgramType.NLS_RECUMBENT_BK_GOAL_NONE
        WorkoutProgramType.NLS_ELP_GOAL_NONE -> ProgramType.NLS_ELP_GOAL_NONE
        WorkoutProgramType.NLS_GOAL_TIME -> ProgramType.NLS_GOAL_TIME
        WorkoutProgramType.NLS_TM_GOAL_TIME -> ProgramType.NLS_GOAL_TIME
        WorkoutProgramType.NLS_UPRIGHT_BK_GOAL_TIME -> ProgramType.NLS_UPRIGHT_BK_GOAL_TIME
        WorkoutProgramType.NLS_RECUMBENT_BK_GOAL_TIME -> ProgramType.NLS_RECUMBENT_BK_GOAL_TIME
        WorkoutProgramType.NLS_ELP_GOAL_TIME -> ProgramType.NLS_ELP_GOAL_TIME
        WorkoutProgramType.NLS_GOAL_CALORIE -> ProgramType.NLS_GOAL_CALORIE
        WorkoutProgramType.NLS_UPRIGHT_BK_GOAL_CALORIE -> ProgramType.NLS_UPRIGHT_BK_GOAL_CALORIE
        WorkoutProgramType.NLS_RECUMBENT_BK_GOAL_CALORIE -> ProgramType.NLS_RECUMBENT_BK_GOAL_CALORIE
        WorkoutProgramType.NLS_ELP_GOAL_CALORIE -> ProgramType.NLS_ELP_GOAL_CALORIE
        WorkoutProgramType.NLS_GOAL_FITNESS_ASSESSMENT -> ProgramType.NLS_GOAL_FITNESS_ASSESSMENT
        WorkoutProgramType.NLS_UPRIGHT_BK_GOAL_FITNESS_ASSESSMENT -> ProgramType.NLS_UPRIGHT_BK_GOAL_FITNESS_ASSESSMENT
        WorkoutProgramType.NLS_RECUMBENT_BK_GOAL_FITNESS_ASSESSMENT -> ProgramType.NLS_RECUMBENT_BK_GOAL_FITNESS_ASSESSMENT
        WorkoutProgramType.NLS_ELP_GOAL_FITNESS_ASSESSMENT -> ProgramType.NLS_ELP_GOAL_FITNESS_ASSESSMENT
        WorkoutProgramType.NLS_TM_GOAL_DISTANCE -> ProgramType.NLS_GOAL_DISTANCE
        WorkoutProgramType.NLS_UPRIGHT_BK_GOAL_DISTANCE -> ProgramType.NLS_UPRIGHT_BK_GOAL_DISTANCE
        WorkoutProgramType.NLS_RECUMBENT_BK_GOAL_DISTANCE -> ProgramType.NLS_RECUMBENT_BK_GOAL_DISTANCE
        WorkoutProgramType.NLS_ELP_GOAL_DISTANCE -> ProgramType.NLS_ELP_GOAL_DISTANCE
        WorkoutProgramType.NLS_GOAL_ETW_FRAMES -> ProgramType.NLS_GOAL_ETW_FRAMES
        WorkoutProgramType.NLS_TM_GOAL_ETW_FRAMES -> ProgramType.NLS_TM_GOAL_ETW_FRAMES
        WorkoutProgramType.NLS_BK_GOAL_ETW_FRAMES -> ProgramType.NLS_BK_GOAL_ETW_FRAMES
        WorkoutProgramType.NLS_UPRIGHT_BK_GOAL_ETW_FRAMES -> ProgramType.NLS_UPRIGHT_BK_GOAL_ETW_FRAMES
        WorkoutProgramType.NLS_RECUMBENT_BK_GOAL_ETW_FRAMES -> ProgramType.NLS_RECUMBENT_BK_GOAL_ETW_FRAMES
        WorkoutProgramType.NLS_ELP_GOAL_ETW_FRAMES -> ProgramType.NLS_ELP_GOAL_ETW_FRAMES
        else -> null
    }
}

/**
 * Every field defaults to 0 when its SDK measurement is null, so a missing reading looks the same
 * as a real zero in the stream. Speed, energy and distance measurements are switched to imperial
 * before their value is read.
 */
fun RealtimeMetrics.toStreamData(): WorkoutStreamData {
    val workoutStreamData = WorkoutStreamData(
        actualSpeed = instantSpeed?.apply { changeUnitSystem(UnitSystem.IMPERIAL) }?.value?.toDouble() ?: 0.0,
        burnRate = energyPerHour?.value?.toDouble() ?: 0.0,
        targetSpeed = averageSpeed?.apply { changeUnitSystem(UnitSystem.IMPERIAL) }?.value?.toDouble() ?: 0.0,
        power = instantPower?.value?.toDouble() ?: 0.0,
        heartRate = heartRate?.value?.toDouble() ?: 0.0,
        intervalAvgHeartRate = averagePower?.apply { changeUnitSystem(UnitSystem.IMPERIAL) }?.value?.toInt() ?: 0,
        intervalMaxHeartRate = averagePower?.apply { changeUnitSystem(UnitSystem.IMPERIAL) }?.value?.toInt() ?: 0,
        calories = totalEnergy?.apply { changeUnitSystem(UnitSystem.IMPERIAL) }?.value?.toDouble() ?: 0.0,
        distance = totalDistance?.apply { changeUnitSystem(UnitSystem.IMPERIAL) }?.value?.toDouble() ?: 0.0
    )

    // Bike metrics fill both cadence and rpm from the same instantCadence reading, and the
    // resistance level is truncated to an Int.
    if (this is IndoorBikeRealtimeMetrics) {
        workoutStreamData.cadence = instantCadence?.value?.toDouble() ?: 0.0
        workoutStreamData.rpm = instantCadence?.value?.toDouble() ?: 0.0
        workoutStreamData.resistanceLevel = resistanceLevel?.value?.toInt() ?: 0
    }
    // Incline and targetIncline both take the current inclination, so the two are equal in stream
    // data built here.
    if (this is TreadmillRealtimeMetrics2) {
        workoutStreamData.incline = inclination?.value?.toDouble() ?: 0.0
        workoutStreamData.targetIncline = inclination?.value?.toDouble() ?: 0.0
    }

    return workoutStreamData
}

/**
 * Works like the bike builder, but every interval takes the timed incline form, with an incline
 * attribute only for incline-target programs. No distance or time-target interval is produced for
 * treadmills.
 */
private fun WorkoutProgramConfig.toTreadmillSdkVersion(): ProgramConfig {
    return if (programId.isManualWorkout()) {
        ManualTreadmillProgram()
    } else {
        TreadmillProgram(
            TreadmillProgramId.ADAPTIVE,
            programType.toSdkVersion() ?: ProgramType.NLS_GOAL_NONE,
            intervals.map { it.toInclineSdkTimedSubInterval(programId.isInclineTargetWorkout()) }
        )
    }
}

/**
 * Maps the SDK's numeric product id by comparing it with each known SDK ProductId's id. Any other
 * number gives UNKNOWN, which DiscoveryResult.toAppVersion then tries to replace with a generic
 * id.
 */
fun Int.toAppVersion(): ProductId {
    return when (this) {
        com.evritix.fitnessmachinesdk.api.discovery.ProductId.NLS_C6_CONSOLE.id -> ProductId.NLS_C6_CONSOLE
        com.evritix.fitnessmachinesdk.api.discovery.ProductId.NLS_MAX_SE_CONSOLE.id -> ProductId.NLS_MAX_SE_CONSOLE
        com.evritix.fitnessmachinesdk.api.discovery.ProductId.NLS_IC_SE_CONSOLE.id -> ProductId.NLS_IC_SE_CONSOLE
        com.evritix.fitnessmachinesdk.api.discovery.ProductId.NLS_SCH_190_CONSOLE.id -> ProductId.NLS_SCH_190_CONSOLE
        com.evritix.fitnessmachinesdk.api.discovery.ProductId.NLS_SCH_290_CONSOLE.id -> ProductId.NLS_SCH_290_CONSOLE
        com.evritix.fitnessmachinesdk.api.discovery.ProductId.NLS_SCH_490_CONSOLE.id -> ProductId.NLS_SCH_490_CONSOLE
        com.evritix.fitnessmachinesdk.api.discovery.ProductId.NLS_BXT9_CONSOLE.id -> ProductId.NLS_BXT9_CONSOLE
        com.evritix.fitnessmachinesdk.api.discovery.ProductId.HRZ_T101_CONSOLE.id -> ProductId.HRZ_T101_CONSOLE
        else -> ProductId.UNKNOWN
    }
}

/**
 * Types with no SDK counterpart return null. There is no else branch, so the when must name every
 * WorkoutIntervalType constant.
 */
fun WorkoutIntervalType.toSdkVersion(): IntervalType? {
    return when (this) {
        WorkoutIntervalType.NLS_INTERVAL_BASE -> IntervalType.NLS_INTERVAL_BASE
        WorkoutIntervalType.NLS_INTERVAL_STATE_ACTIVE -> null
        WorkoutIntervalType.NLS_INTERVAL_WEIGHTS_TARGET -> null
        WorkoutIntervalType.NLS_INTERVAL_WATCH -> null
        WorkoutIntervalType.NLS_INTERVAL_TIME_TARGET -> IntervalType.NLS_INTERVAL_TIME_TARGET
        WorkoutIntervalType.NLS_INTERVAL_TIME -> IntervalType.NLS_INTERVAL_TIME
        WorkoutIntervalType.NLS_INTERVAL_CALORIE -> IntervalType.NLS_INTERVAL_CALORIE
        WorkoutIntervalType.NLS_INTERVAL_DISTANCE -> IntervalType.NLS_INTERVAL_DISTANCE
        WorkoutIntervalType.NLS_INTERVAL_ETW_FRAMES -> IntervalType.NLS_INTERVAL_ETW_FRAMES
        WorkoutIntervalType.NLS_INTERVAL_TIME_SPEED -> null
    }
}

/**
 * Only the three modalities listed map to an app modality; any other gives null.
 */
fun Modality.toAppVersion(): MipModality? {
    return when (this) {
        Modality.CROSS_TRAINER -> MipModality.ELLIPTICAL
        Modality.TREADMILL -> MipModality.TREADMILL
        Modality.INDOOR_BIKE -> MipModality.BIKE
        else -> null
    }
}

/**
 * Only sprint, recover, warmup and cooldown have SDK states. The other states return null, which
 * makes toSdkVersion(false) drop the interval, while the timed builders fall back to
 * NLS_INTERVAL_STATE_NONE.
 */
fun WorkoutIntervalState.toSdkVersion(): IntervalState? {
    return when (this) {
        WorkoutIntervalState.NLS_INTERVAL_STATE_SPRINT -> IntervalState.NLS_INTERVAL_STATE_SPRINT
        WorkoutIntervalState.NLS_INTERVAL_STATE_SPRINT_LOW -> null
        WorkoutIntervalState.NLS_INTERVAL_STATE_SPRINT_MED -> null
        WorkoutIntervalState.NLS_INTERVAL_STATE_RECOVER -> IntervalState.NLS_INTERVAL_STATE_RECOVER
        WorkoutIntervalState.NLS_INTERVAL_STATE_WARMUP -> IntervalState.NLS_INTERVAL_STATE_WARMUP
        WorkoutIntervalState.NLS_INTERVAL_STATE_COOLDOWN -> IntervalState.NLS_INTERVAL_STATE_COOLDOWN
        WorkoutIntervalState.NLS_INTERVAL_STATE_WARMUP_OR_COOLDOWN -> null
        WorkoutIntervalState.NLS_INTERVAL_STATE_ACTIVE -> null
        WorkoutIntervalState.NLS_INTERVAL_STATE_FORM_POSITIONING -> null
    }
}

/**
 * The SDK's NONE becomes UNKNOWN; the other three constants keep their names.
 */
fun com.evritix.fitnessmachinesdk.api.discovery.ConnectableState.toAppVersion(): ConnectableState {
    return when (this) {
        com.evritix.fitnessmachinesdk.api.discovery.ConnectableState.NLS_CON_READY -> ConnectableState.NLS_CON_READY
        com.evritix.fitnessmachinesdk.api.discovery.ConnectableState.NLS_CON_NOT_READY_CONNECTED -> ConnectableState.NLS_CON_NOT_READY_CONNECTED
        com.evritix.fitnessmachinesdk.api.discovery.ConnectableState.NLS_CON_NOT_READY_IN_WORKOUT -> ConnectableState.NLS_CON_NOT_READY_IN_WORKOUT
        com.evritix.fitnessmachinesdk.api.discovery.ConnectableState.NONE -> ConnectableState.UNKNOWN
    }
}

/**
 * The state is converted first but checked only after the manual case, so a manual interval is
 * built even when its state has no SDK match. For other intervals, a null state or an unsupported
 * type is logged and returns null. mapBikeIntervalToSdk treats that null as the signal to use its
 * timed fallback.
 */
fun WorkoutInterval.toSdkVersion(isManual: Boolean): ProgramInterval? {
    val intervalState = intervalState?.toSdkVersion()
    if (isManual) {
        return ManualInterval(programInterval)
    }

    if (intervalState == null) {
        Timber.d("Interval State ${this.intervalState} is not supported")
        return null
    }

    // Only time-target, time and distance intervals are built. For time-target,
    // displayTargetRangeMax is sent as the burn rate threshold, or 0 when it is absent.
    return when (intervalType) {
        WorkoutIntervalType.NLS_INTERVAL_TIME_TARGET -> {
            TimeTargetInterval(
                programInterval = programInterval - 1, // Use zero based index for SDK
                intervalState = intervalState,
                intervalTimeInSeconds = timeInSeconds ?: 0,
                burnRateThreshold = displayTargetRangeMax?.toFloat() ?: 0f,
            )
        }
        WorkoutIntervalType.NLS_INTERVAL_TIME -> {
            TimeInterval(
                programInterval = programInterval - 1, // Use zero based index for SDK
                intervalState = intervalState,
                intervalTimeInSeconds = timeInSeconds ?: 0
            )
        }
        // The app stores distance in miles and the SDK receives kilometres; a null distance
        // becomes a 0 km interval.
        WorkoutIntervalType.NLS_INTERVAL_DISTANCE -> {
            DistanceInterval(
                programInterval = programInterval - 1, // Use zero based index for SDK
                intervalState = intervalState,
                intervalDistanceInKm = ConversionUtil.milesToKilometers(distanceInMiles ?: 0.0).toFloat()
            )
        }
        else -> {
            Timber.d("Interval Type $intervalType is not supported")
            null
        }
    }
}

/**
 * Manual SDK intervals come back as NLS_INTERVAL_TIME, so after conversion they cannot be told
 * apart from timed ones.
 */
fun IntervalType.toAppVersion(): WorkoutIntervalType {
    return when (this) {
        IntervalType.NLS_INTERVAL_BASE -> WorkoutIntervalType.NLS_INTERVAL_BASE
        IntervalType.NLS_INTERVAL_TIME_TARGET -> WorkoutIntervalType.NLS_INTERVAL_TIME_TARGET
        IntervalType.NLS_INTERVAL_TIME, IntervalType.NLS_INTERVAL_MANUAL -> WorkoutIntervalType.NLS_INTERVAL_TIME
        IntervalType.NLS_INTERVAL_CALORIE -> WorkoutIntervalType.NLS_INTERVAL_CALORIE
        IntervalType.NLS_INTERVAL_DISTANCE -> WorkoutIntervalType.NLS_INTERVAL_DISTANCE
        IntervalType.NLS_INTERVAL_ETW_FRAMES -> WorkoutIntervalType.NLS_INTERVAL_ETW_FRAMES
    }
}

/**
 * NONE returns null, which reverses the timed builders that send NONE when the app state is null.
 */
fun IntervalState.toAppVersion(): WorkoutIntervalState? {
    return when (this) {
        IntervalState.NLS_INTERVAL_STATE_SPRINT -> WorkoutIntervalState.NLS_INTERVAL_STATE_SPRINT
        IntervalState.NLS_INTERVAL_STATE_RECOVER -> WorkoutIntervalState.NLS_INTERVAL_STATE_RECOVER
        IntervalState.NLS_INTERVAL_STATE_WARMUP -> WorkoutIntervalState.NLS_INTERVAL_STATE_WARMUP
        IntervalState.NLS_INTERVAL_STATE_NONE -> null
        IntervalState.NLS_INTERVAL_STATE_COOLDOWN -> WorkoutIntervalState.NLS_INTERVAL_STATE_COOLDOWN
    }
}

/**
 * Builds a fresh interval marked not completed. Frame and timed intervals each add their own
 * field; the two checks are independent, so a subtype matching both would get both values.
 */
fun ProgramInterval.toAppVersion(): WorkoutInterval {
    val workoutInterval = WorkoutInterval(
        intervalState = this.intervalState.toAppVersion(),
        intervalType = this.intervalType.toAppVersion(),
        programInterval = this.programInterval,
        isCompleted = false,
    )

    if (this@toAppVersion is FrameInterval) {
        workoutInterval.frameNumber = startFrameNumber.toDouble()
    }
    if (this@toAppVersion is TimeInterval) {
        workoutInterval.timeInSeconds = intervalTimeInSeconds
    }

    return workoutInterval
}

/**
 * Bike, upright and recumbent program ids share the bike builder, and treadmill ids use the
 * treadmill builder. Any other id gets a ManualTreadmillProgram built without intervals.
 */
fun WorkoutProgramConfig.toSdkVersion(): ProgramConfig {
    return if (programId.isBikeWorkout() || programId.isUprightWorkout() || programId.isRecumbentWorkout()) {
        return toBikeSdkVersion()
    } else if (programId.isTreadmillWorkout()) {
        return toTreadmillSdkVersion()
    } else {
        ManualTreadmillProgram()
    }
}

/**
 * Maps the live metrics' interval state, a different type from the program IntervalState above.
 * Any constant not listed gives null.
 */
fun com.evritix.fitnessmachinesdk.api.workout.metrics.IntervalState.toAppVersion(): WorkoutIntervalState? {
    return when (this) {
        com.evritix.fitnessmachinesdk.api.workout.metrics.IntervalState.SPRINT -> WorkoutIntervalState.NLS_INTERVAL_STATE_SPRINT
        com.evritix.fitnessmachinesdk.api.workout.metrics.IntervalState.RECOVERY -> WorkoutIntervalState.NLS_INTERVAL_STATE_RECOVER
        com.evritix.fitnessmachinesdk.api.workout.metrics.IntervalState.WARMUP -> WorkoutIntervalState.NLS_INTERVAL_STATE_WARMUP
        com.evritix.fitnessmachinesdk.api.workout.metrics.IntervalState.COOLDOWN -> WorkoutIntervalState.NLS_INTERVAL_STATE_COOLDOWN
        else -> null
    }
}


/**
 * NO_STATUS and APPLY_PREPARE give null, and WAIT_FOR_CONFIRM maps to ReadyToTransfer. Rejection
 * and confirm timeout share the StatusError values that OtaError.toAppOtaStatus uses.
 */
fun com.evritix.fitnessmachinesdk.api.firmware.OtaStatus.toAppVersion(): OtaStatus? {
    return when (this) {
        com.evritix.fitnessmachinesdk.api.firmware.OtaStatus.NO_STATUS -> null
        com.evritix.fitnessmachinesdk.api.firmware.OtaStatus.UPDATE_REJECTED -> OtaStatus.StatusError(OtaStatusError.CONFIRMATION_REJECTED_ERROR)
        com.evritix.fitnessmachinesdk.api.firmware.OtaStatus.CONFIRM_TIMEOUT -> OtaStatus.StatusError(OtaStatusError.CONFIRMATION_TIMEOUT_ERROR)
        com.evritix.fitnessmachinesdk.api.firmware.OtaStatus.APPLY_PREPARE -> null
        com.evritix.fitnessmachinesdk.api.firmware.OtaStatus.WAIT_FOR_CONFIRM -> OtaStatus.ReadyToTransfer
        com.evritix.fitnessmachinesdk.api.firmware.OtaStatus.DATA_TRANSFER -> OtaStatus.DataTransfer
    }
}
