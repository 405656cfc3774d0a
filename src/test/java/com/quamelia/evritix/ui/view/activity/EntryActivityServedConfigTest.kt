/*
 * Runs the whole first start of EntryActivity against a local Backend serving stubs/backend. The
 * companion starts the server once for the class and sets system properties naming its URL, the
 * Remote Config template file, and the host and port to probe, all before the app is created. The
 * test then drives the main looper until the navigation host shows the welcome screen, and checks
 * the stored config and a feature flag. The properties are cleared after the class so they don't
 * reach later test classes in the same JVM.
 */
package com.quamelia.evritix.ui.view.activity

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import backend.Backend
import com.quamelia.evritix.AppApplication
import com.quamelia.evritix.R
import com.quamelia.evritix.firebase.FirebaseConfigRepository
import com.quamelia.evritix.host.DefaultNetworkConnectivity
import com.quamelia.evritix.managers.storage.AppConfigStorage
import com.quamelia.evritix.provided
import com.quamelia.evritix.ui.view.fragments.WelcomeScreenFragment
import java.io.File
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The start online: on a device with a network, against the backend replacement (stubs/backend). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DefaultNetworkConnectivity::class])
class EntryActivityServedConfigTest {

    companion object {
        private lateinit var server: Backend
        /**
         * Kept in one list so that stopBackend clears exactly the properties that startBackend
         * set.
         */
        private val settings = listOf("evritix.backend.url", "evritix.remoteconfig.template", "evritix.probe.host", "evritix.probe.port")

        /** As the start command does, before the app is created. */
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            server = Backend(File("stubs/backend")).start()
            // The slash is appended here, and the stored baseUrl is checked below against the same
            // url plus slash.
            System.setProperty("evritix.backend.url", server.url + "/")
            System.setProperty("evritix.remoteconfig.template", File("stubs/backend/remote-config.json").absolutePath)
            System.setProperty("evritix.probe.host", "127.0.0.1")
            System.setProperty("evritix.probe.port", server.port.toString())
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            settings.forEach { System.clearProperty(it) }
            server.close()
        }
    }

    /**
     * A first start: the splash fetches the Remote Config template's flags and the config that the
     * backend serves, and goes on to the welcome screen that a new install gets.
     */
    @Test
    fun firstStartLoadsTheServedConfigAndShowsWelcome() {
        val controller = Robolectric.buildActivity(EntryActivity::class.java).setup()
        val activity = controller.get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.content_container) as NavHostFragment
        var shown: Fragment? = null
        // The config load runs on background threads and posts back to the main looper.
        for (i in 0 until 600) {
            // Each pass runs posted main-looper work and then sleeps 100 ms, so 600 passes allow
            // about 60 s, the time the failure message names.
            ShadowLooper.idleMainLooper()
            shown = host.childFragmentManager.primaryNavigationFragment
            if (shown is WelcomeScreenFragment) break
            Thread.sleep(100)
        }
        assertTrue("no welcome screen within 60 s; shown: $shown", shown is WelcomeScreenFragment)
        val app = activity.application as AppApplication
        // The stored base URL equals the server's, so the config that was kept came from this
        // backend.
        assertEquals(server.url + "/", app.provided<AppConfigStorage>("providesAppConfigStorageProvider").appConfig?.baseUrl)
        // This flag comes from the template file that the properties point to.
        assertTrue(app.provided<FirebaseConfigRepository>("providesFirebaseConfigRepositoryProvider").isWeightsModalityEnabled)
        // Paused, the activity stops hearing the network checks that go on after the backend stops.
        controller.pause()
    }
}
