/*
 * Converts WorkoutStreamData to and from one flat JSON object for Gson, using a set of private key
 * constants shared by read and write so both sides use the same names. Reading starts from a
 * default instance and sets only the fields present. Writing emits the flags string array followed
 * by all 21 scalar keys in a fixed order. A new field needs a constant, a read case and a write
 * line.
 */
package com.quamelia.evritix.api

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.quamelia.evritix.data.WorkoutStreamData

/**
 * Hand-written Gson TypeAdapter that converts WorkoutStreamData to and from JSON
 * field by field instead of using the reflective default adapter.
 */
class WorkoutStreamDataTypeAdapter : TypeAdapter<WorkoutStreamData?>() {
    /**
     * JSON key names. Each property holds the exact wire spelling, which both the case-sensitive
     * when match and the writer depend on.
     */
    private val flags = "flags"
    private val elapsedTime = "elapsedTime"
    private val userIndex = "userIndex"
    private val calories = "calories"
    private val burnRate = "burnRate"
    private val rpm = "rpm"
    private val resistanceLevel = "resistanceLevel"
    private val power = "power"
    private val intervalCalorieSum = "intervalCalorieSum"
    private val intervalMaxBurnRate = "intervalMaxBurnRate"
    private val upperBodyPower = "upperBodyPower"
    private val incline = "incline"
    /**
     * The wire keys carry an MPH suffix that these property names drop, so renaming a property
     * changes nothing on the wire, but editing the string does.
     */
    private val actualSpeed = "actualSpeedMPH"
    private val targetSpeed = "targetSpeedMPH"
    private val distance = "distance"
    private val heartRate = "heartRate"
    private val tilt = "tilt"
    private val actualGradeInPercent = "actualGradeInPercent"
    private val targetGradeInPercent = "targetGradeInPercent"
    private val isEstopPresent = "isEstopPresent"
    private val motorCurrent = "motorCurrent"
    private val distanceInMiles = "distanceInMiles"


    /**
     * A null reader yields a default WorkoutStreamData. Unknown names are skipped together with
     * their values, so a new JSON field is ignored until it gets a case
     * here.
     */
    override fun read(reader: JsonReader?): WorkoutStreamData {
        val streamData = WorkoutStreamData()
        reader?.let {
            it.beginObject()
            while(it.hasNext()) {
                when(it.nextName()) {
                    flags -> {
                        it.beginArray()
                        while(it.hasNext()) {
                            // Flags are appended to the list already on the fresh instance, so any
                            // default entries stay ahead of the parsed ones, and a repeated flags
                            // key adds to them rather than replacing them.
                            streamData._flags.add(it.nextString())
                        }
                        it.endArray()
                    }
                    // Each typed next call must match the JSON token. nextInt, for instance,
                    // throws on a fractional number such as 2.5, so userIndex, resistanceLevel,
                    // upperBodyPower and tilt need whole numbers.
                    elapsedTime ->  streamData.elapsedTime = it.nextDouble()
                    userIndex ->  streamData.userIndex = it.nextInt()
                    calories -> streamData.calories = it.nextDouble()
                    burnRate -> streamData.burnRate = it.nextDouble()
                    rpm -> streamData.rpm = it.nextDouble()
                    resistanceLevel -> streamData.resistanceLevel = it.nextInt()
                    power -> streamData.power = it.nextDouble()
                    intervalCalorieSum -> streamData.intervalCalorieSum = it.nextDouble()
                    intervalMaxBurnRate -> streamData.intervalMaxBurnRate = it.nextDouble()
                    upperBodyPower -> streamData.upperBodyPower = it.nextInt()
                    incline -> streamData.incline = it.nextDouble()
                    actualSpeed -> streamData.actualSpeedMPH = it.nextDouble()
                    targetSpeed -> streamData.targetSpeedMPH = it.nextDouble()
                    distance ->  streamData.distance = it.nextDouble()
                    heartRate -> streamData.heartRate = it.nextDouble()
                    tilt -> streamData.tilt = it.nextInt()
                    actualGradeInPercent -> streamData.actualGradeInPercent = it.nextDouble()
                    targetGradeInPercent -> streamData.targetGradeInPercent = it.nextDouble()
                    // isEstopPresent is the only boolean and is read with nextBoolean, which
                    // rejects a quoted "true" string.
                    isEstopPresent -> streamData.isEstopPresent = it.nextBoolean()
                    motorCurrent -> streamData.motorCurrent = it.nextDouble()
                    distanceInMiles -> streamData.distanceInMiles = it.nextDouble()
                    else -> it.skipValue()
                }
            }
            // Consumes the closing brace. Keys are accepted in any order because each one is
            // matched by name.
            it.endObject()
        }
        return streamData
    }

    override fun write(out: JsonWriter?, streamData: WorkoutStreamData?) {
        // A null writer writes nothing. A null streamData still emits every key, with an empty
        // flags array and nulls that the writer may drop when it is not serializing nulls.
        out?.let {
            it.beginObject()
            // Uses the literal "flags" rather than the flags constant, so both strings must stay
            // equal for the array to be read back.
            it.name("flags").beginArray()
            streamData?._flags?.forEach { flag ->
                it.value(flag)
            }
            it.endArray()
            it.name(elapsedTime).value(streamData?.elapsedTime)
            it.name(userIndex).value(streamData?.userIndex)
            it.name(calories).value(streamData?.calories)
            it.name(burnRate).value(streamData?.burnRate)
            it.name(rpm).value(streamData?.rpm)
            it.name(resistanceLevel).value(streamData?.resistanceLevel)
            it.name(power).value(streamData?.power)
            it.name(intervalCalorieSum).value(streamData?.intervalCalorieSum)
            it.name(intervalMaxBurnRate).value(streamData?.intervalMaxBurnRate)
            it.name(upperBodyPower).value(streamData?.upperBodyPower)
            it.name(incline).value(streamData?.incline)
            it.name(actualSpeed).value(streamData?.actualSpeedMPH)
            it.name(targetSpeed).value(streamData?.targetSpeedMPH)
            it.name(distance).value(streamData?.distance)
            it.name(heartRate).value(streamData?.heartRate)
            it.name(tilt).value(streamData?.tilt)
            it.name(actualGradeInPercent).value(streamData?.actualGradeInPercent)
            it.name(targetGradeInPercent).value(streamData?.targetGradeInPercent)
            // value(Boolean?) writes true, false or null, which matches nextBoolean on the reading
            // side.
            it.name(isEstopPresent).value(streamData?.isEstopPresent)
            it.name(motorCurrent).value(streamData?.motorCurrent)
            it.name(distanceInMiles).value(streamData?.distanceInMiles)
            it.endObject()
        }
    }
}
