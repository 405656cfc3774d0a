/*
 * Carries what is needed to start a workout between Android components as a hand-written
 * Parcelable. writeToParcel and CREATOR.createFromParcel must handle fields in the same order:
 * bundle, content, product and program names, entertainment list, in-progress flag, parent screen,
 * then targets flag. The companion also offers a copy that drops edu videos and target
 * explanations.
 */
package com.quamelia.evritix.ui.activeworkout.utils

import android.os.Parcel
import android.os.Parcelable
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.enums.EntertainmentSelection
import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.data.enums.WorkoutProgramId
import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import kotlinx.parcelize.parcelableCreator

/**
 * defaultTargetsRequired defaults to the bundle's requiresTargetExplanations when not given. The
 * parcel round trip restores the stored value rather than recomputing it.
 */
data class StartWorkoutData(
    val workoutBundle: WorkoutBundle,
    val contentData: JrnyContentData,
    val productId: ProductId,
    val programId: WorkoutProgramId,
    val entertainmentSelectionList: List<EntertainmentSelection>?,
    val workoutInProgress: Boolean,
    val parentScreen: LegacyAnalyticsMgr.Screen?,
    val defaultTargetsRequired: Boolean = workoutBundle.requiresTargetExplanations,
) : Parcelable {

    companion object {

        // Marks the data as not requiring edu or target explanations
        fun markNoEduOrTargetExplanationRequired(startWorkoutData: StartWorkoutData) =
            startWorkoutData.copy(
                workoutBundle = startWorkoutData.workoutBundle.copy(eduVideos = emptyList()),
                defaultTargetsRequired = false
            )

        @JvmField
        val CREATOR: Parcelable.Creator<StartWorkoutData> =
            object : Parcelable.Creator<StartWorkoutData> {

                // WorkoutBundle and JrnyContentData are written through their own writeToParcel
                // with no class header, so they are read directly through their creators rather
                // than readParcelable. A null enum name is replaced by an empty string before
                // valueOf.
                override fun createFromParcel(parcel: Parcel) =
                    StartWorkoutData(
                        workoutBundle = parcelableCreator<WorkoutBundle>().createFromParcel(parcel),
                        contentData = JrnyContentData.CREATOR.createFromParcel(parcel),
                        productId = ProductId.valueOf(parcel.readString() ?: ""),
                        programId = WorkoutProgramId.valueOf(parcel.readString() ?: ""),
                        entertainmentSelectionList = when (parcel.readInt()) {
                            0 -> null
                            else -> mutableListOf<EntertainmentSelection>().apply {
                                // The size follows the presence flag, and each element is read
                                // with this class's class loader.
                                repeat(parcel.readInt()) {
                                    add(parcel.readParcelable(StartWorkoutData::class.java.classLoader))
                                }
                            }
                        },
                        workoutInProgress = parcel.readInt() != 0,
                        parentScreen = when (parcel.readInt()) {
                            0 -> null
                            else -> LegacyAnalyticsMgr.Screen.valueOf(parcel.readString() ?: "")
                        },
                        defaultTargetsRequired = parcel.readInt() != 0,
                    )

                override fun newArray(size: Int): Array<StartWorkoutData?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        workoutBundle.writeToParcel(dest, flags)
        contentData.writeToParcel(dest, flags)
        dest.writeString(productId.name)
        dest.writeString(programId.name)

        when (entertainmentSelectionList) {
            null -> dest.writeInt(0)
            else -> {
                // A present list writes 1, its size, then each element; for example, two
                // selections give 1, 2, parcel, parcel. A null list writes only 0.
                dest.writeInt(1).also {
                    dest.writeInt(entertainmentSelectionList.size)
                    entertainmentSelectionList.forEach {
                        dest.writeParcelable(it, flags)
                    }
                }

            }
        }

        // Booleans travel as 1 or 0 and are read back as not-zero.
        dest.writeInt(if (workoutInProgress) 1 else 0)
        when (parentScreen) {
            null -> dest.writeInt(0)
            else -> dest.writeInt(1).also { dest.writeString(parentScreen.name) }
        }
        dest.writeInt(if (defaultTargetsRequired) 1 else 0)
    }
}
