/*
 * Models the content-card analytics events as a sealed hierarchy. Each subclass fixes its own
 * event name and sends to the Amplitude provider alone. The shared card fields pass through
 * AnalyticsEvent, and the name and provider list go up to AnalyticsEvent2. Callers build one
 * subclass per card interaction. Only ContentCardDisplayedEvent fixes the tab, and two subclasses
 * each add one extra field.
 */
package analytics5

import app.workout.analytics.ContentItem
import app.workout.analytics.ItemCategory
import jrny.analytics.JrnyAnalyticsConstant
import jrny.analytics.tracker.AnalyticsProvider

/**
 * Holds the card fields that every subclass shares. eventName and providers are not stored here
 * but handed straight to the AnalyticsEvent2 constructor. The product category, content item and
 * recommendation id are nullable, so a card can be reported without them.
 */
sealed class AnalyticsEvent(
    val workoutName: String,
    val workoutProductCategoryName: String?,
    val contentTypeName: String,
    val workoutContent: ContentItem?,
    val tab: JrnyAnalyticsConstant.SelectedTab,
    val itemCategory: ItemCategory,
    val recommendationCategoryId: String?,
    eventName: String,
    providers: List<AnalyticsProvider>
) : AnalyticsEvent2(eventName, providers) {

    /**
     * The display event takes no tab argument because the tab is always JUST_FOR_YOU, so it cannot
     * describe a card shown on any other tab.
     */
    class ContentCardDisplayedEvent(
        workoutName: String,
        workoutProductCategoryName: String?,
        contentTypeName: String,
        workoutContent: ContentItem?,
        itemCategory: ItemCategory,
        recommendationCategoryId: String?
    ) : AnalyticsEvent(
        workoutName = workoutName,
        workoutProductCategoryName = workoutProductCategoryName,
        contentTypeName = contentTypeName,
        workoutContent = workoutContent,
        itemCategory = itemCategory,
        tab = JrnyAnalyticsConstant.SelectedTab.JUST_FOR_YOU,
        recommendationCategoryId = recommendationCategoryId,
        eventName = "content_card_displayed",
        providers = AnalyticsProvider.providersOf(AnalyticsProvider.AMPLITUDE)
    )

    /**
     * Unlike its siblings, this event carries shouldTrackItemPosition, a flag chosen by the caller
     * and exposed as a public property beside the shared fields.
     */
    class CardOpenedEvent(
        workoutName: String,
        workoutProductCategoryName: String?,
        contentTypeName: String,
        workoutContent: ContentItem?,
        tab: JrnyAnalyticsConstant.SelectedTab,
        itemCategory: ItemCategory,
        recommendationCategoryId: String?,
        val shouldTrackItemPosition: Boolean
    ) : AnalyticsEvent(
        workoutName = workoutName,
        workoutProductCategoryName = workoutProductCategoryName,
        contentTypeName = contentTypeName,
        workoutContent = workoutContent,
        itemCategory = itemCategory,
        tab = tab,
        recommendationCategoryId = recommendationCategoryId,
        eventName = "card_opened",
        providers = AnalyticsProvider.providersOf(AnalyticsProvider.AMPLITUDE)
    )

    /**
     * Has the same fields as the opened event but without the position flag, and is sent under the
     * name card_closed.
     */
    class CardClosedEvent(
        workoutName: String,
        workoutProductCategoryName: String?,
        contentTypeName: String,
        workoutContent: ContentItem?,
        tab: JrnyAnalyticsConstant.SelectedTab,
        itemCategory: ItemCategory,
        recommendationCategoryId: String?
    ) : AnalyticsEvent(
        workoutName = workoutName,
        workoutProductCategoryName = workoutProductCategoryName,
        contentTypeName = contentTypeName,
        workoutContent = workoutContent,
        itemCategory = itemCategory,
        tab = tab,
        recommendationCategoryId = recommendationCategoryId,
        eventName = "card_closed",
        providers = AnalyticsProvider.providersOf(AnalyticsProvider.AMPLITUDE)
    )

    /**
     * Reports the start of a preview video using the caller's tab and category, with the shared
     * field set unchanged.
     */
    class WorkoutPreviewVideoStartedEvent(
        workoutName: String,
        workoutProductCategoryName: String?,
        contentTypeName: String,
        workoutContent: ContentItem?,
        tab: JrnyAnalyticsConstant.SelectedTab,
        itemCategory: ItemCategory,
        recommendationCategoryId: String?
    ) : AnalyticsEvent(
        workoutName = workoutName,
        workoutProductCategoryName = workoutProductCategoryName,
        contentTypeName = contentTypeName,
        workoutContent = workoutContent,
        itemCategory = itemCategory,
        tab = tab,
        recommendationCategoryId = recommendationCategoryId,
        eventName = "workout_preview_video_started",
        providers = AnalyticsProvider.providersOf(AnalyticsProvider.AMPLITUDE)
    )

    /**
     * @param previewPressedButtonName: name of the button that was pressed
     */
    class CardSelectedEvent(
        workoutName: String,
        workoutProductCategoryName: String?,
        contentTypeName: String,
        workoutContent: ContentItem?,
        tab: JrnyAnalyticsConstant.SelectedTab,
        itemCategory: ItemCategory,
        recommendationCategoryId: String?,
        val previewPressedButtonName: String
    ) : AnalyticsEvent(
        workoutName = workoutName,
        workoutProductCategoryName = workoutProductCategoryName,
        contentTypeName = contentTypeName,
        workoutContent = workoutContent,
        tab = tab,
        itemCategory = itemCategory,
        recommendationCategoryId = recommendationCategoryId,
        eventName = "card_selected",
        providers = AnalyticsProvider.providersOf(AnalyticsProvider.AMPLITUDE)
    )
}
