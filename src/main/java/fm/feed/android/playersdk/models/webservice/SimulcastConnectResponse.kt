package fm.feed.android.playersdk.models.webservice

import com.google.gson.annotations.SerializedName

/**
 * Response from connect call. Holds the client id as well as the urls for streaming audio
 * and for metadata.
 */
class SimulcastConnectResponse : FeedFMResponse() {

    /**
     * Each field stays null when the connect response omits it.
     */
    @SerializedName("client_id") val clientId: String? = null
    @SerializedName("stream_url") val streamUrl: String? = null
    @SerializedName("metadata_url") val metadataUrl: String? = null
}
