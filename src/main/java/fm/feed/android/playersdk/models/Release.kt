/*
 * Gson model holding only a release's title, which may be null.
 */
package fm.feed.android.playersdk.models

import com.google.gson.annotations.SerializedName

class Release(@SerializedName("title") val title: String?)
