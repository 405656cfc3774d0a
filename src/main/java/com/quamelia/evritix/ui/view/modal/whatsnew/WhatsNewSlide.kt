/*
 * Defines the pages of the what's-new modal and narrows a list of them to the current device. Each
 * page holds an image, a title and a description resource, plus the trigger it carries.
 * filterByBuildType keeps pages by build and layout, and filterByRegion keeps them by the
 * remote-config content region. The two are independent list extensions, so a caller can apply
 * them in either order.
 */
package com.quamelia.evritix.ui.view.modal.whatsnew

import com.quamelia.evritix.R
import com.quamelia.evritix.firebase.FirebaseConfigKey
import com.quamelia.evritix.firebase.FirebaseConfigRepository

/**
 * One page of the what's-new modal. Enum entries are Serializable, as VersionUpdatePageFragment
 * needs to put a slide in its arguments.
 */
enum class WhatsNewSlide(
    val imageRes: Int,
    val titleRes: Int,
    val descriptionRes: Int,
    val slideTrigger: WhatsNewTrigger,
    val showingType: ShowingType = ShowingType.ALL,
    val regions: Set<RegionType> = RegionType.values().toSet(),
    val isBulletPointsVisible: Boolean = false,
    val hasNewLabel: Boolean = true,
) {
    /**
     * Shown on an app version change. It is the only page with bullet points and the only one
     * without the new label.
     */
    WHATS_NEW(
        R.drawable.ui_update_image_whats_new_jrny_logo,
        R.string.ui_update_title_whats_new,
        R.string.ui_update_description_whats_new,
        WhatsNewTrigger.AppVersionChanged,
        isBulletPointsVisible = true,
        hasNewLabel = false,
    ),
    /**
     * Tied to the remote-config flag of its feature, and left at the defaults: every build type,
     * every region, a new label.
     */
    LANGUAGE_SUPPORT(
        R.drawable.ui_update_image_language_support,
        R.string.ui_update_title_language_support,
        R.string.ui_update_description_language_support,
        WhatsNewTrigger.FeatureFlag(FirebaseConfigKey.FEATURE_CHANGE_LANGUAGE),
    ),
    ADAPTIVE_WEIGHT(
        R.drawable.ui_update_image_adaptive_weight,
        R.string.ui_update_title_adaptive_weight,
        R.string.ui_update_description_adaptive_weight,
        WhatsNewTrigger.FeatureFlag(FirebaseConfigKey.FEATURE_ADAPTIVE_DUMBBELLS),
    );

    companion object {
        /** Keeps the slides meant for this build (SBC or BYOD) and, on BYOD, this layout. */
        fun List<WhatsNewSlide>.filterByBuildType(areSbcSlidesEnabled: Boolean, isPhoneLayout: Boolean): List<WhatsNewSlide> =
            filter {
                // Each line is one whole case because && binds tighter than ||. With
                // areSbcSlidesEnabled false and isPhoneLayout false, a BYOD_TABLET page is kept;
                // with isPhoneLayout true it is dropped.
                it.showingType == ShowingType.ALL
                    || it.showingType == ShowingType.SBC && areSbcSlidesEnabled
                    || it.showingType == ShowingType.BYOD_PHONE && !areSbcSlidesEnabled && isPhoneLayout
                    || it.showingType == ShowingType.BYOD_TABLET && !areSbcSlidesEnabled && !isPhoneLayout
            }

        /** Keeps the slides shown in the content region that the remote config names. */
        fun List<WhatsNewSlide>.filterByRegion(firebaseConfigRepository: FirebaseConfigRepository): List<WhatsNewSlide> {
            // Every entry keeps the default regions, which hold all RegionType values. So as long
            // as convert yields one of those values, this filter drops no current page.
            val region = RegionType.convert(firebaseConfigRepository.contentRegion)
            return filter { region in it.regions }
        }
    }
}
