package app.savedstate

import android.view.View

/**
 * Passing null clears the owner stored under this view's tag.
 */
fun View.setViewTreeSavedStateOwner(owner: SavedStateOwner?) {
    setTag(ViewTreeIds.savedStateOwner, owner)
}
