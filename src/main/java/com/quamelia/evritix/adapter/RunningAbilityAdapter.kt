/*
 * Shows running abilities as rows with a description and a Lottie checkbox, and reports the tapped
 * ability to selectAbilityListener. Lists come in through updateData, which hands the list
 * property to DiffUtilBase. Each bind draws the row from the item's runningAbility and selected
 * flag. The adapter never changes the selection itself, so a tap only changes a checkbox once new
 * data is bound.
 */
package com.quamelia.evritix.adapter

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.quamelia.evritix.databinding.ListItemRunningAbilityBinding
import com.quamelia.evritix.managers.vi.RunningAbility
import com.quamelia.evritix.util.binding.inflater
import com.quamelia.evritix.util.diff.DiffUtilBase
import com.quamelia.evritix.viewmodel.runningability.UIRunningAbilityItem

class RunningAbilityAdapter(
    val selectAbilityListener: (runningAbility: RunningAbility) -> Unit
) :
    RecyclerView.Adapter<RunningAbilityAdapter.ViewHolder>() {

    private var list: List<UIRunningAbilityItem> = listOf()

    inner class ViewHolder(val binding: ListItemRunningAbilityBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindItems(runningAbility: RunningAbility, isChecked: Boolean) {
            with(binding) {
                itemDescription.setText(runningAbility.getDescriptionResourceId())

                // A checked row replays the forward animation from 0 to 1 on every bind and swaps
                // the static unchecked image for the Lottie view.
                if (isChecked) {
                    lottieCheckbox.speed = 1.0f
                    binding.lottieCheckbox.setMinProgress(0f)
                    binding.lottieCheckbox.setMaxProgress(1f)
                    binding.lottieCheckbox.playAnimation()

                    uncheckedImageview.isVisible = false
                    binding.lottieCheckbox.isVisible = true
                } else {
                    // Reverses only when the animation has moved past 0, so a row that was never
                    // checked does not animate.
                    if (binding.lottieCheckbox.progress > 0.0f) {
                        lottieCheckbox.speed = -1.0f
                        lottieCheckbox.playAnimation()
                    }
                }
            }
        }

        init {
            binding.root.setOnClickListener {
                // getOrNull returns null for RecyclerView.NO_POSITION (-1) or for an index past
                // the end of the list, so such clicks are dropped.
                val item = list.getOrNull(bindingAdapterPosition)
                item?.let { uiRunningAbilityItem ->
                    selectAbilityListener(uiRunningAbilityItem.runningAbility)
                }

            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun updateData(data: List<UIRunningAbilityItem>) {
        DiffUtilBase.updateAdapter(this::list, data, this)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemMachineProfile = list[position]
        holder.bindItems(itemMachineProfile.runningAbility, itemMachineProfile.selected)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            ListItemRunningAbilityBinding.inflate(parent.inflater, parent, false)
        return ViewHolder(itemView)
    }
}
