/*
 * Builds a one-line description of an OkHttp request from its method and URL joined by bullet
 * characters, adding the body length and content type when the body reports either.
 */
package request.tracing

import java.io.IOException
import okhttp3.Request

/**
 * Returns a concise string describing the request.
 */
internal fun Request.describe(): String {
    val requestMethod = this.method
    val requestUrl = this.url

    return body?.let { requestBody ->
        val contentLength = try {
            requestBody.contentLength()
        } catch (e: IOException) {
            // A length that cannot be read counts as zero, so on its own it does not add the body
            // fields.
            0L
        }
        val contentType = requestBody.contentType()
        // A body reporting length -1 with no type still takes this branch and prints as -1•null.
        if (contentType != null || contentLength != 0L) {
            "$requestMethod•$requestUrl•$contentLength•$contentType"
        } else {
            "$requestMethod•$requestUrl"
        }
    } ?: "$requestMethod•$requestUrl"
}
