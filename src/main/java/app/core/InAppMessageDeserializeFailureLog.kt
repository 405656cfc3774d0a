/*
 * Builds a message about a failed in-app message deserialization. The JSON is pretty-printed only
 * when the message is invoked.
 */
package app.core

import com.braze.support.getPrettyPrintedString
import org.json.JSONObject

internal class InAppMessageDeserializeFailureLog(private val messageJson: JSONObject) : Function0<String> {

    override fun invoke(): String = "Failed to deserialize the in-app message: " +
        messageJson.getPrettyPrintedString() + ". Returning null."
}
