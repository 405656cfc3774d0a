/*
 * A lifecycle owner that also exposes a SavedStateRegistry, as SavedStateRestarter requires.
 */
package app.savedstate

import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistry

interface SavedStateOwner : LifecycleOwner {
    val savedStateRegistry: SavedStateRegistry
}
