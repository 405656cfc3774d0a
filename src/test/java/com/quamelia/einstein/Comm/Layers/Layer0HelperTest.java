/*
 * Tests both directions of Layer0Helper. disassembleLayer0 splits a Layer1 packet into write-sized
 * pieces, and assembleLayer0 rebuilds them: it returns null for an accepted piece and an error
 * object for a piece that cannot join the current packet. A finished packet is fetched with
 * getCompletePacket, which hands it out once. One sender helper used for two packets gives each a
 * different sequence, which lets the receiver tell their pieces apart.
 */
package com.quamelia.einstein.Comm.Layers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Layer0HelperTest {

    private static byte[] payload(int length) {
        byte[] data = new byte[length];
        // Bytes derived from their index make any misplaced piece show up as a content mismatch.
        for (int i = 0; i < length; i++) data[i] = (byte) (i * 7);
        return data;
    }

    @Test
    public void splitPacketIsReassembledOnTheOtherSide() {
        byte[] data = payload(60);
        List<byte[]> pieces = new Layer0Helper().disassembleLayer0(new Layer1(data, 0));
        assertEquals(3, pieces.size());
        // Only the first and last piece lengths are pinned: 27 for a full piece and 9 for the
        // remainder.
        assertEquals(27, pieces.get(0).length);
        assertEquals(9, pieces.get(2).length);

        // A fresh helper plays the receiver, so no sender state takes part in reassembly.
        Layer0Helper receiver = new Layer0Helper();
        for (byte[] piece : pieces) {
            assertNull(receiver.assembleLayer0(piece));
        }
        Layer0 complete = receiver.getCompletePacket();
        assertNotNull(complete);
        assertArrayEquals(data, complete.getLayer1());
        // Fetching clears the completed packet, so a second call gets null.
        assertNull("a packet is handed out once", receiver.getCompletePacket());
    }

    @Test
    public void continuationWithoutFirstPieceIsAnError() {
        List<byte[]> pieces = new Layer0Helper().disassembleLayer0(new Layer1(payload(40), 0));
        Layer0Helper receiver = new Layer0Helper();
        // The second piece of a packet with nothing started is refused with an error, and no
        // packet completes.
        assertNotNull(receiver.assembleLayer0(pieces.get(1)));
        assertNull(receiver.getCompletePacket());
    }

    @Test
    public void sequenceMismatchDropsThePartialPacket() {
        Layer0Helper sender = new Layer0Helper();
        List<byte[]> first = sender.disassembleLayer0(new Layer1(payload(40), 0));
        // The same sender again, so this packet's sequence differs from the first one's.
        List<byte[]> second = sender.disassembleLayer0(new Layer1(payload(40), 0));
        Layer0Helper receiver = new Layer0Helper();
        assertNull(receiver.assembleLayer0(first.get(0)));
        // A continuation whose sequence differs from the partial packet's is reported as an error,
        // and the partial packet is discarded.
        assertNotNull(receiver.assembleLayer0(second.get(1)));
        assertNull(receiver.getCompletePacket());
    }
}
