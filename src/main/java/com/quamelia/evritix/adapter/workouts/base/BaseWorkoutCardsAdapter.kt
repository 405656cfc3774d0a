/*
 * Base list adapter for workout cards: the diff callback supplied by the subclass decides item
 * identity, and every bind goes through the holder's bindItem. When a holder is recycled, the
 * adapter disposes that holder's favorite-state subscription, so a reused row stops observing the
 * previous card.
 */
package com.quamelia.evritix.adapter.workouts.base

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.quamelia.evritix.adapter.workouts.UiWorkoutCard

abstract class BaseWorkoutCardsAdapter<I : UiWorkoutCard, H :
        BaseWorkoutItemViewHolder<I>>(
    itemCallback: DiffUtil.ItemCallback<I>
) : ListAdapter<I, H>(itemCallback) {
    fun updateItem(programsIndex: Int, data: I) {
        // currentList is read-only, so a mutable copy is edited and resubmitted; an out-of-range
        // index, such as 5 in a three-item list, leaves the list untouched.
        val adapterList = currentList.toMutableList()
        if (adapterList.isNotEmpty() && programsIndex >= 0 && programsIndex < adapterList.size) {
            adapterList[programsIndex] = data
            submitList(adapterList)
        }
    }

    override fun onViewRecycled(holder: H) {
        holder.disposable?.dispose()
        holder.disposable = null
        super.onViewRecycled(holder)
    }

    override fun onBindViewHolder(holder: H, position: Int) {
        val item = currentList[position]
        holder.bindItem(item)
    }

    override fun onBindViewHolder(holder: H, position: Int, payloads: List<Any>) {
        // A payload is treated as the new card and bound directly; with no payload, the full bind
        // runs from currentList.
        val type = payloads.firstOrNull() as? I
        if (type == null) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            holder.bindItem(type)
        }
    }
}
