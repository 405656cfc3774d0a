/*
 * Splits outgoing Layer2 payloads into chunks of up to 100 bytes and reassembles incoming Layer0
 * messages into Layer1 messages. Each chunk starts with a byte holding a first-chunk flag in bit
 * 7, a two-bit priority in bits 6 and 5, and a five-bit sequence ID. The first chunk adds a second
 * byte giving the total chunk count. Incoming assembly keeps one partial message per priority in
 * priorityMap, so messages of different priorities may interleave; callers feed chunks to
 * assembleLayer1 and poll getCompletePacket. The id counter is shared by both disassembleLayer1
 * overloads.
 */
package com.quamelia.einstein.Comm.Layers;

import com.quamelia.einstein.Comm.MessagePriority;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Layer1Helper {

    /**
     * Maximum chunk length including headers: 98 payload bytes in a first chunk and 99 in later
     * ones.
     */
    private final int MAX_LENGTH = 100;
    private Layer1 mLayer1;
    /**
     * Outgoing sequence ID, advanced before each message: 1 to 31, then 0.
     */
    private int id;

    private int mRawMessageId;

    private String printDropped(List<Layer0> list) {
        StringBuilder sb = new StringBuilder();
        for (Layer0 layer0 : list) {
            sb.append(
                    Arrays.toString(layer0.packet) + "\r\n"
            );
        }
        return sb.toString();
    }


    /**
     * Returns null on success or on null or empty input, and otherwise an error; when an
     * in-progress message is dropped, its chunks are listed. For example, marker 0xA3 is 1 01
     * 00011: first chunk, priority 1, sequence ID 3.
     */
    public DebugLayersError assembleLayer1(Layer0 layer) {

        DebugLayersError layer1Error = null;
        if (layer != null) {

            if (layer.packet != null) {
                if (layer.packet.length > 0) {
                    boolean firstPacket = false;
                    int seqId = (layer.packet[Layer1.PACKET_MARKER_PRIORITY_SEQUENCE_ID_POS] & 0x1F);
                    int priority = (layer.packet[Layer1.PACKET_MARKER_PRIORITY_SEQUENCE_ID_POS] & 0x60) >> 5;
                    firstPacket = ((layer.packet[Layer1.PACKET_MARKER_PRIORITY_SEQUENCE_ID_POS] & 0x80) == 0x80);

                    // A first chunk needs byte 1 for its count. Without this check the Layer1
                    // constructor would read past the end of the array.
                    if (firstPacket && layer.packet.length <= Layer1.NUMBER_OF_PACKETS_POS) {
                        return new DebugLayersError(DebugLayersError.LAYER1_ERROR,
                                "first packet too short"
                                + Arrays.toString(layer.packet)
                        );
                    }

                    // Looks up the in-progress message for this priority. A null value also covers
                    // entries cleared after a mismatch.
                    Layer1 mLayer1 = priorityMap.get(priority);

                    if (mLayer1 != null) {
                        if (mLayer1.sequenceId == seqId) {
                            if (!firstPacket) {
                                mLayer1.concatenate(layer);
                            } else {
                                // Same ID but a new first marker: the old partial message is
                                // replaced by the new one.
                                layer1Error = new DebugLayersError(DebugLayersError.LAYER1_ERROR,
                                        "New packet before last completed"
                                        + printDropped(mLayer1.listOfLayer0)
                                        + Arrays.toString(layer.packet)
                                );
                                mLayer1 = new Layer1(seqId, layer, priority);
                                priorityMap.put(priority, mLayer1);
                            }


                        } else // if mLayer1.sequenceId != seqId
                        {
                            // dropped a packet

                            layer1Error = new DebugLayersError(DebugLayersError.LAYER1_ERROR,
                                    String.format("Sequence ID mismatch. current: %d  incoming: %d", mLayer1.sequenceId, seqId)
                                    + "\r\n"
                                    + " layer 0's: "
                                    + printDropped(mLayer1.listOfLayer0)
                                    + "newest that mismatched: "
                                    + Arrays.toString(layer.packet)
                            );


                            // On an ID mismatch, a first chunk starts a new message. A
                            // continuation instead clears the slot, and the returned error is
                            // replaced by one carrying only the incoming bytes.
                            if (firstPacket) {
                                // this is the start of
                                // a new packet, bootstrap the new one.

                                mLayer1 = new Layer1(seqId, layer, priority);
                                priorityMap.put(priority, mLayer1);
                            } else {
                                priorityMap.put(priority, null);

                                layer1Error = new DebugLayersError(DebugLayersError.LAYER1_ERROR,
                                        Arrays.toString(layer.packet)
                                );

                            }
                        }
                    } else // if mLayer1 == null
                    {
                        // With nothing in progress only a first chunk is accepted; any other chunk
                        // is reported and dropped.
                        if (firstPacket) {
                            mLayer1 = new Layer1(seqId, layer, priority);
                            priorityMap.put(priority, mLayer1);
                        } else {
                            layer1Error = new DebugLayersError(DebugLayersError.LAYER1_ERROR,
                                    "new packet but no first packet marker present"
                                    + Arrays.toString(layer.packet)
                            );
                        }
                    }

                }
            }
        }

        return layer1Error;
    }

    /**
     * Discards every partial incoming message, of all priorities.
     */
    public void clearQueue() {
        priorityMap.clear();
    }

    /**
     * Counts chunks by subtracting 98 for the first and 99 for each later one. For example, 250
     * bytes goes 152, 53, -46, giving 3 chunks of 100, 100 and 54 bytes that carry 98, 99 and 53
     * payload bytes. An empty payload yields no chunks, though id still advances.
     */
    public List<Layer1> disassembleLayer1(Layer2 data) {

        List<Layer1> listOfLayer1 = new ArrayList<Layer1>();
        int remaining = data.getPayload().length;

        int numberOfPackets = 0;
        boolean first = true;
        while (remaining > 0) {

            if (first) {
                remaining -= (
                        (MAX_LENGTH - 1) // normal sub packet subtraction.
                        - 1 // main packet's second byte which is the total number of sub packets
                );
                first = false;
            } else
                remaining -= (MAX_LENGTH - 1);
            numberOfPackets++;
        }

        if (id >= 31) {
            id = 0;
        } else {
            id++;
        }

        String sequenceId = String.format("%5s", Integer.toBinaryString(id & 0xFF)).replace(' ', '0');
        // The two priority bits come from MessagePriority for the message ID.
        String priority = String.format("%2s", Integer.toBinaryString(MessagePriority.getPriority(data.getMessageId()) & 0xFF)).replace(' ', '0');


        String firstCount = "1"; // Indicator that this is the first layer 1
        String otherCount = "0"; // Indicator that this is not the first layer 1

        // Header bits are concatenated as flag, priority, ID. With priority 1 and ID 3, the first
        // chunk gets 1 01 00011 and later ones 0 01 00011.
        byte firstPiece = (byte) Integer.parseInt(firstCount + priority + sequenceId, 2);

        byte otherPieces = (byte) Integer.parseInt(otherCount + priority + sequenceId, 2);



        int remainingToCopy = data.getPayload().length;
        int copyFrom = 0;
        first = true;


        for (int i = 0; i < numberOfPackets; i++) {

            byte[] dubPacket;

            if (first) {

                // Only the first chunk reserves two header bytes. When the rest fits in it, only
                // one chunk exists, so remainingToCopy need not shrink.
                if (remainingToCopy >= (MAX_LENGTH - 2)) {
                    dubPacket = new byte[MAX_LENGTH];
                    remainingToCopy -= (dubPacket.length - 2);

                } else {
                    dubPacket = new byte[remainingToCopy + 2];
                }

                System.arraycopy(data.getPayload(), copyFrom, dubPacket, 2, dubPacket.length - 2);

                dubPacket[0] = firstPiece;
                // The count byte stores the low eight bits of numberOfPackets.
                dubPacket[1] = (byte) numberOfPackets;


                copyFrom = copyFrom + (dubPacket.length - 2);
                first = false;
            } else {

                // normal packet
                if (remainingToCopy >= (MAX_LENGTH - 1)) {
                    dubPacket = new byte[MAX_LENGTH];
                    remainingToCopy -= (dubPacket.length - 1);

                } else {
                    dubPacket = new byte[remainingToCopy + 1];
                }

                System.arraycopy(data.getPayload(), copyFrom, dubPacket, 1, dubPacket.length - 1);

                dubPacket[0] = otherPieces;


                copyFrom = copyFrom + (dubPacket.length - 1);
            }


            // Each chunk's priority field is set to the message ID's ordinal, not to the two
            // header bits.
            listOfLayer1.add(
                    new Layer1(
                            dubPacket,
                            data.getMessageId().ordinal()
                    )
            );
        }

        return listOfLayer1;
    }

    /**
     * Returns and removes the first complete message found, or null. Removing inside the loop
     * works only because the method returns right after. HashMap gives no fixed order between
     * priorities.
     */
    public Layer1 getCompletePacket() {
        for (Integer priority : priorityMap.keySet()) {
            Layer1 tempLayer1 = priorityMap.get(priority);
            if (tempLayer1 != null) {
                if (tempLayer1.isPacketComplete()) {
                    Layer1 completePacket = priorityMap.remove(priority);
                    return completePacket;
                }
            }


        }

        return null;


    }


    /**
     * Partial incoming messages keyed by the two-bit priority, 0 to 3. Values may be null after a
     * mismatch.
     */
    public Map<Integer, Layer1> priorityMap = new HashMap<Integer, Layer1>();


    /**
     * Same chunking as the Layer2 overload, except that the priority bits come from
     * data.getPriority() and the raw message ID is recorded in mRawMessageId.
     */
    public List<Layer1> disassembleLayer1(UCB2Layer2 data) {
        mRawMessageId = data.getRawMessageId();
        List<Layer1> listOfLayer1 = new ArrayList<Layer1>();
        int remaining = data.getPayload().length;

        int numberOfPackets = 0;
        boolean first = true;
        while (remaining > 0) {

            if (first) {
                remaining -= (
                            (MAX_LENGTH - 1) // normal sub packet subtraction.
                            - 1 // main packet's second byte which is the total number of sub packets
                );
                first = false;
            } else
                remaining -= (MAX_LENGTH - 1);
            numberOfPackets++;
        }

        if (id >= 31) {
            id = 0;
        } else {
            id++;
        }

        String sequenceId = String.format("%5s", Integer.toBinaryString(id & 0xFF)).replace(' ', '0');
        String priority = String.format("%2s", Integer.toBinaryString(data.getPriority() & 0xFF)).replace(' ', '0');


        String firstCount = "1"; // Indicator that this is the first layer 1
        String otherCount = "0"; // Indicator that this is not the first layer 1

        byte firstPiece = (byte) Integer.parseInt(firstCount + priority + sequenceId, 2);

        byte otherPieces = (byte) Integer.parseInt(otherCount + priority + sequenceId, 2);



        int remainingToCopy = data.getPayload().length;
        int copyFrom = 0;
        first = true;


        for (int i = 0; i < numberOfPackets; i++) {

            byte[] dubPacket;

            if (first) {

                if (remainingToCopy >= (MAX_LENGTH - 2)) {
                    dubPacket = new byte[MAX_LENGTH];
                    remainingToCopy -= (dubPacket.length - 2);

                } else {
                    dubPacket = new byte[remainingToCopy + 2];
                }

                System.arraycopy(data.getPayload(), copyFrom, dubPacket, 2, dubPacket.length - 2);

                dubPacket[0] = firstPiece;
                dubPacket[1] = (byte) numberOfPackets;


                copyFrom = copyFrom + (dubPacket.length - 2);
                first = false;
            } else {

                // normal packet
                if (remainingToCopy >= (MAX_LENGTH - 1)) {
                    dubPacket = new byte[MAX_LENGTH];
                    remainingToCopy -= (dubPacket.length - 1);

                } else {
                    dubPacket = new byte[remainingToCopy + 1];
                }

                System.arraycopy(data.getPayload(), copyFrom, dubPacket, 1, dubPacket.length - 1);

                dubPacket[0] = otherPieces;


                copyFrom = copyFrom + (dubPacket.length - 1);
            }


            listOfLayer1.add(
                    new Layer1(
                            dubPacket,
                            data.getMessageId().ordinal()
                    )
            );
        }

        return listOfLayer1;
    }


}
