/*
 * Supplies a log message naming the push campaign uid, built only when invoked.
 */
package app.core

/**
 * Log messages
 */
internal class AddPushCampaignLog(private val uid: String) : Function0<String> {

    override fun invoke(): String = "Adding push campaign to storage with uid $uid"
}
