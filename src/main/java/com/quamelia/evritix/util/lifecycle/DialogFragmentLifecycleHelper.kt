/*
 * Holds an owner object backed by its own LifecycleRegistry, whose states the caller must move by
 * hand.
 */
package com.quamelia.evritix.util.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * Used as a lifecycle owner for a [androidx.fragment.app.DialogFragment]
 */
class DialogFragmentLifecycleHelper {

    val lifecycleOwner : LifecycleOwner = object : LifecycleOwner {
        val lifecycleRegistry by lazy {
            LifecycleRegistry(this)
        }
        override val lifecycle: Lifecycle = lifecycleRegistry
    }

    /**
     * The cast holds because the owner's lifecycle is that same registry.
     */
    val lifecycleRegistry get() = lifecycleOwner.lifecycle as LifecycleRegistry
}
