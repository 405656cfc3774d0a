/*
 * Builds a log message saying a Feature Flag impression is skipped because the flag matched no
 * campaign.
 */
package app.core

internal class FeatureFlagImpressionMessage(
    private val featureFlagId: String
) : () -> String {
    override fun invoke(): String {
        return StringBuilder()
            .append("Not logging a Feature Flag impression for Feature Flag with id ")
            .append(featureFlagId)
            .append(". The Feature Flag was not part of any matching campaign")
            .toString()
    }
}
