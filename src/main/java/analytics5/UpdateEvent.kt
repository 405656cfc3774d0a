package analytics5

import jrny.analytics.tracker.AnalyticsProvider

/**
 * Every update event goes only to the Amplitude provider; the event name is the only thing each
 * subclass supplies. Subclasses are data objects, so each is a singleton with a readable toString.
 * Renaming an eventName string changes what is recorded, so keep names stable.
 */
sealed class UpdateEvent(
    eventName: String
) : AnalyticsEvent2(
    eventName,
    AnalyticsProvider.providersOf(AnalyticsProvider.AMPLITUDE)
) {
    /**
     * Event triggered when a user is shown the Force Update modal.
     */
    data object ForceUpdateModalDisplayed : UpdateEvent(
        eventName = "forced_update_modal_displayed"
    )

    /**
     * Event triggered when a user taps the Update button in response to an actionable
     * Force Update prompt.
     */
    data object ForceUpdateButtonTapped : UpdateEvent(
        eventName = "forced_update_button_tapped"
    )

    /**
     * Event triggered when a user is shown the Optional Update modal.
     */
    data object OptionalForceUpdateDisplayed : UpdateEvent(
        eventName = "optional_update_modal_displayed"
    )

    /**
     * Event triggered when a user taps the Update button in response to an Optional
     * Update prompt.
     */
    data object OptionalForceUpdateButtonTapped : UpdateEvent(
        eventName = "optional_update_button_tapped"
    )

    /**
     * Event triggered when a user taps the Dismiss button in an Optional Update prompt.
     */
    data object OptionalForceUpdateDismissTapped : UpdateEvent(
        eventName = "dismiss_update_button_tapped"
    )
}
