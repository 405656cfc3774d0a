/*
 * Fixed log message for a campaign ID that is null or blank.
 */
package app.core

internal object BlankCampaignIdLog : Function0<String> {
    override fun invoke() = "Campaign ID cannot be null or blank"
}
