/*
 * Holds the two navigation arguments of the health data consent screen: a nullable EULA version
 * string and a LoginFlowTrigger source. It converts them to and from a Bundle or a
 * SavedStateHandle under the keys "eulaVersion" and "source". The to-methods and from-methods are
 * mirror pairs, so values written by one side read back through the other. Reading is stricter
 * than writing: the "eulaVersion" key must exist even if its value is null, while a missing
 * "source" key falls back to LoginFlowTrigger.UNDEFINED.
 */
package com.quamelia.evritix.ui.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.quamelia.evritix.ui.view.fragments.model.LoginFlowTrigger
import java.io.Serializable

/**
 * eulaVersion may be null but has no default, so every caller must pass it; source defaults to
 * UNDEFINED, the same value the from-methods use when the key is absent.
 */
data class HealthDataConsentFragmentArgs(
    val eulaVersion: String?,
    val source: LoginFlowTrigger = LoginFlowTrigger.UNDEFINED
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The put call depends on whether LoginFlowTrigger implements Parcelable, and otherwise
        // Serializable; if it is neither, nothing is written for "source" and a later fromBundle
        // reads it back as UNDEFINED.
        if (Parcelable::class.java.isAssignableFrom(LoginFlowTrigger::class.java)) {
            result.putParcelable("source", source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LoginFlowTrigger::class.java)) {
            result.putSerializable("source", source)
        }
        // A null eulaVersion is still stored, so the key exists and fromBundle accepts it.
        result.putString("eulaVersion", this.eulaVersion)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(LoginFlowTrigger::class.java)) {
            result.set("source", source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LoginFlowTrigger::class.java)) {
            result.set("source", source as Serializable)
        }
        result.set("eulaVersion", this.eulaVersion)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HealthDataConsentFragmentArgs {
            // Lets the bundle resolve the class of a stored Parcelable or Serializable source when
            // it is read.
            bundle.classLoader = HealthDataConsentFragmentArgs::class.java.classLoader
            val __source : LoginFlowTrigger?
            if (bundle.containsKey("source")) {
                if (Parcelable::class.java.isAssignableFrom(LoginFlowTrigger::class.java) ||
                    Serializable::class.java.isAssignableFrom(LoginFlowTrigger::class.java)) {
                    // A key that is present with a null value is rejected rather than defaulted: a
                    // bundle holding "source" = null throws, while one with no "source" key yields
                    // UNDEFINED.
                    __source = bundle.get("source") as LoginFlowTrigger?
                    if (__source == null) {
                        throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(LoginFlowTrigger::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __source = LoginFlowTrigger.UNDEFINED
            }
            val __eulaVersion : String?
            if (bundle.containsKey("eulaVersion")) {
                // Only key presence is checked: "eulaVersion" = null gives args with a null
                // eulaVersion, while a missing key throws below.
                __eulaVersion = bundle.getString("eulaVersion")
            } else {
                throw IllegalArgumentException("Required argument \"eulaVersion\" is missing and does not have an android:defaultValue")
            }
            return HealthDataConsentFragmentArgs(__eulaVersion, __source)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                HealthDataConsentFragmentArgs {
            val __source : LoginFlowTrigger?
            if (savedStateHandle.contains("source")) {
                if (Parcelable::class.java.isAssignableFrom(LoginFlowTrigger::class.java) ||
                    Serializable::class.java.isAssignableFrom(LoginFlowTrigger::class.java)) {
                    // Same rule as fromBundle: a stored null is rejected, and an absent key falls
                    // back to UNDEFINED.
                    __source = savedStateHandle.get<LoginFlowTrigger?>("source")
                    if (__source == null) {
                        throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(LoginFlowTrigger::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __source = LoginFlowTrigger.UNDEFINED
            }
            val __eulaVersion : String?
            if (savedStateHandle.contains("eulaVersion")) {
                __eulaVersion = savedStateHandle["eulaVersion"]
            } else {
                throw IllegalArgumentException("Required argument \"eulaVersion\" is missing and does not have an android:defaultValue")
            }
            return HealthDataConsentFragmentArgs(__eulaVersion, __source)
        }
    }
}
