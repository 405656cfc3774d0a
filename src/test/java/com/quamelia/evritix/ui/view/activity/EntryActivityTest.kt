/*
 * Runs EntryActivity's first start with no stored config and no backend to reach, and checks how
 * it fails. Both tests poll: they run the main looper, look among the navigation host's child
 * fragments for an ErrorModalFragment whose dialog is showing, and sleep 100 ms between passes,
 * for at most 600 passes (about 60 s). The second test taps the modal's primary button and then
 * waits for another modal instance to appear.
 */
package com.quamelia.evritix.ui.view.activity

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.quamelia.evritix.R
import com.quamelia.evritix.ui.view.modal.ErrorModalFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class EntryActivityTest {

    /** A first start with no stored configuration and no backend goes through the splash to its error modal. */
    @Test
    fun firstStartOfflineEndsOnTheErrorModal() {
        val activity = Robolectric.buildActivity(EntryActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.content_container) as NavHostFragment
        var modal: ErrorModalFragment? = null
        // The config load runs on background threads and posts its failure back to the main looper.
        for (i in 0 until 600) {
            ShadowLooper.idleMainLooper()
            modal = host.childFragmentManager.fragments.filterIsInstance<ErrorModalFragment>()
                .firstOrNull { it.dialog?.isShowing == true }
            if (modal != null) break
            Thread.sleep(100)
        }
        assertNotNull("no error modal within 60 s", modal)
        val dialog = modal!!.requireDialog()
        // The title and the primary button carry the generic error strings.
        assertEquals(activity.getString(R.string.generic_error_title), dialog.findViewById<TextView>(R.id.modal_title).text.toString())
        assertEquals(activity.getString(R.string.error_generic_ok), dialog.findViewById<TextView>(R.id.modal_primary).text.toString())
    }

    /** Its OK button starts the app again, which offline ends on a new error modal. */
    @Test
    fun okOnTheErrorModalStartsAgain() {
        val activity = Robolectric.buildActivity(EntryActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.content_container) as NavHostFragment
        var first: ErrorModalFragment? = null
        var again: ErrorModalFragment? = null
        for (i in 0 until 600) {
            ShadowLooper.idleMainLooper()
            val modal = host.childFragmentManager.fragments.filterIsInstance<ErrorModalFragment>()
                .firstOrNull { it.dialog?.isShowing == true }
            // The first showing modal is recorded and its primary (OK) button clicked once; later
            // passes that still see it are skipped by the identity check below.
            if (first == null && modal != null) {
                first = modal
                modal.requireDialog().findViewById<View>(R.id.modal_primary).performClick()
            } else if (modal != null && modal !== first) {
                again = modal
                break
            }
            Thread.sleep(100)
        }
        assertNotNull("no error modal after OK within 60 s", again)
    }
}
