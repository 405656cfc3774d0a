/*
 * Shows machine profiles as selectable rows, each with an initial icon, a name, a user slot label,
 * an active label and an animated Lottie checkbox. New lists go through updateListProfiles to
 * DiffUtilBase. A full bind draws the whole row from a MachineProfileUI, while a bind with
 * payloads only animates the checkbox. Each holder keeps its own selection flag: bindItems sets it
 * from the item, and a row click flips it and passes the adapter position and the new value to the
 * constructor's listener.
 */
package com.quamelia.evritix.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.quamelia.evritix.R
import com.quamelia.evritix.databinding.ManageProfilesRecyclerViewItemsBinding
import com.quamelia.evritix.ui.model.MachineProfileUI
import com.quamelia.evritix.util.binding.inflater
import com.quamelia.evritix.util.diff.DiffUtilBase
import java.util.Locale

class ManagerMachineConnectionAdapter(
    private val listener: (Int, Boolean) -> Unit
) : RecyclerView.Adapter<ManagerMachineConnectionAdapter.ViewHolder>() {
    inner class ViewHolder(val binding: ManageProfilesRecyclerViewItemsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Local copy of the row's selection. It is reset from item.selected on every full bind, so
         * a recycled holder does not keep the previous row's state, and it is toggled on each
         * click.
         */
        private var isSelectedItem: Boolean = false

        init {
            val res = binding.root.context.resources
            // Only phone layouts, as given by the isPhoneLayout resource, repaint availableProfile
            // with the background color.
            if (res.getBoolean(R.bool.isPhoneLayout)) {
                val context: Context = binding.availableProfile.context
                binding.availableProfile.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.background
                    )
                )
            }

            binding.root.setOnClickListener {
                isSelectedItem = !isSelectedItem
                // The listener gets the toggled local value, so two clicks without a rebind report
                // true and then false.
                listener(bindingAdapterPosition, isSelectedItem)
            }
        }

        private fun configureUserInitial(item: MachineProfileUI) = with(binding) {
            userInitial.setProfileIconData(item.profile)
        }

        fun bindItems(item: MachineProfileUI) {
            with(binding) {
                isSelectedItem = item.selected

                configureUserInitial(item)
                userName.text = item.firstNameLastInitial()
                lottieCheckbox.run {
                    setMinProgress(0f)
                    setMaxProgress(1f)
                    // Jumps straight to the end state without animating: 1 when selected, 0
                    // otherwise, within the 0..1 range set just above.
                    progress = if (item.selected) 1f else 0f
                }
                userSlot.isVisible = true

                // userIndex is zero-based, so index 0 shows as user 1 in the upper-cased label.
                val userNumber = item.machineProfile.userIndex + 1
                userSlot.text = binding.userSlot.context.resources.getString(
                    R.string.formatted_user_slot,
                    userNumber
                ).uppercase(Locale.getDefault())

                userStatus.text =
                    if (item.isActive) {
                        binding.userStatus.context.resources.getString(R.string.manage_profiles_active)
                    } else {
                        EMPTY_TEXT
                    }
            }
        }

        fun updateBindItem(isSelected: Boolean): Any = with(binding) {
            // Speed 1 plays forward toward checked and -1 plays in reverse toward unchecked. post
            // delays playAnimation until the view's queue runs, after this bind returns.
            if (isSelected) {
                lottieCheckbox.apply {
                    lottieCheckbox.speed = 1.0f
                    lottieCheckbox.post {
                        lottieCheckbox.playAnimation()
                    }
                }
            } else {
                lottieCheckbox.run {
                    lottieCheckbox.speed = -1.0f
                    lottieCheckbox.post {
                        lottieCheckbox.playAnimation()
                    }
                }
            }
        }
    }

    private var profiles: List<MachineProfileUI> = listOf()

    override fun getItemCount(): Int {
        return profiles.size
    }

    fun updateListProfiles(profiles: List<MachineProfileUI>) {
        // In this class, profiles is only assigned through this property reference, which is
        // handed to DiffUtilBase with the new list and this adapter.
        DiffUtilBase.updateAdapter(this::profiles, profiles, this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ManageProfilesRecyclerViewItemsBinding.inflate(
                parent.inflater,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(profiles[position])
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Empty payloads fall back to the two-argument onBindViewHolder for a full bind. Otherwise
        // only the first payload is read, and it must be a Boolean or the cast throws
        // ClassCastException.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Partial bind
            val isSelected = payloads.first() as Boolean
            holder.updateBindItem(isSelected)
        }
    }

    companion object {
        private const val EMPTY_TEXT = ""
    }

}
