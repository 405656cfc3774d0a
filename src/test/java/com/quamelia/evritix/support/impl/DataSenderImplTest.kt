/*
 * Checks the data export end to end: two files under one folder, one of them in a logs subfolder,
 * go to the sender built by SupportModule, and the media provider's Downloads table is then
 * queried. The returned folder name must match the JRNY pattern, with UNKNOWN-SN as the serial in
 * this run. Each row must land under that folder, keep its path below the shared root and hold the
 * bytes that were written.
 */
package com.quamelia.evritix.support.impl

import android.content.ContentUris
import android.os.Environment
import android.provider.MediaStore
import com.quamelia.evritix.AppParts
import com.quamelia.evritix.injection.module.SupportModule
import java.io.ByteArrayOutputStream
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DataSenderImplTest {

    /** The export writes each file into Downloads/JRNY/jrny-files-<serial>-<time>, keeping the folders below their common parent. */
    @Test
    fun filesAreExportedToDownloadsUnderTheirCommonParent() {
        val context = RuntimeEnvironment.getApplication()
        val root = File(context.filesDir, "collected").apply { File(this, "logs").mkdirs() }
        val log = File(root, "logs/app.txt").apply { writeText("log line") }
        val prefs = File(root, "prefs.txt").apply { writeText("{}") }
        // The media provider's own file streams need JDK module access this run lacks: its rows' contents are kept here.
        val contents = (1L..4L).associateWith { ByteArrayOutputStream() }
        // Each row's buffer is later found by its _ID, so the ids the provider gives the inserted
        // rows must fall in 1 to 4.
        contents.forEach { (id, out) ->
            shadowOf(context.contentResolver).registerOutputStream(ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, id), out)
        }

        // send returns the folder below Downloads that the export chose, which the query below
        // builds its expected paths from.
        val folder = SupportModule().provideDataSender(context, AppParts(context).settingsManager).send(listOf(log, prefs))

        assertTrue(folder, folder.matches(Regex("JRNY/jrny-files-UNKNOWN-SN-\\d+")))
        val downloads = Environment.DIRECTORY_DOWNLOADS + "/" + folder
        val resolver = context.contentResolver
        val exported = resolver.query(
            MediaStore.Downloads.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.RELATIVE_PATH),
            null, null, MediaStore.MediaColumns.DISPLAY_NAME
        )!!.use { rows ->
            generateSequence { if (rows.moveToNext()) rows else null }.map {
                // RELATIVE_PATH is compared without its trailing slash, and a row whose id has no
                // buffer would read as the string null.
                Triple(it.getString(1), it.getString(2).trimEnd('/'), contents[it.getLong(0)].toString())
            }.toList()
        }
        // Rows come sorted by DISPLAY_NAME, so app.txt comes before prefs.txt. logs/app.txt keeps
        // its logs subfolder while prefs.txt sits directly in the export folder, which shows that
        // root itself was taken as the common parent.
        assertEquals(listOf(Triple("app.txt", "$downloads/logs", "log line"), Triple("prefs.txt", downloads, "{}")), exported)
    }
}
