/*
 * Carries the optional historyId between navigation destinations under the key "historyId". It
 * converts to and from either a Bundle or a SavedStateHandle. A missing key reads back as null.
 */
package com.quamelia.evritix.ui.view.fragments.journal

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class JournalPastWorkoutsFragmentArgs(
    val historyId: String? = null
) : NavArgs {

    @Suppress("CyclomaticComplexMethod")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("historyId", this.historyId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("historyId", this.historyId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): JournalPastWorkoutsFragmentArgs {
            // Sets the class loader before anything is read from the bundle.
            bundle.classLoader = JournalPastWorkoutsFragmentArgs::class.java.classLoader
            val __historyId : String?
            if (bundle.containsKey("historyId")) {
                __historyId = bundle.getString("historyId")
            } else {
                __historyId = null
            }
            return JournalPastWorkoutsFragmentArgs(__historyId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                JournalPastWorkoutsFragmentArgs {
            val __historyId : String?
            if (savedStateHandle.contains("historyId")) {
                __historyId = savedStateHandle["historyId"]
            } else {
                __historyId = null
            }
            return JournalPastWorkoutsFragmentArgs(__historyId)
        }
    }
}
