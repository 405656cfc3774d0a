/*
 * Reads Parcelable and Serializable extras from Intents and Bundles across API levels. On API 33
 * (TIRAMISU) and above it uses the typed getters that take a Class, and below that the untyped
 * getters followed by a safe cast. The reified T supplies that Class at each inline call site. The
 * strict forms pass the result through checkNotNull, which throws IllegalStateException when the
 * value is absent or of another type. The nullable forms return null in those cases.
 */
package com.quamelia.evritix.extensions

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/**
 * Throws when the extra is missing, so use getParcelableOrNull for optional extras.
 */
inline fun <reified T : Parcelable> Intent.getParcelable(name: String) = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        checkNotNull(getParcelableExtra(name, T::class.java))
    } else {
        // The as? cast turns a value of the wrong type into null, which checkNotNull then rejects.
        checkNotNull(getParcelableExtra(name) as? T)
    }

inline fun <reified T : Parcelable> Intent.getParcelableOrNull(name: String) =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableExtra(name, T::class.java)
    } else {
        getParcelableExtra(name) as? T
    }

inline fun <reified T : Parcelable> Bundle.getParcelableCompat(name: String): T {
    // 33 is the same API level as TIRAMISU in the Intent helpers.
    return if (Build.VERSION.SDK_INT >= 33) {
        checkNotNull(getParcelable(name, T::class.java))
    } else {
        checkNotNull(getParcelable(name) as? T)
    }
}

inline fun <reified T : Parcelable> Bundle.getParcelableCompatOrNull(name: String): T? {
    return if (Build.VERSION.SDK_INT >= 33) {
        getParcelable(name, T::class.java)
    } else {
        getParcelable(name) as? T
    }
}

inline fun <reified T : Serializable> Bundle.getSerializableCompat(name: String): T {
    return if (Build.VERSION.SDK_INT >= 33) {
        checkNotNull(this.getSerializable(name, T::class.java))
    } else {
        checkNotNull(getSerializable(name) as? T)
    }
}

inline fun <reified T : Serializable> Bundle.getSerializableCompatOrNull(name: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        this.getSerializable(name, T::class.java)
    } else {
        getSerializable(name) as? T
    }
}

/**
 * Unlike the Bundle helpers, this Intent getter returns null even though its name has no OrNull
 * suffix.
 */
inline fun <reified T : Serializable> Intent.getSerializable(name: String): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializableExtra(name, T::class.java)
    } else {
        getSerializableExtra(name) as? T
    }
