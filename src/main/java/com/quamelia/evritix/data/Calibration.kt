/*
 * Flattens an optional map of named double lists into a Parcel and rebuilds it; both sides must
 * handle the same values in the same order.
 */
package com.quamelia.evritix.data

import android.os.Parcel
import android.os.Parcelable

open class Calibration(
	var effortZoneRanges: Map<String, List<Double>>? = null
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// A leading 0 or 1 marks null versus present, so an empty map comes back empty, not null.
		if (effortZoneRanges == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(effortZoneRanges!!.size)
			effortZoneRanges!!.forEach { (k, v) ->
				parcel.writeString(k)
				parcel.writeInt(v.size)
				v.forEach {
					parcel.writeDouble(it)
				}
			}
		}
	}

	companion object CREATOR : Parcelable.Creator<Calibration> {
		@Suppress("UNCHECKED_CAST")
		override fun createFromParcel(parcel: Parcel): Calibration {
			val effortZoneRanges = if (parcel.readInt() == 0) {
				null
			} else {
				mutableMapOf<String?, List<Double>>().apply {
					// Each loop bound is read once before its loop runs, so the stream 1, 1, "z",
					// 2, 0.5, 0.9 rebuilds {z=[0.5, 0.9]}.
					for (i in 0 until parcel.readInt()) {
						this[parcel.readString()] = mutableListOf<Double>().apply {
							for (i in 0 until parcel.readInt()) {
								this.add(parcel.readDouble())
							}
						}
					}
				}
			}
			return Calibration(effortZoneRanges as Map<String, List<Double>>?)
		}

		override fun newArray(size: Int): Array<Calibration?> {
			return arrayOfNulls(size)
		}
	}
}
