/*
 * Two access tiers for videos, free and premium, with no extra data.
 */
package com.quamelia.evritix.data.enums

enum class VideoSubscriptionType {
    FREE,
    PREMIUM
}
