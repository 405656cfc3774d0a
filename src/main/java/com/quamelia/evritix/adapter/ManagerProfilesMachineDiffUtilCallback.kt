package com.quamelia.evritix.adapter

import androidx.recyclerview.widget.DiffUtil
import com.quamelia.evritix.data.MachineProfile

/**
 * A custom [DiffUtil.Callback] used to compute the difference between two lists of [MachineProfile] models.
 *
 * @property oldListProfile Represents the old list of [MachineProfile]
 * @property newListProfile Represents the new list of [MachineProfile]
 */
class ManagerProfilesMachineDiffUtilCallback(
    private val oldListProfile: List<MachineProfile>,
    private val newListProfile: List<MachineProfile>
) : DiffUtil.Callback() {

    /**
     * Contents count as unchanged while the slot index matches, so a change to any other field
     * alone triggers no rebind.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldMachineProfile = oldListProfile[oldItemPosition]
        val newMachineProfile = newListProfile[newItemPosition]
        return oldMachineProfile.userIndex == newMachineProfile.userIndex
    }

    /**
     * Rows are matched by userId, so a profile that moves to another slot is treated as the same
     * item.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldListProfile[oldItemPosition].userId == newListProfile[newItemPosition].userId
    }

    override fun getNewListSize(): Int {
        return newListProfile.size
    }

    override fun getOldListSize(): Int {
        return oldListProfile.size
    }
}
