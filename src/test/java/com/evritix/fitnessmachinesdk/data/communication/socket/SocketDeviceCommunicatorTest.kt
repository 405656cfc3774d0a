/*
 * Feeds a SocketDeviceCommunicator a local socket that delivers two JSON messages over two reads.
 * The first read holds the whole state event plus the first 20 characters of the info command, and
 * the second holds the rest. The test checks that the listener gets each message whole and in
 * order, and that the info command produces exactly one treadmill capability report.
 */
package com.evritix.fitnessmachinesdk.data.communication.socket

import android.net.LocalSocket
import app.error.ErrorReport
import app.machine.FitnessMachineFeatures
import com.evritix.fitnessmachinesdk.Modality
import device.CommData
import device.CommunicatorListener
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.io.SequenceInputStream
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SocketDeviceCommunicatorTest {

    /** Each chunk comes back from its own read, once the communicator listens; then the stream ends. */
    private class Socket(vararg chunks: String) : LocalSocket() {
        /**
         * The latch holds back the first read until the listener is set, so no bytes are consumed
         * before anyone can receive them.
         */
        val listening = CountDownLatch(1)
        /**
         * A SequenceInputStream read returns bytes from the current chunk only, so each chunk
         * arrives in its own read.
         */
        private val stream = SequenceInputStream(Collections.enumeration(chunks.map { ByteArrayInputStream(it.toByteArray()) }))
        /**
         * Each getInputStream call waits on the latch before handing out the stream.
         */
        override fun getInputStream(): InputStream = stream.also { listening.await() }
    }

    @Test
    fun messagesSplitAndJoinedAcrossReadsArriveWhole() {
        val state = """{"event":"workoutstate","state":"stop"}"""
        val info = """{"command":"getequipmentinfo","type":"Treadmill T75"}"""
        // Cutting the info message at index 20 splits it mid-object, so one message must be joined
        // across reads while the first read also holds a complete message.
        val socket = Socket(state + info.substring(0, 20), info.substring(20))
        val handled = CopyOnWriteArrayList<String>()
        val modalities = CopyOnWriteArrayList<Modality>()
        // Three events are expected: the two handled messages and one capabilities report.
        val arrived = CountDownLatch(3)
        SocketDeviceCommunicator(SocketDevice(socket), CoroutineScope(Dispatchers.Unconfined)).setListener(object : CommunicatorListener {
            override fun onError(error: ErrorReport) = Unit
            override fun onCapabilities(capabilities: FitnessMachineFeatures) {
                modalities.add(capabilities.modality)
                arrived.countDown()
            }
            override fun onDataIn(data: CommData) = Unit
            override fun onDataToHandle(data: CommData) {
                handled.add(data.bytes.decodeToString())
                arrived.countDown()
            }
            override fun onDataSent(data: CommData) = Unit
            override fun onSignalStrength(signalStrength: Int) = Unit
        })
        socket.listening.countDown()
        // The await result is not checked; a timeout shows up as failing list assertions.
        arrived.await(5, TimeUnit.SECONDS)

        assertEquals(listOf(state, info), handled)
        // Exactly one capabilities report is expected, and it comes from the info command's type;
        // the state event produces none.
        assertEquals(listOf(Modality.TREADMILL), modalities)
    }
}
