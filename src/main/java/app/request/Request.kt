package app.request

/**
 * Holds the id, description, url, headers, body and content type of a single request.
 */
data class Request(
    val id: String,
    val description: String,
    val url: String,
    val headers: Map<String, String>,
    val body: ByteArray,
    val contentType: String?
)
