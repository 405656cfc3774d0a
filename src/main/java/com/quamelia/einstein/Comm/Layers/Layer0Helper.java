/*
 * Splits outgoing Layer1 data into small sub packets and reassembles incoming ones into a Layer0.
 * Each sub packet begins with a byte whose top three bits are the sub packet count, non-zero only
 * on the first, and whose low five bits are a sequence ID shared by every sub packet of a message.
 * assembleLayer0 is called once per received sub packet and keeps one partial message in
 * layerData_0. The caller then polls getCompletePacket, which hands over the finished message and
 * clears the slot. id is the outgoing sequence counter, advanced once per disassembleLayer0 call.
 */
package com.quamelia.einstein.Comm.Layers;

import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Layer0Helper {

    private final static String TAG = "Layer0Helper";
    private final static boolean DEBUG = true;

    private String previousSequenceId_0 = "";
    private final int COUNT_MASK = 0xE0;
    private final int SEQ_ID_MASK = 0x1F;

    /**
     * Outgoing sequence ID, advanced before use. The first message gets 1, then 2 up to 31, then
     * it wraps to 0, so it always fits the five header bits.
     */
    public int id = 0;

    /**
     * Max length of a sub packet, including the count/sequence ID byte.
     */
    private int MAX_LENGTH = 27;

    /**
     * Message currently being assembled, or null while waiting for a first sub packet.
     */
    public Layer0 layerData_0;


    private void DEBUG_PRINT(String message) {
        Log.d(TAG, message);
    }

    private String printSubpackets(List<byte[]> list) {
        StringBuilder sb = new StringBuilder();
        for (byte[] bytes : list) {
            sb.append(
                    Arrays.toString(bytes) + "\r\n"
            );
        }
        return sb.toString();
    }

    /**
     * Returns null on success and on null or empty input, and otherwise an error describing what
     * was discarded. For example, header 0x45 is 010 00101: count 2 and sequence ID 5, so it
     * starts a two-part message.
     */
    public DebugLayersError assembleLayer0(byte[] data) {
        DebugLayersError layer0Error = null;
        if (data != null) {
            if (data.length > 0) {

                int count = (data[0] & COUNT_MASK) >>> 5;
                int seqId = (data[0] & SEQ_ID_MASK);

                if (layerData_0 == null) {

                    if (count > 0) {
                        // this is the first subpacket, so bootstrap a packet
                        layerData_0 = new Layer0(seqId, count, data);
                    } else {
                        // A continuation arriving with nothing in progress is dropped. The state
                        // stays null, so continuations keep failing until a first sub packet
                        // arrives.
                        layer0Error = new DebugLayersError(DebugLayersError.LAYER0_ERROR,
                                " count == 0 missed first packet \r\n " + Arrays.toString(data));
                    }
                } else {

                    if (count > 0) {

                        // A new first sub packet while one is in progress reports the dropped
                        // parts and replaces them, so the newest message wins.
                        layer0Error = new DebugLayersError(DebugLayersError.LAYER0_ERROR,
                                "New packet before last completed. count > 0 \r\n"
                                + printSubpackets(layerData_0.subPackets)
                                + Arrays.toString(data)
                                + "\r\n");
                        // not the first packet, so drop any partial packet and
                        // start fresh
                        layerData_0 = new Layer0(seqId, count, data);
                    } else {
                        // Continuations are matched only by sequence ID. On a mismatch the whole
                        // partial message is discarded, and the incoming bytes are not kept
                        // either.
                        if (layerData_0.seqid == seqId) {
                            layerData_0.concatenate(data);
                        } else {
                            layer0Error = new DebugLayersError(DebugLayersError.LAYER0_ERROR,
                                    "seqId " + layerData_0.seqid
                                    + " != " + seqId + " prevId \r\n"
                                    + printSubpackets(layerData_0.subPackets)
                                    + Arrays.toString(data)
                                    + "\r\n"
                                    );
                            layerData_0 = null;
                        }

                    }
                }
            }
        }

        return layer0Error;
    }

    // discard the partially assembled packet
    public void clearBuffer() {
        layerData_0 = null;
    }

    /**
     * Chunks data.packet into sub packets of at most 27 bytes, each carrying 26 payload bytes
     * after the header. For example, 60 bytes loops through 60, 34, 8 and -18, giving 3 sub
     * packets of 27, 27 and 9 bytes. An empty packet yields an empty list, though id still
     * advances.
     */
    public List<byte[]> disassembleLayer0(Layer1 data) {

        List<byte[]> listOfPackets = new ArrayList<byte[]>();
        int remaining = data.packet.length;

        int numberOfPackets = 0;
        while (remaining > 0) {
            remaining -= (MAX_LENGTH - 1);
            numberOfPackets++;
        }

        if (id >= 31) {
            id = 0;
        } else {
            id++;
        }



        // Headers are built as bit strings: the count is padded to three digits and the ID to
        // five, then both are parsed as one 8-bit value. Count 3 with ID 5 gives 011 00101.
        String count = Integer.toBinaryString(numberOfPackets & 0xFF);
        count = String.format("%3s", count).replace(' ', '0');
        String sequenceId = Integer.toBinaryString(id & 0xFF);
        sequenceId = String.format("%5s", sequenceId).replace(' ', '0');

        byte firstPiece = (byte) Integer.parseInt(count + sequenceId, 2);

        // Later sub packets carry count zero, which is how the receiver tells them apart from a
        // first one.
        count = "000";
        byte otherPieces = (byte) Integer.parseInt(count + sequenceId, 2);

        int remainingToCopy = data.packet.length;
        int copyFrom = 0;
        boolean first = true;

        for (int i = 0; i < numberOfPackets; i++) {

            byte[] dubPacket;

            // Full-size chunks reduce remainingToCopy and the final short chunk does not. That
            // works because the loop ends after numberOfPackets iterations.
            if (remainingToCopy >= (MAX_LENGTH - 1)) {
                dubPacket = new byte[MAX_LENGTH];
                remainingToCopy -= dubPacket.length - 1;
            } else {
                dubPacket = new byte[remainingToCopy + 1];
            }

            System.arraycopy(data.packet, copyFrom, dubPacket, 1, dubPacket.length - 1);
            copyFrom = copyFrom + (dubPacket.length - 1);

            if (first) {
                dubPacket[0] = firstPiece;
                first=false;
            } else {
                dubPacket[0] = otherPieces;
            }
            listOfPackets.add(dubPacket);

        }

        return listOfPackets;
    }

    /**
     * Returns the finished message and resets layerData_0 so the next sub packet starts a new one.
     * Returns null while the message is incomplete or when none is in progress.
     */
    public Layer0 getCompletePacket() {
        if (layerData_0 != null) {
            if (layerData_0.isPacketComplete()) {
                Layer0 completePacket = layerData_0;
                layerData_0 = null;
                return completePacket;
            } else {
                return null;
            }
        }

        return null;

    }

}
