/*
 * Marks a campaign as dismissed: it casts the Braze data manager to reach the campaign manager,
 * logs, then adds the ID to the dismissed-campaign store.
 */
package app.core

import com.braze.Braze
import com.braze.support.BrazeLogger.brazelog

internal class CampaignDismissAction(private val braze: Braze, private val campaignId: String) : Function0<Unit> {
    override fun invoke() {
        val campaignManager = (braze.udm as UniversalDataManager).campaignManager
        campaignManager.brazelog(message = DismissCampaignLog)
        val dismissCampaignStore = campaignManager.dismissedCampaignStore
        dismissCampaignStore.add(campaignId)
    }
}
