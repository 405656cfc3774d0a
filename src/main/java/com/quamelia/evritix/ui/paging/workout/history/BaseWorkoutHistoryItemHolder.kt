/*
 * Base holder that binds one item subtype. The default listener does nothing, so clicks are
 * ignored unless a listener is passed.
 */
package com.quamelia.evritix.ui.paging.workout.history

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseWorkoutHistoryItemHolder<T : BaseWorkoutHistoryUiItem>(root: View) : RecyclerView.ViewHolder(root) {
    abstract fun bind(item: T, position: Int, listener: ItemClickedListener<T> = ItemClickedListener { _, _ -> })
}
