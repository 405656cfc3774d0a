/*
 * Moves packets between raw bytes and Layer2 messages through static state that every caller
 * shares. Inbound bytes go to packetHandler, which runs them through the Layer0 helper and then
 * the Layer1 helper, checks the CRC and parks the result in one slot that getCompletedPacket
 * empties. Outbound messages enter Layer1Priority through queueMessage, and getNext pulls the next
 * queued Layer1 and splits it into Layer0 byte chunks.
 */
package com.quamelia.einstein.Comm.Layers;

import com.quamelia.einstein.Util.BytesUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LayerManager {

    private static Layer0Helper layer0Helper = new Layer0Helper();
    private static Layer1Helper layer1Helper = new Layer1Helper();
    /**
     * Guards the receive path: the Layer0 and Layer1 assembly state and the mLayer2 slot.
     */
    private static Object packetHandlerLock = new Object();
    /**
     * Guards the send path, meaning queueing into Layer1Priority and pulling from it.
     */
    private static Object sendMessageLock = new Object();

    //last completed inbound packet, cleared once fetched
    private static Layer2 mLayer2 = null;

    public static void clearQueue() {
        // Takes the receive lock, then the send lock, so neither path can use a helper while its
        // buffer or queue is being reset.
        synchronized(packetHandlerLock) {
            synchronized (sendMessageLock) {
                layer1Helper.clearQueue();
                layer0Helper.clearBuffer();
            }
        }
    }

    /**
     * Hand-off under the receive lock; each completed packet is handed out once and then null
     * until the next one.
     */
    public static Layer2 getCompletedPacket() {
        synchronized (packetHandlerLock) {
            Layer2 rc = mLayer2;
            mLayer2 = null;
            return rc;
        }
    }

    //returns null when nothing is queued
    public static List<byte[]> getNext()
    {
        synchronized (sendMessageLock) {
            List<byte[]> rc = null;
            Layer1 doTest = Layer1Priority.sendToLayer0();
            if(doTest != null) {
                rc = packetByteList(doTest);
            }
            return rc;
        }
    }

    public static boolean hasNext() {

        // Reads Layer1Priority without the send lock, so the answer can be stale by the time
        // getNext runs.
        return Layer1Priority.size() > 0;
    }

    public static List<byte[]> packetByteList(Layer1 layer1)
    {
        // A null Layer1 gives an empty list, while getNext returns null when nothing is queued.
        List<byte[]> rc = new ArrayList<>();
        if(layer1 != null)
        {
            rc = layer0Helper.disassembleLayer0(layer1);
        }
        return rc;
    }

    public static DebugLayersError packetHandler(byte[] buffer) {
        synchronized (packetHandlerLock) {
            DebugLayersError mDebugLayerError = layer0Helper.assembleLayer0(buffer);
            //if unsuccessful return the debug layer error
            if (mDebugLayerError == null) {
                Layer0 mLayer0 = layer0Helper.getCompletePacket();
                if(mLayer0 != null) {
                    mDebugLayerError = layer1Helper.assembleLayer1(mLayer0);
                    if(mDebugLayerError != null) {
                        return mDebugLayerError;
                    }
                    else {
                        Layer1 mLayer1 = layer1Helper.getCompletePacket();
                        if(mLayer1 != null) {
                            if(Layer2.isCRCvalidated(mLayer1)) {
                                // Overwrites any packet that getCompletedPacket has not yet taken.
                                mLayer2 = new Layer2(mLayer1);
                            }
                            else {
                                // Code 2 marks a CRC failure, and the message dumps the whole
                                // Layer1 packet.
                                mDebugLayerError = new DebugLayersError(2, "invalid crc: " + Arrays.toString(mLayer1.packet) + System.lineSeparator() + "memory View: " + BytesUtil.toMemoryView(mLayer1.packet));
                            }
                        }
                    }
                }
            }
            // Null both when a packet completed and when more bytes are still needed.
            return mDebugLayerError;
        }
    }

    //Queues an outgoing message for sending
    public static void queueMessage(final Layer2 layer2) {
        synchronized (sendMessageLock) {
            Layer1Priority.disassembleLayer1Handler(layer2, layer1Helper);
        }
    }

    public static void queueMessage(final UCB2Layer2 layer2) {
        synchronized (sendMessageLock) {
            Layer1Priority.disassembleLayer1Handler(layer2, layer1Helper);
        }
    }

}
