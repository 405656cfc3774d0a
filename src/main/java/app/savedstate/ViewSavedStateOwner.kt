/*
 * Tags the view with the owner under androidx's saved-state owner id; passing null clears the tag.
 */
package app.savedstate

import android.view.View
import androidx.savedstate.R

fun View.setViewTreeSavedStateOwner(owner: SavedStateOwner?) {
    setTag(R.id.view_tree_saved_state_registry_owner, owner)
}
