/*
 * Holds the four arguments of the error modal and moves them to and from a Bundle or a
 * SavedStateHandle under the keys "title", "message", "primaryButton" and
 * "needInternationEmailMessage". The to- methods write every field. The matching from- methods
 * read the same keys back and throw IllegalArgumentException when a key is absent or a string is
 * null, so writing and then reading yields an equal instance. A key renamed in one method must be
 * renamed in all four.
 */
package com.quamelia.evritix.ui.view.modal

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * As a data class, two instances are equal when all four fields match, and that is what a round
 * trip through either converter preserves.
 */
data class ErrorModalFragmentArgs(
    val title: String,
    val message: String,
    val primaryButton: String,
    val needInternationEmailMessage: Boolean
) : NavArgs {
    /**
     * The flag is stored as a primitive boolean, so fromBundle reads it back with getBoolean and
     * needs no null check.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("message", this.message)
        result.putString("primaryButton", this.primaryButton)
        result.putBoolean("needInternationEmailMessage", this.needInternationEmailMessage)
        return result
    }

    /**
     * Unlike toBundle, set stores the flag as a boxed value, which is why fromSavedStateHandle
     * reads it as Boolean? and rejects null.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("title", this.title)
        result.set("message", this.message)
        result.set("primaryButton", this.primaryButton)
        result.set("needInternationEmailMessage", this.needInternationEmailMessage)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ErrorModalFragmentArgs {
            // The class loader is set before any read, so values unparceled from this Bundle are
            // resolved with this class's loader.
            bundle.classLoader = ErrorModalFragmentArgs::class.java.classLoader
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __message : String?
            if (bundle.containsKey("message")) {
                __message = bundle.getString("message")
                if (__message == null) {
                    throw IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
            }
            val __primaryButton : String?
            if (bundle.containsKey("primaryButton")) {
                __primaryButton = bundle.getString("primaryButton")
                if (__primaryButton == null) {
                    throw IllegalArgumentException("Argument \"primaryButton\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"primaryButton\" is missing and does not have an android:defaultValue")
            }
            val __needInternationEmailMessage : Boolean
            if (bundle.containsKey("needInternationEmailMessage")) {
                // getBoolean returns false rather than null for a value that is not a boolean, so
                // this branch fails only on a missing key.
                __needInternationEmailMessage = bundle.getBoolean("needInternationEmailMessage")
            } else {
                throw IllegalArgumentException("Required argument \"needInternationEmailMessage\" is missing and does not have an android:defaultValue")
            }
            // Each string local is non-null here because every null path above throws, so the
            // nullable locals are accepted as String.
            return ErrorModalFragmentArgs(
                    __title,
                    __message,
                    __primaryButton,
                    __needInternationEmailMessage
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ErrorModalFragmentArgs {
            // The checks run in the same order as in fromBundle, so the first failing key decides
            // which exception is thrown; no class loader is set on this path.
            val __title : String?
            if (savedStateHandle.contains("title")) {
                __title = savedStateHandle.get<String?>("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __message : String?
            if (savedStateHandle.contains("message")) {
                __message = savedStateHandle.get<String?>("message")
                if (__message == null) {
                    throw IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
            }
            val __primaryButton : String?
            if (savedStateHandle.contains("primaryButton")) {
                __primaryButton = savedStateHandle.get<String?>("primaryButton")
                if (__primaryButton == null) {
                    throw IllegalArgumentException("Argument \"primaryButton\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"primaryButton\" is missing and does not have an android:defaultValue")
            }
            val __needInternationEmailMessage : Boolean?
            if (savedStateHandle.contains("needInternationEmailMessage")) {
                // A key here can hold a boxed null, so a flag that is present but null gets its
                // own error.
                __needInternationEmailMessage = savedStateHandle.get<Boolean?>("needInternationEmailMessage")
                if (__needInternationEmailMessage == null) {
                    throw IllegalArgumentException("Argument \"needInternationEmailMessage\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"needInternationEmailMessage\" is missing and does not have an android:defaultValue")
            }
            return ErrorModalFragmentArgs(
                    __title,
                    __message,
                    __primaryButton,
                    __needInternationEmailMessage
            )
        }
    }
}
