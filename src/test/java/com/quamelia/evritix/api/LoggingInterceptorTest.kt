/*
 * Checks that LoggingInterceptor passes an HTML error page through unchanged. A second application
 * interceptor, added after it, answers every call with a 502 HTML body and never goes to the
 * network. The response the test reads has therefore come back through LoggingInterceptor, whose
 * session, tracker and config collaborators are all inert.
 */
package com.quamelia.evritix.api

import analytics4.CompositeTracker
import com.quamelia.evritix.double
import com.quamelia.evritix.managers.storage.AppConfigStorage
import com.quamelia.evritix.service.user.SessionStore
import javax.inject.Provider
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test

class LoggingInterceptorTest {

    @Test
    fun anErrorPageThatIsNotJsonStillReachesTheCaller() {
        val page = "<html><body>502 Bad Gateway</body></html>"
        // The tracker provider throws IllegalStateException if it is asked for a tracker, so this
        // call path must work without one.
        val client = OkHttpClient.Builder()
            .addInterceptor(LoggingInterceptor(double<SessionStore>(), Provider<CompositeTracker> { error("not tracked") }, double<AppConfigStorage>()))
            // a proxy in front of the backend answers with its own error page
            .addInterceptor { chain ->
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                    .code(502).message("Bad Gateway")
                    .body(page.toResponseBody("text/html".toMediaType()))
                    .build()
            }
            .build()

        // The host is never contacted, because the later interceptor builds the response without
        // calling proceed. string() consumes the body once, so the check holds only if the
        // interceptor hands on an unread body with the same text.
        client.newCall(Request.Builder().url("https://backend.invalid/workouts").build()).execute().use { response ->
            assertEquals(502, response.code)
            assertEquals(page, response.body!!.string())
        }
    }
}
