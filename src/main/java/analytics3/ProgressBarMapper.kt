/*
 * Maps any progress event to its total time and its completion percentage, both as strings.
 */
package analytics3

import analytics5.AnalyticsEvent2

class ProgressBarMapper {

    /**
     * Appends a percent sign, so 42 becomes "42%". There is no range check, so 150 becomes "150%".
     */
    private fun formatPercentage(percentCompleted: Int) = "$percentCompleted%"

    fun toAnalyticsProperties(event: AnalyticsEvent2.ProgressEvent): Map<String, String> = mapOf(
        "progress_bar_total_time" to event.totalTime.toString(),
        "progress_bar_load_percentage" to formatPercentage(event.percentCompleted)
    )
}
