/*
 * Gson model of a station, compared by id alone.
 */
package fm.feed.android.playersdk.models

import com.google.gson.annotations.SerializedName

/** A feed.fm station; options holds the free-form settings given to it, such as "sortOrder". */
class Station(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String,
) {
    /**
     * Null when the response has no options; Gson gives JSON numbers in it as Double.
     */
    @SerializedName("options") var options: Map<String, Any>? = null

    /**
     * Stations with equal ids match whatever their name or options.
     */
    override fun equals(other: Any?): Boolean = other is Station && other.id == id

    override fun hashCode(): Int = id?.hashCode() ?: 0
}
