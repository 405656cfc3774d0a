/*
 * Holds one workout with its video, program settings, sample lists and product ids, and passes it
 * between Android components by parceling it by hand. Gson fills it from JSON, where the keys id,
 * dateTime and contentRating go to workoutId, startDateTime and workoutRating. writeToParcel and
 * CREATOR.createFromParcel form one pair. Each field is written and read in the same fixed order,
 * so adding, removing or reordering a field in one without the other misreads every later field.
 */
package com.quamelia.evritix.data

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.data.enums.TachometerVersion
import com.quamelia.evritix.viewmodel.VideoViewModel
import java.util.Date

/**
 * Represents a workout performed
 */
class WorkoutDetails(@SerializedName("id")
                     var workoutId: String = "",
                     var userId: String = "",
                     @SerializedName("dateTime")
                     var startDateTime: Date = Date(),
                     var videoId: String? = null,
                     var video: VideoViewModel? = null,
                     var workoutData: AppWorkoutData? = null,
                     var programConfig: WorkoutProgramConfig? = null,
                     var burnRateData: List<BurnRate> = emptyList(),
                     var brickyardData: List<BrickyardData> = emptyList(),
                     var powerData: List<Power> = emptyList(),
                     @SerializedName("contentRating")
                     var workoutRating: Int = 0,
                     var etwRoute: VideoViewModel? = null,
                     var modality: MipModality? = null,
                     var products: List<String>? = null,
                     var contentsData: List<JrnyContentData>? = null) : Parcelable {

    /**
     * Returns null when programConfig or its programId is null; otherwise the version comes from
     * programId.tachVersion().
     */
    fun tachVersion() : TachometerVersion? {
        return programConfig?.programId?.let {
            programConfig!!.programId!!.tachVersion()
        }
    }


    /**
     * Only the first entry of products is converted, so for a list of two ids only the first is
     * looked up; a null or empty list gives null.
     */
    val firstProductId: ProductId?
        get() {
            products?.let {
                if (it.isNotEmpty()) {
                    return ProductId.productIdStringToType(it.first())
                }
            }
            return null
        }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable object is preceded by a presence int, 1 followed by the object or 0 alone, and
     * each list by its count, so the reader knows what follows.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {

        out.writeString(workoutId)
        out.writeString(userId)
        // The Date goes in as a Serializable, so the reader must use readSerializable and cast it
        // back.
        out.writeSerializable(startDateTime)
        out.writeString(videoId)

        // With video null and workoutData set, the parcel receives 0, then 1 followed by
        // workoutData's own fields.
        if (video == null) {
            out.writeInt(0)
        }
        else {
            out.writeInt(1)
            video!!.writeToParcel(out, flags)
        }

        if (workoutData == null) {
            out.writeInt(0)
        }
        else {
            out.writeInt(1)
            workoutData!!.writeToParcel(out, flags)
        }

        if (programConfig == null) {
            out.writeInt(0)
        }
        else {
            out.writeInt(1)
            programConfig!!.writeToParcel(out, flags)
        }

        // A list of three burn-rate entries writes 3 followed by three records, and
        // createFromParcel reads that 3 to know how many records to consume.
        out.writeInt(burnRateData.count())
        for (d in burnRateData) {
            d.writeToParcel(out, flags)
        }

        out.writeInt(brickyardData.count())
        for (d in brickyardData) {
            d.writeToParcel(out, flags)
        }

        out.writeInt(powerData.count())
        for (p in powerData) {
            p.writeToParcel(out, flags)
        }

        // Written as a plain int in this slot; the reader takes it back as the rating passed to
        // the constructor.
        out.writeInt(workoutRating)

        if (etwRoute == null) {
            out.writeInt(0)
        }
        else {
            out.writeInt(1)
            etwRoute!!.writeToParcel(out, flags)
        }

        if (modality == null) {
            out.writeInt(0)
        }
        else {
            out.writeInt(1)
            // The constant is stored by name and rebuilt with valueOf, so both sides must share
            // the same MipModality constants.
            out.writeString(modality!!.name)
        }

        // writeStringList also accepts a null list, which createStringArrayList reads back as
        // null.
        out.writeStringList(products)

        if (contentsData == null) {
            out.writeInt(0)
        }
        else {
            out.writeInt(1)
            // Unlike the other lists, contentsData is nullable, so it carries both a presence flag
            // and a size.
            out.writeInt(contentsData!!.size)
            for (c in contentsData!!) {
                c.writeToParcel(out, flags)
            }
        }
    }


    companion object CREATOR : Parcelable.Creator<WorkoutDetails> {
        override fun createFromParcel(parcel: Parcel): WorkoutDetails {

            // Both ids were written from non-null strings, which is what lets the !! in the
            // constructor call below hold.
            val workoutId = parcel.readString()
            val userId = parcel.readString()
            val startDateTime = parcel.readSerializable() as Date
            val videoId = parcel.readString()

            val video: VideoViewModel?
            if (parcel.readInt() == 0) {
                video = null
            }
            else {
                // parcelableCreator looks up the Parcelable creator for VideoViewModel by its
                // type.
                video = parcelableCreator<VideoViewModel>().createFromParcel(parcel)
            }

            val workoutData: AppWorkoutData?
            if (parcel.readInt() == 0) {
                workoutData = null
            }
            else {
                workoutData = parcelableCreator<AppWorkoutData>().createFromParcel(parcel)
            }

            val programConfig: WorkoutProgramConfig?
            if (parcel.readInt() == 0) {
                programConfig = null
            }
            else {
                programConfig = WorkoutProgramConfig.CREATOR.createFromParcel(parcel)
            }

            // Each count is read just before its items, matching the writer; a count of 0 leaves
            // the list empty.
            val bCount = parcel.readInt()
            var burnRateData = mutableListOf<BurnRate>()
            for (i in 0 until bCount) {
                burnRateData.add(BurnRate.CREATOR.createFromParcel(parcel))
            }

            val brCount = parcel.readInt()
            var brickyardData = mutableListOf<BrickyardData>()
            for (i in 0 until brCount) {
                brickyardData.add(parcelableCreator<BrickyardData>().createFromParcel(parcel))
            }

            val pCount = parcel.readInt()
            var powerData = mutableListOf<Power>()
            for (i in 0 until pCount) {
                powerData.add(Power.CREATOR.createFromParcel(parcel))
            }

            // This int is the workoutRating value written earlier and fills the workoutRating
            // position of the constructor.
            val ratingCount = parcel.readInt()

            val etwRoute: VideoViewModel?
            if (parcel.readInt() == 0) {
                etwRoute = null
            }
            else {
                etwRoute = parcelableCreator<VideoViewModel>().createFromParcel(parcel)
            }

            val modality: MipModality?
            if (parcel.readInt() == 0) {
                modality = null
            }
            else {
                // valueOf throws if the stored name matches no MipModality constant.
                modality = MipModality.valueOf(parcel.readString()!!)
            }

            val products = parcel.createStringArrayList()

            var contentData: MutableList<JrnyContentData>? = null

            // A zero flag leaves contentData null rather than empty, mirroring a null contentsData
            // on the writing side.
            if (parcel.readInt() != 0) {

                contentData = mutableListOf()
                val contentsCount = parcel.readInt()
                for (c in 0 until contentsCount) {
                    contentData.add(JrnyContentData.CREATOR.createFromParcel(parcel))
                }
            }


            // The arguments are positional, so they must stay in the constructor's parameter
            // order.
            return WorkoutDetails(workoutId!!, userId!!, startDateTime, videoId, video, workoutData, programConfig, burnRateData, brickyardData, powerData, ratingCount, etwRoute, modality, products, contentData)
        }

        /**
         * Returns an array of nulls for the caller to fill.
         */
        override fun newArray(size: Int): Array<WorkoutDetails?> {
            return arrayOfNulls(size)
        }
    }
}
