/*
 * Holds a radio button's state for data binding and carries it through a Parcel. The button counts
 * as enabled only while authorized and not blocked. Only a change to authorized notifies bound
 * views. The four flags are written in a fixed order (authorized, blocked, phone, visible), and
 * CREATOR reads them back in that same order into the constructor, so changing the order on one
 * side only would swap flags.
 */
package com.quamelia.evritix.viewmodel

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class RadioButtonViewModel(
    private val initialAuthorized: Boolean,
    private val initialBlocked: Boolean,
    private val initialIsPhone: Boolean,
    private val initialVisible: Boolean = true
) : BaseObservable(), Parcelable {

    var visible: Boolean = initialVisible
    var blocked: Boolean = initialBlocked

    @get:Bindable
    var authorized: Boolean = initialAuthorized
        set(newIsAuthorized) {
            field = newIsAuthorized
            notifyPropertyChanged(1)
        }
    @get:Bindable
    private var phone: Boolean = initialIsPhone

    /**
     * Recomputed on each read; for example, authorized true and blocked true gives false.
     */
    val isEnabled get() = authorized && !blocked
    val isVisible get() = visible

    override fun describeContents() = 0

    /**
     * The current values are written, so later changes to authorized, blocked or
     * visible are kept when the object is rebuilt from a parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeInt(if (authorized) 1 else 0)
        writeInt(if (blocked) 1 else 0)
        writeInt(if (phone) 1 else 0)
        writeInt(if (visible) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RadioButtonViewModel> = object : Parcelable.Creator<RadioButtonViewModel> {

            override fun createFromParcel(parcel: Parcel): RadioButtonViewModel {
                // The arguments are evaluated left to right, matching the write order; any nonzero
                // int reads as true.
                return RadioButtonViewModel(parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<RadioButtonViewModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
