/*
 * Shows option and value pairs as table rows. onItemBound is the hook subclasses override to
 * adjust a row after its text is set.
 */
package com.quamelia.evritix.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quamelia.evritix.data.SettingsTableEntry
import com.quamelia.evritix.databinding.ListItemSettingsTableBinding
import com.quamelia.evritix.util.binding.inflater

/**
 * Generic Settings table adapter.
 */
open class SettingsTableAdapter : RecyclerView.Adapter<SettingsTableAdapter.ViewHolder>() {

    private var data: List<SettingsTableEntry> = listOf()

    inner class ViewHolder(val binding: ListItemSettingsTableBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindItems(position: Int) {
            val item = data[position]
            with(binding) {
                detailOption.text = item.option
                detailValue.text = item.value
            }
            // Called after both texts are set, so an override can restyle or overwrite them. The
            // base version does nothing.
            onItemBound(item, this)
        }

    }

    override fun getItemCount(): Int = data.size

    protected open fun onItemBound(item: SettingsTableEntry, holder: ViewHolder) {}

    fun setData(newData: List<SettingsTableEntry>) {
        data = newData
        // The whole list is replaced at once, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            ListItemSettingsTableBinding.inflate(parent.inflater, parent, false)
        return ViewHolder(itemView)
    }
}
