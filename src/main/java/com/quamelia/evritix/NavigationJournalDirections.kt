/*
 * Builds navigation directions for the openPastWorkouts action. The companion factory wraps an
 * optional history ID in a private data class, whose arguments bundle is rebuilt on each read and
 * stores the ID under "historyId", even when it is null.
 */
package com.quamelia.evritix

import android.os.Bundle
import androidx.navigation.NavDirections

class NavigationJournalDirections private constructor() {
  private data class OpenPastWorkouts(
    public val historyId: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.openPastWorkouts

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("historyId", this.historyId)
        return result
      }
  }

  companion object {
    public fun openPastWorkouts(historyId: String? = null): NavDirections =
        OpenPastWorkouts(historyId)
  }
}
