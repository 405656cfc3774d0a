package app.core

import json.JsonArray2
import json.JsonObject2

/**
 * True only when the element at the index is a JSON object. The index must be within the array's
 * bounds.
 */
internal class JsonArrayElementCheck(val jsonArray: JsonArray2) : (Int) -> Boolean {
    override fun invoke(index: Int): Boolean = (jsonArray[index] is JsonObject2)
}
