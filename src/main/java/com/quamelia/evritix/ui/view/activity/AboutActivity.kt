/*
 * Shows the about screen by hosting a ProfileAboutFragment in a container view. Both the on-screen
 * back button and the system back press close the activity. On each resume it hides the fragment's
 * own back arrow and registers the interaction observable again, using an Application interaction
 * when interactedWith is null.
 */
package com.quamelia.evritix.ui.view.activity

import android.app.Activity
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.quamelia.evritix.R
import com.quamelia.evritix.data.ObservableProperty
import com.quamelia.evritix.databinding.AcivityAboutBinding
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper
import com.quamelia.evritix.ui.view.fragments.profile.ProfileAboutFragment
import com.quamelia.evritix.util.binding.ActivityBindingDelegate

class AboutActivity : BaseActivity() {
    private val binding by ActivityBindingDelegate { activity: AppCompatActivity ->
        AcivityAboutBinding.inflate(activity.layoutInflater)
    }
    private var profileAboutFragment: ProfileAboutFragment? = null
    override val activityContext: Activity
        get() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        binding.aboutBack.setOnClickListener {
            finish()
        }

        // The fragment instance is kept in a field so that onResume can reach it later.
        profileAboutFragment = ProfileAboutFragment.newInstance()
        profileAboutFragment?.let { fragment ->
            supportFragmentManager.beginTransaction().apply {
                replace(R.id.about_activity_fragment_container, fragment)
                // The fragment goes on the back stack; the system back press below closes the
                // activity instead of popping it.
                addToBackStack(ProfileAboutFragment::class.java.name)
            }.commit()
        }

        // Registered with this activity as the lifecycle owner, so the dispatcher drops the
        // callback when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // profileAboutFragment is only assigned in onCreate, so every resume reaches the same
        // instance through the ?. call.
        profileAboutFragment?.hideBackArrow()
        // interactedWith and interactionListenerManager come from BaseActivity. When no observable
        // has been set, a new one starting at Application is passed in.
        interactionListenerManager.setUpInteractionObservable(interactedWith ?: ObservableProperty(MachineConnectionWrapper.InteractionStateListener.Interaction.Application))
    }
}
