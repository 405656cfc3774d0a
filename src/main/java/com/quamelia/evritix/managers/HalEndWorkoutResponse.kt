/*
 * Bundles what to do at the end of a workout: audio links, an optional chime, rating and feedback
 * actions, the post-workout screen and whether to prompt for an app review. It is flattened to a
 * Parcel by hand.
 */
package com.quamelia.evritix.managers

import android.os.Parcel
import android.os.Parcelable

import com.quamelia.evritix.data.HalAction
import com.quamelia.evritix.data.enums.HalPostWorkoutScreen

data class HalEndWorkoutResponse(val audioLinks : List<String>,
                                 val endOfWorkoutChime : HalAction?,
                                 val postWorkoutScreen : HalPostWorkoutScreen,
                                 val showAppReviewPrompt : Boolean,
                                 val workoutContentRatingAction : HalAction?,
                                 val workoutContentFeedbackAction : HalAction?): Parcelable{

    /**
     * Write order must match the read order in createFromParcel; the enum goes as its name and the
     * Boolean as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(audioLinks)
        parcel.writeParcelable(endOfWorkoutChime, flags)
        parcel.writeString(postWorkoutScreen.name)
        parcel.writeInt(if(showAppReviewPrompt) 1 else 0)
        parcel.writeParcelable(workoutContentRatingAction, flags)
        parcel.writeParcelable(workoutContentFeedbackAction, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<HalEndWorkoutResponse> {
        /**
         * The !! calls throw if the list or the screen name reads as null, and valueOf throws for
         * an unknown name.
         */
        override fun createFromParcel(parcel: Parcel): HalEndWorkoutResponse {
            return HalEndWorkoutResponse(
                parcel.createStringArrayList()!!,
                parcel.readParcelable(HalEndWorkoutResponse::class.java.classLoader),
                HalPostWorkoutScreen.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                parcel.readParcelable(HalEndWorkoutResponse::class.java.classLoader),
                parcel.readParcelable(HalEndWorkoutResponse::class.java.classLoader))
        }

        override fun newArray(size: Int): Array<HalEndWorkoutResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, where Android looks for it by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<HalEndWorkoutResponse> = Creator()
    }
}
