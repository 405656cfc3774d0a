/*
 * Applies a new list to a RecyclerView adapter through DiffUtil, matching, comparing and rebinding
 * items by their Diffable fields.
 */
package com.quamelia.evritix.util.diff

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlin.reflect.KMutableProperty0

/**
 * Replaces an adapter's list with a new one and dispatches only the changes between them: items
 * are matched by [Diffable.id], compared by [Diffable.content], and a changed item carries its
 * [Diffable.payloads].
 */
object DiffUtilBase {

    fun <T : Diffable> updateAdapter(
        list: KMutableProperty0<List<T>>,
        newList: List<T>,
        adapter: RecyclerView.Adapter<*>
    ) {
        val oldList = list.get()
        // Runs on the calling thread. Both lists are read during the calculation, so neither
        // should change until it ends.
        val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = oldList.size

            override fun getNewListSize(): Int = newList.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                oldList[oldItemPosition].id == newList[newItemPosition].id

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                oldList[oldItemPosition].content == newList[newItemPosition].content

            // Called only for items with the same id but different content. The adapter gets the
            // new item's payloads for a partial bind.
            override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? =
                newList[newItemPosition].payloads
        })
        // The property holds the new list before updates are dispatched, so adapter calls made
        // during dispatch read the new items.
        list.set(newList)
        result.dispatchUpdatesTo(adapter)
    }
}
