/*
 * Colours the value text of settings rows to show feature flag states, using the onItemBound hook
 * of SettingsTableAdapter.
 */
package com.quamelia.evritix.adapter

import com.quamelia.evritix.R
import com.quamelia.evritix.data.SettingsTableEntry

class FeatureFlagAdapter : SettingsTableAdapter() {
    override fun onItemBound(item: SettingsTableEntry, holder: ViewHolder) {
        val context = holder.binding.root.context
        // The match is on exact strings: "true" is green, "false" is white, and any other value is
        // light blue.
        holder.binding.detailValue.setTextColor(context.getColor(when(item.value) {
            "true" -> R.color.green_bright
            "false" -> R.color.white
            else -> R.color.light_blue_two
        }))
    }
}
