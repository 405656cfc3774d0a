/*
 * Stores a last-sync time for one user and Fitbit account pair through SyncConfig, then polls with
 * waitFor until a freshly loaded config reads the same time back for that pair.
 */
package com.quamelia.evritix.sync_apps

import com.quamelia.evritix.AppParts
import com.quamelia.evritix.waitFor
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SyncConfigTest {

    /** The first sync of a user and Fitbit account is stored, so the next sync starts after it, not again from the start. */
    @Test
    fun theFirstSyncTimeOfAnAccountIsStored() {
        val settings = AppParts(RuntimeEnvironment.getApplication()).settingsManager
        SyncConfig.forFitBit(settings).setLastSyncTime(SyncConfigItem("u1", "F1").apply { syncMillis = 1_700_000_000_000 })

        waitFor(5) { SyncConfig.forFitBit(settings).load().getLastSyncTime(SyncConfigItem("u1", "F1")) == 1_700_000_000_000 }
    }
}
