package com.quamelia.evritix.managers.machineconnection

import com.quamelia.evritix.data.ProfileLink

import io.reactivex.SingleSource
import io.reactivex.Single

/** Takes a list of ProfileLinks. If none, then returns empty string. Otherwise gets the first link's product, or empty string if it has none.*/
private object ProductIdLookup : Function1<List<ProfileLink>, SingleSource<out String?>> {
  override fun invoke(value: List<ProfileLink>): SingleSource<out String?> {
    // An empty list and a first link with no product both give "", so the result is never null.
    val id = value.firstOrNull()?.product ?: ""

    return Single.just(id)
  }
}
