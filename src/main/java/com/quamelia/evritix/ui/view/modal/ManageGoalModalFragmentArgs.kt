/*
 * Carries the modal's two arguments, a starting value and a goal type, and converts them to and
 * from a Bundle or a SavedStateHandle. Writers store both under the keys initGoalValue and
 * goalType. Readers require both keys and reject a null goal type, throwing
 * IllegalArgumentException otherwise. The goal type is kept as Parcelable if its class implements
 * it, and otherwise as Serializable. A class implementing neither makes every method throw
 * UnsupportedOperationException.
 */
package com.quamelia.evritix.ui.view.modal

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.quamelia.evritix.data.enums.WorkoutGoalType
import java.io.Serializable

data class ManageGoalModalFragmentArgs(
    val initGoalValue: Float,
    val goalType: WorkoutGoalType
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    @SuppressLint("LongLogTag")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putFloat("initGoalValue", this.initGoalValue)
        // Parcelable is tested first, so a type implementing both interfaces is written as
        // Parcelable. The test looks at the class, not at the value.
        if (Parcelable::class.java.isAssignableFrom(WorkoutGoalType::class.java)) {
            result.putParcelable("goalType", this.goalType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WorkoutGoalType::class.java)) {
            result.putSerializable("goalType", this.goalType as Serializable)
        } else {
            throw UnsupportedOperationException(WorkoutGoalType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    @SuppressLint("LongLogTag")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // The handle stores the typed objects directly, without putting them into a Bundle.
        result.set("initGoalValue", this.initGoalValue)
        if (Parcelable::class.java.isAssignableFrom(WorkoutGoalType::class.java)) {
            result.set("goalType", this.goalType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WorkoutGoalType::class.java)) {
            result.set("goalType", this.goalType as Serializable)
        } else {
            throw UnsupportedOperationException(WorkoutGoalType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        @SuppressLint("LongLogTag")
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): ManageGoalModalFragmentArgs {
            // Setting the class loader lets the Bundle unmarshal the goal type's class when it is
            // read below.
            bundle.classLoader = ManageGoalModalFragmentArgs::class.java.classLoader
            val __initGoalValue : Float
            if (bundle.containsKey("initGoalValue")) {
                // getFloat is called only after containsKey, because on a missing key it would
                // return 0f without complaint.
                __initGoalValue = bundle.getFloat("initGoalValue")
            } else {
                throw IllegalArgumentException("Required argument \"initGoalValue\" is missing and does not have an android:defaultValue")
            }

            val __goalType : WorkoutGoalType?
            if (bundle.containsKey("goalType")) {
                if (Parcelable::class.java.isAssignableFrom(WorkoutGoalType::class.java) ||
                        Serializable::class.java.isAssignableFrom(WorkoutGoalType::class.java)) {
                    // The untyped, deprecated get returns whatever was stored. A value of another
                    // class fails this cast with ClassCastException, not with the
                    // IllegalArgumentException below.
                    __goalType = bundle.get("goalType") as WorkoutGoalType?
                } else {
                    throw UnsupportedOperationException(WorkoutGoalType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                // The key can be present but hold null, and that case is rejected separately from
                // a missing key.
                if (__goalType == null) {
                    throw IllegalArgumentException("Argument \"goalType\" is marked as non-null but was passed a null value.")
                }

            } else {
                throw IllegalArgumentException("Required argument \"goalType\" is missing and does not have an android:defaultValue")
            }

            return ManageGoalModalFragmentArgs(__initGoalValue, __goalType)
        }

        @JvmStatic
        @SuppressLint("LongLogTag")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ManageGoalModalFragmentArgs
        {
            val __initGoalValue : Float?
            if (savedStateHandle.contains("initGoalValue")) {
                // The value is read as Float?, so a stored null reaches the check below instead of
                // becoming zero.
                __initGoalValue = savedStateHandle["initGoalValue"]
                if (__initGoalValue == null) {
                    throw IllegalArgumentException("Argument \"initGoalValue\" of type float does not support null values")
                }

            } else {
                throw IllegalArgumentException("Required argument \"initGoalValue\" is missing and does not have an android:defaultValue")
            }

            val __goalType : WorkoutGoalType?
            if (savedStateHandle.contains("goalType")) {
                if (Parcelable::class.java.isAssignableFrom(WorkoutGoalType::class.java) ||
                        Serializable::class.java.isAssignableFrom(WorkoutGoalType::class.java)) {
                    __goalType = savedStateHandle["goalType"]
                    if (__goalType == null) {
                        throw IllegalArgumentException("Argument \"goalType\" is marked as non-null but was passed a null value")
                    }

                } else {
                    throw UnsupportedOperationException(WorkoutGoalType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

            } else {
                throw IllegalArgumentException("Required argument \"goalType\" is missing and does not have an android:defaultValue")
            }

            // After the null checks, both locals are smart-cast to non-null, which the
            // constructor's Float and WorkoutGoalType parameters require.
            return ManageGoalModalFragmentArgs(__initGoalValue, __goalType)
        }
    }
}
