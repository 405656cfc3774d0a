/*
 * Shows DetailsTableItem rows in a RecyclerView; subclasses create the views and pass their title,
 * value and units TextViews to ViewHolder. updateData replaces the held list and redraws, and each
 * bind passes one item to ViewHolder.bind.
 */
package com.quamelia.evritix.adapter.detailsTable

import android.view.View
import android.widget.TextView

import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView

abstract class BaseDetailsTableAdapter<T : BaseDetailsTableAdapter.ViewHolder>(items: List<DetailsTableItem>) :
    RecyclerView.Adapter<T>() {

    /**
     * A copy, so later changes to the caller's list have no effect until updateData.
     */
    private val data = mutableListOf<DetailsTableItem>().apply { addAll(items) }

    override fun getItemCount(): Int = data.size

    fun updateData(list: List<DetailsTableItem>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: T, position: Int) = holder.bind(data[position])

    open class ViewHolder(
        itemView: View,
        val title: TextView,
        val value: TextView,
        val units: TextView
    ) : RecyclerView.ViewHolder(itemView) {

        // Inside with(item), value and units mean the item's fields, so the views need
        // this@ViewHolder; a null units clears its text and hides the view.
        fun bind(item: DetailsTableItem) = with(item) {
            this@ViewHolder.title.setText(type.title)
            this@ViewHolder.value.text = value
            this@ViewHolder.units.text = units
            this@ViewHolder.units.isGone = units == null
        }
    }
}
