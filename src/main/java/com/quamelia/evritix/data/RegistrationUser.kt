/*
 * Holds mutable sign-up form fields, moves them between Android components as a Parcelable, and
 * converts them into UserDetails once a user id is known. writeToParcel and
 * Creator.createFromParcel must keep the same field order: seven strings, then height and weight,
 * each as an int flag followed by a double only when the flag is 1.
 */
package com.quamelia.evritix.data

import android.os.Parcel
import android.os.Parcelable

import com.quamelia.evritix.util.FormattingUtil
import com.quamelia.evritix.util.LocaleUtil

data class RegistrationUser(
  var firstName: String? = null,
  var lastName: String? = null,
  var email: String? = null,
  var metricUnits: String? = null,
  var password: String? = null,
  var dob: String? = null,
  var gender: String? = null,
  var height: Double? = null,
  var weight: Double? = null
) : Parcelable {

  /**
   * The text fields start as empty strings, but metricUnits, height and weight stay null, so
   * toUserDetails falls back to its locale default and zero measurements.
   */
  constructor() : this("", "", "", null, "", "", "", null, null)

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(firstName)
    parcel.writeString(lastName)
    parcel.writeString(email)
    parcel.writeString(metricUnits)
    parcel.writeString(password)
    parcel.writeString(dob)
    parcel.writeString(gender)
    // A 0/1 flag marks null because a bare double cannot encode absence. For example, a null
    // height writes only 0, while 180.0 writes 1 and then 180.0.
    if (height == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeDouble(height!!)
    }
    if (weight == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeDouble(weight!!)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<RegistrationUser> = Creator()
    const val RegistrationUserKey = "RegistrationUser"

    /**
     * Null text fields become empty strings and null measurements become 0.0. metricUnits counts
     * as true only for the exact string "true", and when null it is the opposite of the US-locale
     * check. dob goes unchanged to the service birthdate parser.
     */
    fun toUserDetails(user: RegistrationUser, currentUserId: String): UserDetails {
      return UserDetails(
        currentUserId,
        user.firstName ?: "",
        user.lastName ?: "",
        user.email ?: "",
        user.metricUnits?.let { it == "true" } ?: !LocaleUtil.defaultLocaleIsUs(),
        user.gender ?: "",
        user.weight?.toDouble() ?: 0.0,
        user.height?.toDouble() ?: 0.0,
        FormattingUtil.serviceBirthdateFormat.parse(user.dob)
      )
    }
  }

  class Creator : Parcelable.Creator<RegistrationUser> {
    /**
     * Reads in the exact order writeToParcel writes, and each flag read decides whether a double
     * follows.
     */
    override fun createFromParcel(parcel: Parcel): RegistrationUser {
      return RegistrationUser(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble()
      )
    }

    override fun newArray(size: Int): Array<RegistrationUser?> {
      return arrayOfNulls(size)
    }
  }


}
