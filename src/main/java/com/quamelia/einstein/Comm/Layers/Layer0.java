/*
 * Accumulates the sub packets of one link-level message. The first sub packet sets the expected
 * count and sequence ID, and each later one is added through concatenate until isPacketComplete
 * reports that the count has been reached. Every sub packet starts with one header byte. packet
 * holds the running payload with those header bytes dropped, while subPackets keeps the raw sub
 * packets for rebuilding and for error text.
 */
package com.quamelia.einstein.Comm.Layers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Layer0 implements Serializable {

    public static int COUNT_SEQUENCE_ID_POS = 0;

    byte[] packet = null;

    String sequenceId;
    int seqid;
    int receivedSubPackets;
    int numberOfSubPackets;

    List<byte[]> subPackets = new ArrayList<byte[]>();

    /**
     * Both constructors start with one received sub packet and drop its header byte. They differ
     * only in whether the ID is kept as a string or as an int, and Layer0Helper uses the int form.
     */
    Layer0(String sequenceId, int totalNumberOfSubPackets, byte[] firstData) {
        this.numberOfSubPackets = totalNumberOfSubPackets;
        this.sequenceId = sequenceId;
        receivedSubPackets = 1;
        subPackets.add(firstData);
        packet = Arrays.copyOfRange(firstData, 1, firstData.length);
    }
    Layer0(int seqid, int totalNumberOfSubPackets, byte[] firstData) {
        this.numberOfSubPackets = totalNumberOfSubPackets;
        this.seqid = seqid;
        receivedSubPackets = 1;
        subPackets.add(firstData);
        packet = Arrays.copyOfRange(firstData, 1, firstData.length);
    }

    /**
     * Grows packet by the new sub packet minus its header byte. For example, a 26-byte packet plus
     * a 27-byte sub packet gives 52 bytes. data must be at least one byte long.
     */
    void concatenate(byte[] data) {
        subPackets.add(data);
        byte[] clone = new byte[packet.length + data.length - 1];
        System.arraycopy(packet, 0, clone, 0, packet.length);
        System.arraycopy(data, 1, clone, packet.length, data.length - 1);
        packet = clone;
        receivedSubPackets++;
    }

    /**
     * Rebuilds the same header-free payload as packet from the stored sub packets. It sums their
     * lengths less one each, then copies them in arrival order.
     */
    public byte[] getLayer1() {

        // strip sequence IDs from packet

        int length = 0;

        for (byte[] subPacket : subPackets) {
            length += (subPacket.length - 1);
        }

        byte[] newPacket = new byte[length];
        int copied = 0;

        for (byte[] subPacket : subPackets) {
            System.arraycopy(subPacket, 1, newPacket, copied, subPacket.length - 1);
            copied += subPacket.length - 1;
        }

        return newPacket;
    }

    /**
     * Complete only when the received count equals the count from the first header, so receiving
     * more sub packets than expected leaves it false.
     */
    public boolean isPacketComplete() {
        return (numberOfSubPackets == receivedSubPackets);
    }
}
