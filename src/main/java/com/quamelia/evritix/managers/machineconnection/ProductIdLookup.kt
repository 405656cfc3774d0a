package com.quamelia.evritix.managers.machineconnection

import com.quamelia.evritix.data.ProfileLink

import io.reactivex.B_2
import io.reactivex.x_2

/** Takes a list of ProfileLinks. If none, then returns empty string. Otherwise gets the first link's product, or empty string if it has none.*/
private object ProductIdLookup : Function1<List<ProfileLink>, B_2<out String?>> {
  override fun invoke(value: List<ProfileLink>): B_2<out String?> {
    // An empty list and a first link with no product both give "", so the result is never null.
    val id = value.firstOrNull()?.product ?: ""

    return x_2.s(id)
  }
}
