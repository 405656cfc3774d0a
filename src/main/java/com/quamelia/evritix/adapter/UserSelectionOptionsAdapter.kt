/*
 * Displays user selection options as a diffed list with two row layouts: user rows that show
 * initials and a name, and an add-profile row with fixed content. getItemViewType maps each option
 * to a ViewType id, and onCreateViewHolder turns that id back into the matching holder. Every
 * holder sends row clicks to the constructor callback with the item at its current position.
 */
package com.quamelia.evritix.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quamelia.evritix.data.UserSelectionOption
import com.quamelia.evritix.databinding.ItemUserSelectionOptionAddProfileBinding
import com.quamelia.evritix.databinding.ItemUserSelectionOptionBinding

internal class UserSelectionOptionsAdapter(
    val onUserSelectionOptionClickListener: (UserSelectionOption) -> Unit
) : ListAdapter<UserSelectionOption, UserSelectionOptionsAdapter.OptionViewHolder>(createDiffCallback()) {

    /**
     * The when is exhaustive over the option types, so a new UserSelectionOption subtype needs a
     * branch here and a matching holder in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        UserSelectionOption.AddProfileOption -> ViewType.AddProfile.id
        is UserSelectionOption.UserOption -> ViewType.User.id
    }

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        val item = getItem(position)

        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (ViewType.find(viewType)) {
            ViewType.User -> UserSelectionOptionViewHolder(ItemUserSelectionOptionBinding.inflate(inflater))
            ViewType.AddProfile ->
                OptionViewHolder(ItemUserSelectionOptionAddProfileBinding.inflate(inflater).root)
        }
    }

    open inner class OptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            itemView.setOnClickListener {
                // The position is read when the click happens rather than captured at bind time,
                // so clicks follow items that diffs have moved. NO_POSITION occurs while the
                // holder has no current item, and such clicks are dropped.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onUserSelectionOptionClickListener(getItem(position))
                }
            }
        }

        /**
         * The add-profile row has nothing to bind, so the base implementation does nothing.
         */
        open fun bind(option: UserSelectionOption) {}
    }

    inner class UserSelectionOptionViewHolder(val binding: ItemUserSelectionOptionBinding) :
        OptionViewHolder(binding.root) {

        override fun bind(option: UserSelectionOption) {
            // Other option types are ignored, which leaves the row's views unchanged.
            if (option is UserSelectionOption.UserOption) {
                binding.initials.text = option.initials
                binding.title.text = option.name
            }
        }
    }

    companion object {
        private fun createDiffCallback() = object : DiffUtil.ItemCallback<UserSelectionOption>() {
            override fun areItemsTheSame(
                oldItem: UserSelectionOption,
                newItem: UserSelectionOption
            ): Boolean {
                // Items match by id, so an option keeps its row when its other fields change.
                // areContentsTheSame then uses equals to decide whether that row is rebound.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: UserSelectionOption,
                newItem: UserSelectionOption
            ): Boolean = oldItem == newItem
        }
    }
}
