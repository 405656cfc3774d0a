/*
 * Holds one sample of live workout readings as a mutable object that Java serialization and Gson
 * can both handle. The init block copies constructor arguments into properties, some of them under
 * new names. deepCopy builds a new instance by passing the current property values back through
 * that constructor. Flags are the only field kept in a converted form: a list of strings backs an
 * enum-typed view.
 */
package com.quamelia.evritix.data

import com.google.gson.annotations.SerializedName
import com.quamelia.evritix.data.enums.StreamDataFlags
import com.quamelia.evritix.ui.activeworkout.TiltDirection
import com.quamelia.einstein.Console.Legacy.Constants.CardioPhase
import com.quamelia.einstein.Console.Legacy.T216T116.Constants.T216T116ProgramId
import java.io.Serializable

/**
 * The parameters have no val or var, so they exist only during construction. A new parameter does
 * nothing until the init block assigns it to a property.
 */
class WorkoutStreamData(
    flags: List<StreamDataFlags> = listOf(),
    elapsedTime: Double = 0.0,
    userIndex: Int = 0,
    calories: Double = 0.0,
    burnRate: Double = 0.0,
    rpm: Double = 0.0,
    resistanceLevel: Int = 0,
    power: Double = 0.0,
    intervalCalorieSum: Double = 0.0,
    intervalMaxBurnRate: Double = 0.0,
    armPower: Int = 0,
    immediateOffset: Int = 0,
    futureOffset: Int = 0,
    programId: T216T116ProgramId? = null,
    phase: CardioPhase? = null,
    incline: Double = 0.0,
    actualSpeed: Double = 0.0,
    targetIncline: Double = 0.0,
    targetSpeed: Double = 0.0,
    intervalAvgBurnRate: Double = 0.0,
    intervalAvgHeartRate: Int = 0,
    intervalMaxHeartRate: Int = 0,
    distance: Double = 0.0,
    heartRate: Double = 0.0,
    tilt: Int = 0,
    actualGradeInPercent: Double? = null,
    targetGradeInPercent: Double? = null,
    isEstopPresent: Boolean? = null,
    motorCurrent: Double? = null,
    distanceInMiles: Double? = null
    ) : Serializable {

    // Flags are stored by enum name so they serialize as plain strings
    @SerializedName("flags")
    var _flags: MutableList<String> = mutableListOf()
    /**
     * This property has no backing field, so Gson sees only _flags. Each read builds a fresh list,
     * so changing the returned list never changes _flags; assign a whole new list instead. valueOf
     * throws IllegalArgumentException when a stored string matches no constant, for example a
     * string placed in _flags directly or by Gson.
     */
    var flags: List<StreamDataFlags>
        get() = _flags.map{ StreamDataFlags.valueOf(it) }.toMutableList()
        set(value) {
            // Stores each flag's toString(), which is the constant's name unless the enum
            // overrides it. The getter only works while the two match.
            _flags = value.map{ it.toString() }.toMutableList()
        }

    var elapsedTime: Double = 0.0
    var userIndex: Int = 0
    var calories: Double = 0.0
    var burnRate: Double = 0.0
    var rpm: Double = 0.0
    var resistanceLevel: Int = 0
    /**
     * This property and the three after it are not constructor parameters. Every newly built
     * instance, including one from deepCopy, starts with these defaults, and callers must set them
     * after construction.
     */
    var cadence: Double = 0.0
    var leftTiltProgressPercentage: Int = 0
    var rightTiltProgressPercentage: Int = 0
    var tiltDirection : TiltDirection = TiltDirection.CENTER
    var power: Double = 0.0
    var intervalCalorieSum: Double = 0.0
    var intervalMaxBurnRate: Double = 0.0
    var upperBodyPower: Int = 0
    var immediateOffset: Int = 0
    var futureOffset: Int = 0
    var programId: T216T116ProgramId? = null
    var phase: CardioPhase? = null
    var incline: Double = 0.0
    var actualSpeedMPH: Double = 0.0
    var targetIncline: Double = 0.0
    var targetSpeedMPH: Double = 0.0
    var intervalAvgBurnRate: Double = 0.0
    var intervalAvgHeartRate: Int = 0
    var intervalMaxHeartRate: Int = 0
    var distance: Double = 0.0
    var heartRate: Double = 0.0
    var tilt: Int = 0
    var actualGradeInPercent: Double? = null
    var targetGradeInPercent: Double? = null
    var isEstopPresent: Boolean? = null
    var motorCurrent: Double? = null
    var distanceInMiles: Double? = null

    /**
     * The property initializers above run first, in declaration order, and this block then
     * overwrites their defaults. If the block moved above those declarations, the initializers
     * would reset the values it assigns.
     */
    init {
        this.flags = flags
        this.elapsedTime = elapsedTime
        this.userIndex = userIndex
        this.calories = calories
        this.burnRate = burnRate
        this.rpm = rpm
        this.resistanceLevel = resistanceLevel
        this.power = power
        this.intervalCalorieSum = intervalCalorieSum
        this.intervalMaxBurnRate = intervalMaxBurnRate
        // Here and for the two speeds below, parameter and property names differ. Named arguments
        // use armPower, actualSpeed and targetSpeed, while readers use upperBodyPower,
        // actualSpeedMPH and targetSpeedMPH.
        this.upperBodyPower = armPower
        this.immediateOffset = immediateOffset
        this.futureOffset = futureOffset
        this.programId = programId
        this.phase = phase
        this.incline = incline
        this.actualSpeedMPH = actualSpeed
        this.targetIncline = targetIncline
        this.targetSpeedMPH = targetSpeed
        this.intervalAvgBurnRate = intervalAvgBurnRate
        this.intervalAvgHeartRate = intervalAvgHeartRate
        this.intervalMaxHeartRate = intervalMaxHeartRate
        this.distance = distance
        this.heartRate = heartRate
        this.tilt = tilt
        this.actualGradeInPercent = actualGradeInPercent
        this.targetGradeInPercent = targetGradeInPercent
        this.isEstopPresent = isEstopPresent
        this.motorCurrent = motorCurrent
        this.distanceInMiles = distanceInMiles
    }

    /**
     * Each parameter defaults to this object's current value. A call such as deepCopy(rpm = 60.0)
     * keeps every listed value and replaces only rpm. The flags reach the copy as a fresh list
     * through the getter and setter round trip.
     */
    fun deepCopy(
        flags: List<StreamDataFlags> = this.flags,
        elapsedTime: Double = this.elapsedTime,
        userIndex: Int = this.userIndex,
        calories: Double = this.calories,
        burnRate: Double = this.burnRate,
        rpm: Double = this.rpm,
        resistanceLevel: Int = this.resistanceLevel,
        power: Double = this.power,
        intervalCalorieSum: Double = this.intervalCalorieSum,
        intervalMaxBurnRate: Double = this.intervalMaxBurnRate,
        armPower: Int = this.upperBodyPower,
        immediateOffset: Int = this.immediateOffset,
        futureOffset: Int = this.futureOffset,
        programId: T216T116ProgramId? = this.programId,
        phase: CardioPhase? = this.phase,
        incline: Double = this.incline,
        actualSpeed: Double = this.actualSpeedMPH,
        targetIncline: Double = this.targetIncline,
        targetSpeed: Double = this.targetSpeedMPH,
        intervalAvgBurnRate: Double = this.intervalAvgBurnRate,
        intervalAvgHeartRate: Int = this.intervalAvgHeartRate,
        intervalMaxHeartRate: Int = this.intervalMaxHeartRate,
        actualGradeInPercent: Double? = this.actualGradeInPercent,
        targetGradeInPercent: Double? = this.targetGradeInPercent,
        isEstopPresent: Boolean? = this.isEstopPresent,
        motorCurrent: Double? = this.motorCurrent,
        distanceInMiles: Double? = this.distanceInMiles
    ): WorkoutStreamData {
        // Building through the constructor reruns the init block. The renamed parameters are
        // therefore mapped exactly as in a direct construction.
        return WorkoutStreamData(
            flags = flags,
            elapsedTime = elapsedTime,
            userIndex = userIndex,
            calories = calories,
            burnRate = burnRate,
            rpm = rpm,
            resistanceLevel = resistanceLevel,
            power = power,
            intervalCalorieSum = intervalCalorieSum,
            intervalMaxBurnRate = intervalMaxBurnRate,
            armPower = armPower,
            immediateOffset = immediateOffset,
            futureOffset = futureOffset,
            programId = programId,
            phase = phase,
            incline = incline,
            actualSpeed = actualSpeed,
            targetIncline = targetIncline,
            targetSpeed = targetSpeed,
            intervalAvgBurnRate = intervalAvgBurnRate,
            intervalAvgHeartRate = intervalAvgHeartRate,
            intervalMaxHeartRate = intervalMaxHeartRate,
            actualGradeInPercent = actualGradeInPercent,
            targetGradeInPercent = targetGradeInPercent,
            isEstopPresent = isEstopPresent,
            motorCurrent = motorCurrent,
            distanceInMiles = distanceInMiles
        )
    }
}
