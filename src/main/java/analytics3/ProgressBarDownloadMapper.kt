/*
 * Describes a started download for analytics, storing the content type's value and the content
 * name under progress_bar_download_content keys.
 */
package analytics3

import analytics5.AnalyticsEvent2

class ProgressBarDownloadMapper {

    fun toAnalyticsProperties(event: AnalyticsEvent2.ProgressEvent.ProgressStartedEvent): Map<String, String> = mapOf(
        "progress_bar_download_content_type" to event.contentType.value,
        "progress_bar_download_content_name" to event.contentName
    )
}
