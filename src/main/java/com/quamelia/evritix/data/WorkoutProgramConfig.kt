/*
 * Holds one workout program's settings, its intervals and content metadata, and works out totals
 * from those intervals. The totals are recomputed on every call, so they always follow the current
 * interval list. The class is passed between Android components through a hand-written Parcelable
 * form. writeToParcel and Creator.createFromParcel must handle the fields in exactly the same
 * order, and each nullable value is preceded by a 0/1 presence flag. deepCopy copies through Gson
 * JSON instead of the parcel.
 */
package com.quamelia.evritix.data

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.quamelia.evritix.data.enums.ContentType
import com.quamelia.evritix.data.enums.WorkoutProgramId
import com.quamelia.evritix.data.enums.WorkoutProgramType
import com.quamelia.evritix.util.orDefault

data class WorkoutProgramConfig(
    var programId: WorkoutProgramId = WorkoutProgramId.NLS_MANUAL,
    var programType: WorkoutProgramType = WorkoutProgramType.NLS_GOAL_NONE,
    var editable: Boolean = false,
    var executable: Boolean = false,
    var intervals: MutableList<WorkoutInterval> = mutableListOf(),
    var calibration: Calibration? = null,
    var intervalCount: Int = 0,
    var totalIntervalTimeInSeconds: Int = 0,
    var display: Boolean = false,
    var active: Boolean = false,
    var contentData: JrnyContent? = null,
    var id: String? = null,
    var difficulty: String? = null,
    var maximumWorkoutTime: Double? = null,
    var desc: String? = null,
    var distanceInMiles: Double? = null,
    var title: String? = null,
    var recommended:Boolean = false,
    var activityType: String? = null,
    var totalCalorieCount: Int = 0,
    var heartRate: MutableMap<String, Long>? = hashMapOf(),
    var percentage: Int = 0,
    var level: Int = 0,
    var effortCoefficients: UserEffortCoefficients? = null,
    var distanceInFeet: Long = 0L,
    val hasDefaultAdaptiveTargets: Boolean = false
) : Parcelable {

    /**
     * Uses ContentType.UNKNOWN, through orDefault, when contentData or its content type enum is
     * null.
     */
    fun getContentType(): ContentType = contentData?.contentTypeEnum.orDefault(ContentType.UNKNOWN)

    /**
     * Converts the object to JSON and parses it back, so the copy gets its own intervals list and
     * heartRate map, not shared with this object.
     */
    fun deepCopy(): WorkoutProgramConfig {
        val json = Gson().toJson(this)
        return Gson().fromJson(json, WorkoutProgramConfig::class.java)
    }


    /**
     * A stored distanceInMiles always wins over the intervals. Otherwise each interval adds its
     * target (when targetBasedWorkout is true) or its own distanceInMiles, with null counted as 0.
     * For example, intervals with distances 1.5, null and 0.5 give 2.0f.
     */
    fun calculatedDistanceInMiles(targetBasedWorkout: Boolean = false): Float {
        return distanceInMiles?.toFloat() ?: run {
            intervals.fold(0.0) { sum, interval ->
                sum + (if(targetBasedWorkout) interval.target ?: 0.0 else interval.distanceInMiles ?: 0.0)
            }.toFloat()
        }
    }


    /**
     * Flattens the body engagements of every interval and keeps only PRIMARY ones. Duplicates are
     * not removed, so a muscle group used in two intervals appears twice.
     */
    fun getPrimaryMuscleGroupList(): List<MuscleGroup> {
        return intervals
            .flatMap { it.exerciseDefinition?.bodyEngagements ?: emptyList() }
            .filter { it.muscleGroupEngagementType == MuscleGroupEngagementType.PRIMARY }
            .mapNotNull { it.muscleGroup }
    }

    fun getPrimaryBodyEngagements(): List<BodyEngagement> {
        return intervals
            .flatMap { it.exerciseDefinition?.bodyEngagements ?: emptyList() }
            .filter { it.muscleGroupEngagementType == MuscleGroupEngagementType.PRIMARY }
    }

    /**
     * Counts actual reps only, with null counted as 0.
     */
    fun getTotalReps() : Int {
        return intervals.sumOf { it.repsActual ?: 0 }
    }

    /**
     * Multiplies per-side weight by actual reps without doubling for two sides. For example, 25
     * lbs × 10 plus 30 lbs × 8 gives 490.0.
     */
    fun getTotalWeight(): Double {
        return intervals.sumOf { interval ->
            (interval.weightPerSideInLbsActual ?: 0.0) * (interval.repsActual ?: 0).toDouble()
        }
    }

    /**
     * Duration-based intervals are left out, so their reps targets never add to the total.
     */
    fun getTotalRepsTarget() : Int {
        return intervals
            .filter { !it.isDurationBasedInterval }
            .sumOf { it.repsTarget ?: 0 }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any field added here needs a matching read at the same position in createFromParcel, or
     * every later field will be misread.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(programId.name)
        parcel.writeString(programType.name)
        parcel.writeInt(if (editable) 1 else 0)
        parcel.writeInt(if (executable) 1 else 0)
        // The count is written before the items so the reader knows how many intervals to rebuild.
        parcel.writeInt(intervals.size)
        intervals.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeParcelable(calibration, flags)
        parcel.writeInt(intervalCount)
        parcel.writeInt(totalIntervalTimeInSeconds)
        parcel.writeInt(if (display) 1 else 0)
        parcel.writeInt( if (active) 1 else 0)
        // A 0/1 flag marks whether contentData is present, and the reader only builds a
        // JrnyContent after seeing 1.
        if (contentData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            contentData?.writeToParcel(parcel, flags)
        }
        parcel.writeString(id)
        parcel.writeString(difficulty)
        // writeDouble has no null form, so a flag comes before the value.
        if (maximumWorkoutTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(maximumWorkoutTime!!)
        }
        parcel.writeString(desc)
        if (distanceInMiles == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(distanceInMiles!!)
        }
        parcel.writeString(title)
        parcel.writeInt(if (recommended) 1 else 0)
        parcel.writeString(activityType)
        parcel.writeInt(totalCalorieCount)
        // A null map writes only 0. An empty map writes 1 and then size 0, so the reader gives
        // back an empty map instead of null.
        if (heartRate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            val mapObject = heartRate as Map<String, Long>
            parcel.writeInt(mapObject.size)
            for ((key, value) in mapObject) {
                parcel.writeString(key)
                parcel.writeLong(value)
            }
        }
        parcel.writeInt(percentage)
        parcel.writeInt(level)
        parcel.writeParcelable(effortCoefficients, flags)
        parcel.writeLong(distanceInFeet)
        parcel.writeInt(if(hasDefaultAdaptiveTargets) 1 else 0)
    }


    /**
     * Reads values in the same order writeToParcel wrote them. valueOf throws if an enum name is
     * unknown, and the !! on readString throws if the name is null.
     */
    class Creator : Parcelable.Creator<WorkoutProgramConfig> {
        override fun createFromParcel(parcel: Parcel): WorkoutProgramConfig {
            return WorkoutProgramConfig(
                programId = WorkoutProgramId.valueOf(parcel.readString()!!),
                programType = WorkoutProgramType.valueOf(parcel.readString()!!),
                editable = parcel.readInt() != 0,
                executable = parcel.readInt() != 0,
                intervals = mutableListOf<WorkoutInterval>().apply {
                    // Reads the interval count written first, then builds that many
                    // WorkoutInterval objects from the same parcel.
                    repeat(parcel.readInt()) {
                        add(parcelableCreator<WorkoutInterval>().createFromParcel(parcel))
                    }
                },
                calibration = parcel.readParcelable(WorkoutProgramConfig::class.java.classLoader),
                intervalCount = parcel.readInt(),
                totalIntervalTimeInSeconds = parcel.readInt(),
                display = parcel.readInt() != 0,
                active = parcel.readInt() != 0,
                contentData = if (parcel.readInt() == 0) null else parcelableCreator<JrnyContent>().createFromParcel(parcel),
                id = parcel.readString(),
                difficulty = parcel.readString(),
                maximumWorkoutTime = if (parcel.readInt() == 0) null else parcel.readDouble(),
                desc = parcel.readString(),
                distanceInMiles = if (parcel.readInt() == 0) null else parcel.readDouble(),
                title = parcel.readString(),
                recommended = parcel.readInt() != 0,
                activityType = parcel.readString(),
                totalCalorieCount = parcel.readInt(),
                heartRate = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val map = mutableMapOf<String, Long>()
                    for (i in 0 until size) {
                        // The key is read before its value, matching the order in which pairs are
                        // written.
                        map[parcel.readString()!!] = parcel.readLong()
                    }
                    map
                },
                percentage = parcel.readInt(),
                level = parcel.readInt(),
                effortCoefficients = parcel.readParcelable(WorkoutProgramConfig::class.java.classLoader),
                distanceInFeet = parcel.readLong(),
                hasDefaultAdaptiveTargets = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<WorkoutProgramConfig?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkoutProgramConfig> = Creator()
    }
}
