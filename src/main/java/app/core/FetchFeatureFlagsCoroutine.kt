/*
 * Suspends to refresh feature flags through the manager when the server config enables them;
 * otherwise it returns an empty list without refreshing.
 */
package app.core

import com.braze.Braze
import com.braze.models.FeatureFlag

suspend fun Braze.fetchFeatureFlags(): List<FeatureFlag> {
    return if ((udm as UserDependencyManager).serverConfig.featureFlagsEnabled()) {
        (udm as UserDependencyManager).featureFlagsManager.refresh(null)
    } else {
        listOf()
    }
}
