/*
 * Runs LayerManager's static send queue and receive path end to end: a Layer2 message is queued,
 * drained as byte chunks, then fed back through packetHandler, which reassembles it and checks its
 * CRC. The queue is static, so @Before clears it to keep messages from one test out of the next.
 */
package com.quamelia.einstein.Comm.Layers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.quamelia.einstein.Console.Base.MsgStringDebug;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LayerManagerTest {

    private Layer2 sent;

    @Before
    public void queueALongMessage() {
        LayerManager.clearQueue();
        // Text long enough to need several chunks, so reassembly across pieces is covered.
        sent = new Layer2(new MsgStringDebug("(Android) a debug line long enough to span several BLE writes"));
        LayerManager.queueMessage(sent);
    }

    /**
     * getNext can return several chunks per call, so the loop runs until hasNext reports an empty
     * queue.
     */
    private static List<byte[]> drain() {
        List<byte[]> chunks = new ArrayList<>();
        while (LayerManager.hasNext()) {
            chunks.addAll(LayerManager.getNext());
        }
        return chunks;
    }

    @Test
    public void queuedMessageIsReassembledByThePacketHandler() {
        List<byte[]> chunks = drain();
        for (byte[] chunk : chunks) {
            // null means the chunk was accepted; an error object means it was rejected.
            assertNull(LayerManager.packetHandler(chunk));
        }
        Layer2 received = LayerManager.getCompletedPacket();
        assertNotNull(received);
        // Message id and payload must both survive the round trip.
        assertEquals(sent.getMessageId(), received.getMessageId());
        assertArrayEquals(sent.getPayload(), received.getPayload());
    }

    @Test
    public void corruptedPacketFailsTheCrcAndIsDropped() {
        List<byte[]> chunks = drain();
        byte[] last = chunks.get(chunks.size() - 1);
        // Changes one bit in the very last byte, after which the CRC no longer matches the data.
        last[last.length - 1] ^= 0x01;
        DebugLayersError error = null;
        for (byte[] chunk : chunks) {
            // Only the result for the last chunk is kept; the failure shows once the packet is
            // complete and checked.
            error = LayerManager.packetHandler(chunk);
        }
        assertNotNull(error);
        // The error is attributed to layer 2, where the CRC is checked.
        assertEquals(DebugLayersError.LAYER2_ERROR, error.getLayer());
        assertNull(LayerManager.getCompletedPacket());
    }
}
