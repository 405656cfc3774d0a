/*
 * Index predicate that is true when that JSONArray element is a JSONObject; an out-of-range index
 * throws.
 */
package app.core

import org.json.JSONArray
import org.json.JSONObject

internal class JsonArrayElementCheck(val jsonArray: JSONArray) : (Int) -> Boolean {
    override fun invoke(index: Int): Boolean = (jsonArray[index] is JSONObject)
}
