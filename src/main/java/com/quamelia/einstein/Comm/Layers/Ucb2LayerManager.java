/*
 * Runs the same receive and send pipeline as LayerManager, but finished inbound packets become
 * UCB2Layer2 objects. Its Layer0 and Layer1 helpers and its locks are separate static instances,
 * while outbound queueing and pulling go through the same static Layer1Priority calls.
 * packetHandler runs bytes through Layer0 and then Layer1 assembly, gates the result on Layer2's
 * CRC check and stores it for getCompletedPacket to take once.
 */
package com.quamelia.einstein.Comm.Layers;

import android.util.Log;

import com.quamelia.einstein.Util.BytesUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Ucb2LayerManager {

    private static Layer0Helper layer0Helper = new Layer0Helper();
    private static Layer1Helper layer1Helper = new Layer1Helper();
    private static Object packetHandlerLock = new Object();
    /**
     * Serialises access to Layer1Priority and the Layer1 helper for outbound messages.
     */
    private static Object sendMessageLock = new Object();

    //last completed inbound packet, cleared once fetched
    private static UCB2Layer2 mLayer2 = null;

    public static void clearQueue() {
        // Both locks are held in this order while the partial buffers and the outbound queue are
        // reset.
        synchronized(packetHandlerLock) {
            synchronized (sendMessageLock) {
                layer1Helper.clearQueue();
                layer0Helper.clearBuffer();
            }
        }
    }

    /**
     * Hand-off under the receive lock; the packet is returned once, then null.
     */
    public static UCB2Layer2 getCompletedPacket() {
        synchronized (packetHandlerLock) {
            UCB2Layer2 rc = mLayer2;
            // Emptying the slot makes a second call return null until packetHandler completes
            // another packet.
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

        // Unlocked check; a concurrent getNext can empty the queue right after this returns true.
        return Layer1Priority.size() > 0;
    }

    public static List<byte[]> packetByteList(Layer1 layer1)
    {
        List<byte[]> rc = new ArrayList<>();
        if(layer1 != null)
        {
            // Splits one Layer1 into Layer0 chunks, and a null input gives an empty list rather
            // than null.
            rc = layer0Helper.disassembleLayer0(layer1);
        }
        return rc;
    }

    public static DebugLayersError packetHandler(byte[] buffer) {
        // Logs every inbound chunk before taking the lock.
        Log.d("packetHandler","Got bytes: " + Arrays.toString(buffer));
        synchronized (packetHandlerLock) {
            DebugLayersError mDebugLayerError = layer0Helper.assembleLayer0(buffer);
            //if unsuccessful return the debug layer error
            if (mDebugLayerError == null) {
                // Null while the Layer0 frame is still incomplete, in which case the method
                // returns null with nothing stored.
                Layer0 mLayer0 = layer0Helper.getCompletePacket();
                if(mLayer0 != null) {
                    mDebugLayerError = layer1Helper.assembleLayer1(mLayer0);
                    if(mDebugLayerError != null) {
                        return mDebugLayerError;
                    }
                    else {
                        Layer1 mLayer1 = layer1Helper.getCompletePacket();
                        if(mLayer1 != null) {
                            // The CRC check is Layer2's static one, applied before the packet is
                            // wrapped as UCB2Layer2.
                            if(Layer2.isCRCvalidated(mLayer1)) {
                                // Replaces any completed packet that has not been fetched yet.
                                mLayer2 = new UCB2Layer2(mLayer1);
                            }
                            else {
                                // Code 2 marks a CRC failure; the text holds the raw packet and
                                // its memory view.
                                mDebugLayerError = new DebugLayersError(2, "invalid crc: " + Arrays.toString(mLayer1.packet) + System.lineSeparator() + "memory View: " + BytesUtil.toMemoryView(mLayer1.packet));
                            }
                        }
                    }
                }
            }
            return mDebugLayerError;
        }
    }

    //Queues an outgoing message for sending
    public static void queueMessage(final Layer2 layer2) {
        synchronized (sendMessageLock) {
            Layer1Priority.disassembleLayer1Handler(layer2, layer1Helper);
        }
    }

    /**
     * Both overloads hand the message and the Layer1 helper to Layer1Priority under the send lock.
     */
    public static void queueMessage(final UCB2Layer2 layer2) {
        synchronized (sendMessageLock) {
            Layer1Priority.disassembleLayer1Handler(layer2, layer1Helper);
        }
    }

}
