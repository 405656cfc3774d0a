package app.core

import json.JsonObject2

/**
 * Event recording the delivery of a push for a campaign.
 *
 * @param eventData The event payload.
 * @param timeInSeconds Time of the event.
 */
class PushDeliveryEvent(eventData: JsonObject2, timeInSeconds: Double) :
    BrazeEvent(EventType.PUSH_DELIVERY_EVENT, eventData, timeInSeconds) {

    /**
     * @param campaignId The Braze campaign id for this event.
     * @param timeInSeconds Time of the event.
     */
    constructor(campaignId: String, timeInSeconds: Long) :
        this(JsonObject2().put("cid", campaignId), timeInSeconds.toDouble())
}
