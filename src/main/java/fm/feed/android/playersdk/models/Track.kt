/*
 * Tracks compare equal by id alone, ignoring title; two tracks whose ids are both null are equal
 * and hash to 0.
 */
package fm.feed.android.playersdk.models

import com.google.gson.annotations.SerializedName

class Track(
    @SerializedName("id") val id: Int?
) {
    @SerializedName("title") var title: String? = null

    override fun equals(other: Any?): Boolean {
        return other is Track && other.id == id
    }

    override fun hashCode(): Int {
        return id?.hashCode() ?: 0
    }
}
