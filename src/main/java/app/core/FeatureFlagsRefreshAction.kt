/*
 * Publishes feature flag state for one Braze instance through its UserDependencyManager. When the
 * server config enables feature flags and the manager's flagsUpdated flag is set, it publishes a
 * FeatureFlagsUpdatedEvent on the manager's event bus. That event carries a deepcopy of each
 * current flag. When flags are disabled, it publishes a FeatureFlagsRequestedEvent on the
 * dependency manager's event publisher instead.
 */
package app.core

import com.braze.Braze
import com.braze.events.FeatureFlagsUpdatedEvent
import com.braze.support.BrazeLogger.brazelog

internal class FeatureFlagsRefreshAction(
    private val brazeInstance: Braze
) : () -> Unit {

    override fun invoke() {
        brazeInstance.brazelog(message = FeatureFlagsRefreshStartLog)
        val serverConfig = (brazeInstance.udm as UserDependencyManager).serverConfig
        if (serverConfig.featureFlagsEnabled()) {
            val featureFlagsManager = (brazeInstance.udm as UserDependencyManager).featureFlagsManager
            // If flagsUpdated is still false, nothing is published on either bus, and the call
            // only logs its start.
            if (featureFlagsManager.flagsUpdated.get()) {
                val featureFlags = featureFlagsManager.featureFlags
                val featureFlagsCopy = featureFlags.map { it.deepcopy() }
                val featureFlagsUpdatedEvent = FeatureFlagsUpdatedEvent(featureFlagsCopy)
                (featureFlagsManager.eventBus as DefaultEventPublisher)
                    .publish(FeatureFlagsUpdatedEvent::class.java, featureFlagsUpdatedEvent)
            }
        } else {
            (brazeInstance.udm as UserDependencyManager).eventPublisher
                .publish(FeatureFlagsRequestedEvent::class.java, FeatureFlagsRequestedEvent())
        }
    }
}
