/*
 * Saves an AppConfig with a ForceUpdate section through the real AppConfigStorage, then asks
 * ForcedUpdateManagerImpl for the VersionState of an installed version string. The tests show that
 * a version in the listed string is Supported, and that one equal to or above the first value is
 * Latest, even across a major version. The third value is NotSupported, and a missing section or
 * missing lists give Unknown. A dismissal is saved through the same SettingsManager the manager
 * reads, so a later check sees it.
 */
package com.quamelia.evritix.managers.forcedUpdate

import android.app.Application
import com.quamelia.evritix.AppParts
import com.quamelia.evritix.data.Android
import com.quamelia.evritix.data.AppConfig
import com.quamelia.evritix.data.ForceUpdate
import com.quamelia.evritix.managers.forcedUpdate.ForcedUpdateManager.VersionState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/** The splash's update prompt from the stored AppConfig (AppModule.provideForceUpdateManager). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ForcedUpdateManagerImplTest {
    private val parts = AppParts(RuntimeEnvironment.getApplication())
    private val manager = parts.run { ForcedUpdateManagerImpl(appConfigStorage, settingsManager, buildUtils, machine) }

    private fun storeConfig(android: Android?) =
        parts.appConfigStorage.saveAppConfig(AppConfig().apply { forceUpdate = ForceUpdate(android) })

    @Test
    fun updatePromptFollowsTheSupportedVersions() {
        storeConfig(Android("2.24.0", "2.23.1, 2.24.0", "2.22.0"))
        assertEquals(VersionState.Supported, manager.checkVersionState("2.23.1"))
        assertEquals(VersionState.NotSupported, manager.checkVersionState("2.22.0"))
        assertEquals(VersionState.Latest, manager.checkVersionState("2.24.0"))
        assertEquals(VersionState.Latest, manager.checkVersionState("2.25.0"))
        // QA and USB builds never prompt
        assertEquals(VersionState.Latest,
            manager.checkVersionState("2.22.0", ForcedUpdateManager.VersionBuildConfig(true, false)))
    }

    @Test
    fun aNewerMajorVersionIsNotForcedToUpdate() {
        storeConfig(Android("2.24.10", "2.24.10", ""))
        assertEquals(VersionState.Latest, manager.checkVersionState("3.0.0"))
    }

    @Test
    fun dismissedSoftPromptRestsSevenDaysForThatVersion() {
        // The list has no space after its comma, unlike the first test, and both versions in it
        // are still recognised.
        storeConfig(Android("2.24.0", "2.23.0,2.23.1", ""))
        // The dismissal is tied to the version string: 2.23.1 becomes AlreadyRequested while
        // 2.23.0 from the same list stays Supported.
        manager.onUpdateDismissed("2.23.1")
        assertEquals(VersionState.AlreadyRequested, manager.checkVersionState("2.23.1"))
        assertEquals(VersionState.Supported, manager.checkVersionState("2.23.0"))
        // Moving the dismiss date back eight days, one past the seven-day rest, brings the prompt
        // back.
        parts.settingsManager.userSettings.saveSoftForceUpdateDismissDate(
            System.currentTimeMillis() - TimeUnit.DAYS.toMillis(8))
        assertEquals(VersionState.Supported, manager.checkVersionState("2.23.1"))
    }

    @Test
    fun missingConfigGivesNoPrompt() {
        storeConfig(null)
        assertEquals(VersionState.Unknown, manager.checkVersionState("2.23.1"))
        storeConfig(Android("2.24.0", null, null))
        assertEquals(VersionState.Unknown, manager.checkVersionState("2.23.1"))
    }
}
