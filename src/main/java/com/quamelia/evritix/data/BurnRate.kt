/*
 * Carries an elapsed-time and burn-rate pair across Android Parcels, written as an int followed by
 * a double.
 */
package com.quamelia.evritix.data

import android.os.Parcel
import android.os.Parcelable

class BurnRate(var elapsedTime: Int, var burnRate: Double) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt(elapsedTime)
		dest.writeDouble(burnRate)
	}

	companion object CREATOR : Parcelable.Creator<BurnRate> {
		override fun createFromParcel(parcel: Parcel): BurnRate {
			// Reads follow writeToParcel's order, int then double; swapping them would misread the
			// parcel's contents.
			return BurnRate(
				parcel.readInt(),
				parcel.readDouble(),
			)
		}

		override fun newArray(size: Int): Array<BurnRate?> {
			return arrayOfNulls(size)
		}
	}
}
