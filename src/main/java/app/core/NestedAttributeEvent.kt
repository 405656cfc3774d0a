/*
 * Produces a fresh nested-custom-attribute-merge event on each invoke, with the key and value in
 * its JSON body.
 */
package app.core

import org.json.JSONObject

internal class NestedAttributeEvent(
    private val key: String,
    private val value: JSONObject,
) : Function0<BrazeEvent?> {
    override fun invoke() =
        BrazeEvent(
            EventType.NESTED_CUSTOM_ATTRIBUTE_MERGE,
            JSONObject()
                .put("key", key)
                .put("value", value),
        )
}
