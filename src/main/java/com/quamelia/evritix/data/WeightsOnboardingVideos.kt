/*
 * Realm object holding optional onboarding video URLs, each null by default, with separate tablet
 * and phone intros.
 */
package com.quamelia.evritix.data

import io.realm.RealmObject

open class WeightsOnboardingVideos(
    var introTabletUrl: String? = null,
    var introPhoneUrl: String? = null,
    var pushupUrl: String? = null,
    var reverseLungeUrl: String? = null,
    var frontSquatUrl: String? = null,
    var bentRowUrl: String? = null
) : RealmObject()
