/*
 * Builds a feature flag impression BrazeEvent on demand. Its event data holds the flag's id under
 * "fid" and its tracking string under "fts".
 */
package app.core

import com.braze.models.FeatureFlag
import org.json.JSONObject

internal class FeatureFlagImpressionEventCreator(private val featureFlag: FeatureFlag) : Function0<BrazeEvent> {

    override fun invoke(): BrazeEvent {
        val eventData = JSONObject()
            .put("fid", featureFlag.id)
            .put("fts", featureFlag.trackingString)
        return BrazeEvent(eventType = BrazeEventType.FEATURE_FLAG_IMPRESSION_EVENT, eventData = eventData)
    }
}
