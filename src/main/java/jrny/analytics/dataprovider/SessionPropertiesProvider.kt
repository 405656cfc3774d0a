/*
 * Resolves the current profile's analytics properties by key: UUID, age, weight, height, gender
 * and subscription. It follows the same getValue contract as the other providers, except that an
 * unknown key is logged at info level. Missing or non-positive profile values become "None", while
 * a missing subscription becomes an empty string.
 */
package jrny.analytics.dataprovider

import analytics.config.ProfileState
import app.logging.MessageLogger

class SessionPropertiesProvider constructor(
    private val logger: MessageLogger,
    private val sessionConfigurationProvider: ProfileState
) : PropertyProvider {

    override fun getValue(key: String): String {
        return try {
            when (key) {
                "nls.maxTrainer.profileUUID" -> getProfileUuid()
                "nls.maxTrainer.profileAge" -> getProfileAge()
                "nls.maxTrainer.profileWeight" -> getProfileWeight()
                "nls.maxTrainer.profileHeight" -> getProfileHeight()
                "nls.maxTrainer.profileGender" -> getProfileGender()
                "nls.maxTrainer.profileSubscription" -> getSubscriptionStatus()
                else -> {
                    logger.logInfo("Property for $key key is not found")
                    ""
                }
            }
        } catch (e: Exception) {
            logger.logError(e, e.message.orEmpty())
            "undefined"
        }
    }

    /**
     * Passes the profile's unit setting through as is; getValue never uses it, and null is
     * returned unchanged.
     */
    fun isMetric(): Boolean? {
        return sessionConfigurationProvider.isMetric
    }

    private fun getProfileUuid(): String {
        return sessionConfigurationProvider.profileUUID ?: "None"
    }

    private fun getProfileAge(): String {
        val age = sessionConfigurationProvider.profileAge
        // A null age, 0 or a negative age all become "None"; for example, 0 gives "None" and 31
        // gives "31".
        return if (age == null || age <= 0) {
            "None"
        } else {
            age.toString()
        }
    }

    private fun getProfileWeight(): String {
        val weight = sessionConfigurationProvider.profileWeight
        // Written as !(weight > 0.0) so that NaN also becomes "None", along with null, zero and
        // negative values.
        return if (weight == null || !(weight > 0.0)) {
            "None"
        } else {
            weight.toString()
        }
    }

    private fun getProfileHeight(): String {
        val height = sessionConfigurationProvider.profileHeight
        return if (height == null || !(height > 0.0)) {
            "None"
        } else {
            height.toString()
        }
    }

    private fun getProfileGender(): String {
        return sessionConfigurationProvider.profileGender ?: "None"
    }

    private fun getSubscriptionStatus(): String {
        // Unlike the other profile fields, a missing subscription becomes an empty string, which
        // an empty-value filter can then drop.
        return sessionConfigurationProvider.subscriptionStatus?.toString() ?: ""
    }
}
