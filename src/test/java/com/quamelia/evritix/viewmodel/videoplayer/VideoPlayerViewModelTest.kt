/*
 * Starts the local backend once for the whole class and has the app's video view model play a
 * content's HLS playlist served by it. It then checks the seek bar's maximum, that the playback
 * position advances with no error event, and the decoded video format. The player is reached by
 * reflection on the fields workoutExoPlayer and exoPlayer, so renaming either breaks the test only
 * when it runs.
 */
package com.quamelia.evritix.viewmodel.videoplayer

import android.net.Uri
import android.os.Looper
import backend.Backend
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.quamelia.evritix.AppApplication
import com.quamelia.evritix.managers.BaseExoPlayer
import com.quamelia.evritix.viewModel
import java.io.File
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A workout video of the backend replacement plays on the device's H.264 decoder, and its time moves. */
@RunWith(RobolectricTestRunner::class)
class VideoPlayerViewModelTest {
    companion object {
        private lateinit var server: Backend

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // The data folder is resolved against the working directory, and the server binds a
            // free port, so its url is known only after start() returns.
            server = Backend(File("stubs/backend")).start()
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() = server.close()
    }

    private val app = RuntimeEnvironment.getApplication() as AppApplication

    /** Lets the app's clock run in steps of 100 ms (the player loads on its own threads) until [done]. */
    private fun settle(done: () -> Boolean) {
        // Each of up to 300 rounds advances the main looper by 100 ms, then sleeps 50 ms of real
        // time so the player's own threads can progress; the condition gets at most 30 s of looper
        // time before the assertion fails.
        repeat(300) { if (!done()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) } }
        assertTrue(done())
    }

    @Test
    fun theWorkoutVideoPlaysAndItsTimeMoves() {
        val viewModel = app.viewModel<VideoPlayerViewModel>()
        viewModel.configureHttpPlayer(PlayerView(app), Uri.parse(server.url + "/media/tread-video-harbor.m3u8"), "media-session=1", false)
        settle { viewModel.setSeekMaxBarEvent.value != null }
        // The seek bar spans the content's 20 minutes.
        assertEquals(1_200_000, viewModel.setSeekMaxBarEvent.value!!.peekContent().first)
        // Measuring from the first position read, 5 000 ms of progress shows that the time moves,
        // not only that it was set.
        val started = viewModel.getVideoPosition()
        settle { viewModel.getVideoPosition() >= started + 5_000 }
        assertNull(viewModel.videoPlayerErrorEvent.value)
        val player = BaseExoPlayer::class.java.getDeclaredField("exoPlayer").apply { isAccessible = true }
            .get(viewModel.javaClass.getDeclaredField("workoutExoPlayer").apply { isAccessible = true }.get(viewModel)) as ExoPlayer
        // video/avc is the MIME type for H.264, so this confirms that the segment was read as
        // H.264 video.
        assertEquals("video/avc", player.videoFormat?.sampleMimeType)
    }
}
