/*
 * Answers analytics user property lookups by key, combining session account values, profile state
 * and a stored user-properties snapshot. Height and weight are converted from imperial units, list
 * values are joined with "::", and missing values are reported as "None" or as an empty string
 * depending on the key. Every lookup reads its sources again, and any key not matched is passed
 * through to the session provider.
 */
package analytics

import analytics.config.ProfileState
import analytics2.UserProfileStore
import analytics5.formatDecimal
import analytics5.inchesToCentimeters
import analytics5.poundsToKilograms
import analytics5.roundToDecimals
import jrny.analytics.JrnyAnalyticsConstant
import jrny.analytics.dataprovider.PropertyProvider
import jrny.analytics.dataprovider.SessionPropertiesProvider
import jrny.analytics.impl.amplitude.AmplitudeConstants

class UserDataProvider(
        private val jrnyAccProps: SessionPropertiesProvider,
        private val sessionConfigurationProvider: ProfileState,
        private val userPropertiesStorage: UserProfileStore
        ): PropertyProvider {


    companion object{

        const val GENDER = "gender"
        const val GENDER_KEY = "nls.maxTrainer.profileGender"
        const val HEIGHT = "height"
        const val HEIGHT_KEY = "nls.maxTrainer.profileHeight"
        const val GYM_MODALITIES_KEY = "gym_modalities"
        const val WEIGHT = "weight"
        const val WEIGHT_KEY = "nls.maxTrainer.profileWeight"
        const val SUBSCRIPTION_ACCT_ACTION_KEY = "subscription_action"
        const val AGE = "age"
        const val AGE_KEY ="nls.maxTrainer.profileAge"
        const val UUID = "uuid"
        const val UUID_KEY = "nls.maxTrainer.profileUUID"
        const val SUBSCRIPTION_KEY = "subscription"
        const val PROFILE_SUBSCRIPTION_KEY = "nls.maxTrainer.profileSubscription"
        const val SUBSCRIPTION_THROUGH_KEY = "subscription_through"
        const val FITNESS_GOALS_KEY = "fitness_goals"
        const val GYM_PRODUCTS_KEY = "gym_products"
        const val UNIT_OF_MEASURE_KEY = "unit_of_measure_preference"

    }

    /**
     * This is a getter rather than a stored value, so each access calls getProperties() and sees
     * the store's current contents.
     */
    private val storedUserProperties
        get() = userPropertiesStorage.getProperties()


    /**
     * A raw "None" is kept as it is, and any other value is lowercased, so "Male" becomes "male".
     */
    private fun gender():String = jrnyAccProps.getValue(GENDER_KEY)
            .takeIf { it != "None" }
            ?.lowercase() ?: "None"

    private fun height():String {
        // Height comes in inches and is reported in meters
        return  jrnyAccProps.getValue(HEIGHT_KEY).toDoubleOrNull()
                ?.let { (inchesToCentimeters(it) / 100).roundToDecimals(3) }
                ?.let { meters -> meters.formatDecimal(3) } //3 decimal places - ie: 1.782
                ?:"None"
    }

    private fun uuid():String{
        // Unlike gender, a "None" UUID is reported as an empty string.
        return jrnyAccProps.getValue(UUID_KEY).takeIf { it != "None" } ?: ""
    }


    /**
     * Returns null when no status is stored, true only for ACTIVE, and false for any other
     * constant. A non-empty string that names no constant makes valueOf throw
     * IllegalArgumentException.
     */
    private fun lastSubscriptionKnownWasActive():Boolean?{
        return jrnyAccProps.getValue(PROFILE_SUBSCRIPTION_KEY)
                .takeIf { it.isNotEmpty() }
                ?.let(JrnyAnalyticsConstant.SubscriptionStatus::valueOf)
                ?.let{ it == JrnyAnalyticsConstant.SubscriptionStatus.ACTIVE }
    }

    /**
     * Only a status known to be inactive forces "None". If the status is unknown (null), the
     * stored subscription source is still reported, or "None" if there is none.
     */
    private fun subscriptionThrough():String = if(lastSubscriptionKnownWasActive() == false){
        "None"
    } else {
        storedUserProperties.subscriptionSource?.value ?: "None"
    }

    /**
     * A null isMetric means the preference is unknown, and "None" is reported.
     */
    private fun unitOfMeasure():String = jrnyAccProps.isMetric()?.let { isMetric -> when(isMetric){
        true -> AmplitudeConstants.UnitOfMeasure.METRIC
        false -> AmplitudeConstants.UnitOfMeasure.IMPERIAL
    }.value } ?: "None"

    /**
     * For example, ["Strength", "Cardio"] gives "Strength::Cardio", and an empty list gives
     * "None". Goals are not lowercased, unlike modalities and products.
     */
    private fun fitnessGoals() =  storedUserProperties.fitnessGoals
            .takeIf { it.isNotEmpty() }
            ?.joinToString("::")
            ?: "None"

    /**
     * Lowercasing happens after the join, so the whole joined string is affected, for example
     * "Bike::Rower" becomes "bike::rower".
     */
    private fun gymModalities():String = storedUserProperties.userProductsSelection
            .gymModalities
            .takeIf { it.isNotEmpty() }
            ?.joinToString("::")
            ?.lowercase()
            ?: "None"


    private fun gymProducts():String = storedUserProperties.userProductsSelection
            .gymProducts
            .takeIf { it.isNotEmpty() }
            ?.joinToString("::")
            ?.lowercase()
            ?: "None"

    /**
     * Text that is not numeric gives "None". Otherwise the pound value is converted to kilograms
     * and rounded to 2 decimals before formatting.
     */
    private fun weight():String =
            // Weight is in pounds
            jrnyAccProps.getValue(WEIGHT_KEY).toDoubleOrNull()
                    ?.let { poundsToKilograms(it).roundToDecimals(2) }
                    ?.let { kilograms -> kilograms.formatDecimal(2) }
                    ?:"None"


    /**
     * SUBSCRIPTION turns the three-state status into "true", "false" or "" for unknown. AGE is
     * forwarded raw, with no "None" handling.
     */
    override fun getValue(key: String): String = when(key){
        // Specific key cases for Max Trainer
        GENDER -> gender()
        HEIGHT -> height()
        GYM_MODALITIES_KEY -> gymModalities()
        WEIGHT -> weight()
        SUBSCRIPTION_ACCT_ACTION_KEY -> sessionConfigurationProvider.subscriptionAction.value
        AGE -> jrnyAccProps.getValue(AGE_KEY)
        UUID -> uuid()
        SUBSCRIPTION_KEY -> lastSubscriptionKnownWasActive()?.toString()?: ""
        SUBSCRIPTION_THROUGH_KEY -> subscriptionThrough()
        FITNESS_GOALS_KEY -> fitnessGoals()
        GYM_PRODUCTS_KEY -> gymProducts()
        UNIT_OF_MEASURE_KEY -> unitOfMeasure()
        else -> jrnyAccProps.getValue(key)
    }
}
