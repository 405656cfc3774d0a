package app.core

import json.JsonObject2

/**
 * Builds a nested custom attribute merge event carrying the key and the JSON value.
 */
internal class NestedAttributeEvent(
    private val key: String,
    private val value: JsonObject2,
) : Function0<BrazeEvent?> {
    override fun invoke() =
        BrazeEvent(
            EventType.NESTED_CUSTOM_ATTRIBUTE_MERGE,
            JsonObject2()
                .put("key", key)
                .put("value", value),
        )
}
