/*
 * Captures the debug messages a ContentPlayer writes through an injected ViLog and checks their
 * exact text and order.
 */
package app.audio

import com.vi.training.sdk.log.ViLog
import org.junit.Assert.assertEquals
import org.junit.Test

class ContentPlayerTest {

    /** A new player sets its volume (logged within 0 to 1, with its tag) and stops. */
    @Test
    fun newPlayerSetsVolumeAndStops() {
        val logged = mutableListOf<String>()
        val log = object : ViLog {
            override fun v(tag: String, message: String, throwable: Throwable?) {}
            // Only d calls are recorded, so verbose and error logging cannot change the list.
            override fun d(tag: String, message: String, throwable: Throwable?) { logged += message }
            override fun e(tag: String, message: String?, throwable: Throwable?) {}
        }
        val player = ContentPlayer("intro", MediaPlayerWrapper(), log)
        // 1.5 is above the range, and the expected line reads 1.0, so the volume is clamped before
        // it is logged; "intro" is the name given to the constructor.
        player.setVolume(1.5F)
        player.stop()
        assertEquals(listOf("Event intro: setting volume to 1.0", "Stopping"), logged)
    }
}
