/*
 * Drives HomeActivity's profile tab: the bottom-bar button opens ProfileDetailsFragment, whose
 * edit button and change-password row open their screens in home's modal navigation host. Every
 * click is followed by idle(), so navigation and fragment transactions posted to the main looper
 * finish before modal() reads the host's primary fragment. The first test also checks the password
 * form's confirmation rule and the success modal's button. The second checks that back closes the
 * edit screen even after an earlier back on home.
 */
package com.quamelia.evritix.ui.view.fragments.profile

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.quamelia.evritix.R
import com.quamelia.evritix.all
import com.quamelia.evritix.ui.view.activity.HomeActivity
import com.quamelia.evritix.ui.view.fragments.ChangeUserPasswordFragment
import com.quamelia.evritix.ui.view.fragments.ChangeUserPasswordFragmentDirections
import com.quamelia.evritix.ui.view.fragments.UpdateUserProfileFragment
import com.quamelia.evritix.ui.view.modal.ErrorModalFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp") // the whole profile menu on screen
class ProfileDetailsFragmentTest {

    /**
     * Built per test, since JUnit creates a new instance for each test method.
     */
    private val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The !! throws if home has no modals host.
     */
    private fun modal() = home.getModalsNavHost()!!.childFragmentManager.primaryNavigationFragment

    /** Opens Profile from the bottom bar and taps its edit button: the edit screen opens in home's modals. */
    private fun openEditDetails(): ProfileDetailsFragment {
        home.findViewById<View>(R.id.menu_item_bottom_nav_profile).performClick()
        idle()
        // single() requires exactly one profile screen among the fragments that all() returns.
        val profile = home.supportFragmentManager.all().filterIsInstance<ProfileDetailsFragment>().single()
        profile.requireView().findViewById<View>(R.id.view_edit_profile).performClick()
        idle()
        assertTrue(modal() is UpdateUserProfileFragment)
        return profile
    }

    /** Profile's edit button and its change-password row open their screens in home's modals; the password form checks its confirmation. */
    @Test
    fun editDetailsAndChangePasswordOpenFromProfile() {
        val profile = openEditDetails()

        // Closes the edit screen so the change-password row can be reached on the profile again.
        home.getModalsNavController()!!.popBackStack()
        idle()
        val rows = ArrayList<View>()
        profile.requireView().findViewsWithText(rows, home.getString(R.string.menu_item_change_password), View.FIND_VIEWS_WITH_TEXT)
        var row = rows.single()
        // Climbs from the matched text view to the RecyclerView's direct child, the row itself,
        // which is what takes the click.
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
        idle()
        assertTrue(modal() is ChangeUserPasswordFragment)

        // its fields, as a person names them: a confirmation that differs is refused before any request
        val form = modal()!!.requireView()
        // Each field is a wrapper whose inner view with id input is the EditText.
        fun type(field: Int, text: String) = form.findViewById<View>(field).findViewById<EditText>(R.id.input).setText(text)
        type(R.id.old_password, "Secret123!")
        type(R.id.new_password, "NewSecret456!")
        // Differs from the new password by one character, enough to fail the confirmation check.
        type(R.id.confirm_new_password, "NewSecret457!")
        idle()
        form.findViewById<View>(R.id.save_button).performClick()
        idle()
        val confirm = form.findViewById<View>(R.id.confirm_new_password).findViewById<TextInputLayout>(R.id.input_layout)
        // The error sits on the confirmation field's TextInputLayout.
        assertEquals(home.getString(R.string.invalid_confirm_password), confirm.error)

        // a saved password opens the success modal with its button's word (the modal reads it as primaryButton)
        val ok = home.getString(R.string.success_generic_ok)
        // Navigates straight to the success modal rather than saving a password, passing ok as its
        // button text.
        home.getModalsNavController()!!.navigate(ChangeUserPasswordFragmentDirections.changePasswordToSuccessModal("title", "message", ok))
        idle()
        // single() confirms that only one ErrorModalFragment is up across home's fragments.
        val success = home.supportFragmentManager.all().filterIsInstance<ErrorModalFragment>().single()
        val button = success.requireDialog().findViewById<TextView>(R.id.modal_primary)
        assertEquals(ok, button.text.toString())
        assertEquals(View.VISIBLE, button.visibility)
    }

    /** Back on the edit screen goes back to Profile, also after an earlier back on home (here closing the drawer) that found no modal up. */
    @Test
    @Suppress("DEPRECATION") // the back key reaches HomeActivity.onBackPressed
    fun backOnEditDetailsGoesBackToProfile() {
        // Opens the drawer, so the first back has something to close while no modal is up.
        home.findViewById<View>(R.id.bluetooth_icon_container).performClick()
        idle()
        home.onBackPressed()
        idle()
        val profile = openEditDetails()

        home.onBackPressed()
        idle()
        // The second back pops the edit screen instead of finishing home.
        assertFalse(home.isFinishing)
        assertFalse(modal() is UpdateUserProfileFragment)
        assertTrue(profile.isResumed)
    }
}
