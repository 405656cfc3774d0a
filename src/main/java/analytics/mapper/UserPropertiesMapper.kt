/*
 * Builds the flat user-property map from two key lists: device keys resolved by DeviceDataProvider
 * and profile keys resolved by UserDataProvider. ProfileState decides on each call whether the
 * profile half is added, so the result follows sign-in, sign-out and guest sessions. Nothing is
 * cached, and every call reads the providers again.
 */
package analytics.mapper

import analytics.DeviceDataProvider
import analytics.UserDataProvider
import analytics.config.ProfileState

/**
 * The Amplitude user properties: the profile's when a user is signed in, plus the device's.
 */
class UserPropertiesMapper(
    private val accountProperties: UserDataProvider,
    private val deviceProperties: DeviceDataProvider,
    private val sessionConfigurationProvider: ProfileState
) {
    fun buildProperties(): Map<String, String> {
        // These six device keys are always sent, each looked up through
        // DeviceDataProvider.getValue.
        val device = listOf(
            DeviceDataProvider.JRNY_CONTEXT_KEY,
            DeviceDataProvider.JRNY_VERSION,
            DeviceDataProvider.CONSOLE_SERIAL_NUMBER,
            DeviceDataProvider.CONNECTED_MODALITY_KEY,
            DeviceDataProvider.CONNECTED_PRODUCT_KEY,
            DeviceDataProvider.TESTING_VARIATION_GROUPS_KEY,
        ).associateWith(deviceProperties::getValue)
        // Signed-out and guest sessions both return here with only the device keys. Only a
        // signed-in, non-guest user gets the profile.
        if (!sessionConfigurationProvider.isUserSignedIn || sessionConfigurationProvider.isGuestSession) return device
        // Profile keys are added after the device keys, so on a shared name the profile value
        // wins. With all names distinct, a signed-in user gets eighteen keys: six device plus
        // twelve profile.
        return device + listOf(
            UserDataProvider.GENDER,
            UserDataProvider.HEIGHT,
            UserDataProvider.WEIGHT,
            UserDataProvider.AGE,
            UserDataProvider.UUID,
            UserDataProvider.SUBSCRIPTION_KEY,
            UserDataProvider.SUBSCRIPTION_ACCT_ACTION_KEY,
            UserDataProvider.SUBSCRIPTION_THROUGH_KEY,
            UserDataProvider.FITNESS_GOALS_KEY,
            UserDataProvider.GYM_MODALITIES_KEY,
            UserDataProvider.GYM_PRODUCTS_KEY,
            UserDataProvider.UNIT_OF_MEASURE_KEY,
        ).associateWith(accountProperties::getValue)
    }
}
