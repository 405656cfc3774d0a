/*
 * A stateless action run on a HomeActivity: it re-detects the current fragment, then shows the
 * status bar.
 */
package com.quamelia.evritix.ui.view.fragments

import com.quamelia.evritix.ui.view.activity.HomeActivity

object OnRunSocialUnloadingAction : (HomeActivity) -> Unit {
    override fun invoke(activity: HomeActivity) {
        activity.detectCurrentFragment()
        activity.showStatusBar()
    }
}
