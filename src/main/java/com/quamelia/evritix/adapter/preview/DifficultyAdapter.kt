/*
 * Shows difficulty options as radio-style rows and reports a tapped option to the listener given
 * at construction. The caller owns selection, because each UIDifficulty carries its own isSelected
 * flag. Passing a new list to updateData rebinds every row, which redraws the icons.
 */
package com.quamelia.evritix.adapter.preview

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quamelia.evritix.ResourceIds
import com.quamelia.evritix.databinding.ListItemPreviewDetailsDifficultyItemBinding
import com.quamelia.evritix.util.getOrNull
import com.quamelia.evritix.util.binding.inflater
import com.quamelia.evritix.viewmodel.preview.UIDifficulty

class DifficultyAdapter(
    private var data: List<UIDifficulty>,
    private val listener: (UIDifficulty) -> Unit
) : RecyclerView.Adapter<DifficultyAdapter.TagViewHolder>() {

    fun updateData(data: List<UIDifficulty>) {
        this.data = data
        notifyDataSetChanged()
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        val inflater = parent.inflater
        val binding = ListItemPreviewDetailsDifficultyItemBinding.inflate(inflater, parent, false)
        return TagViewHolder(binding)
    }

    inner class TagViewHolder(
        private val binding: ListItemPreviewDetailsDifficultyItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The click listener is attached once per holder. At click time it reads the adapter's
         * current data by the holder's position, so a recycled or rebound row reports the item it
         * now shows. When the lookup yields null, the listener is not called.
         */
        init {
            binding.root.setOnClickListener {
                data.getOrNull(bindingAdapterPosition)?.also(listener)
            }
        }

        fun bind(detail: UIDifficulty) = with(binding) {
            text.setText(detail.value.label)
            icon.setImageResource(getIcon(detail.isSelected))
        }

        /**
         * The selected flag alone picks the radio icon, so a rebind is what switches it.
         */
        private fun getIcon(isSelected: Boolean) = when (isSelected) {
            true -> ResourceIds.drawable.ic_preview_radio_selected
            false -> ResourceIds.drawable.ic_preview_radio_unselected
        }
    }
}
