/*
 * Attach while the owner is still INITIALIZED, or let performRestore attach lazily. The restore
 * must come before STARTED, and the save goes straight to the registry.
 */
package app.savedstate

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.savedstate.Recreator
import androidx.savedstate.SavedStateRegistry

/**
 * Attaches a [SavedStateRegistry] to its owner's lifecycle, together with a [Recreator],
 * and forwards restoring and saving of the instance state to it.
 */
class SavedStateRestarter private constructor(private val owner: SavedStateOwner) {
    val savedStateRegistryController = SavedStateRegistry()
    /**
     * Set only after attach completes; performRestore checks it so it does not attach a second
     * time.
     */
    private var restartEnabled = false

    fun attach() {
        val lifecycle = owner.lifecycle
        // Attaching in any later state throws IllegalStateException before any observer is added.
        check(lifecycle.currentState == Lifecycle.State.INITIALIZED) {
            "Restarter must be created only during owner's initialization stage"
        }
        lifecycle.addObserver(Recreator(owner))
        savedStateRegistryController.performAttach(lifecycle)
        restartEnabled = true
    }

    fun performRestore(savedState: Bundle?) {
        if (!restartEnabled) {
            // The lazy attach happens here, so restoring once the owner has reached CREATED
            // without an earlier attach fails attach's INITIALIZED check.
            attach()
        }
        val lifecycle = owner.lifecycle
        // INITIALIZED and CREATED pass this check, while STARTED and RESUMED throw
        // IllegalStateException.
        check(!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            "performRestore cannot be called when owner is ${lifecycle.currentState}"
        }
        savedStateRegistryController.performRestore(savedState)
    }

    fun performSave(outBundle: Bundle) {
        // This call does not check restartEnabled.
        savedStateRegistryController.performSave(outBundle)
    }

    companion object {
        @JvmStatic
        fun create(owner: SavedStateOwner): SavedStateRestarter {
            return SavedStateRestarter(owner)
        }
    }

}
