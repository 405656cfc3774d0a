package com.quamelia.evritix.data

import android.os.Parcel
import android.os.Parcelable
import com.vi.training.sdk.stats.effort.EffortCoefficients
import io.realm.RealmObject

/**
 * Calibration coefficients used for the user's effort, work and scoring calculations.
 */
open class UserEffortCoefficients(
    override var ageCoefficient: Double = 0.0,
    override var bmiCoefficient: Double = 0.0,
    override var gravityCenter: Double = 0.0,
    override var armMass: Double = 0.0,
    override var armLength: Double = 0.0,
    override var legLength: Double = 0.0,
    override var legMass: Double = 0.0,
    override var terrainGrade: Int = 0,
    override var gravity: Double = 0.0,
    /**
     * May be null; written to and read from a parcel behind a presence flag.
     */
    var caloriesMultiplierCoefficient: Double? = null,
    override var caloriesBurnedCoefficient: Double = 0.0,
    override var externalWorkSpeedCoefficient: Double = 0.0,
    override var scoringSnapshotInterval: Int = 0,
    override var scoringMultiplierCoefficient: Double = 0.0,
) : RealmObject(), Parcelable, EffortCoefficients {

    /**
     * Exposes caloriesMultiplierCoefficient under the EffortCoefficients name; null passes through
     * unchanged.
     */
    override val calorieMultiplierCoefficient: Double?
        get() = caloriesMultiplierCoefficient

    /**
     * Not stored on this class, so it is always null here.
     */
    override val minWattsPerKGForAvg: Double?
        get() = null

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must match the constructor argument order read in Creator.createFromParcel
     * exactly; a parcel carries no names, so adding, removing or reordering one write shifts every
     * later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(ageCoefficient)
        out.writeDouble(bmiCoefficient)
        out.writeDouble(gravityCenter)
        out.writeDouble(armMass)
        out.writeDouble(armLength)
        out.writeDouble(legLength)
        out.writeDouble(legMass)
        out.writeInt(terrainGrade)
        out.writeDouble(gravity)
        // A Double cannot be written as null, so an Int flag precedes the value: 0 means null and
        // no double follows, 1 means a double follows. The reader checks only for 0, so any other
        // flag also reads a double.
        if(caloriesMultiplierCoefficient == null){
            out.writeInt(0) //0 is false, we use this to determine reading nullable caloriesMultiplierCoefficient
        }else{
            out.writeInt(1) //1 is true, we use this to determine reading nullable caloriesMultiplierCoefficient
            out.writeDouble(caloriesMultiplierCoefficient as Double)
        }
        out.writeDouble(caloriesBurnedCoefficient)
        out.writeDouble(externalWorkSpeedCoefficient)
        out.writeInt(scoringSnapshotInterval)
        out.writeDouble(scoringMultiplierCoefficient)
    }

    /**
     * Reads fields positionally in the same order writeToParcel writes them.
     */
    class Creator : Parcelable.Creator<UserEffortCoefficients> {
        override fun createFromParcel(parcel: Parcel): UserEffortCoefficients {
            return UserEffortCoefficients(
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readDouble(),
                if(parcel.readInt() == 0){null}else{parcel.readDouble()},//1 is true, we use this to indicate non null
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<UserEffortCoefficients?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserEffortCoefficients> = Creator()
    }
}
