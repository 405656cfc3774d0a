/*
 * One list row: the diff id is the ability's string and the content is the selected flag, so
 * toggling selection changes content but not id.
 */
package com.quamelia.evritix.viewmodel.runningability

import com.quamelia.evritix.managers.vi.RunningAbility
import com.quamelia.evritix.util.diff.Diffable

class UIRunningAbilityItem(
    val runningAbility: RunningAbility,
    val selected: Boolean
) : Diffable {
    override val id: String get() = runningAbility.string
    override val content: String get() = selected.toString()
}
