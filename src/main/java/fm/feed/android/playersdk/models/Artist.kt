/*
 * Gson model holding only an artist's name, which may be null.
 */
package fm.feed.android.playersdk.models

import com.google.gson.annotations.SerializedName

class Artist(@SerializedName("name") val name: String?)
