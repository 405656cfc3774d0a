package com.evritix.fitnessmachinesdk.data.communication.protocol

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.lighthousegames.logging.logging

object LayerManager {

    /** Packet Parser handles extracting split up packets from BLE into layer1 objects **/
    private val packetParser = Layer0Codec()

    /** layer1 processor forms layer 2 objects **/
    private val layer1Processor = Layer1Codec()

    /**  layer 2 object waiting to be used by consumer **/
    private var pendingLayer2: Layer2? = null

    /** Mutex for ensuring thread-safe packet processing **/
    private val processMutex = Mutex()

    /** Mutex for ensuring thread-safe access to the packet queue **/
    private val queueMutex = Mutex()

    /**
     * Queues packets to be sent
     * @param layer2msg layer 2 message that is queued
     */
    suspend fun queueMessage(layer2msg: Layer2) {
        queueMutex.withLock {
            Layer1PriorityQueue.enqueue(layer2msg, layer1Processor)
        }
    }

    /**
     * Hands over the frame at most once; a second call returns null until another frame completes.
     */
    fun takePendingLayer2(): Layer2? {
        val rc = pendingLayer2
        pendingLayer2 = null
        return rc
    }

    /**
     * Entry point for incoming BLE bytes.
     * Reconstructs Layer2 and validates its CRC.
     * @param incoming The raw incoming bytes.
     */
    suspend fun processPackets(incoming: ByteArray): DebugLayersError {

        val log = logging("LayerManager")
        log.v { "Got bytes: ${incoming.contentToString()}" }
        var result: DebugLayersError

        // Serializes packet processing so the shared codecs and pendingLayer2 see one packet at a
        // time.
        processMutex.withLock {
            result = packetParser.processPacket(incoming)
            if (result.error != DebugLayersError.Error.NO_ERROR) return result

            // A null result means the packet was only part of a frame; that is not an error, and
            // the NO_ERROR result is returned while waiting for more packets.
            val l0 = packetParser.takeCompleted() ?: return result
            result = layer1Processor.accept(l0)

            if (result.error != DebugLayersError.Error.NO_ERROR) return result
            val l1 = layer1Processor.takeCompleted() ?: return result
            // pendingLayer2 is set only when the CRC matches, so a corrupt frame never reaches the
            // consumer.
            return if (Layer2.validateLayer1Crc(l1)) {
                // Overwrites any frame not yet taken, so the consumer must call takePendingLayer2
                // before the next frame completes.
                pendingLayer2 = Layer2(l1)
                result
            } else {
                result = DebugLayersError(
                    DebugLayersError.Error.LAYER2_ERROR,
                    "invalid crc: ${l1.data}\rmemory View: ${ByteConverter.toHexDump(l1.data)}"
                )
                result
            }
        }
        return result
    }

    private fun parseLayer1(layer1Object: Layer1Assembler): List<ByteArray>{
        return packetParser.splitLayer1(layer1Object)
    }

    /**
     * Returns null when the queue is empty; otherwise it removes the next layer1 object and splits
     * it into BLE-sized packets.
     */
    fun getParsedPackets(): List<ByteArray>?{
        return Layer1PriorityQueue.poll()?.let { parseLayer1(it) }
    }

    fun hasQueuedPackets(): Boolean {
        return Layer1PriorityQueue.size > 0
    }
}
