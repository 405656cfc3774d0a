/*
 * Builds a failure log line carrying the user ID and the card's serialized JSON.
 */
package app.core

internal class ContentCardStorageUpdateLog(private val userId: String, private val serializedJson: String) :
    Function0<String> {
    override fun invoke(): String =
        "Failed to update ContentCard storage provider with single card update. User id: $userId " +
            "Serialized json: $serializedJson"
}
