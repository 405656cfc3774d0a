/*
 * Sends the asset manager's data command as a broadcast and pumps the main looper until the app
 * broadcasts an action ending in APP_DATA_READY. A file written to the app's files directory must
 * then have been copied into the public Downloads folder with its text unchanged.
 */
package com.quamelia.evritix.receivers

import android.content.Intent
import android.os.Environment
import android.os.Looper
import com.quamelia.evritix.host.MediaStoreDownloads
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CollectAppDataReceiverTest {

    /**
     * The asset manager's data command reaches the receiver the app registers: the app's internal files are
     * saved to the shared Downloads folder and the app answers with its data-ready broadcast.
     */
    @Test
    fun assetManagerCommandSavesTheAppFilesAndAnswersDataReady() {
        val app = RuntimeEnvironment.getApplication()
        MediaStoreDownloads.install(app)
        File(app.filesDir, "notes.txt").writeText("kept")

        app.sendBroadcast(Intent("com.quamelia.g4assetmanager.ASSET_MANAGER_APP_DATA_CMD"))
        val ready = { shadowOf(app).broadcastIntents.any { it.action?.endsWith(".APP_DATA_READY") == true } }
        // Up to 100 rounds of idling plus a 50 ms sleep, about 5 s, since the receiver's work may
        // finish off the main looper.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (ready()) break
            Thread.sleep(50)
        }

        // walk searches every subfolder, so the copy counts wherever under Downloads it landed;
        // the list must hold exactly one copy with the written text.
        val saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).walk().filter { it.name == "notes.txt" }.toList()
        assertEquals(listOf("kept"), saved.map { it.readText() })
        assertTrue(ready())
    }
}
