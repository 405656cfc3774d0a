package com.evritix.fitnessmachinesdk.domain.communication.protocol

import com.evritix.fitnessmachinesdk.data.communication.protocol.Layer2
import java.util.concurrent.atomic.AtomicInteger
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The request loop runs on its own until its owner stops it. */
@RunWith(RobolectricTestRunner::class)
class RequestControllerTest {

    @Test
    fun aStoppedControllerSendsNothing() {
        val sent = AtomicInteger()
        val controller = TimedRequestController(object : RequestController.PacketSender {
            override suspend fun transmit(payload: ByteArray) {
                sent.incrementAndGet()
            }

            override fun droppedPacket(payload: ByteArray) = Unit
        }, timeoutMs = 50)

        controller.stop()
        // POST, message id 2, sequence id 1, no object bytes and a CRC of 0
        controller.pushRequest(Layer2(byteArrayOf(2, 2, 1, 0, 0, 0, 0)))
        Thread.sleep(300)

        assertEquals(0, sent.get())
    }
}
