/*
 * Carries the five launch options of AccountLandingFragment and converts them to and from the two
 * key-value containers Android navigation uses: a Bundle and a SavedStateHandle. Each option is
 * stored under a key equal to its property name, so toBundle pairs with fromBundle and
 * toSavedStateHandle pairs with fromSavedStateHandle. The readers fall back to the constructor
 * defaults (false, or null for errorModalType) when a key is absent, so a container with some or
 * all keys missing still yields a complete object.
 */
package com.quamelia.evritix.ui.view.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of AccountLandingFragment.
 */
data class AccountLandingFragmentArgs(
    public val isFirstTimeVisit: Boolean = false,
    public val shouldFade: Boolean = false,
    public val errorModalType: String? = null,
    public val launchGuest: Boolean = false,
    public val launchSelectUser: Boolean = false
) : NavArgs {
    /**
     * Writes every property, defaults included, so a later fromBundle finds all five keys and
     * never needs its fallbacks; errorModalType may be stored as a null string.
     */
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isFirstTimeVisit", this.isFirstTimeVisit)
        result.putBoolean("shouldFade", this.shouldFade)
        result.putString("errorModalType", this.errorModalType)
        result.putBoolean("launchGuest", this.launchGuest)
        result.putBoolean("launchSelectUser", this.launchSelectUser)
        return result
    }

    /**
     * Mirrors toBundle for ViewModel state; the Boolean properties are never null, so a handle
     * built here always passes the null checks in fromSavedStateHandle.
     */
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isFirstTimeVisit", this.isFirstTimeVisit)
        result.set("shouldFade", this.shouldFade)
        result.set("errorModalType", this.errorModalType)
        result.set("launchGuest", this.launchGuest)
        result.set("launchSelectUser", this.launchSelectUser)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): AccountLandingFragmentArgs {
            // The class loader is set before any read, so values are unpacked with this class's
            // loader.
            bundle.classLoader = AccountLandingFragmentArgs::class.java.classLoader
            val __isFirstTimeVisit : Boolean
            // A missing key yields false, the constructor default; for example, an empty Bundle
            // produces the same object as AccountLandingFragmentArgs(), with all flags false and
            // errorModalType null.
            if (bundle.containsKey("isFirstTimeVisit")) {
                __isFirstTimeVisit = bundle.getBoolean("isFirstTimeVisit")
            } else {
                __isFirstTimeVisit = false
            }
            val __shouldFade : Boolean
            if (bundle.containsKey("shouldFade")) {
                __shouldFade = bundle.getBoolean("shouldFade")
            } else {
                __shouldFade = false
            }
            val __errorModalType : String?
            if (bundle.containsKey("errorModalType")) {
                __errorModalType = bundle.getString("errorModalType")
            } else {
                __errorModalType = null
            }
            val __launchGuest : Boolean
            if (bundle.containsKey("launchGuest")) {
                __launchGuest = bundle.getBoolean("launchGuest")
            } else {
                __launchGuest = false
            }
            val __launchSelectUser : Boolean
            if (bundle.containsKey("launchSelectUser")) {
                __launchSelectUser = bundle.getBoolean("launchSelectUser")
            } else {
                __launchSelectUser = false
            }
            // Arguments are positional: swapping two of the Boolean values would still compile but
            // would mix up the flags.
            return AccountLandingFragmentArgs(__isFirstTimeVisit, __shouldFade,
                    __errorModalType, __launchGuest, __launchSelectUser)
        }

        /**
         * Unlike fromBundle, this reader can see an explicit null stored under a Boolean key, and
         * it rejects that case instead of using the default.
         */
        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AccountLandingFragmentArgs {
            val __isFirstTimeVisit : Boolean?
            if (savedStateHandle.contains("isFirstTimeVisit")) {
                __isFirstTimeVisit = savedStateHandle["isFirstTimeVisit"]
                // A key that is present but null is an error for a flag: set("isFirstTimeVisit",
                // null) makes this throw IllegalArgumentException, while leaving the key out gives
                // false.
                if (__isFirstTimeVisit == null) {
                    throw IllegalArgumentException("Argument \"isFirstTimeVisit\" of type boolean does not support null values")
                }
            } else {
                __isFirstTimeVisit = false
            }
            val __shouldFade : Boolean?
            if (savedStateHandle.contains("shouldFade")) {
                __shouldFade = savedStateHandle["shouldFade"]
                if (__shouldFade == null) {
                    throw IllegalArgumentException("Argument \"shouldFade\" of type boolean does not support null values")
                }
            } else {
                __shouldFade = false
            }
            val __errorModalType : String?
            if (savedStateHandle.contains("errorModalType")) {
                // errorModalType is nullable, so a stored null is accepted and passed on without a
                // check.
                __errorModalType = savedStateHandle["errorModalType"]
            } else {
                __errorModalType = null
            }
            val __launchGuest : Boolean?
            if (savedStateHandle.contains("launchGuest")) {
                __launchGuest = savedStateHandle["launchGuest"]
                if (__launchGuest == null) {
                    throw IllegalArgumentException("Argument \"launchGuest\" of type boolean does not support null values")
                }
            } else {
                __launchGuest = false
            }
            val __launchSelectUser : Boolean?
            if (savedStateHandle.contains("launchSelectUser")) {
                __launchSelectUser = savedStateHandle["launchSelectUser"]
                if (__launchSelectUser == null) {
                    throw IllegalArgumentException("Argument \"launchSelectUser\" of type boolean does not support null values")
                }
            } else {
                __launchSelectUser = false
            }
            // The null checks above let the Boolean? locals be passed where the constructor
            // expects non-null Booleans.
            return AccountLandingFragmentArgs(__isFirstTimeVisit, __shouldFade,
                    __errorModalType, __launchGuest, __launchSelectUser)
        }
    }
}
