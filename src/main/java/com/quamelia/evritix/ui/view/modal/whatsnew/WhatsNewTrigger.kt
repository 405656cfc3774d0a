/*
 * Reasons a what's-new slide may appear: an app version change, a remote feature flag, or any
 * other trigger.
 */
package com.quamelia.evritix.ui.view.modal.whatsnew

import com.quamelia.evritix.firebase.FirebaseConfigKey

sealed class WhatsNewTrigger {
    object AppVersionChanged : WhatsNewTrigger()
    class FeatureFlag(val featureFlag: FirebaseConfigKey) : WhatsNewTrigger()
    object AnyOtherTrigger : WhatsNewTrigger()
}
