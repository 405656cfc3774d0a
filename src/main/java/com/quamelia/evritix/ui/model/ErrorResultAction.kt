/*
 * Models the outcome of the error modal as a sealed set of Parcelable results. PrimaryClicked and
 * Dismissed carry an optional ErrorModalType, written as a presence flag followed by the enum name
 * only when present, and their readers must consume the same fields in the same order. The three
 * objects write one placeholder int, which their Creator reads and drops before returning the
 * single instance.
 */
package com.quamelia.evritix.ui.model

import android.os.Parcel
import android.os.Parcelable

import com.quamelia.evritix.ui.view.modal.ErrorModalType

/**
 * Represents the action chosen from the error modal dialog
 */
sealed class ErrorResultAction : Parcelable {
    class PrimaryClicked(val errorModalType: ErrorModalType?) : ErrorResultAction() {
        /**
         * Flag 0 means null, with nothing written after it; flag 1 is followed by the constant's
         * name, so the ErrorModalType is rebuilt by name rather than by ordinal.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (errorModalType == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeString(errorModalType.name)
            }
        }

        override fun describeContents(): Int = 0

        /**
         * A companion object named CREATOR supplies the static CREATOR field that Parcelable
         * unmarshalling looks up.
         */
        companion object CREATOR : Parcelable.Creator<PrimaryClicked> {
            override fun createFromParcel(parcel: Parcel): PrimaryClicked {
                // The flag must be read before the string. A flag of 0 yields null without reading
                // on. Otherwise valueOf throws if the stored name matches no constant, and the
                // cast fails on a null string.
                val isErrorTypeNull = parcel.readInt() == 0
                return PrimaryClicked(
                    errorModalType = if (isErrorTypeNull) {
                        null
                    } else {
                        ErrorModalType.valueOf(parcel.readString() as String)
                    },
                )
            }

            override fun newArray(size: Int): Array<PrimaryClicked?> = arrayOfNulls(size)
        }
    }

    object SecondaryClicked : ErrorResultAction() {
        @JvmField
        val CREATOR: Parcelable.Creator<SecondaryClicked> = Creator()

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeInt(1)
        }

        override fun describeContents(): Int = 0

        class Creator : Parcelable.Creator<SecondaryClicked> {
            override fun createFromParcel(parcel: Parcel): SecondaryClicked {
                // Reads and drops the placeholder int from writeToParcel so the parcel position
                // stays aligned, then returns the shared instance so identity checks still match.
                parcel.readInt()
                return SecondaryClicked
            }

            override fun newArray(size: Int): Array<SecondaryClicked?> = arrayOfNulls(size)
        }
    }

    object BroadcastToAssetManager : ErrorResultAction() {
        @JvmField
        val CREATOR: Parcelable.Creator<BroadcastToAssetManager> = Creator()

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeInt(1)
        }

        override fun describeContents(): Int = 0

        class Creator : Parcelable.Creator<BroadcastToAssetManager> {
            override fun createFromParcel(parcel: Parcel): BroadcastToAssetManager {
                parcel.readInt()
                return BroadcastToAssetManager
            }

            override fun newArray(size: Int): Array<BroadcastToAssetManager?> = arrayOfNulls(size)
        }
    }

    class Dismissed(val errorModalType: ErrorModalType?) : ErrorResultAction() {
        /**
         * Same layout as PrimaryClicked: the flag, then the enum name only when it is non-null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (errorModalType == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeString(errorModalType.name)
            }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Dismissed> {
            override fun createFromParcel(parcel: Parcel): Dismissed {
                val isErrorTypeNull = parcel.readInt() == 0
                return Dismissed(
                    errorModalType = if (isErrorTypeNull) {
                        null
                    } else {
                        ErrorModalType.valueOf(parcel.readString() as String)
                    },
                )
            }

            override fun newArray(size: Int): Array<Dismissed?> = arrayOfNulls(size)
        }
    }

    object SpannableTextClicked : ErrorResultAction() {
        @JvmField
        val CREATOR: Parcelable.Creator<SpannableTextClicked> = Creator()

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeInt(1)
        }

        override fun describeContents(): Int = 0

        class Creator : Parcelable.Creator<SpannableTextClicked> {
            override fun createFromParcel(parcel: Parcel): SpannableTextClicked {
                parcel.readInt()
                return SpannableTextClicked
            }

            override fun newArray(size: Int): Array<SpannableTextClicked?> = arrayOfNulls(size)
        }
    }
}
