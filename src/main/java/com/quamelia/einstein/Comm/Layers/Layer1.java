/*
 * Holds one transport-level message. On receive it collects Layer0 payloads until the count from
 * the first one is reached, and on send it wraps one chunk that is already framed. Byte 0 of the
 * first payload carries the first-chunk marker, priority and sequence ID, and byte 1 carries the
 * number of sub packets. Later payloads carry only byte 0.
 */
package com.quamelia.einstein.Comm.Layers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Layer1 implements Serializable {

    public static int NUMBER_OF_PACKETS_POS = 1;
    public static int PACKET_MARKER_PRIORITY_SEQUENCE_ID_POS = 0;
    public int priority;
    public int sequenceId;
    public byte[] packet;

    private int numberOfSubPackets;
    private int receivedSubPackets;

    public List<Layer0> listOfLayer0 = new ArrayList<>();

    public void clearBuffer() {
        listOfLayer0.clear();
    }

    /**
     * Reads byte 1 as an unsigned count from 0 to 255 through a binary-string round trip, and
     * keeps the payload after the two header bytes. layer.packet must be at least two bytes long.
     */
    public Layer1(int sequenceId, Layer0 layer, int priority) {
        this.sequenceId = sequenceId;
        this.priority = priority;
        numberOfSubPackets = Integer.parseInt(
                String.format("%8s", Integer.toBinaryString(layer.packet[NUMBER_OF_PACKETS_POS] & 0xFF)).replace(' ', '0'), 2);
        receivedSubPackets = 1;
        listOfLayer0.add(layer);
        packet = Arrays.copyOfRange(layer.packet, 2, layer.packet.length);
    }

    /**
     * Appends the Layer0 payload minus its one header byte and counts one more received chunk.
     */
    public void concatenate(Layer0 layer) {
        listOfLayer0.add(layer);
        byte[] clone = new byte[packet.length + layer.packet.length - 1];
        System.arraycopy(packet, 0, clone, 0, packet.length);
        System.arraycopy(layer.packet, 1, clone, packet.length, layer.packet.length - 1);
        packet = clone;
        receivedSubPackets++;
    }

    public boolean isPacketComplete() {
        return (numberOfSubPackets == receivedSubPackets);
    }

    /**
     * Sending form: data is the complete chunk including its header, and both chunk counters stay
     * zero.
     */
    public Layer1(byte[] data, int priority) {
        this.priority = priority;
        this.packet = data;

    }

}
