/*
 * Carries one interval as a mutable parcelable record whose fields are all defaulted, so it can be
 * built empty and filled in step by step. Each state check compares intervalState with a single
 * WorkoutIntervalState, so a null state fails every one of them. The two getDisplayName overloads
 * build on the recovery check. The two-argument form falls back to the one-argument form, which
 * falls back to the exercise name, or to an empty string when there is no exercise or name.
 */
package com.quamelia.evritix.data

import android.content.Context
import android.os.Parcelable
import com.quamelia.evritix.R
import com.quamelia.evritix.data.enums.WorkoutIntervalState
import com.quamelia.evritix.data.enums.WorkoutIntervalType
import kotlinx.parcelize.Parcelize

/**
 * One interval of a workout program: its place in the program, state and type, its length
 * (seconds, or the frame it starts at in a video route) and, in a strength workout, the exercise
 * with its set, round and circuit, its place in the workout video (start and end, in ms), targets
 * and what the user actually did (modified: done in an easier form); in a cardio program, the miles it
 * covers, its target and the incline, resistance level or speed the machine is set to, and the
 * target shown to the user with its allowed range.
 */
@Parcelize
class WorkoutInterval(
    var programInterval: Int = 0,
    var intervalState: WorkoutIntervalState? = null,
    var intervalType: WorkoutIntervalType? = null,
    var timeInSeconds: Int? = null,
    var frameNumber: Double? = null,
    var isCompleted: Boolean = false,
    var set: Int? = null,
    var round: Int? = null,
    var exerciseDefinition: ExerciseDefinition? = null,
    var repsTarget: Int? = null,
    var repsActual: Int? = null,
    var weightPerSideInLbsTarget: Double? = null,
    var weightPerSideInLbsActual: Double? = null,
    var timeUnderTensionInSeconds: Int? = null,
    var skipped: Boolean = false,
    var distanceInMiles: Double? = null,
    var target: Double? = null,
    var incline: Int? = null,
    var resistanceLevel: Int? = null,
    var speedTarget: Double? = null,
    var displayTarget: Double? = null,
    var displayTargetRangeMin: Double? = null,
    var displayTargetRangeMax: Double? = null,
    var circuit: String? = null,
    var startTimeMillis: Int = 0,
    var endTimeMillis: Int = 0,
    var modified: Boolean = false
) : Parcelable {

    // The state checks are read both as properties and as functions; the JVM names keep them apart.
    @get:JvmName("activeInterval")
    val isActiveInterval: Boolean
        get() = intervalState == WorkoutIntervalState.NLS_INTERVAL_STATE_ACTIVE

    /**
     * Java callers read this property as positioningInterval() and call isPositioningInterval()
     * for the function; both give the same value.
     */
    @get:JvmName("positioningInterval")
    val isPositioningInterval: Boolean
        get() = intervalState == WorkoutIntervalState.NLS_INTERVAL_STATE_FORM_POSITIONING

    @get:JvmName("recoverInterval")
    val isRecoverInterval: Boolean
        get() = intervalState == WorkoutIntervalState.NLS_INTERVAL_STATE_RECOVER

    /**
     * Returns the property, so the function and the property can never disagree; the same holds
     * for the two functions below.
     */
    fun isActiveInterval() = isActiveInterval

    fun isPositioningInterval() = isPositioningInterval

    fun isRecoverInterval() = isRecoverInterval

    /**
     * The cooldown check exists only as a function, with no matching property.
     */
    fun isCooldownInterval() = intervalState == WorkoutIntervalState.NLS_INTERVAL_STATE_COOLDOWN

    /** An exercise done for a time rather than for a number of reps. */
    val isDurationBasedInterval: Boolean
        get() = intervalType == WorkoutIntervalType.NLS_INTERVAL_TIME_TARGET

    /** The exercise's name; a recovery interval is named as such. */
    fun getDisplayName(context: Context): String =
        if (isRecoverInterval) context.getString(R.string.workout_interval_state_recover)
        else exerciseDefinition?.name.orEmpty()

    /** As above, but a recovery interval followed by a named exercise announces that exercise. */
    fun getDisplayName(context: Context, nextExerciseName: String?): String =
        if (isRecoverInterval && !nextExerciseName.isNullOrEmpty())
            /**
             * Example: a recovery interval with nextExerciseName "Squat" formats the up-next
             * string with "Squat". With null or "" it gives the plain recovery label, and any
             * other interval gives its exercise name.
             */
            context.getString(R.string.workout_interval_state_recover_up_next, nextExerciseName)
        else getDisplayName(context)
}
