package com.quamelia.evritix.managers.machineconnection

import com.quamelia.evritix.data.ConsoleUserInteraction

/**
 * Extracts the user interaction, the first element, from the interaction pair.
 */
private object UserInteractionExtractor: Function1<Pair<ConsoleUserInteraction, Float>, ConsoleUserInteraction?> {
  override fun invoke(value: Pair<ConsoleUserInteraction, Float>): ConsoleUserInteraction? {
    // The Float in the second element is dropped; only the interaction is passed on.
    return value.first
  }
}
