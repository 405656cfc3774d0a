package com.quamelia.evritix.ui.view.fragments

import android.app.Activity
import android.os.Looper
import com.quamelia.evritix.all
import com.quamelia.evritix.ui.view.activity.OnboardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Its start opens the login screen in the activity that hosts it; as on a device, an undeclared activity throws. */
    @Test
    fun startOpensTheLoginScreen() {
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        shadowOf(app).checkActivities(true)
        LoginFragment.start(activity)
        assertEquals(OnboardingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    /** In a build without the secret menu (this one) its hidden view takes no taps. */
    @Test
    fun hiddenSecretMenuViewTakesNoTaps() {
        OnboardingActivity.startLogin(app)
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val login = onboarding.supportFragmentManager.all().filterIsInstance<LoginFragment>().single()
        assertFalse(login.binding.loginSecretFactoryClickView.isClickable)
    }
}
