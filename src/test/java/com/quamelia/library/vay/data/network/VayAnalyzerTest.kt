/*
 * Points the analyzer at a port where nothing listens and records every listener callback by name,
 * in arrival order, so the test can require exactly one connection error followed by one stop. A
 * latch released in onSessionStop lets the test wait for the session's asynchronous end before it
 * reads the record.
 */
package com.quamelia.library.vay.data.network

import ai.vay.client.api.events.ErrorEvent
import events.FeedbackEvent
import events.PoseEvent
import events.ReadyEvent
import events.RepetitionEvent
import events.SessionQualityChangedEvent
import events.SessionStateChangedEvent
import java.net.ServerSocket
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import listener.VayAnalyzerListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class VayAnalyzerTest {

    /** Starting the analyzer opens a streaming session to the pose server; with no server there,
     *  the session reports a connection error to the app's listener and stops. (Whether the
     *  analyzer is still Running then depends on whether the refusal beat the session's first
     *  request, so its state is not checked.) */
    @Test
    fun startWithoutPoseServerReportsConnectionErrorThenStop() {
        // Binding port 0 and closing the socket at once leaves a port that was free moments ago,
        // so the connection to it is normally refused.
        val port = ServerSocket(0).use { it.localPort }
        // Callbacks may run on threads other than the test's, so the list is synchronized and
        // copied by toList() before the comparison.
        val events = Collections.synchronizedList(mutableListOf<String>())
        val stopped = CountDownLatch(1)
        val listener = VayAnalyzerListener()
        listener.setCallback(object : VayAnalyzerListener.Callback {
            override fun onError(errorEvent: ErrorEvent) { events.add("error ${errorEvent.errorType}") }
            override fun onFeedback(feedbackEvent: FeedbackEvent) { events.add("feedback") }
            override fun onPose(poseEvent: PoseEvent) { events.add("pose") }
            override fun onReady(event: ReadyEvent) { events.add("ready") }
            override fun onRepetition(repetitionEvent: RepetitionEvent) { events.add("repetition") }
            override fun onSessionQualityChanged(sessionQualityChangedEvent: SessionQualityChangedEvent) { events.add("quality") }
            override fun onSessionStateChanged(sessionStateChangedEvent: SessionStateChangedEvent) { events.add("state") }
            override fun onSessionStop() { events.add("stop"); stopped.countDown() }
        })
        val analyzer = VayAnalyzer()

        analyzer.start(7, listener, "rpc://localhost:$port", "api-key", "user-1")

        // The 8 s limit makes a session that never stops fail the test instead of hanging it.
        assertTrue("the session did not stop", stopped.await(8, TimeUnit.SECONDS))
        assertEquals(listOf("error CONNECTION_ERROR", "stop"), events.toList())
        // With no server reply, the analyzer keeps its unset session id.
        assertEquals("NOT_SET", analyzer.getSessionId())
    }
}
