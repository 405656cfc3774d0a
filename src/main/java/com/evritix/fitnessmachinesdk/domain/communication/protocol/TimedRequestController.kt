/*
 * Reads command and sequence ids from fixed payload bytes and lengthens the timeout by payload
 * size.
 */
package com.evritix.fitnessmachinesdk.domain.communication.protocol

class TimedRequestController(
    observer: RequestController.PacketSender,
    retryCount: Int = 3,
    timeoutMs: Int = 2000,
) : RequestController(observer, retryCount, timeoutMs) {

    /**
     * A 10-byte payload gets TIMEOUT_MILLISECONDS plus 10.
     */
    override fun computeTimeout(payload: ByteArray): Int = TIMEOUT_MILLISECONDS + payload.size

    override fun parseCmdId(payload: ByteArray): Int = payload[1].toInt() and 0xFF

    override fun parseSeqId(payload: ByteArray): Int = payload[2].toInt() and 0xFF
}
