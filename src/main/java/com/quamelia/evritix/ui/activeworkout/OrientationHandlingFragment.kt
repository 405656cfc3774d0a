/*
 * Base fragment that keeps a PhoneOrientationSettingsObserver registered for as long as its view
 * exists. The observer is created and registered in onViewCreated, and it is unregistered in
 * onDestroyView before the superclass runs.
 */
package com.quamelia.evritix.ui.activeworkout

import android.os.Bundle
import android.view.View
import com.quamelia.evritix.receivers.PhoneOrientationSettingsObserver
import com.quamelia.evritix.ui.view.fragments.BaseFragment

abstract class OrientationHandlingFragment: BaseFragment() {
    private var phoneOrientationConfigObserver: PhoneOrientationSettingsObserver? = null

    override fun onDestroyView() {
        phoneOrientationConfigObserver?.unregister()
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the fragment is not attached to an activity.
        val context = requireActivity()
        phoneOrientationConfigObserver = PhoneOrientationSettingsObserver(context).also {
            it.register()
        }
    }
}
