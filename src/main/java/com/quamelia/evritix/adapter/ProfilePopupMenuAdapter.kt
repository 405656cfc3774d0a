/*
 * Lists machine profiles in a popup menu and reports a tap on any profile that is not active
 * through an optional listener. Lists arrive through updateListProfiles and DiffUtilBase. Each
 * bind fills in the icon, the name and the active marker, adds a slot label when slots apply, and
 * installs a click handler for that row. The listener can be set at any time, because the click
 * handler reads the field when the tap happens.
 */
package com.quamelia.evritix.adapter

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.quamelia.evritix.R
import com.quamelia.evritix.data.MachineProfile
import com.quamelia.evritix.databinding.ListItemAvailableProfileBinding
import com.quamelia.evritix.managers.machineconnection.MachineConnectionManager
import com.quamelia.evritix.ui.model.MachineProfileUI
import com.quamelia.evritix.util.binding.inflater
import com.quamelia.evritix.util.diff.DiffUtilBase

/**
 * Adapter that displays the machine profiles in the profile popup menu.
 * Uses [MachineProfileUI] to render the profiles.
 *
 * @param appSupportsUserSlots whether the user slot number is shown for a profile
 */
class ProfilePopupMenuAdapter(
    private val appSupportsUserSlots: Boolean
) : RecyclerView.Adapter<ProfilePopupMenuAdapter.ViewHolder>() {
    interface OnMachineProfileSelectedListener {
        fun onMachineSelected(machineProfile: MachineProfile)
    }

    inner class ViewHolder(val binding: ListItemAvailableProfileBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Binds the user initial and sets up the group of views complicit with the user initial.
         *
         * @see ListItemAvailableProfileBinding.userInitial
         */
        fun bindItem(machineProfileUI: MachineProfileUI) = with(binding) {
            val machineProfile = machineProfileUI.machineProfile
            userInitial.setProfileIconData(machineProfileUI.profile)

            userStatus.isVisible = machineProfileUI.isActive

            userName.text = machineProfile.firstNameLastInitial()

            // The slot label shows only when the app supports slots and the zero-based userIndex
            // is at most the four-slot machine's slot count. It reads userIndex + 1, so index 0
            // shows as slot 1.
            if (machineProfile.userIndex <= MachineConnectionManager.MachineSlotCountType.FOUR_SLOT_MACHINE.slotCount
                && appSupportsUserSlots
            ) {
                userSlot.isVisible = true
                userSlot.text = root.context.resources.getString(
                    R.string.formatted_user_slot,
                    machineProfile.userIndex + 1
                )
            } else {
                userSlot.isVisible = false
            }

            // Hidden on every bind, so a recycled row never keeps a spinner showing.
            profileSpinner.isVisible = false

            // Set again on every bind so the handler captures this row's profile. Taps on the
            // active profile, and taps made before setClickListener is called, do nothing.
            root.setOnClickListener {
                if (!machineProfileUI.isActive) {
                    listener?.onMachineSelected(machineProfile)
                }
            }
        }
    }

    private var listener: OnMachineProfileSelectedListener? = null
    private var profiles: List<MachineProfileUI> = listOf()

    fun setClickListener(profileSelectedListener: OnMachineProfileSelectedListener) {
        listener = profileSelectedListener
    }

    override fun getItemCount(): Int {
        return profiles.size
    }

    fun updateListProfiles(profiles: List<MachineProfileUI>) {
        DiffUtilBase.updateAdapter(this::profiles, profiles, this)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemMachineProfile = profiles[position]
        holder.bindItem(itemMachineProfile)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            ListItemAvailableProfileBinding.inflate(parent.inflater, parent, false)
        return ViewHolder(itemView)
    }
}
