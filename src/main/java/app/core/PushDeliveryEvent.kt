package app.core

import org.json.JSONObject

/**
 * Event recording the delivery of a push for a campaign.
 *
 * @param eventData The event payload.
 * @param timeInSeconds Time of the event.
 */
class PushDeliveryEvent(eventData: JSONObject, timeInSeconds: Double) :
    BrazeEvent(EventType.PUSH_DELIVERY_EVENT, eventData, timeInSeconds) {

    /**
     * @param campaignId The Braze campaign id for this event.
     * @param timeInSeconds Time of the event.
     */
    constructor(campaignId: String, timeInSeconds: Long) :
        this(JSONObject().put("cid", campaignId), timeInSeconds.toDouble())
}
