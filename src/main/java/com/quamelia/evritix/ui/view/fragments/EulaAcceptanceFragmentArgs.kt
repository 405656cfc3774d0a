/*
 * Navigation arguments for the EULA acceptance screen, holding one source value that defaults to
 * LoginFlowTrigger.UNDEFINED. toBundle and toSavedStateHandle write it under the key "source".
 * fromBundle and fromSavedStateHandle read it back from the same key. When the key is missing,
 * reading yields UNDEFINED. When the key is present but holds null, reading throws
 * IllegalArgumentException.
 */
package com.quamelia.evritix.ui.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.quamelia.evritix.ui.view.fragments.model.LoginFlowTrigger
import java.io.Serializable

data class EulaAcceptanceFragmentArgs(
    val source: LoginFlowTrigger =
        LoginFlowTrigger.UNDEFINED,
) : NavArgs {
    @Suppress("CyclomaticComplexMethod")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The branch is chosen by LoginFlowTrigger's type, not by the value. A Parcelable type is
        // stored as Parcelable, and an enum takes the Serializable branch because Java enums are
        // Serializable. If the type is neither, nothing is stored and reading back yields
        // UNDEFINED.
        if (Parcelable::class.java.isAssignableFrom(LoginFlowTrigger::class.java)) {
            result.putParcelable("source", this.source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LoginFlowTrigger::class.java)) {
            result.putSerializable("source", this.source as Serializable)
        }
        return result
    }

    @Suppress("CyclomaticComplexMethod")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(LoginFlowTrigger::class.java)) {
            result.set("source", this.source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LoginFlowTrigger::class.java)) {
            result.set("source", this.source as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): EulaAcceptanceFragmentArgs {
            // Setting this class's loader lets the bundle unmarshal app-defined Parcelable values.
            bundle.classLoader = EulaAcceptanceFragmentArgs::class.java.classLoader
            val __source: LoginFlowTrigger?
            if (bundle.containsKey("source")) {
                // A type that is neither Parcelable nor Serializable cannot be read, so this
                // throws UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(LoginFlowTrigger::class.java) ||
                    Serializable::class.java.isAssignableFrom(LoginFlowTrigger::class.java)
                ) {
                    __source = bundle.get("source") as LoginFlowTrigger?
                } else {
                    throw UnsupportedOperationException(
                        LoginFlowTrigger::class.java.name +
                            " must implement Parcelable or Serializable or must" +
                            " be an Enum.",
                    )
                }
                // An explicit null is rejected rather than replaced by the default.
                if (__source == null) {
                    throw IllegalArgumentException(
                        """Argument "source" is marked as non-null but was passed a null value.""",
                    )
                }
            } else {
                // An absent key gives the same default as the constructor.
                __source = LoginFlowTrigger.UNDEFINED
            }
            return EulaAcceptanceFragmentArgs(__source)
        }

        @JvmStatic
        @Suppress("CyclomaticComplexMethod")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EulaAcceptanceFragmentArgs {
            val __source: LoginFlowTrigger?
            if (savedStateHandle.contains("source")) {
                if (Parcelable::class.java.isAssignableFrom(LoginFlowTrigger::class.java) ||
                    Serializable::class.java.isAssignableFrom(LoginFlowTrigger::class.java)
                ) {
                    __source = savedStateHandle.get<LoginFlowTrigger>("source")
                } else {
                    throw UnsupportedOperationException(
                        LoginFlowTrigger::class.java.name +
                            " must implement Parcelable or Serializable or must" +
                            " be an Enum.",
                    )
                }
                if (__source == null) {
                    throw IllegalArgumentException(
                        """Argument "source" is marked as non-null but was passed a null value""",
                    )
                }
            } else {
                __source = LoginFlowTrigger.UNDEFINED
            }
            return EulaAcceptanceFragmentArgs(__source)
        }
    }
}
