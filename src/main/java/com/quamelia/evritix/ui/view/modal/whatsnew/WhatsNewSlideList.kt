/*
 * Builds the slides for the what's-new modal, filling this list once in its constructor. Slides
 * are first narrowed by build type, layout and region, then kept according to their trigger.
 * Construction also writes user settings: it clears the app-version state and marks each shown
 * feature flag as seen, so building the list again yields fewer slides.
 */
package com.quamelia.evritix.ui.view.modal.whatsnew

import android.content.Context
import com.quamelia.evritix.extensions.isPhoneLayout
import com.quamelia.evritix.firebase.FirebaseConfigRepository
import com.quamelia.evritix.managers.SettingsManager

class WhatsNewSlideList(
    context: Context,
    firebaseConfigRepository: FirebaseConfigRepository,
    settingsManager: SettingsManager,
    useSbcSlides: Boolean,
) : ArrayList<WhatsNewSlide>() {

    init {
        val hasUnseenAppVersionSlides = settingsManager.userSettings
            .userHasUnseenWhatsNewSlidesForAppVersion(context.isPhoneLayout())
        // The unseen state is kept in a local before it is cleared, so app-version slides still
        // appear this one time.
        if (hasUnseenAppVersionSlides) {
            // user has seen slides in this version
            settingsManager.userSettings
                .setUserHasSeenWhatsNewForAppVersion()
        }
        // with brings WhatsNewSlide's companion into scope, and its list filters run before the
        // trigger checks.
        with(WhatsNewSlide) {
            WhatsNewSlide.values()
                .toList()
                .filterByBuildType(
                    areSbcSlidesEnabled = useSbcSlides,
                    isPhoneLayout = context.isPhoneLayout()
                )
                .filterByRegion(firebaseConfigRepository)
        }
            .forEach { slide ->
                when (val slideTrigger = slide.slideTrigger) {
                    is WhatsNewTrigger.AppVersionChanged -> {
                        if (hasUnseenAppVersionSlides) {
                            add(slide)
                        }
                    }
                    is WhatsNewTrigger.FeatureFlag -> {
                        val isAvailable = firebaseConfigRepository.getFirebaseConfigBooleanValue(slideTrigger.featureFlag)
                        val seenThisFeatureFlag =
                            settingsManager.userSettings.hasUserSeenWhatsNewForFeatureFlag(slideTrigger.featureFlag)
                        // A flag slide needs the remote value switched on and the flag not yet
                        // seen.
                        if (isAvailable && !seenThisFeatureFlag) {
                            add(slide)
                        }
                    }
                    is WhatsNewTrigger.AnyOtherTrigger -> {
                        add(slide)
                    }
                }
            }
        // Mark the feature flags of the shown slides as seen
        this.mapNotNull { it.slideTrigger as? WhatsNewTrigger.FeatureFlag }.distinctBy { it.featureFlag }.forEach {
            // distinctBy writes each flag once, even when several slides share it.
            settingsManager.userSettings.setHasUserSeenWhatsNewForFeatureFlag(it.featureFlag, true)
        }
    }
}
