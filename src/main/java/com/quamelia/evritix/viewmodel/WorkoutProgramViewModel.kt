/*
 * Wraps a WorkoutProgramConfig for program listings. It formats the planned duration and display
 * name, treating a zero total as a variable-length program. Parcelling is delegated entirely to
 * the config: writeToParcel writes only the config, and Creator rebuilds the wrapper from
 * WorkoutProgramConfig.CREATOR. Both sides must therefore stay in step.
 */
package com.quamelia.evritix.viewmodel

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.quamelia.evritix.ResourceIds
import com.quamelia.evritix.data.WorkoutProgramConfig
import com.quamelia.evritix.data.enums.WorkoutProgramId
import com.quamelia.evritix.util.FormattingUtil

class WorkoutProgramViewModel(val workoutProgramConfig: WorkoutProgramConfig) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    val programId: WorkoutProgramId
        get() = workoutProgramConfig.programId

    fun getDurationInMinutesString(context: Context): String {
        // A total of 0 seconds shows the variable-duration label instead of a formatted zero.
        val durationInMinutesString = if (workoutProgramConfig.totalIntervalTimeInSeconds == 0) {
            context.getString(ResourceIds.string.program_duration_variable)
        } else {
            FormattingUtil.formatDurationInMinutes(workoutProgramConfig.totalIntervalTimeInSeconds)
        }

        return durationInMinutesString
    }

    fun getDurationString(context: Context): String {
        // Uses the same zero rule as the minutes string, with the full duration format otherwise.
        val durationString = if (workoutProgramConfig.totalIntervalTimeInSeconds == 0) {
            context.getString(ResourceIds.string.program_duration_variable)
        } else {
            FormattingUtil.formatDuration(workoutProgramConfig.totalIntervalTimeInSeconds)
        }

        return durationString
    }

    /**
     * Passes the minutes string, so a variable-length program passes the variable-duration label
     * into the name.
     */
    fun getDisplayName(context: Context) = FormattingUtil.getProgramDisplayName(workoutProgramConfig.programId, getDurationInMinutesString(context), context)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        workoutProgramConfig.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<WorkoutProgramViewModel> {
        override fun createFromParcel(parcel: Parcel): WorkoutProgramViewModel {
            return WorkoutProgramViewModel(WorkoutProgramConfig.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<WorkoutProgramViewModel?> {
            return arrayOfNulls(size)
        }
    }
}
