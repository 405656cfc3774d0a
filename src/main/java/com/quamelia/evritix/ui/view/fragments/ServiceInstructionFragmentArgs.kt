/*
 * Holds the instruction screen's navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under fixed string keys. The iconId, state and screen keys must be present in
 * either source, or reading throws IllegalArgumentException. When titleId or textId is absent, it
 * falls back to -1. The state and screen values may be stored as null, but their keys must still
 * exist. Both writers always store all five keys, so a value written by toBundle or
 * toSavedStateHandle reads back unchanged through the matching from method.
 */
package com.quamelia.evritix.ui.view.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The -1 defaults for titleId and textId are the "not set" marker that makes the fragment hide the
 * title or text view.
 */
data class ServiceInstructionFragmentArgs(
    val iconId: Int,
    val state: String?,
    val screen: String?,
    val titleId: Int = -1,
    val textId: Int = -1,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ServiceInstructionFragmentArgs {
            // Sets this class's loader on the bundle before any value is read from it.
            bundle.classLoader = ServiceInstructionFragmentArgs::class.java.classLoader
            val __titleId: Int
            if (bundle.containsKey("titleId")) {
                // getInt returns 0 for a missing key, so it is the containsKey check that lets an
                // absent titleId become -1 instead of 0.
                __titleId = bundle.getInt("titleId")
            } else {
                __titleId = -1
            }
            val __textId: Int
            if (bundle.containsKey("textId")) {
                __textId = bundle.getInt("textId")
            } else {
                __textId = -1
            }
            val __iconId : Int
            if (bundle.containsKey("iconId")) {
                __iconId = bundle.getInt("iconId")
            } else {
                // iconId has no default, so a missing key fails here rather than silently becoming
                // 0.
                throw IllegalArgumentException("Required argument \"iconId\" is missing and does not have an android:defaultValue")
            }
            val __state : String?
            if (bundle.containsKey("state")) {
                // containsKey tells an absent key, which is an error, from a stored null, which is
                // accepted as a null state.
                __state = bundle.getString("state")
            } else {
                throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
            }
            val __screen : String?
            if (bundle.containsKey("screen")) {
                __screen = bundle.getString("screen")
            } else {
                throw IllegalArgumentException("Required argument \"screen\" is missing and does not have an android:defaultValue")
            }
            return ServiceInstructionFragmentArgs(__iconId,__state,__screen,__titleId,__textId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ServiceInstructionFragmentArgs {
            val __titleId : Int?
            if (savedStateHandle.contains("titleId")) {
                // get returns a nullable Int, so a key that is present but holds null is rejected,
                // because titleId is a non-null Int.
                __titleId = savedStateHandle.get<Int>("titleId")
                if (__titleId == null) {
                    throw IllegalArgumentException("Argument \"titleId\" of type integer does not support null values")
                }
            } else {
                __titleId = -1
            }
            val __textId : Int?
            if (savedStateHandle.contains("textId")) {
                __textId = savedStateHandle.get<Int>("textId")
                if (__textId == null) {
                    throw IllegalArgumentException("Argument \"textId\" of type integer does not support null values")
                }
            } else {
                __textId = -1
            }
            val __iconId : Int?
            if (savedStateHandle.contains("iconId")) {
                __iconId = savedStateHandle.get<Int>("iconId")
                if (__iconId == null) {
                    throw IllegalArgumentException("Argument \"iconId\" of type integer does not support null values")
                }
            } else {
                // Like the Bundle path, iconId is mandatory here and has no -1 fallback.
                throw IllegalArgumentException("Required argument \"iconId\" is missing and does not have an android:defaultValue")
            }
            val __state: String?
            if (savedStateHandle.contains("state")) {
                __state = savedStateHandle.get<String?>("state")
            } else {
                throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
            }
            val __screen: String?
            if (savedStateHandle.contains("screen")) {
                __screen = savedStateHandle.get<String?>("screen")
            } else {
                throw IllegalArgumentException("Required argument \"screen\" is missing and does not have an android:defaultValue")
            }
            // The Int? locals smart-cast to Int here because every null branch above has already
            // thrown.
            return ServiceInstructionFragmentArgs(__iconId,__state,__screen,__titleId,__textId)
        }
    }
    fun toBundle(): Bundle {
        val __result = Bundle()
        // The -1 defaults are written explicitly, so fromBundle reads them back through the
        // key-present path.
        __result.putInt("titleId", this.titleId)
        __result.putInt("textId", this.textId)
        __result.putInt("iconId", this.iconId)
        // A null state is stored as a null value, so the key still exists and fromBundle accepts
        // it.
        __result.putString("state", this.state)
        __result.putString("screen", this.screen)
        return __result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        // A null state or screen is set as a null value, so its key stays present and
        // fromSavedStateHandle accepts it.
        __result.set("titleId", this.titleId)
        __result.set("textId", this.textId)
        __result.set("iconId", this.iconId)
        __result.set("state", this.state)
        __result.set("screen", this.screen)
        return __result
    }
}
