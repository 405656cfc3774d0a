package com.quamelia.evritix.data

import android.os.Parcel
import android.os.Parcelable

import com.quamelia.evritix.data.enums.ProductId

/**
 * @param canJrnyControlStartStop To direct the console to start or end a workout
 * @param disablesOtherConnections To prevent establishing a new connection while an existing connection is active
 * @param supportsExternalLinks To allow clicking on content to open external webpages (typ. that can't be in the WebView)
 * @param showAllModalities To determine if all workout modality types should be displayed else weights types should be hidden
 * @param disablesWeightsModality To prevent the user from selecting weights modality
 * @param noOnDeviceCamera To hide camera and camera-related features
 * @param usesMatrixUpdateType To use new MATRIX_TYPE characteristic to write off of and read the update types from
 */
data class ConsoleCapabilities(
    val canJrnyControlStartStop: Boolean,
    val canConsoleControlStartStop: Boolean,
    val disablesOtherConnections: Boolean,
    val supportsExternalLinks: Boolean,
    val showAllModalities: Boolean,
    val disablesWeightsModality: Boolean,
    val noOnDeviceCamera: Boolean,
    val usesMatrixUpdateType: Boolean
) : Parcelable {

    companion object {
        /**
         * SBC products drop external links and all-modality display, and disable weights and the
         * on-device camera.
         */
        fun defaultByProductId(
            productId: ProductId,
            canSoftwareControlStartStop: Boolean = productId.canJrnyControlStartStop(),
            canConsoleControlStartStop: Boolean = productId.canConsoleControlStartStop()
        ) =
            ConsoleCapabilities(
                canSoftwareControlStartStop,
                canConsoleControlStartStop,
                productId == ProductId.MATRIX_GENERIC_SOCKET_TREADMILL,
                !productId.isSbc,
                !productId.isSbc,
                productId.isSbc,
                productId.isSbc,
                productId == ProductId.MATRIX_GENERIC_SOCKET_TREADMILL
            )

        @JvmField
        val CREATOR: Parcelable.Creator<ConsoleCapabilities> = object : Parcelable.Creator<ConsoleCapabilities> {
            // Each Boolean is read as an int, nonzero meaning true, in the same order
            // writeToParcel writes them.
            override fun createFromParcel(source: Parcel) = ConsoleCapabilities(
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<ConsoleCapabilities>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Booleans are written as 1 or 0; adding a field needs a matching write here and read in
        // CREATOR at the same position.
        dest.writeInt((if (canJrnyControlStartStop) 1 else 0))
        dest.writeInt((if (canConsoleControlStartStop) 1 else 0))
        dest.writeInt((if (disablesOtherConnections) 1 else 0))
        dest.writeInt((if (supportsExternalLinks) 1 else 0))
        dest.writeInt((if (showAllModalities) 1 else 0))
        dest.writeInt((if (disablesWeightsModality) 1 else 0))
        dest.writeInt((if (noOnDeviceCamera) 1 else 0))
        dest.writeInt((if (usesMatrixUpdateType) 1 else 0))
    }
}
