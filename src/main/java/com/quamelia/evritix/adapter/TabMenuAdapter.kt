/*
 * Shows a list of tab menu options and marks the one whose id equals selectedTabItem as activated.
 * Each row click reports that option's id to the listener. The selection itself changes only when
 * a caller assigns selectedTabItem or replaces the list through updateListItems.
 */
package com.quamelia.evritix.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quamelia.evritix.databinding.ListTabMenuItemBinding
import com.quamelia.evritix.ui.view.modal.PhoneTabMenu
import com.quamelia.evritix.util.binding.inflater

internal class TabMenuAdapter<T>(
    private var menuItems: List<PhoneTabMenu.MenuOption<T>>,
    private var listener: PhoneTabMenu.OnOptionSelectedListener<in T>
) : RecyclerView.Adapter<TabMenuAdapter<T>.ViewHolder>() {
    /**
     * Setting this rebinds every row, so the activated state moves to the option with the matching
     * id. Null leaves no row activated unless an option's id is also null.
     */
    var selectedTabItem: T? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = menuItems.size

    fun updateListItems(listItems: List<PhoneTabMenu.MenuOption<T>>) {
        menuItems = listItems
        notifyDataSetChanged()
        // If the new list has no option whose id equals the current selection, the first option
        // becomes selected. That assignment goes through the setter above and rebinds the rows
        // again.
        if (listItems.map { it.id }.contains(selectedTabItem).not()) {
            selectedTabItem = listItems[0].id
        }
    }

    override fun onBindViewHolder(holder: TabMenuAdapter<T>.ViewHolder, position: Int) {
        val menuItem = menuItems[position]
        val isSelectedItem = menuItem.id == selectedTabItem
        holder.bindItems(menuItem, isSelectedItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabMenuAdapter<T>.ViewHolder {
        val binding = parent.inflater.let {
            ListTabMenuItemBinding.inflate(it, parent, false)
        }

        return ViewHolder(binding)
    }

    inner class ViewHolder(
        val binding: ListTabMenuItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        private val menuItemView: TextView get() = binding.tabMenuItem

        fun bindItems(item: PhoneTabMenu.MenuOption<T>, isSelected: Boolean) {
            menuItemView.text = item.label
            menuItemView.isActivated = isSelected

            // The click only forwards the id. The highlight moves only if the listener then
            // updates selectedTabItem.
            binding.root.setOnClickListener {
                listener.onOptionSelected(item.id)
            }
        }
    }
}
